package com.dallatia.camviewplus.faceintelligence.search;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;

import org.greenrobot.eventbus.EventBus;

/**
 * One page of the face thumbnails pager: the snapshot, its time, and a play button shown while the
 * snapshot has a recording to play. A play click is posted on EventBus with this page as the event,
 * for the screen that plays the recording.
 */
public class FaceThumbnailsPagerViewModel {
    public final ObservableField<String> obserTime = new ObservableField<>();
    public final ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    public final ViewStatus viewStatus = new ViewStatus();

    public static class ViewStatus {
        /**
         * False until set, and the play button shows only while it is true.
         */
        public final ObservableBoolean observeShowPlay = new ObservableBoolean(false);
    }

    public void onPlay() {
        // The event is this page object itself; a subscriber reads its fields to know what to
        // play.
        EventBus.getDefault().post(this);
    }
}
