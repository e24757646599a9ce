/*
 * Builds its view in code rather than from a layout. builder creates the title, the message and a
 * row of two hidden buttons inside a plain Dialog. Each setter fills in part of that view and
 * returns this for chaining, and show displays the dialog. builder must be called first, because
 * every other method uses the views and the dialog it creates.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * A notice with a title, a message and up to two buttons; a button runs its listener and closes
 * the dialog. Use: new AlertDialog(context).builder().setTitle(..).setMsg(..).setPositiveButton(..).show().
 */
public class AlertDialog {
    private final Context mContext;
    /**
     * Null until builder runs.
     */
    private Dialog mDialog;
    private TextView mTitle;
    private TextView mMsg;
    private TextView mNegative;
    private TextView mPositive;

    public AlertDialog(Context context) {
        mContext = context;
    }

    public AlertDialog builder() {
        int pad = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_padding);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(mContext);
        mTitle.setTextSize(18);
        mMsg = new TextView(mContext);
        LinearLayout buttons = new LinearLayout(mContext);
        // The negative button is added first, so it sits on the left when both buttons are shown.
        mNegative = button(R.color.dialog_action_negative, pad);
        mPositive = button(R.color.dialog_action_positive, pad);
        buttons.addView(mNegative);
        buttons.addView(mPositive);
        root.addView(mTitle);
        root.addView(mMsg);
        root.addView(buttons);
        mDialog = new Dialog(mContext);
        mDialog.setContentView(root);
        return this;
    }

    private TextView button(int color, int pad) {
        TextView button = new TextView(mContext);
        // Context.getColor resolves the colour resource to a colour value; this method requires
        // API level 23.
        button.setTextColor(mContext.getColor(color));
        button.setPadding(pad, pad, pad, pad);
        // A width of 0 with weight 1 makes the visible buttons share the row equally. A single
        // visible button takes the whole width, because GONE views get no share.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // Stays hidden until setPositiveButton or setNegativeButton gives it text, so an unused
        // button takes no space.
        button.setVisibility(View.GONE);
        return button;
    }

    public AlertDialog setTitle(int resId) {
        mTitle.setText(resId);
        return this;
    }

    public AlertDialog setMsg(int resId) {
        mMsg.setText(resId);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(int resId, View.OnClickListener listener) {
        return setButton(mPositive, resId, listener);
    }

    public AlertDialog setNegativeButton(int resId, View.OnClickListener listener) {
        return setButton(mNegative, resId, listener);
    }

    private AlertDialog setButton(TextView button, int resId, final View.OnClickListener listener) {
        button.setText(resId);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The dialog is dismissed after the listener runs, and also when no listener was
                // given.
                mDialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        mDialog.show();
    }
}
