/*
 * Base class for the app's fragments that adds an unread-alarm badge for the menu icon. initBadge
 * watches the alarm repository's unread count and draws or removes a small red oval on the icon's
 * overlay. onDestroyView stops watching. Each fragment shares one callback and one drawable across
 * all of these calls.
 */
package com.dallatia.camviewplus.base;

import android.app.Activity;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class BaseFragment extends Fragment {

    /**
     * At most one callback is registered at a time. initBadge removes the old one first, so
     * calling it again does not stack listeners.
     */
    private Observable.OnPropertyChangedCallback mBadgeCallback;
    private final ShapeDrawable mBadge = new ShapeDrawable(new OvalShape());

    public abstract String getLogTAG();

    /** Puts a red dot on the menu icon while there are unread alarms, and keeps it current. */
    protected void initBadge(Activity activity, ImageView menuView) {
        ObservableInt unread = AlarmInfoRepostiory.INSTANCE.obserUnselectedCount;
        removeBadgeCallback();
        mBadgeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Views must be touched on the UI thread, and the callback runs on whichever
                // thread changed the count.
                activity.runOnUiThread(() -> showBadge(menuView, unread.get()));
            }
        };
        unread.addOnPropertyChangedCallback(mBadgeCallback);
        showBadge(menuView, unread.get());
    }

    private void showBadge(ImageView menuView, int unread) {
        // The drawable is removed first each time so it is never added twice; when there are zero
        // unread alarms it simply stays off.
        menuView.getOverlay().remove(mBadge);
        if (unread > 0) {
            // This is 8 dp converted to pixels; a density of 3.0 gives 24 px, drawn as a square in
            // the icon's top-right corner.
            int size = (int) (8 * menuView.getResources().getDisplayMetrics().density);
            mBadge.getPaint().setColor(Color.RED);
            mBadge.setBounds(menuView.getWidth() - size, 0, menuView.getWidth(), size);
            menuView.getOverlay().add(mBadge);
        }
    }

    private void removeBadgeCallback() {
        if (mBadgeCallback != null) {
            AlarmInfoRepostiory.INSTANCE.obserUnselectedCount.removeOnPropertyChangedCallback(mBadgeCallback);
            mBadgeCallback = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the repository's observable would keep holding the callback, and through
        // it the activity and the icon view.
        removeBadgeCallback();
    }
}
