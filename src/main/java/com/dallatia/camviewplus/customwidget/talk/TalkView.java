/*
 * Shows the talk state held by a TalkViewModel: a title for device or channel talk, a start/stop
 * talk button, a close button and a chronometer. Both buttons forward taps to the view model.
 * Changes to its three observable fields trigger a redraw of the labels. The chronometer is driven
 * from outside through start, stop and reset. mRunning tracks whether it is counting.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.content.Context;
import android.databinding.Observable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * The talk panel: what is being talked to, how long, a talk button (channel talk only) and a close
 * button.
 */
public class TalkView extends FrameLayout {
    private final TalkViewModel mViewModel;
    private final Chronometer mChronometer;
    private final TextView mTitle;
    private final TextView mTalkButton;
    private boolean mRunning;

    public TalkView(Context context, TalkViewModel viewModel) {
        super(context);
        mViewModel = viewModel;
        LayoutInflater.from(context).inflate(R.layout.talk_view, this, true);
        mChronometer = findViewById(R.id.chronometer_talk);
        mTitle = findViewById(R.id.tv_talk_title);
        mTalkButton = findViewById(R.id.tv_talk);
        mTalkButton.setOnClickListener(v -> mViewModel.onTalkClick());
        findViewById(R.id.tv_talk_close).setOnClickListener(v -> mViewModel.onCloseClick());
        // One callback serves all three fields. post queues the refresh on the view's message
        // queue, so a change made off the UI thread is applied on it.
        Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                post(TalkView.this::refresh);
            }
        };
        viewModel.deviceTalk.addOnPropertyChangedCallback(refresh);
        viewModel.isTalking.addOnPropertyChangedCallback(refresh);
        viewModel.channelName.addOnPropertyChangedCallback(refresh);
        // The first refresh shows the state already held, because the callbacks fire only on later
        // changes.
        refresh();
        resetChronometer();
    }

    private void refresh() {
        boolean device = mViewModel.deviceTalk.get();
        mTitle.setText(device ? getContext().getString(R.string.PANEL_TALK_DEVICE)
                : getContext().getString(R.string.PANEL_TALK_CHANNEL, mViewModel.channelName.get()));
        // Device talk hides the talk button, because only a channel talk is started or stopped
        // here.
        mTalkButton.setVisibility(device ? View.GONE : View.VISIBLE);
        mTalkButton.setSelected(mViewModel.isTalking.get());
        mTalkButton.setText(mViewModel.isTalking.get() ? R.string.PANEL_TALK_STOP : R.string.PANEL_TALK_START);
    }

    public void startChronometer() {
        // While running, further starts are ignored, so the clock is not zeroed mid-talk.
        if (!mRunning) {
            // The base is set to the current elapsed time, so the display starts at 00:00. After
            // stopChronometer, the next start counts from zero again, not from the stopped value.
            mChronometer.setBase(SystemClock.elapsedRealtime());
            mChronometer.start();
            mRunning = true;
        }
    }

    public void stopChronometer() {
        mChronometer.stop();
        mRunning = false;
    }

    public void resetChronometer() {
        mChronometer.stop();
        mRunning = false;
        // Unlike stopChronometer, this also moves the base to now, so the display shows 00:00
        // while stopped.
        mChronometer.setBase(SystemClock.elapsedRealtime());
    }
}
