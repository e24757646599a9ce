/*
 * Inflates the pager thumbnail layout through data binding, binds a FaceThumbnailsPagerViewModel,
 * and checks that its observable fields drive the views. The time text shows at once. The picture
 * and the play button follow later field changes, and clicking play posts the bound view model on
 * the default EventBus.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutPagerThumbnailsBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PagerThumbnailsBindingTest {
    public static class PlayListener {
        FaceThumbnailsPagerViewModel played;

        @Subscribe
        public void onPlay(FaceThumbnailsPagerViewModel page) {
            played = page;
        }
    }

    @Test
    public void bindsPageFollowsChangesAndSendsPlayClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutPagerThumbnailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.layout_pager_thumbnails, null, false);
        FaceThumbnailsPagerViewModel page = new FaceThumbnailsPagerViewModel();
        page.obserTime.set("2024-05-01 10:20:30");
        binding.setPagerViewModel(page);
        // Data binding applies pending bindings on a posted frame, so the looper must idle before
        // views are read, here and after each field change.
        ShadowLooper.idleMainLooper();

        ViewGroup root = binding.itemParent;
        // Children are taken by index in the layout's order: picture, play button, then time text.
        ImageView picture = (ImageView) root.getChildAt(0);
        ImageView play = (ImageView) root.getChildAt(1);
        TextView time = (TextView) root.getChildAt(2);
        assertEquals("2024-05-01 10:20:30", time.getText().toString());
        assertEquals(View.GONE, play.getVisibility());

        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        page.obserBitmap.set(bitmap);
        page.viewStatus.observeShowPlay.set(true);
        ShadowLooper.idleMainLooper();
        assertSame(bitmap, ((BitmapDrawable) picture.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, play.getVisibility());

        PlayListener listener = new PlayListener();
        // The listener is registered only around the click and removed in finally, so the
        // process-wide default bus keeps no subscriber from this test.
        EventBus.getDefault().register(listener);
        try {
            play.performClick();
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertSame(page, listener.played);
    }
}
