package com.dallatia.camviewplus.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dallatia.camviewplus.R;

/**
 * Paints the status bar with a drawable: the window's own bar is made transparent and a view of
 * the bar's height, carrying the drawable, is laid over it; the content is moved below it while
 * the bar is shown.
 */
public class StatusBarUtils {

    /**
     * Always shows the bar.
     */
    public static void setDrawable(Activity activity, Drawable drawable) {
        apply(activity, content(activity), drawable, true);
    }

    public static void setTranslucentForActivity(Activity activity, Drawable drawable, boolean showBar) {
        apply(activity, content(activity), drawable, showBar);
    }

    public static void setDrawableNoTranslucentForDrawerLayout(Activity activity, DrawerLayout drawerLayout,
            Drawable drawable, boolean showBar) {
        // A DrawerLayout lays its children out without its own padding: its content view and its
        // drawer panel are moved.
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            apply(activity, drawerLayout.getChildAt(i), drawable, showBar);
        }
    }

    private static View content(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The padding goes on the layout the activity set, which is the frame's first child. If
        // the frame has no child, the padding goes on the frame itself.
        return content.getChildCount() > 0 ? content.getChildAt(0) : content;
    }

    private static void apply(Activity activity, View content, Drawable drawable, boolean showBar) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect while the window draws its own bar background and
        // the translucent flag is off.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The content is laid out from the top of the screen, under the bar, so the overlay and
        // the padding line up with it. This replaces any system UI flags set before.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        int height = statusBarHeight(activity);
        ViewGroup decor = (ViewGroup) window.getDecorView();
        // An overlay from an earlier call is found by its id and reused, so repeated calls don't
        // stack views.
        View bar = decor.findViewById(R.id.status_bar_view);
        if (bar == null) {
            bar = new View(activity);
            bar.setId(R.id.status_bar_view);
            // Added after the content, so it is drawn over it at the top. Its height is set only
            // here; later calls don't resize it.
            decor.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        bar.setBackground(drawable);
        // A null drawable hides the overlay even when showBar is true, yet the content is still
        // padded.
        bar.setVisibility(showBar && drawable != null ? View.VISIBLE : View.GONE);
        // The top padding is replaced, not added to, so any top padding the layout had is lost.
        content.setPadding(content.getPaddingLeft(), showBar ? height : 0, content.getPaddingRight(),
                content.getPaddingBottom());
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such dimension, so nothing is padded.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
