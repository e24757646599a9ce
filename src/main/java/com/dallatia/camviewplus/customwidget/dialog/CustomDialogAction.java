/*
 * Holds one action's label, icon, colour kind and listener. Each buildView call makes a new
 * TextView button for the given dialog, placed either full-width in a column or as an equal share
 * of a row.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * One button of a CustomDialog: icon, text, kind (0 positive, 1 neutral, 2 negative) and listener.
 */
public class CustomDialogAction {

    public interface ActionListener {
        void onClick(CustomDialog dialog, int index);
    }

    private final int mIconRes;
    private final String mText;
    private final int mProp;
    private final ActionListener mListener;

    public CustomDialogAction(int iconRes, String text, int prop, ActionListener listener) {
        mIconRes = iconRes;
        mText = text;
        mProp = prop;
        mListener = listener;
    }

    /** The button; a click tells the listener this action's index in the dialog. */
    View buildView(final CustomDialog dialog, final int index, boolean stacked) {
        Context context = dialog.getContext();
        TextView button = new TextView(context);
        button.setText(mText);
        button.setGravity(Gravity.CENTER);
        // Kind 2 picks the negative colour and 1 the neutral one; any other value, such as 0 or 5,
        // falls back to positive.
        button.setTextColor(context.getColor(mProp == 2 ? R.color.dialog_action_negative
                : mProp == 1 ? R.color.dialog_action_neutral : R.color.dialog_action_positive));
        int pad = context.getResources().getDimensionPixelSize(R.dimen.dialog_padding);
        button.setPadding(pad, pad, pad, pad);
        button.setCompoundDrawablesWithIntrinsicBounds(mIconRes, 0, 0, 0);
        // In a row each button has width 0 and weight 1, so three actions each get a third of the
        // row.
        button.setLayoutParams(stacked
                ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click never dismisses the dialog here; a listener that should close it calls
                // dismiss itself, and a null listener makes the button do nothing.
                if (mListener != null) {
                    mListener.onClick(dialog, index);
                }
            }
        });
        return button;
    }
}
