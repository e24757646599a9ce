/*
 * Static helpers that each set one view property. The generated binding code calls them, and each
 * one forwards to the matching view setter.
 */
package com.dallatia.camviewplus.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's own binding adapters, called by the generated bindings.
 */
public class ViewBindingAdapters {

    public static class BindingAdapters {

        public static void setSrc(ImageView view, Drawable drawable) {
            view.setImageDrawable(drawable);
        }

        public static void setText(TextView view, String text) {
            view.setText(text);
        }

        /** {@code color} is a colour value, not a resource id. */
        public static void setTextColor(TextView view, int color) {
            view.setTextColor(color);
        }

        public static void setImageViewResource(ImageView view, int resId) {
            view.setImageResource(resId);
        }

        public static void bindVisibility(View view, boolean visible) {
            // false gives GONE, not INVISIBLE, so a hidden view takes no space in the layout.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public static void setImageBitmap(ImageView view, Bitmap bitmap) {
            view.setImageBitmap(bitmap);
        }
    }
}
