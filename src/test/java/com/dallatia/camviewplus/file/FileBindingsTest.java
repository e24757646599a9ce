/*
 * Checks three data-bound file layouts against real view models: a grid item for a video, a list
 * row for a snapshot, and the snapshot display. Each step sets or changes a model field, idles the
 * main looper so pending bindings apply, then reads the views back. Clicks are checked either
 * through the default EventBus or through the size of the turned bitmap.
 */
package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FileGridItemBinding;
import com.dallatia.camviewplus.databinding.FileListItemBinding;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBinding;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.config.ProductFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FileBindingsTest {
    public static class OpenListener {
        FileViewModel opened;

        @Subscribe
        public void onOpen(FileViewModel file) {
            opened = file;
        }
    }

    @Test
    public void fileItemsAndSnapshotDisplayShowFollowAndSendClicks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FileViewModel video = new FileViewModel(new FileItemData("/files/Entrance_1.MP4", "Shop", "Entrance", "2024-03-05 08:00:00"));
        FileGridItemBinding grid = DataBindingUtil.inflate(inflater, R.layout.file_grid_item, null, false);
        grid.setViewmodel(video);
        ShadowLooper.idleMainLooper();
        // The message joins the third constructor argument, a hyphen and the second: "Entrance"
        // and "Shop" give "Entrance-Shop".
        assertEquals("Entrance-Shop", grid.tvFileMessage.getText().toString());
        // The second root child is visible for this .MP4 path, while the .jpg row below leaves the
        // matching child of its cover gone.
        assertEquals(View.VISIBLE, ((ViewGroup) grid.getRoot()).getChildAt(1).getVisibility());
        // The shadow records which resource a drawable came from, so the select icon is compared
        // by resource id.
        assertEquals(R.drawable.ic_unselected, shadowOf(grid.ivSelect.getDrawable()).getCreatedFromResId());
        // The click sets selected in the item data, and the binding swaps to the selected icon
        // once the looper runs.
        grid.ivSelect.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(video.getItemData().selected.get());
        assertEquals(R.drawable.ic_selected, shadowOf(grid.ivSelect.getDrawable()).getCreatedFromResId());

        FileViewModel snapshot = new FileViewModel(new FileItemData("/files/Yard_2.jpg", "Shop", "Yard", "2024-03-05 09:00:00"));
        FileListItemBinding row = DataBindingUtil.inflate(inflater, R.layout.file_list_item, null, false);
        row.setViewmodel(snapshot);
        ShadowLooper.idleMainLooper();
        ViewGroup cover = (ViewGroup) ((ViewGroup) row.getRoot()).getChildAt(0);
        assertEquals(View.GONE, cover.getChildAt(1).getVisibility());
        assertEquals("2024-03-05 09:00:00", row.tvCreateTime.getText().toString());
        assertEquals("Yard-Shop", row.tvChannelDevice.getText().toString());
        // createTime is observable, so setting it rebinds the row text without another
        // setViewmodel call.
        snapshot.getItemData().createTime.set("2024-03-06 10:00:00");
        ShadowLooper.idleMainLooper();
        assertEquals("2024-03-06 10:00:00", row.tvCreateTime.getText().toString());

        OpenListener listener = new OpenListener();
        EventBus.getDefault().register(listener);
        // The click goes to the time text's parent, which posts the bound view model on the
        // default bus. Unregistering in finally keeps the shared bus free of this listener.
        try {
            ((View) row.tvCreateTime.getParent()).performClick();
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertSame(snapshot, listener.opened);

        // The snapshot display turns the snapshot it shows.
        File file = File.createTempFile("Entrance_", ".png");
        // An 8 by 4 PNG gives a width and height that a quarter turn swaps, so the direction of
        // each turn can be read from the bitmap size.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SnapshotdisplayBinding binding = DataBindingUtil.inflate(inflater, R.layout.snapshotdisplay, null, false);
        // The root is attached to the activity so the view pager sits in a window before its pages
        // are looked up.
        activity.setContentView(binding.getRoot());
        SnapShotDisPlayViewModel viewModel = new SnapShotDisPlayViewModel(activity, binding.snapshotViewpager,
                Collections.singletonList(new FileItemData(file.getPath(), "Shop", "Entrance", "2024-03-05 08:00:00")));
        binding.setViewModel(viewModel);
        ShadowLooper.idleMainLooper();
        assertNotNull(binding.toolbarLayout.tvTitle);
        // The gallery button's visibility follows the current product's enableAddFileToLocal flag.
        assertEquals(ProductFactory.current.enableAddFileToLocal() ? View.VISIBLE : View.GONE, binding.fileToGallery.getVisibility());

        // The page view for position 0 is found by its Integer tag 0.
        ImageView page = binding.snapshotViewpager.findViewWithTag(0);
        assertEquals(8, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
        // A right turn gives 4 by 8. The left turn afterwards brings the width back to 8, so the
        // two turns undo each other.
        binding.ivRight.performClick();
        Bitmap turned = ((BitmapDrawable) page.getDrawable()).getBitmap();
        assertEquals(4, turned.getWidth());
        assertEquals(8, turned.getHeight());
        binding.ivLeft.performClick();
        assertEquals(8, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
        // Removes the temporary PNG once every check has passed.
        file.delete();
    }
}
