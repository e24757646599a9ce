/*
 * Shows one snapshot file per ViewPager page and acts on the current page. Pages decode their
 * bitmaps lazily into a cache indexed by position. A quarter turn replaces the cached bitmap with
 * a turned copy, so later turns and saves use the turned image. Saving inserts the cached bitmap
 * into MediaStore once, and the returned Uri is kept until the next turn; sharing sends that same
 * Uri.
 */
package com.dallatia.camviewplus.file;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.FileItemData;

import java.io.File;
import java.util.List;

/**
 * Shows snapshots in a pager, one a page, and acts on the page shown: turns it a quarter to the
 * left or right, saves it as turned to the phone's gallery, or shares it.
 */
public class SnapShotDisPlayViewModel {
    private final Activity activity;
    private final ViewPager pager;
    private final List<FileItemData> files;
    /**
     * One slot per file. A slot stays null until the file is decoded, then holds the bitmap as
     * currently turned.
     */
    private final Bitmap[] bitmaps;
    /**
     * One slot per file. A slot holds the gallery entry of the bitmap as turned when it was saved,
     * and is null when there is none.
     */
    private final Uri[] galleryUris;

    public SnapShotDisPlayViewModel(Activity activity, ViewPager pager, List<FileItemData> files) {
        this.activity = activity;
        this.pager = pager;
        this.files = files;
        // Both arrays are sized once, so files added to the list later are never paged.
        bitmaps = new Bitmap[files.size()];
        galleryUris = new Uri[files.size()];
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is fixed at construction to the number of files.
                return bitmaps.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page view is its own key object, which is the object instantiateItem
                // returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                // The position is stored as a tag so that rotate can find this page with
                // findViewWithTag.
                page.setTag(position);
                page.setImageBitmap(bitmap(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page view when the pager drops it. The decoded bitmap stays in the
                // cache.
                container.removeView((View) object);
            }
        });
    }

    private Bitmap bitmap(int position) {
        // decodeFile gives null for an unreadable file. The slot then stays null and decoding is
        // tried again on the next call.
        if (bitmaps[position] == null) {
            bitmaps[position] = BitmapFactory.decodeFile(files.get(position).getPath());
        }
        return bitmaps[position];
    }

    public void leftRotate() {
        // A negative angle turns the image counter-clockwise.
        rotate(-90);
    }

    public void rightRotate() {
        rotate(90);
    }

    private void rotate(float degrees) {
        int position = pager.getCurrentItem();
        Bitmap shown = bitmap(position);
        // Nothing happens if the file cannot be decoded.
        if (shown == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The turned copy replaces the cache, so turns add up: two right turns give 180 degrees.
        bitmaps[position] = Bitmap.createBitmap(shown, 0, 0, shown.getWidth(), shown.getHeight(), matrix, true);
        // The old gallery entry shows the earlier orientation, so the next save or share inserts
        // the image again.
        galleryUris[position] = null;
        // A page that the pager has not built yet is null here. It shows the turned bitmap when
        // instantiateItem builds it.
        ImageView page = pager.findViewWithTag(position);
        if (page != null) {
            page.setImageBitmap(bitmaps[position]);
        }
    }

    public void addFileToGallery() {
        // Saving and the toast both go through galleryUri.
        ToastUtils.showShort(galleryUri() != null ? R.string.binding_saved_to_gallery : R.string.binding_save_failed);
    }

    public void shareFile() {
        Uri uri = galleryUri();
        // Sharing needs a gallery Uri. Without one, the user sees the save-failed toast.
        if (uri == null) {
            ToastUtils.showShort(R.string.binding_save_failed);
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.binding_share)));
    }

    /** The gallery entry of the page shown, as it is turned now; made when first needed. */
    private Uri galleryUri() {
        int position = pager.getCurrentItem();
        Bitmap shown = bitmap(position);
        // The image is inserted once per orientation. Repeated saves or shares reuse the stored
        // Uri.
        if (galleryUris[position] == null && shown != null) {
            String name = new File(files.get(position).getPath()).getName();
            String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), shown, name, null);
            // insertImage returns null on failure, so the slot stays null and the insert is tried
            // again next time.
            galleryUris[position] = url == null ? null : Uri.parse(url);
        }
        return galleryUris[position];
    }
}
