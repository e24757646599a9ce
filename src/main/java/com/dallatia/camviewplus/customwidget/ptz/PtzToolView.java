/*
 * Builds the PTZ panel from its layout and wires it to a PtzToolViewModel. Each of the ten buttons
 * sends a start command on touch down and the matching stop command on release or cancel. The seek
 * bar both shows the view model's speed and writes it back. The view keeps no state of its own;
 * the speed lives in the view model's observable field.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * The PTZ panel: holding a button moves, zooms, focuses or opens the iris until it is let go; the
 * bar sets the speed (1-8).
 */
public class PtzToolView extends FrameLayout {
    /**
     * BUTTON_IDS and COMMANDS are paired by index, so both arrays must keep the same length and
     * order. Reordering one without the other sends the wrong command for a button.
     */
    private static final int[] BUTTON_IDS = {R.id.ptz_up, R.id.ptz_down, R.id.ptz_left, R.id.ptz_right,
            R.id.ptz_zoom_in, R.id.ptz_zoom_out, R.id.ptz_focus_near, R.id.ptz_focus_far, R.id.ptz_iris_open, R.id.ptz_iris_close};
    private static final String[] COMMANDS = {PtzToolViewModel.CMD_UP, PtzToolViewModel.CMD_DOWN, PtzToolViewModel.CMD_LEFT,
            PtzToolViewModel.CMD_RIGHT, PtzToolViewModel.CMD_ZOOM_IN, PtzToolViewModel.CMD_ZOOM_OUT, PtzToolViewModel.CMD_FOCUS_NEAR,
            PtzToolViewModel.CMD_FOCUS_FAR, PtzToolViewModel.CMD_IRIS_OPEN, PtzToolViewModel.CMD_IRIS_CLOSE};

    @SuppressLint("ClickableViewAccessibility")
    public PtzToolView(Context context, final PtzToolViewModel viewModel) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_ptz_tool, this, true);
        for (int i = 0; i < BUTTON_IDS.length; i++) {
            final String cmd = COMMANDS[i];
            // Returning true for every event keeps the touch stream coming to this button, so the
            // later up or cancel arrives and stops the command that down started. Cancel is
            // handled as well, so a stolen gesture still stops the movement.
            findViewById(BUTTON_IDS[i]).setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setSelected(true);
                    viewModel.ptzStart(cmd);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setSelected(false);
                    viewModel.ptzStop(cmd);
                }
                return true;
            });
        }
        final TextView speedText = findViewById(R.id.tv_ptz_speed);
        SeekBar speedBar = findViewById(R.id.sb_ptz_speed);
        // Bar progress is the speed minus one; for example, a stored speed of 4 puts the bar at 3.
        speedBar.setProgress(viewModel.speed.get() - 1);
        speedText.setText(context.getString(R.string.PANEL_PTZ_SPEED, viewModel.speed.get()));
        // The listener is attached after the initial setProgress, so placing the bar at the start
        // value does not write that value back through setSpeed.
        speedBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change, whether by the user or from code, stores progress plus one;
                // progress 7 gives speed 8.
                viewModel.setSpeed(progress + 1);
                speedText.setText(getContext().getString(R.string.PANEL_PTZ_SPEED, progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
