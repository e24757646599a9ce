/*
 * Builds the panel in code and forwards its buttons to the shared FishEyeViewModel. A mode button
 * sets that mode and re-highlights, each turn button starts a turn on press and stops it on
 * release, and close asks the model to post a close event. While attached to a window the view is
 * registered on EventBus and re-highlights the mode buttons when a live or playback event of type
 * 2 arrives. Highlighting reads fishEyeMode, so it shows the last mode the pane accepted.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.FishEyeControl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fish-eye panel: a row of display modes, two buttons that turn the dewarped view while held,
 * and a close button. The mode set on the pane is shown highlighted.
 */
public class FishEyeView extends LinearLayout {

    private final FishEyeViewModel mViewModel;
    /**
     * One button per entry in MODES, at the same index.
     */
    private final Button[] modeButtons = new Button[FishEyeUtil.MODES.length];

    public FishEyeView(Context context, FishEyeViewModel viewModel) {
        super(context);
        mViewModel = viewModel;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.argb(200, 20, 20, 20));
        TextView title = new TextView(context);
        title.setText(R.string.FISHEYE_TITLE);
        title.setTextColor(Color.WHITE);
        addView(title);

        LinearLayout modes = new LinearLayout(context);
        // Labels in MODES order; this array and MODES must keep the same length and order.
        int[] names = {R.string.FISHEYE_MODE_ORIGINAL, R.string.FISHEYE_MODE_PANORAMA,
                R.string.FISHEYE_MODE_QUAD, R.string.FISHEYE_MODE_DOUBLE};
        for (int i = 0; i < modeButtons.length; i++) {
            final int mode = FishEyeUtil.MODES[i];
            modeButtons[i] = new Button(context);
            modeButtons[i].setText(names[i]);
            modeButtons[i].setOnClickListener(v -> {
                mViewModel.setMode(mode);
                // fishEyeMode changes only when the pane accepts the mode, so after a failure the
                // old button stays highlighted.
                showMode();
            });
            modes.addView(modeButtons[i]);
        }
        addView(modes);

        LinearLayout ptz = new LinearLayout(context);
        ptz.addView(ptzButton(context, R.string.FISHEYE_TURN_LEFT, FishEyeControl.PTZ_CMD_3));
        ptz.addView(ptzButton(context, R.string.FISHEYE_TURN_RIGHT, FishEyeControl.PTZ_CMD_4));
        Button close = new Button(context);
        close.setId(R.id.fisheye_close);
        close.setText(R.string.FISHEYE_CLOSE);
        close.setOnClickListener(v -> mViewModel.close());
        ptz.addView(close);
        addView(ptz);
    }

    /** Listens only while shown, so a panel its screen let go of does not stay registered. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws when an object is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unRegisterEvent();
        super.onDetachedFromWindow();
    }

    private Button ptzButton(Context context, int text, final int cmd) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnTouchListener((View v, MotionEvent event) -> {
            // A press sends the start operation and a release the stop one, for the same command.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mViewModel.ptz(cmd, true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mViewModel.ptz(cmd, false);
            }
            // Returning false leaves the touch to the button's own handling, such as its pressed
            // state.
            return false;
        });
        return button;
    }

    private void showMode() {
        for (int i = 0; i < modeButtons.length; i++) {
            // With fishEyeMode at -1, no button is selected.
            modeButtons[i].setSelected(FishEyeUtil.MODES[i] == mViewModel.fishEyeMode.get());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PlaybackFishEyeViewModelEvent event) {
        if (event.getEventType() == 2) {
            showMode();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveFishEyeViewModelEvent event) {
        if (event.getEventType() == 2) {
            showMode();
        }
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
