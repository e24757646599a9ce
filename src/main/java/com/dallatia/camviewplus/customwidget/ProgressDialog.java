/*
 * Builds its content in code rather than from a layout: a centred vertical column with a spinner
 * above a message line that starts hidden. show() turns the spinner back on every time, so a
 * dialog closed through dismiss(String) shows its spinner again when reused. The last message
 * stays until setMessage replaces it.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * A wait dialog: a spinner with an optional message. dismiss(String) shows a closing message
 * in place of the spinner, then closes.
 */
public class ProgressDialog extends Dialog {
    /**
     * How long the closing message stays before the dialog closes: 1.5 seconds.
     */
    static final long MESSAGE_DISMISS_DELAY_MS = 1500;

    private final ProgressBar mProgressBar;
    private final TextView mMessageView;

    public ProgressDialog(Context context) {
        super(context);
        int pad = context.getResources().getDimensionPixelSize(R.dimen.dialog_padding);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        mProgressBar = new ProgressBar(context);
        mMessageView = new TextView(context);
        mMessageView.setVisibility(View.GONE);
        root.addView(mProgressBar);
        root.addView(mMessageView);
        setContentView(root);
    }

    public void setMessage(String message) {
        mMessageView.setText(message);
        // Null or empty text hides the line, so no blank gap appears under the spinner.
        mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        mProgressBar.setVisibility(View.VISIBLE);
        super.show();
    }

    public void dismiss(String message) {
        mProgressBar.setVisibility(View.GONE);
        setMessage(message);
        // Posting on the message view runs the close on the UI thread after the delay; the
        // isShowing check skips it when the dialog was already closed in the meantime.
        mMessageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, MESSAGE_DISMISS_DELAY_MS);
    }
}
