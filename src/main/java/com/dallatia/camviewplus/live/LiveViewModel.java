/*
 * Backs the live-view screen. It holds data-binding observables that drive the toolbar icons, page
 * title and panels, and it reacts to taps from the device and group lists, the video grid and
 * EventBus events. The selected grid tile is kept in mVideoViewModel. Capture, record, sound, talk
 * and flood light all read that tile's channel and device, and they return early when either is
 * missing or disconnected. The sound, talk and split icon ids in ViewStatus also serve as state:
 * each toggle compares the current drawable to pick the next one, and an "invalid" drawable locks
 * its control. Slow SDK calls run on background schedulers through RxJava and report back on the
 * main thread, where loading dialogs and toasts are shown.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Build;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.DragShadowBuilder;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.LiveTalkViewModelEvent;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.functions.AlarmSettings;
import com.dallatia.camviewplus.functions.DeviceFunctions;
import com.dallatia.camviewplus.functions.DeviceTalkController;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.group.GroupItemListener;
import com.dallatia.camviewplus.live.pair.PairActivity;
import com.dallatia.camviewplus.live.pair.PairStationDeviceActivity;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;
import com.dallatia.camviewplus.model.data.UserEvent;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.FloodLightUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.ResourceUtils;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.config.ProductFactory;
import com.dallatia.sdkwrapper.callback.TalkCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object receives every user action on the live screen: list and group item callbacks, grid
 * selection and split events, and device talk status through TalkCallback.
 */
public class LiveViewModel extends BaseObservable implements LiveItemActionListener, GroupItemListener, LiveEventListener, TalkCallback {
    private static final String TAG = LiveViewModel.class.getSimpleName();

    // 设备、通道列表试图
    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);
    /**
     * Page indicator shown as one-based index over total. It starts at 1/1 and is rewritten only
     * by pageIndexChanged.
     */
    public final ObservableField<String> mLiveTitleText = new ObservableField<>("1/1");
    /**
     * The selected grid tile, replaced only in selectedView. It is empty until the first
     * selection, which is why most actions check it for null first.
     */
    public final ObservableField<VideoViewModel> mVideoViewModel = new ObservableField<>();
    public final ObservableField<Integer> mShowMode = new ObservableField<>(0);
    // 通道播放列表适配器
    private LiveGridAdapter mLiveGridAdapter;
    /**
     * When no talk session is running, onTalk sets a non-empty value here instead of starting talk
     * directly. An ObservableField only notifies when its value changes, which is why doTalk
     * resets it to empty on every path.
     */
    public final ObservableField<String> talkPermissionObservable = new ObservableField<>("");

    // 二屏
    public final ObservableBoolean isCastConnected = new ObservableBoolean(false);
    public final ObservableBoolean isFlingConnected = new ObservableBoolean(false);
    /**
     * Receives cast requests from the LiveVideoViewViewModelEvent handler. While it is null, those
     * cast events are ignored.
     */
    private CastChannelListener mCastChannelInterface;
    /**
     * Created in the constructor. It starts the device talk session in doTalk and stops it in
     * closeDevTalk.
     */
    private DeviceTalkController mRSDeviceTalk = null;
    /**
     * True from a successful startToDeviceTalk until deviceTalkClosed. It decides whether onTalk
     * starts or stops talk, and whether deviceItemClick must close talk first.
     */
    public boolean isDeviceTalking = false;
    /**
     * Checked together with isDeviceTalking, so that a running channel talk also sends onTalk
     * straight to doTalk.
     */
    public boolean isChannelTalking = false;
    @Inject
    Context mContext;
    @Inject
    SnapShotUtil mSnapShotUtil;
    /**
     * Audio state of the selected tile, passed inverted to setNeedOpenSound. selectedView carries
     * it over to each newly selected tile, so switching tiles keeps the mute choice.
     */
    public boolean isMute = true;
    /**
     * Shared singleton repository. changeDevName rewrites the device name stored in its alarm
     * entries.
     */
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    /**
     * Listeners told about every new selection in selectedView. They are added one by one, and a
     * listener added twice is called twice.
     */
    private List<LiveVideoInterface> mLiveVideoInterfaces = new ArrayList<>();
    private StreamTypeViewModel mStreamTypeViewModel;
    /**
     * The device whose talk status doTalk set to true. It is kept so that deviceTalkClosed resets
     * that same device even if another tile has been selected since.
     */
    private RSDevice mRSDevice = null;
    public ViewStatus viewStatus = new ViewStatus();
    /**
     * Set by onSplitChanged. onSingleTap consumes it once, skipping one tools toggle and then
     * clearing it.
     */
    private boolean isDoubleClick = false;
    /**
     * Last full-screen state reported by onSplitChanged. onSingleTap toggles tools only while it
     * is true, and each newly selected tile is sized to match it.
     */
    private boolean isFullScreen;
    private FishEyeViewModel mFishEyeViewModel;
    private TalkViewModel mTalkViewModel;

    private LoadInterface mLoadInterface;

    /**
     * Observable UI flags and icon ids bound by the layout. For soundSrc, talkSrc and splitSrc the
     * drawable id itself is the state: the toggle methods compare the plain, on and invalid
     * variants directly.
     */
    public static class ViewStatus {
        public final ObservableBoolean hideFaceView = new ObservableBoolean(false);
        public final ObservableBoolean landTopTool = new ObservableBoolean(true);
        public final ObservableBoolean landBottomTool = new ObservableBoolean(true);
        public final ObservableBoolean toolbarShown = new ObservableBoolean(true);
        public final ObservableBoolean toolbarVisible = new ObservableBoolean(true);
        public final ObservableBoolean sideBarVisible = new ObservableBoolean(true);
        public final ObservableBoolean zoomEnabled = new ObservableBoolean(true);
        /**
         * Read once from the current product config when ViewStatus is built; later config changes
         * are not picked up.
         */
        public final ObservableBoolean useFavoriteGroup = new ObservableBoolean(ProductFactory.current.isUseFavoriteGroup());
        public final ObservableBoolean faceViewVisible = new ObservableBoolean(false);
        public final ObservableBoolean deviceListVisible = new ObservableBoolean(false);
        public final ObservableBoolean ptzVisible = new ObservableBoolean(false);
        public final ObservableBoolean snapEnabled = new ObservableBoolean(false);
        public final ObservableBoolean isCheckRecord = new ObservableBoolean(false);
        /**
         * Toggles between ic_audiooff and ic_audioon. It is set to ic_audiooff_invalid while talk
         * is active, which makes onSound do nothing.
         */
        public final ObservableInt soundSrc = new ObservableInt(R.drawable.ic_audiooff);
        /**
         * ic_twowaytalk allows a start, ic_twowaytalk_on allows a stop while device talk runs, and
         * ic_twowaytalk_invalid makes onTalk return at once.
         */
        public final ObservableInt talkSrc = new ObservableInt(R.drawable.ic_twowaytalk);
        /**
         * ic_split and ic_split_on alternate in onSplit. ic_split_invalid is set during talk and
         * stops onSplit from posting its event.
         */
        public final ObservableInt splitSrc = new ObservableInt(R.drawable.ic_split);
        public final ObservableBoolean isLocked = new ObservableBoolean(false);
        public final ObservableBoolean isShowAlarm = new ObservableBoolean(false);
        public final ObservableBoolean landLayout = new ObservableBoolean(false);
    }

    /**
     * The Context and SnapShotUtil fields are injected after construction, so only the talk
     * controller is created here.
     */
    @Inject
    public LiveViewModel() {
        mRSDeviceTalk = new DeviceTalkController();
    }

    /**
     * Must be set before closeAllChannel, stopAllPlay, playByOneChannel or playByChannels are
     * called, because they use the adapter without a null check. The RSDeviceEvent handler skips
     * its work while the adapter is unset.
     */
    public void setLiveGridAdapter(LiveGridAdapter liveGridAdapter) {
        mLiveGridAdapter = liveGridAdapter;
    }

    /**
     * Optional. showLoadingDialog and dismissLoadingDialog do nothing while it is null.
     */
    public void setLoadInterface(LoadInterface loadInterface) {
        mLoadInterface = loadInterface;
    }

    /**
     * Subscribes the three Event methods. A second register without unRegisterEvent makes EventBus
     * throw, because the subscriber is already registered.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    /**
     * The isRegistered guard turns a call without a prior register into a no-op instead of an
     * EventBus warning path.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(UserEvent e) {
        RSDefine.EventType eventType = e.getEventType();
        if (eventType != RSDefine.EventType.ChannelDelete && eventType != RSDefine.EventType.DeviceListUpdate
                && eventType != RSDefine.EventType.ChannelListUpdate && eventType != RSDefine.EventType.DeviceLogout) {
            RSDefine.EventType type = RSDefine.EventType.DeviceDelete;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveVideoViewViewModelEvent event) {
        // Event 16 casts with type 0 (Chromecast), event 18 with type 1 (fling).
        switch (event.getEventType()) {
            case 16:
                if (mCastChannelInterface != null)
                    mCastChannelInterface.onCastChannel((RSChannel) event.getData(), 0);
                break;
            case 18:
                if (mCastChannelInterface != null)
                    mCastChannelInterface.onCastChannel((RSChannel) event.getData(), 1);
                break;
            // Event 6 switches the flood light on for the selected tile's channel without asking
            // for confirmation.
            case 6:
                startFloodLight(mVideoViewModel.get().getRsChannel(), true);
                break;
            // Event 7 carries a boolean. True routes through showAlertDialog, whose confirm button
            // makes the same startFloodLight(channel, false) call as the false branch.
            case 7:
                boolean showAlert = (boolean) event.getData();
                if (showAlert) {
                    showAlertDialog();
                } else {
                    startFloodLight(mVideoViewModel.get().getRsChannel(), false);
                }
                break;
        }
    }

    /**
     * POSTING mode runs this on whatever thread posted the event. Only channel removal is handled,
     * and nothing happens until a grid adapter is set.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RSDeviceEvent event) {
        if (mLiveGridAdapter != null) {
            int eventType = event.getEventType();
            Object data = event.getData();
            if (eventType == RSDeviceEvent.TYPE_CHANNEL_REMOVED) {
                RSChannel rsChannel = (RSChannel) data;
                mLiveGridAdapter.removeChannel(rsChannel);
            }
        }
    }

    /**
     * Confirm runs startFloodLight with false and cancels the dialog. The left action only
     * dismisses it.
     */
    private void showAlertDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mContext);
        builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE)
                .setMessage(R.string.LIVE_ALERT_TURNON_SIREN_INFORM)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM, 0, (dialog, index) -> {
                    startFloodLight(mVideoViewModel.get().getRsChannel(), false);
                    dialog.cancel();
                })
                .setLeftAction(R.string.LIVE_ALERT_TURNON_SIREN_CANCEL, 2, (dialog, index) -> dialog.dismiss());

        builder.show();
    }

    /**
     * Shows the loading dialog, runs the SDK call on the io scheduler, and hides the dialog on the
     * main thread on both result and error. A nonzero result code shows a save-failure toast,
     * while 0 counts as success and shows nothing. Errors only hide the dialog.
     */
    private void startFloodLight(RSChannel channel, boolean isOn) {
        showLoadingDialog();
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> emitter.onNext(FloodLightUtils.startFloodLight(channel, isOn).getValue()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        dismissLoadingDialog();
                        if (integer != 0) {
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setCastChannelInterface(CastChannelListener castChannelInterface) {
        mCastChannelInterface = castChannelInterface;
    }

    /**
     * Builds an event with this object as source; null data uses the constructor without data.
     * This class also subscribes to this event type on the main thread, so its own handler
     * receives these posts, but only types 6, 7, 16 and 18 act there.
     */
    private void sendLiveEvent(int eventType, Object data) {
        LiveVideoViewViewModelEvent evt;
        if (data != null) {
            evt = new LiveVideoViewViewModelEvent(eventType, this, data);
        } else {
            evt = new LiveVideoViewViewModelEvent(eventType, this);
        }

        EventBus.getDefault().post(evt);
    }

    /**
     * Toggles the device list. Opening it also hides the toolbar, and both directions post event 8
     * with false.
     */
    public void onDevice() {
        if (viewStatus.deviceListVisible.get()) {
            viewStatus.deviceListVisible.set(false);
        } else {
            viewStatus.toolbarShown.set(false);
            viewStatus.deviceListVisible.set(true);
        }
        sendLiveEvent(8, false);
    }

    /**
     * Only a channel that is already playing can be captured, and permission 8 is checked on the
     * channel's device. previewCapture returns the saved file path, or null on failure, which
     * shows an error toast.
     */
    public void onCapture() {
        VideoViewModel videoViewModel = mVideoViewModel.get();
        if (videoViewModel == null) return;
        RSChannel rsChannel = videoViewModel.getRsChannel();
        if (rsChannel == null) return;
        if (!rsChannel.isPreviewPlaying.get()) return;
        if (!rsChannel.getmDevice().hasPermission(8)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        String snapPath = videoViewModel.previewCapture();
        if (snapPath != null) {
            saveSnapShot(snapPath, videoViewModel.getVideoView());
        } else {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
        }
    }

    /**
     * Hands SnapShotUtil the tile's size and window position as the source, and bottomToolbarTop
     * as the final position. bottomToolbarTop stays 0 until setBottomToolbarTop is called.
     */
    private void saveSnapShot(String path, View videoView) {
        int videoWidth = videoView.getWidth();
        int videoHeight = videoView.getHeight();
        int startY = bottomToolbarTop;
        int[] location = new int[2];
        videoView.getLocationInWindow(location);

        mSnapShotUtil.setFilePath(path)
                .setSourceWidth(videoWidth)
                .setSourceHeight(videoHeight)
                .setFinalPostion(startY)
                .setSourcePosition(location)
                .saveSnapShot();
    }

    /**
     * Toggles recording from the channel's own isPreviewRecording flag, and only for a connected
     * device that has permission 7. Starting attaches isRecordingChangedCallback so that later
     * changes to the flag refresh the record icon; stopping detaches it. A failed start returns
     * before the callback is attached or the icon is refreshed.
     */
    public void onRecord() {
        VideoViewModel videoViewModel = mVideoViewModel.get();
        if (videoViewModel == null) return;
        RSChannel rsChannel = videoViewModel.getRsChannel();
        if (rsChannel == null) return;
        if (!rsChannel.getmDevice().isConnected.get()) return;

        if (!rsChannel.getmDevice().hasPermission(7)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        if (rsChannel.isPreviewRecording.get()) {
            mVideoViewModel.get().previewStopRecord();
            removePropertyChangedCallback(rsChannel);
        } else {
            if (!mVideoViewModel.get().previewStartRecord())
                return;
            addPropertyChangedCallback(rsChannel);
        }
        updateRecordStatus();
    }

    /**
     * Copies the selected channel's recording flag into isCheckRecord, or sets false when no tile
     * or channel is selected. It runs after a toggle, on every selection, and from the property
     * callback.
     */
    private void updateRecordStatus() {
        if (mVideoViewModel.get() != null && mVideoViewModel.get().getRsChannel() != null) {
            viewStatus.isCheckRecord.set(mVideoViewModel.get().getRsChannel().isPreviewRecording.get());
        } else {
            viewStatus.isCheckRecord.set(false);
        }
    }

    /**
     * Flips the off and on icons and isMute together. While soundSrc holds the invalid icon set
     * during talk, neither branch matches and the last guard skips setNeedOpenSound, so audio
     * cannot change mid-talk.
     */
    public void onSound() {
        VideoViewModel videoViewModel = mVideoViewModel.get();
        if (videoViewModel == null) return;
        RSChannel rsChannel = videoViewModel.getRsChannel();
        if (rsChannel == null) return;
        if (!rsChannel.getmDevice().isConnected.get()) return;

        if (!rsChannel.getmDevice().hasPermission(9)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        if (viewStatus.soundSrc.get() == R.drawable.ic_audiooff) {
            viewStatus.soundSrc.set(R.drawable.ic_audioon);
            isMute = false;
        } else if (viewStatus.soundSrc.get() == R.drawable.ic_audioon) {
            viewStatus.soundSrc.set(R.drawable.ic_audiooff);
            isMute = true;
        }

        if (viewStatus.soundSrc.get() != R.drawable.ic_audiooff_invalid) {
            videoViewModel.setNeedOpenSound(!isMute);
        }
    }

    /**
     * With no talk running, this only raises talkPermissionObservable and leaves doTalk to whoever
     * observes it. With talk running it calls doTalk directly, which takes the stop path.
     */
    public void onTalk() {
        if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk_invalid) {
            return;
        }
        if (!isDeviceTalking && !isChannelTalking) {
            talkPermissionObservable.set("apply permission");
        } else {
            doTalk();
        }
    }

    /**
     * Every early exit clears talkPermissionObservable, so a later request is seen as a change.
     */
    public void doTalk() {
        VideoViewModel videoViewModel = mVideoViewModel.get();
        if (videoViewModel == null) {
            this.talkPermissionObservable.set("");
            return;
        }
        RSChannel rsChannel = videoViewModel.getRsChannel();
        if (rsChannel == null) {
            this.talkPermissionObservable.set("");
            return;
        }
        if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk_invalid) {
            this.talkPermissionObservable.set("");
            return;
        }
        if (!rsChannel.getmDevice().isConnected.get()) {
            this.talkPermissionObservable.set("");
            return;
        }
        // Devices without device-talk support get a toast and go no further.
        if (rsChannel.getmDevice().isSupportDeviceTalk()) {
            // Start path. If the tile was playing sound, it is muted first, and the sound icon
            // becomes invalid so that onSound is locked for the session.
            if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk) {
                if (!isChannelTalking && !isDeviceTalking) {
                    if (mVideoViewModel.get().getRsPreview() != null) {
                        if (!isMute) {
                            mVideoViewModel.get().setNeedOpenSound(isMute);
                            isMute = true;
                        }
                    }

                    viewStatus.soundSrc.set(R.drawable.ic_audiooff_invalid);
                    if (mRSDeviceTalk != null) {
                        // Talk events 1 and 3 are posted before the start call, whatever its
                        // result.
                        EventBus.getDefault().post(new LiveTalkViewModelEvent(1, this));
                        EventBus.getDefault().post(new LiveTalkViewModelEvent(3, this));
                        // Passing this as the TalkCallback routes the device's later status
                        // messages to talkCallback.
                        RSDefine.RSErrorCode errorCode = mRSDeviceTalk.startToDeviceTalk(mVideoViewModel.get().getRsChannel(), this);
                        if (errorCode == RSDefine.RSErrorCode.rs_success) {
                            isDeviceTalking = true;
                            // The icon becomes invalid rather than on. updateDeviceTalkState
                            // switches it to on once the device reports isDeviceTalkingState, and
                            // only then is the stop path reachable.
                            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
                            mRSDevice = mVideoViewModel.get().getRsChannel().getmDevice();
                            mRSDevice.setDevTalkStatus(true);
                        } else {
                            ToastUtils.showShort(ResourceUtils.getStringByResId(R.string.LIVE_TALKER_OPEN_FAILED));
                        }
                    }
                }
            } else if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk_on && isDeviceTalking) {
                // Stop path. It needs the on icon and a running device talk, and it posts event 15
                // before closing.
                EventBus.getDefault().post(new LiveVideoViewViewModelEvent(15));
                if (mRSDeviceTalk != null) {
                    closeDevTalk();
                }
            }
        } else {
            ToastUtils.showShort(R.string.LIVE_TALKER_NOT_SUPPORT_TALK);
        }
        this.talkPermissionObservable.set("");
    }

    /**
     * Closes the talk panel at once, then stops the session on the io scheduler. deviceTalkClosed
     * resets the icons and flags only after a successful stop; a failure or error leaves
     * isDeviceTalking true and shows a toast.
     */
    public void closeDevTalk() {
        if (mTalkViewModel != null) {
            mTalkViewModel.onClose();
        }
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            if (mRSDeviceTalk.stopTalk() == RSDefine.RSErrorCode.rs_success) {
                emitter.onNext(1);
            } else {
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer > 0) {
                            deviceTalkClosed();
                        } else {
                            ToastUtils.showShort("close device talk failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("close device talk failed");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns to idle: sound icon off, talk available, isDeviceTalking false. It clears the
     * remembered device's talk status and drops the reference so the next session sets its own.
     */
    private void deviceTalkClosed() {
        viewStatus.soundSrc.set(R.drawable.ic_audiooff);
        viewStatus.talkSrc.set(R.drawable.ic_twowaytalk);
        isDeviceTalking = false;
        if (mRSDevice != null) {
            mRSDevice.setDevTalkStatus(false);
            mRSDevice = null;
        }
    }

    public void remoteSetting() {
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(19));
    }

    /**
     * Posts event 8 with true unless split is locked. It then alternates ic_split and ic_split_on;
     * the invalid icon matches neither branch and is left unchanged.
     */
    public void onSplit() {
        if (viewStatus.splitSrc.get() != R.drawable.ic_split_invalid) {
            sendLiveEvent(8, true);
        }

        if (viewStatus.splitSrc.get() == R.drawable.ic_split_on) {
            viewStatus.splitSrc.set(R.drawable.ic_split);
        } else if (viewStatus.splitSrc.get() == R.drawable.ic_split) {
            viewStatus.splitSrc.set(R.drawable.ic_split_on);
        }
    }

    public void onClickClose() {
        viewStatus.deviceListVisible.set(false);
    }

    /**
     * Same as stopAllPlay(true).
     */
    public void closeAllChannel() {
        mLiveGridAdapter.cleanAllPlayers(true);
    }

    /**
     * Posts event 12, and hides the toolbar only when the device list is not already open.
     */
    public void onFavor() {
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(12));
        if (!viewStatus.deviceListVisible.get()) {
            viewStatus.toolbarShown.set(false);
        }
    }

    /**
     * Switches the toolbar between talking and idle for the selected tile, and does nothing
     * without one. True opens sound if the icon was not already on, then locks split, sound and
     * talk. False mutes, restores split and sound, and works out talk availability from the
     * channel's device, as the last two branches of updateDeviceTalkState do.
     */
    public void setTalkToolStatus(boolean isTalking) {
        VideoViewModel videoViewModel = mVideoViewModel.get();
        if (videoViewModel == null) return;
        if (isTalking) {
            if (viewStatus.soundSrc.get() != R.drawable.ic_audioon) {
                isMute = false;
                videoViewModel.setNeedOpenSound(!isMute);
            }
            viewStatus.splitSrc.set(R.drawable.ic_split_invalid);
            viewStatus.soundSrc.set(R.drawable.ic_audiooff_invalid);
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
        } else {
            isMute = true;
            videoViewModel.setNeedOpenSound(!isMute);
            viewStatus.splitSrc.set(R.drawable.ic_split);
            viewStatus.soundSrc.set(R.drawable.ic_audiooff);
            if (videoViewModel.getRsChannel() == null
                    || videoViewModel.getRsChannel().getmDevice() == null
                    || !videoViewModel.getRsChannel().getmDevice().isConnected.get()
                    || !videoViewModel.getRsChannel().getmDevice().isSupportDeviceTalk()) {
                viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
            } else {
                viewStatus.talkSrc.set(R.drawable.ic_twowaytalk);
            }
        }
    }

    public void onAI() {
        EventBus.getDefault().post(new FaceIntelligenceViewModelEvent(1));
    }

    public void intent2RemotePlayBack() {
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(11));
    }

    /**
     * Station devices open PairStationDeviceActivity with the isStationDevicePair flag; other
     * devices open PairActivity without it. Both receive the device and channel primary keys as
     * extras.
     */
    private void channelPair(RSDevice rsDevice, RSChannel rsChannel, boolean isStationDevicePair) {
        Bundle bundle = new Bundle();
        Intent intent;
        if (rsDevice.isStationDevice()) {
            intent = new Intent(mContext, PairStationDeviceActivity.class);
            bundle.putBoolean("isStationDevicePair", isStationDevicePair);
        } else {
            intent = new Intent(mContext, PairActivity.class);
        }
        bundle.putLong("devprimaryKey", rsDevice.getModel().getPrimaryKey());
        bundle.putLong("chnprimaryKey", rsChannel.getModel().getPrimaryKey());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void stopAllPlay(boolean isCloseSound) {
        mLiveGridAdapter.cleanAllPlayers(isCloseSound);
    }

    /**
     * Ignores null arguments and channels that are already playing. Before the channel is inserted
     * at the tile's grid position, the tile is muted, and a sound icon that was on is reset along
     * with isMute, so the new stream starts silent.
     */
    public void playByOneChannel(VideoViewModel videoViewModel, RSChannel channel) {
        if (videoViewModel == null || channel == null)
            return;

        if (channel.isPreviewPlaying.get()) return;

        if (viewStatus.soundSrc.get() == R.drawable.ic_audioon) {
            viewStatus.soundSrc.set(R.drawable.ic_audiooff);
            isMute = true;
        }
        videoViewModel.setNeedOpenSound(false);
        mLiveGridAdapter.insertData(videoViewModel.getPosition(), channel);
    }

    /**
     * Plays into the selected tile. playByOneChannel also returns when no tile is selected.
     */
    @Override
    public void channelItemClick(RSDevice device, RSChannel channel) {
        if (channel == null || channel.isPreviewPlaying.get())
            return;

        playByOneChannel(mVideoViewModel.get(), channel);
    }

    /**
     * Any running device talk is closed first, even when the click is then ignored because the
     * device is null or offline. The device's channels are filtered by the offline rule in
     * getChannelList and by video loss in playByChannels before they replace the grid.
     */
    @Override
    public void deviceItemClick(RSDevice device) {
        if (isDeviceTalking) {
            closeDevTalk();
        }
        if (device == null || !device.isConnected.get())
            return;

        List<RSChannel> rsChannels = getChannelList(device);
        playByChannels(rsChannels);
    }

    @Override
    public void deviceItemLongClick(View v, RSDevice device) {
        showEditDialog(device);
    }

    /**
     * The field starts with the current device name. A valid name closes the dialog and starts the
     * rename with the loading dialog shown. An invalid name only shows a toast and leaves the dialog
     * open for a correction.
     */
    private void showEditDialog(RSDevice device) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mContext);
        builder.setTitle(R.string.LIVE_NEWDEVICE_NAME)
                .setInputType(EditorInfo.TYPE_CLASS_TEXT)// 输入类型
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, (dialog, index) -> {
                    String deviceName = builder.getEditText().getText().toString().trim();
                    if (LanguageUtils.isValidDeviceName(deviceName)) {
                        dialog.dismiss();
                        showLoadingDialog();
                        changeDevName(device, deviceName);
                    } else {
                        ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                        return;
                    }
                    dialog.dismiss();
                })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, (dialog, index) -> dialog.dismiss());

        // 默认值
        builder.getEditText().setText(device.deviceNameObservable.get());
        builder.show();
    }

    /**
     * The name is Base64-encoded before it goes to the device. On result 0 it updates the model,
     * the observable name and the stored alarm entries matched by push ID, then calls setDevice
     * with the same device on each non-null channel. Any other result or an error shows a failure
     * toast. The loading dialog shown by showEditDialog is dismissed in every case.
     */
    private void changeDevName(RSDevice device, String value) {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            String devName64 = LanguageUtils.Base64Encode(value);
            emitter.onNext(DeviceFunctions.changeDeviceName(device, devName64).getValue());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        dismissLoadingDialog();
                        if (integer == 0) {
                            device.getModel().setDevName(value);
                            device.deviceNameObservable.set(value);
                            alarmInfoRepostiory.updateDeviceNameOfAlarmInfo(value, device.getModel().getPushID());

                            if (device.getChannelList() != null) {
                                int channelListSize = device.getChannelList().size();
                                for (int i = 0; i < channelListSize; i++) {
                                    if (device.getChannelList().get(i) != null) {
                                        device.getChannelList().get(i).setDevice(device);
                                    }
                                }
                            }
                            ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                        } else {
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The loading helpers use whatever LoadInterface was set and are silent without one.
     */
    private void showLoadingDialog() {
        if (mLoadInterface != null) {
            mLoadInterface.showLoading();
        }
    }

    private void dismissLoadingDialog() {
        if (mLoadInterface != null) {
            mLoadInterface.dismissLoading();
        }
    }

    /**
     * Only a change on the device behind the selected tile, matched by reference, refreshes the
     * talk icon; all other devices are ignored.
     */
    @Override
    public void deviceStatusChanged(RSDevice device) {
        if (device == null) {
            return;
        }
        if (mVideoViewModel.get() == null || mVideoViewModel.get().getRsChannel() == null ||
                mVideoViewModel.get().getRsChannel().getmDevice() == null || device != mVideoViewModel.get().getRsChannel().getmDevice()) {
            return;
        }
        updateDeviceTalkState(device);

    }

    /**
     * Sets talkSrc from the device. A null device gives invalid. This object's own running talk,
     * confirmed by isDeviceTalkingState, gives on, but only from the plain or invalid icon. A
     * connected device that supports talk gives plain, and anything else gives invalid. Example:
     * after doTalk succeeds the icon is invalid; the next status update with isDeviceTalkingState
     * true turns it on.
     */
    private void updateDeviceTalkState(RSDevice device) {
        if (device == null) {
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
        } else if (isDeviceTalking && device.isDeviceTalkingState.get()) {
            if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk || viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk_invalid) {
                viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_on);
            }
        } else if (device.isConnected.get() && device.isSupportDeviceTalk()) {
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk);
        } else {
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
        }
    }

    @Override
    public void channelPairClick(RSDevice device, RSChannel channel, boolean isStationDevicePair) {
        channelPair(device, channel, isStationDevicePair);
    }

    /**
     * The switch has already moved when this runs. channel.isAlarmOut changes only after a true
     * result, so on false or error the switch is reset from it. The loading dialog is shown in
     * onSubscribe, before the io work starts.
     */
    @Override
    public void channelIoAlarmSwitch(RSChannel channel, CompoundButton compoundButton, boolean isChecked) {
        AlarmSettings
                .setIoAlarm(channel, isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        dismissLoadingDialog();
                        if (!aBoolean) {
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                            compoundButton.setChecked(channel.isAlarmOut.get());
                        } else {
                            channel.isAlarmOut.set(isChecked);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        compoundButton.setChecked(channel.isAlarmOut.get());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Success is signalled by completion, and the onNext values are ignored. Only completion
     * stores the new mAlarmSwitch state. An error shows its message and resets the switch from the
     * old state. This work runs on a new thread rather than the io pool.
     */
    @Override
    public void deviceAlarmSwitch(RSDevice device, CompoundButton compoundButton, boolean isChecked) {
        AlarmSettings
                .setAlarmSwitch(device, isChecked)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        if (device != null)
                            compoundButton.setChecked(device.mAlarmSwitch.get());
                    }

                    @Override
                    public void onComplete() {
                        device.mAlarmSwitch.set(isChecked);
                        LogUtils2.e(TAG, "set Alarm Switch Success!");
                    }
                });
    }

    /**
     * Ignored for null or offline devices. It opens the manual alarm screen with the device
     * primary key under DEVICE_KEY.
     */
    @Override
    public void deviceManualAlarm(RSDevice device) {
        if (device == null || !device.isConnected.get())
            return;

        Intent intent = new Intent(mContext, ManualAlarmSettingActivity.class);
        intent.putExtra("DEVICE_KEY", device.getModel().getPrimaryKey());
        mContext.startActivity(intent);
    }

    @Override
    public void groupItemClick(RSGroup rsGroup) {
        if (rsGroup == null)
            return;
        List<RSChannel> rsChannels = getChannelList(rsGroup);
        playByChannels(rsChannels);
    }

    /**
     * An empty list leaves the grid untouched. Channels with video loss are dropped and the rest
     * replace the grid in order. If every channel has video loss, the grid is replaced with an
     * empty list.
     */
    public void playByChannels(List<RSChannel> rsChannels) {
        if (rsChannels.size() <= 0) {
            return;
        }
        List<RSChannel> filterChannel = new ArrayList<RSChannel>();
        for (int i = 0; i < rsChannels.size(); i++) {
            if (!rsChannels.get(i).isChannelVideoLoss()) {
                filterChannel.add(rsChannels.get(i));
            }
        }
        mLiveGridAdapter.replaceListData(filterChannel);
    }

    /**
     * When the product config hides offline live channels, only online ones are kept; otherwise
     * all of them, in device order.
     */
    private List<RSChannel> getChannelList(RSDevice rsDevice) {
        List<RSChannel> rsChannels = new ArrayList<>();
        for (RSChannel rsChannel : rsDevice.getChannelList()) {
            if (ProductFactory.current.hideOfflineLiveChannel()) {
                if (rsChannel.isOnline.get()) {
                    rsChannels.add(rsChannel);
                }
            } else {
                rsChannels.add(rsChannel);
            }
        }
        return rsChannels;
    }

    /**
     * Group entries whose channel does not resolve to an RSChannel (null) are skipped.
     */
    public List<RSChannel> getChannelList(RSGroup rsGroup) {
        List<RSChannel> rsChannels = new ArrayList<>();
        for (RSGroupChannel groupChannel : rsGroup.getChannelList()) {
            if (groupChannel.getRsChannel() == null)
                continue;
            rsChannels.add(groupChannel.getRsChannel());
        }
        return rsChannels;
    }

    /**
     * Tells each registered listener about the newly selected tile; an empty list means nothing to
     * notify.
     */
    private void setLiveVideoInterfaces(VideoViewModel videoViewModel) {
        if (mLiveVideoInterfaces == null || mLiveVideoInterfaces.size() <= 0)
            return;
        for (LiveVideoInterface liveVideoInterface : mLiveVideoInterfaces) {
            liveVideoInterface.videoViewSelected(videoViewModel);
        }
    }

    public void setFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
        mFishEyeViewModel = fishEyeViewModel;
    }

    public void setStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
        mStreamTypeViewModel = streamTypeViewModel;
    }

    public void setTalkViewModel(TalkViewModel talkViewModel) {
        mTalkViewModel = talkViewModel;
    }

    public void addILiveVideoInterface(LiveVideoInterface liveVideoInterface) {
        mLiveVideoInterfaces.add(liveVideoInterface);
    }

    public void clearILiveVideoInterface() {
        mLiveVideoInterfaces.clear();
    }

    /**
     * The device reports its status as JSON with a status field. "talk close" and "talk busy" each
     * show a toast and run closeDevTalk. Other statuses are ignored, and malformed JSON only
     * prints a stack trace.
     */
    @Override
    public void talkCallback(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String status = jsonObject.optString("status");
            if ("talk close".equals(status)) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_DEVICE_CLOSED));
                closeDevTalk();
            } else if ("talk busy".equals(status)) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_DEVICE_BUSY));
                closeDevTalk();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the landscape top and bottom tools together with toolbarShown. Hiding also posts
     * event 8 with false; showing posts nothing.
     */
    public void showLandTool() {
        if (viewStatus.toolbarShown.get()) {
            viewStatus.toolbarShown.set(false);
            viewStatus.landTopTool.set(false);
            viewStatus.landBottomTool.set(false);
            sendLiveEvent(8, false);
        } else {
            viewStatus.toolbarShown.set(true);
            viewStatus.landTopTool.set(true);
            viewStatus.landBottomTool.set(true);
        }
    }

    /**
     * Starts a drag that carries a plain-text ClipData labelled device. It uses startDragAndDrop
     * on API 24 and above and the older startDrag below. The haptic flag ignores the user's global
     * setting. Returning false reports the long click as not consumed.
     */
    public boolean deviceLongClicked(View view) {
        ClipData data = ClipData.newPlainText("device", "device");
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.startDragAndDrop(data, new DragShadowBuilder(view), null, 0);
        } else {
            //noinspection deprecation
            view.startDrag(data, new DragShadowBuilder(view), null, 0);
        }
        return false;
    }

    /**
     * Top of the bottom toolbar as reported by the view. saveSnapShot uses it as the final
     * position, and it is 0 until set.
     */
    private int bottomToolbarTop;

    public void setBottomToolbarTop(int top) {
        bottomToolbarTop = top;
    }

    /**
     * The face view is visible only when hideFaceView is off and the selected tile has
     * faceViewEnabled; otherwise it is hidden.
     */
    public void showFaceView() {
        boolean show = false;
        if (mVideoViewModel != null && !viewStatus.hideFaceView.get()) {
            VideoViewModel videoViewModel = mVideoViewModel.get();
            if (videoViewModel != null) {
                show = videoViewModel.faceViewEnabled.get();
            }
        }
        viewStatus.faceViewVisible.set(show);
    }

    /**
     * Taps toggle the tile's tools only in full screen. The first tap after a split change marked
     * as a double click is swallowed, and that clears the mark.
     */
    @Override
    public void onSingleTap() {
        VideoViewModel videoViewModel = mVideoViewModel.get();
        if (videoViewModel == null)
            return;

        if (!isFullScreen)
            return;
        if (isDoubleClick) {
            isDoubleClick = false;
            return;
        }

        if (videoViewModel.toolsVisible.get()) {
            videoViewModel.hideTools();
        } else {
            videoViewModel.showTools();
        }
    }

    /**
     * Needs a selected tile with a channel. Repeated reports of the same full-screen state are
     * ignored, so isDoubleClick is recorded only when the state really changes.
     */
    @Override
    public void onSplitChanged(boolean isFullScreen, boolean isDoubleClick) {
        if (mVideoViewModel.get() == null || mVideoViewModel.get().getRsChannel() == null)
            return;

        if (this.isFullScreen == isFullScreen)
            return;

        this.isDoubleClick = isDoubleClick;
        this.isFullScreen = isFullScreen;
        if (mVideoViewModel.get() != null) {
            mVideoViewModel.get().setMaxSize(isFullScreen);
        }
    }

    /**
     * The previous tile is deselected, shrunk and muted before the new one is adopted, so only one
     * tile plays sound at a time. The new tile receives the shared cast flags, the current
     * full-screen and mute state, and becomes the target for listeners and the fish-eye model. The
     * record and talk icons are then refreshed, and a tile without a channel shows the talk icon
     * as invalid.
     */
    @Override
    public void selectedView(VideoViewModel videoViewModel) {
        VideoViewModel currentVM = mVideoViewModel.get();
        if (currentVM != null) {
            currentVM.setSelected(false);
            currentVM.setMaxSize(false);
            currentVM.setNeedOpenSound(false);
        }

        mVideoViewModel.set(videoViewModel);
        mVideoViewModel.get().castConnected = isCastConnected;
        mVideoViewModel.get().isFlingConnected = isFlingConnected;
        mVideoViewModel.get().setSelected(true);
        mVideoViewModel.get().setMaxSize(isFullScreen);
        mVideoViewModel.get().setNeedOpenSound(!isMute);

        setLiveVideoInterfaces(videoViewModel);

        if (mFishEyeViewModel != null) {
            mFishEyeViewModel.setIFishEyeInterface(mVideoViewModel.get());
        }

        updateRecordStatus();

        if (videoViewModel.getRsChannel() != null) {
            updateDeviceTalkState(videoViewModel.getRsChannel().getmDevice());
        } else {
            videoViewModel.updateDeviceChannelName();
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
        }
    }

    /**
     * The index is zero-based; for example, index 2 of 5 pages shows 3/5.
     */
    @Override
    public void pageIndexChanged(int index, int totalPages) {
        mLiveTitleText.set((index + 1) + "/" + totalPages);
    }

    /**
     * A single shared instance, so removePropertyChangedCallback detaches the exact object that
     * addPropertyChangedCallback attached. It refreshes the icon from whichever tile is selected,
     * not from the channel that fired.
     */
    private android.databinding.Observable.OnPropertyChangedCallback isRecordingChangedCallback = new android.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
            updateRecordStatus();
        }
    };

    private void addPropertyChangedCallback(RSChannel channel) {
        channel.isPreviewRecording.addOnPropertyChangedCallback(isRecordingChangedCallback);
    }

    private void removePropertyChangedCallback(RSChannel channel) {
        channel.isPreviewRecording.removeOnPropertyChangedCallback(isRecordingChangedCallback);
    }
}
