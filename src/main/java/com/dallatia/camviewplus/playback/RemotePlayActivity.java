package com.dallatia.camviewplus.playback;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Hosts the playback screen. Channels handed over as a sticky PlaybackEvent go to the
 * RemotePlayViewModel, and the fragment's arguments say it has something to play. Touches reach
 * the fragment for its landscape tap handling; rotation is handled by the fragment itself
 * (configChanges in the manifest).
 */
public class RemotePlayActivity extends AppCompatActivity {

    private RemotePlayBackFragment fragment;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.remote_play_container);
        setContentView(container);
        fragment = RemotePlayBackFragment.newInstance();
        // Removing the sticky event means it is handled once, so a later opening of this screen
        // does not replay it.
        PlaybackEvent<List<RSChannel>> event = EventBus.getDefault().removeStickyEvent(PlaybackEvent.class);
        if (event != null) {
            // The view model is scoped to this activity, so anything that asks this activity for
            // it gets the same instance.
            ViewModelProviders.of(this).get(RemotePlayViewModel.class).setPlayEvent(event);
            // Set before the commitNow below, so the arguments hold playType when the fragment is
            // created.
            fragment.getArguments().putInt("playType", event.getType());
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.remote_play_container, fragment, "playback").commitNow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The fragment sees every down and up first, and the event still reaches the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.setTouchDown(ev.getRawX());
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            fragment.setTouchUp(ev.getRawX(), ev.getRawY());
        }
        return super.dispatchTouchEvent(ev);
    }
}
