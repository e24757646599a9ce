/*
 * Shows the live screen's split-mode buttons and reports picks on the default EventBus.
 * SPLIT_TYPES, BUTTON_IDS and mButtons are parallel arrays indexed together. A tap marks its
 * button as selected and posts a LiveSplitViewModelEvent carrying the pane count. setLand
 * rearranges the two rows of the inflated layout between landscape and portrait. The fade methods
 * animate the buttons' alpha.
 */
package com.dallatia.camviewplus.customwidget.split;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The split panel of the live screen: one button per split mode; the current one is marked, and a
 * tap posts the picked mode.
 */
public class SplitView extends FrameLayout {
    /**
     * Pane counts and button ids pair by index, so the two arrays must stay the same length and
     * order.
     */
    private static final int[] SPLIT_TYPES = {1, 4, 6, 8, 9, 16};
    private static final int[] BUTTON_IDS = {R.id.split_1, R.id.split_4, R.id.split_6, R.id.split_8, R.id.split_9, R.id.split_16};

    private final LinearLayout mRoot;
    private final LinearLayout mRow1;
    private final LinearLayout mRow2;
    private final View[] mButtons = new View[SPLIT_TYPES.length];

    public SplitView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_split, this, true);
        mRoot = findViewById(R.id.split_root);
        mRow1 = findViewById(R.id.split_row1);
        mRow2 = findViewById(R.id.split_row2);
        for (int i = 0; i < SPLIT_TYPES.length; i++) {
            final int type = SPLIT_TYPES[i];
            mButtons[i] = findViewById(BUTTON_IDS[i]);
            // The button is marked before the event is posted, so the panel already shows the new
            // mode when subscribers react.
            mButtons[i].setOnClickListener(v -> {
                setSplitType(type);
                EventBus.getDefault().post(new LiveSplitViewModelEvent(type));
            });
        }
    }

    /** Marks the button of the given pane count as the current mode. */
    public void setSplitType(int splitType) {
        // Exactly one button is selected when splitType is in SPLIT_TYPES; any other value clears
        // every button.
        for (int i = 0; i < SPLIT_TYPES.length; i++) {
            mButtons[i].setSelected(SPLIT_TYPES[i] == splitType);
        }
    }

    /** Landscape shows the buttons in two columns of the side panel, portrait in two rows. */
    public void setLand(boolean land) {
        // In landscape the root lays the two rows side by side, and each row stacks its buttons
        // vertically. Portrait swaps both orientations.
        mRoot.setOrientation(land ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        mRow1.setOrientation(land ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        mRow2.setOrientation(land ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        for (LinearLayout row : new LinearLayout[]{mRow1, mRow2}) {
            // In landscape each row gets width 0 and weight 1, so the two rows split the root's
            // width equally.
            row.setLayoutParams(land ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < row.getChildCount(); i++) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) row.getChildAt(i).getLayoutParams();
                // In landscape each button fills its row's width with no weight. In portrait each
                // gets width 0 and weight 1, sharing the row equally. The cast holds because
                // children of a LinearLayout carry LinearLayout.LayoutParams.
                params.width = land ? LayoutParams.MATCH_PARENT : 0;
                params.weight = land ? 0 : 1;
                row.getChildAt(i).setLayoutParams(params);
            }
        }
    }

    public void fadeInAnim() {
        for (View button : mButtons) {
            // Alpha is set to 0 first, so the fade always starts from fully transparent, even
            // after a fade-out left the buttons hidden.
            button.setAlpha(0f);
            button.animate().alpha(1f).setDuration(200).start();
        }
    }

    public void fadeOutAnim() {
        for (View button : mButtons) {
            // Buttons stay at alpha 0 when this ends, but they remain clickable.
            button.animate().alpha(0f).setDuration(200).start();
        }
    }
}
