/*
 * Flies a snapshot from the video pane to the bottom toolbar. The setters store the path, source
 * size, source position and end y, and return this for chaining, so all of them must be called
 * before saveSnapShot. saveSnapShot decodes the file, lays an ImageView over the window at the
 * source rectangle, shrinks it to a fifth while moving it down, and removes it when the move ends.
 */
package com.dallatia.camviewplus.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows a taken snapshot flying from the video pane down to the bottom toolbar. The picture file
 * itself was written by the capture; this only shows it and leaves it in place.
 */
public class SnapShotUtil {
    private final Context mContext;
    private String mFilePath;
    private int mSourceWidth;
    private int mSourceHeight;
    private int mFinalPosition;
    /**
     * Left and top of the source as margins in the decor view; any array passed in needs at least
     * two elements.
     */
    private int[] mSourcePosition = new int[2];

    public SnapShotUtil(Context context) {
        mContext = context;
    }

    public SnapShotUtil setFilePath(String filePath) {
        mFilePath = filePath;
        return this;
    }

    public SnapShotUtil setSourceWidth(int sourceWidth) {
        mSourceWidth = sourceWidth;
        return this;
    }

    public SnapShotUtil setSourceHeight(int sourceHeight) {
        mSourceHeight = sourceHeight;
        return this;
    }

    /**
     * Only a y value: the image moves down but never sideways.
     */
    public SnapShotUtil setFinalPostion(int finalPosition) {
        mFinalPosition = finalPosition;
        return this;
    }

    public SnapShotUtil setSourcePosition(int[] sourcePosition) {
        mSourcePosition = sourcePosition;
        return this;
    }

    /**
     * Returns false when the file is missing or can't be decoded; the fly-in needs an activity.
     */
    public boolean saveSnapShot() {
        if (mFilePath == null || !new File(mFilePath).exists()) {
            return false;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(mFilePath);
        if (bitmap == null) {
            return false;
        }
        if (!(mContext instanceof Activity)) {
            // A context that is not an activity returns true without any animation, since the file
            // exists and decodes.
            return true;
        }
        final ViewGroup decor = (ViewGroup) ((Activity) mContext).getWindow().getDecorView();
        final ImageView imageView = new ImageView(mContext);
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mSourceWidth, mSourceHeight);
        params.leftMargin = mSourcePosition[0];
        params.topMargin = mSourcePosition[1];
        decor.addView(imageView, params);
        // A top-left pivot keeps that corner fixed while scaling, so only translationY moves it;
        // for example, source y 200 and end 1700 give a move of 1500, and a 1080x608 image ends up
        // 216x122.
        imageView.setPivotX(0);
        imageView.setPivotY(0);
        imageView.animate().scaleX(0.2f).scaleY(0.2f)
                .translationY(mFinalPosition - mSourcePosition[1])
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(600)
                .withEndAction(() -> decor.removeView(imageView))
                .start();
        return true;
    }
}
