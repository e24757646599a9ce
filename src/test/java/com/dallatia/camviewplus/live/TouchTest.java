/*
 * Drives the live screen with taps delivered at each view's on-screen position, so hit-testing,
 * the drawer and fragment swaps run as they would for a user. The single test first taps the
 * tutorial away and opens the drawer from the toolbar menu. Its first row rebuilds the live
 * fragment, and its third row shows notifications. The notification toolbar then starts settings
 * and returns to live. After each tap the helper draws frames while the main looper's clock
 * advances, so animations settle before the next assertion.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.widget.ListView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationFragment;
import com.dallatia.camviewplus.notification.NotificationSettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Real touches (at a view's place in the window) on the live toolbar, the drawer and the notification toolbar. */
@RunWith(RobolectricTestRunner.class)
public class TouchTest {

    /** A finger down and up at the view's centre (LiveScreen.tap), then the frames the screen draws. */
    private static void tap(Activity activity, View view) {
        LiveScreen.tap(activity, view);
        // frames, as the screen draws them, let the drawer finish sliding
        View window = activity.getWindow().getDecorView();
        // The bitmap is the size of the decor view, so the whole window is drawn each frame; a
        // window still measured at 0x0 would make createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Thirty steps of 30 ms advance the main looper's clock by 900 ms in all, with a full draw
        // after each step.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            window.draw(canvas);
        }
    }

    @Test
    public void liveMenuDrawerRowsAndNotificationToolbarTakeTouches() {
        LiveScreen live = new LiveScreen();
        View guide = live.main.findViewById(R.id.tv_tutorial);
        tap(live.main, guide);
        // The tap must take the guide out of the window before the toolbar and drawer are tapped.
        assertFalse(guide.isAttachedToWindow());

        tap(live.main, live.main.findViewById(R.id.fl_title_menu));
        assertTrue(live.main.mDrawerLayout.isDrawerOpen(GravityCompat.START));

        ListView drawer = live.main.findViewById(R.id.drawer_list);
        // Row 0 closes the drawer and replaces the live fragment: the one found under the tag
        // "Live" afterwards is a different instance.
        tap(live.main, drawer.getChildAt(0));
        assertFalse(live.main.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        LiveFragment again = (LiveFragment) live.main.getSupportFragmentManager().findFragmentByTag("Live");
        assertNotSame(live.fragment, again);

        // The drawer closed after the last row tap, so it is opened again before row 2 is picked.
        tap(live.main, live.main.findViewById(R.id.fl_title_menu));
        tap(live.main, drawer.getChildAt(2));
        assertTrue(live.main.getSupportFragmentManager().findFragmentByTag("notification") instanceof NotificationFragment);

        // The next button on the notification toolbar starts NotificationSettingActivity, read
        // back as the next intent the application started.
        tap(live.main, live.main.findViewById(R.id.iv_title_next));
        assertEquals(NotificationSettingActivity.class.getName(),
                shadowOf(live.main.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The menu icon on that toolbar goes back, and the live fragment must be visible again.
        tap(live.main, live.main.findViewById(R.id.iv_title_menu));
        assertTrue(live.main.getSupportFragmentManager().findFragmentByTag("Live").isVisible());
    }
}
