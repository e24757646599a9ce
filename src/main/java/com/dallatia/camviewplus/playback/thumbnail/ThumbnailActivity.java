/*
 * Lists times to preview in the selected channel's day. The channel info comes from a sticky event
 * removed when the screen opens, and the start time comes from the intent. Rows are times every
 * ten minutes inside each recorded span, and picking a row returns its time in millis as the
 * "time" extra with RESULT_OK.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.playback.PlaybackChannelInfo;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModelEvent;
import com.dallatia.camviewplus.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of the selected channel's recordings, one every ten minutes from the time it is
 * opened at ("currentTime") to the end of the day. Picking one returns its "time".
 */
public class ThumbnailActivity extends AppCompatActivity {

    /**
     * Ten minutes in milliseconds: 600000.
     */
    static final long STEP = 10 * 60 * 1000L;

    private final List<Long> times = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the start is 0, so every record is listed from its own start.
        long currentTime = getIntent().getLongExtra("currentTime", 0);
        // The sticky event must be posted before this screen starts, and removing it means each
        // post is read once.
        RemotePlaybackVideoViewViewModelEvent event = EventBus.getDefault().removeStickyEvent(RemotePlaybackVideoViewViewModelEvent.class);
        PlaybackChannelInfo info = (PlaybackChannelInfo) event.getData();
        for (VideoHourOfDayInfo record : info.getmDaySearchResult().getVideoHourOfDayInfoList()) {
            // Each record is walked from its own start or from currentTime, whichever is later,
            // while t stays before the end. For example, a record from 09:00 to 09:25 with
            // currentTime 09:05 gives 09:05 and 09:15. A record that ends before currentTime adds
            // nothing.
            for (long t = Math.max(record.getStartTime(), currentTime); t < record.getEndTime(); t += STEP) {
                times.add(t);
            }
        }
        List<String> labels = new ArrayList<>();
        for (long t : times) {
            labels.add(DateUtils.millis2String(t));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes times directly, since the labels were built from times in the
            // same order.
            setResult(Activity.RESULT_OK, new Intent().putExtra("time", times.get(position)));
            finish();
        });
        setContentView(list);
    }
}
