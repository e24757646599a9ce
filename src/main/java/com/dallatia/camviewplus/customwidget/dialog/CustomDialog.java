/*
 * Builds a CustomDialog from a builder's settings. A subclass supplies the content view through
 * onCreateContent, and create() stacks the title, that content and the action buttons in one
 * padded vertical LinearLayout, which becomes the dialog's content. Setters only record values, so
 * they may be called in any order before create() or show(). Each create() makes a fresh dialog
 * from the current values, and every button learns its position among the left action and the
 * added actions.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a title, a content (a message or an input field) and a row of actions, made by its
 * builders. Builder style 1 stacks the actions one under another; other styles put them in a row.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * The type parameter is the concrete builder, so the shared setters return it and chained
     * calls keep the subclass's own methods, such as setMessage.
     */
    public abstract static class Builder<T extends Builder> {
        protected final Context mContext;
        private final int mStyle;
        private String mTitle;
        private boolean mCancelable = true;
        /**
         * Only one left action is held; a second setLeftAction call replaces the first.
         */
        private CustomDialogAction mLeftAction;
        /**
         * Kept in insertion order, which is the order the buttons appear after the left action.
         */
        private final List<CustomDialogAction> mActions = new ArrayList<>();

        protected Builder(Context context, int style) {
            mContext = context;
            mStyle = style;
        }

        public T setTitle(int resId) {
            return setTitle(mContext.getString(resId));
        }

        @SuppressWarnings("unchecked")
        public T setTitle(String title) {
            mTitle = title;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (T) this;
        }

        public T addAction(int iconRes, int strRes, int prop, CustomDialogAction.ActionListener listener) {
            return addAction(iconRes, mContext.getString(strRes), prop, listener);
        }

        @SuppressWarnings("unchecked")
        public T addAction(int iconRes, String str, int prop, CustomDialogAction.ActionListener listener) {
            mActions.add(new CustomDialogAction(iconRes, str, prop, listener));
            return (T) this;
        }

        /** The action shown first (leftmost), before those added with addAction. */
        public T setLeftAction(int strRes, int prop, CustomDialogAction.ActionListener listener) {
            // Icon 0 gives a button with no drawable.
            return setLeftAction(0, mContext.getString(strRes), prop, listener);
        }

        @SuppressWarnings("unchecked")
        public T setLeftAction(int iconRes, String str, int prop, CustomDialogAction.ActionListener listener) {
            mLeftAction = new CustomDialogAction(iconRes, str, prop, listener);
            return (T) this;
        }

        protected abstract View onCreateContent(CustomDialog dialog);

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(mContext);
            int pad = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_padding);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setTextSize(18);
            title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            root.addView(title);
            // Called on every create(); the subclass receives the dialog being built.
            View content = onCreateContent(dialog);
            // A view can have only one parent. Reused content, such as the edit field, is still
            // inside the root of an earlier dialog, and adding it again would throw, so it is
            // detached first. The cast assumes that parent is a LinearLayout, as create() makes
            // it.
            if (content.getParent() != null) {
                ((LinearLayout) content.getParent()).removeView(content);
            }
            root.addView(content);
            // Any style other than 1 gives the horizontal row.
            boolean stacked = mStyle == 1;
            LinearLayout actions = new LinearLayout(mContext);
            actions.setOrientation(stacked ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            // Example: a left action plus two added actions yields buttons with indices 0, 1 and
            // 2; without a left action the first added action gets index 0.
            List<CustomDialogAction> all = new ArrayList<>();
            if (mLeftAction != null) {
                all.add(mLeftAction);
            }
            all.addAll(mActions);
            for (int i = 0; i < all.size(); i++) {
                actions.addView(all.get(i).buildView(dialog, i, stacked));
            }
            root.addView(actions);
            dialog.setContentView(root);
            // One flag controls both the back key and touches outside the window.
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            return dialog;
        }

        public CustomDialog show() {
            CustomDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /** Shows the dialog and closes it after {@code autoDismissMs} milliseconds. */
        public CustomDialog show(long autoDismissMs) {
            final CustomDialog dialog = show();
            // The runnable is posted to the decor view, so it runs on the UI thread.
            dialog.getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The user may already have closed it, so it is dismissed only while still
                    // showing; e.g. show(3000) closes it about three seconds after it appears.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, autoDismissMs);
            return dialog;
        }
    }

    public static class MessageDialogBuilder extends Builder<MessageDialogBuilder> {
        private String mMessage;

        public MessageDialogBuilder(Context context) {
            this(context, 0);
        }

        public MessageDialogBuilder(Context context, int style) {
            super(context, style);
        }

        public MessageDialogBuilder setMessage(int resId) {
            return setMessage(mContext.getString(resId));
        }

        public MessageDialogBuilder setMessage(String message) {
            mMessage = message;
            return this;
        }

        @Override
        protected View onCreateContent(CustomDialog dialog) {
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            // An empty or null message hides the text view, leaving only the title and actions.
            message.setVisibility(TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);
            return message;
        }
    }

    public static class EditTextDialogBuilder extends Builder<EditTextDialogBuilder> {
        /**
         * Made once and returned by every create(), so text typed into it carries over between
         * dialogs from the same builder.
         */
        private final EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            // The style is fixed at 0, so this builder always lays its actions out in a row.
            super(context, 0);
            mEditText = new EditText(context);
            mEditText.setSingleLine(true);
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mEditText.setInputType(inputType);
            return this;
        }

        /** The input field; it exists from the builder's creation, so it can be filled before show(). */
        public EditText getEditText() {
            return mEditText;
        }

        @Override
        protected View onCreateContent(CustomDialog dialog) {
            return mEditText;
        }
    }
}
