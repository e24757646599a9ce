package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.StreamTypeSwitcher;
import com.dallatia.camviewplus.live.VideoViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The stream-type panel's model: shows the type the selected pane plays and switches its preview
 * to another; the switch runs off the main thread and the panel is told when it is done.
 */
public class StreamTypeViewModel extends BaseObservable {
    /**
     * Injected after the constructor runs, so the constructor must not use it.
     */
    @Inject
    StreamTypeUtil mStreamTypeUtil;

    private final Context mContext;
    private VideoViewModel mVideoViewModel;
    public final ObservableField<RSDefine.StreamType> currentStreamType = new ObservableField<>();
    /** The answer of the last switch, read by the panel when it is told. */
    public RSDefine.RSErrorCode lastResult;

    @Inject
    public StreamTypeViewModel(Context context) {
        mContext = context;
    }

    public void setLiveVideoViewViewModel(VideoViewModel videoViewModel) {
        mVideoViewModel = videoViewModel;
        RSChannel channel = videoViewModel == null ? null : videoViewModel.getRsChannel();
        // the type the pane plays; the saved one while it plays none
        currentStreamType.set(channel == null ? null : videoViewModel.getRsPreview() != null
                ? videoViewModel.getRsPreview().getStreamType() : mStreamTypeUtil.getStreamType(mContext, channel));
    }

    public int getStreamTypeName(RSDefine.StreamType type) {
        return mStreamTypeUtil.getStreamTypeName(type);
    }

    public void changeStreamType(final RSDefine.StreamType type) {
        // Ignored when nothing is selected, the pane has no channel, or the type is already
        // playing.
        if (mVideoViewModel == null || mVideoViewModel.getRsChannel() == null || type == currentStreamType.get()) {
            return;
        }
        final RSChannel channel = mVideoViewModel.getRsChannel();
        final StreamTypeSwitcher preview = mVideoViewModel.getRsPreview();
        // A pane with a channel but no preview cannot switch; the user is told right away.
        if (preview == null) {
            ToastUtils.showShort(R.string.PANEL_STREAM_FAILED);
            return;
        }
        // The switch runs on an io thread; its answer is handled on the main thread, where the
        // observable field and the toast are used.
        Observable.fromCallable(() -> preview.changeStreamType(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    lastResult = result;
                    // The type is saved and marked only after a successful switch; a refused
                    // switch leaves both as they were.
                    if (result == RSDefine.RSErrorCode.rs_success) {
                        mStreamTypeUtil.saveStreamType(mContext, channel, type);
                        currentStreamType.set(type);
                    }
                    // In the lambda, this is the view model itself, which the panel compares with
                    // its own.
                    EventBus.getDefault().post(this);
                }, error -> {
                    // A thrown error counts as rs_fail, so the panel still hears about it.
                    lastResult = RSDefine.RSErrorCode.rs_fail;
                    EventBus.getDefault().post(this);
                });
    }
}
