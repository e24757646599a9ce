package com.dallatia.camviewplus.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.rxbus.RxBus;
import com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.LiveFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.ptz.LivePtzViewEvent;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.injection.DaggerPtzComponent;
import com.dallatia.camviewplus.customwidget.ptz.injection.PtzModule;
import com.dallatia.camviewplus.customwidget.split.LiveSplitViewModelEvent;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.LiveTalkViewModelEvent;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.functions.FtpUpgrader;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.live.fling.FlingDeviceView;
import com.dallatia.camviewplus.live.fling.FlingEvent;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.fling.FlingManager;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.injection.DaggerLiveComponent;
import com.dallatia.camviewplus.live.injection.LiveComponent;
import com.dallatia.camviewplus.live.injection.LiveModule;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.UserEvent;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.playback.PlaybackEvent;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.AspectRatioUtils;
import com.dallatia.camviewplus.utils.CrashUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.config.ProductFactory;
import com.dallatia.camviewplus.utils.injection.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class LiveFragment extends BaseFragment implements CastStateListener, LoadInterface, CastChannelListener, FlingListener, TimerUtils.TimerListener {
    private static final String TAG = "LiveFragment";
    /**
     * The same singleton is also reached as DeviceRepostiory.INSTANCE in several methods, so both
     * names refer to one device list.
     */
    DeviceRepostiory devRepository = DeviceRepostiory.INSTANCE;
    GroupRepostiory groupRepostiory = GroupRepostiory.INSTANCE;
    /**
     * The injected view models are filled by liveComponent.injectLiveFragment in onAttach; they
     * stay null when the host is not a MainActivity, and most methods below use them without null
     * checks.
     */
    @Inject
    FishEyeViewModel mFishEyeViewModel;
    @Inject
    StreamTypeViewModel mStreamTypeViewModel;
    @Inject
    TalkViewModel mTalkViewModel;
    @Inject
    PtzToolViewModel mPtzToolViewModel;
    @Inject
    LiveViewModel mLiveViewModel;
    /**
     * Root of whichever binding is current; panel containers are added to and removed from it, and
     * it is replaced on every re-inflate in onConfigurationChanged.
     */
    ConstraintLayout mConstraintLayout;
    private FlingManager mFlingManager;
    private MainActivity mainActivity;
    private RecyclerView mDevRecycler;
    /**
     * Frame that hosts mRSGridView; onConfigurationChanged detaches the grid from the old frame
     * and adds it to the new one, because a view can have only one parent.
     */
    FrameLayout mLiveVideoViewLayout;
    RSGridView mRSGridView;
    private LiveGridAdapter mLiveGridAdapter;
    private LiveDeviceExpandableAdapter mAdapter;
    /**
     * Backing list of the device adapter; initDeviceItems clears and refills this same instance,
     * and the adapter is built from or reset to it, so rows and callbacks are always tracked from
     * one list.
     */
    private List<MultiItemEntity> mLiveDeviceItems;
    private SplitView splitView;
    private PtzToolView ptzToolView;
    private StreamTypeView streamTypeView;
    private FishEyeView fishEyeView;
    GroupChannelView groupChannelView;
    private TalkView talkView;
    /**
     * Each panel has a full-size RelativeLayout container, added to mConstraintLayout by
     * startInAnim; the content view is placed inside it with its own layout params, and a click on
     * the empty part of some containers closes the panel.
     */
    private RelativeLayout mSplitContainerLayout; // 要放进这个容器里的视图
    private RelativeLayout mPtzToolContainerLayout; //要放进这个容器里的视图
    private RelativeLayout mStreamTypeContainerLayout; //要放进这个容器里的视图
    private RelativeLayout mFishEyeContainerLayout;//要放进这个容器里的视图
    private RelativeLayout mGroupContainerLayout;//要放进这个容器里的视图
    private RelativeLayout mTalkContainerLayout;//要放进这个容器里的视图
    private RelativeLayout mFaceContainerLayout;//要放进这个容器里的视图
    /**
     * Stays -1 until the first setTouchDown; setTouchUp measures the horizontal distance from it
     * to tell a tap from a swipe.
     */
    private float mRawX = -1; // 手指按下屏幕时的一点记录
    /**
     * True while the split chooser is open. A type-8 video event with false data also sets it
     * before calling showSplitView, which makes that call close the open panel instead of opening
     * the chooser; closeView and onResume reset it.
     */
    private boolean isShowSplit = false;
    /**
     * Read by doTalk after the permission check, so it must be set before
     * LiveFragmentPermissionsDispatcher.doTalkWithPermissionCheck is called, as both callers do.
     */
    private boolean isDeviceTalk = false;//意图是否是设备对讲，如果不是就是通道对讲。
    private CastContext mCastContext;
    private CastSession mCastSession;
    private RemoteMediaClient.Listener mRemoteMediaListener;
    private MediaRouteButton mCastBtn;
    /**
     * A suspended Cast session is kept here so that its remote media is stopped when a new or
     * resumed session connects.
     */
    private CastSession lastSession;
    private CastSessionListener mSessionManagerListener = new CastSessionListener();
    /**
     * Registered by addCallbacks on the connection flag of the only device when exactly one
     * exists, so that its row opens by itself once the device connects.
     */
    private android.databinding.Observable.OnPropertyChangedCallback firstDeviceCallback = new android.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable observable, int i) {
            LogUtils2.e(TAG, "firstDeviceCallback");
            if (ObjectUtils.isNotEmpty(DeviceRepostiory.INSTANCE.getList())) {
                expandItem0();
            }
        }
    };

    /**
     * Handles taps on the arrow of a device row by toggling its channel children and keeping the
     * row's mExpanded flag in step with the adapter.
     */
    @SuppressWarnings("ALL")
    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object item = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.rl_dev_arrow:
                    if(item instanceof LiveDeviceItem){
                        LiveDeviceItem deviceItem = (LiveDeviceItem)item;
                        boolean isExpand = deviceItem.isExpanded();
                        // -1 is RecyclerView's NO_POSITION, returned for a row that is being
                        // removed, so such taps change nothing.
                        if(position != -1) {
                            // The row's expanded flag drives its arrow icon.
                            if (isExpand) {
                                mAdapter.collapse(position, false);
                                deviceItem.mExpanded.set(false);
                            } else {
                                mAdapter.expand(position, true);
                                deviceItem.mExpanded.set(true);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Each LiveDeviceItem is given this callback in initDeviceItems and reports through it
     * whenever its device status changes.
     */
    private DeviceStatusCallback<LiveDeviceItem> deviceStatusCallback = new DeviceStatusCallback<LiveDeviceItem>() {
        @Override
        public void onDeviceStatus(RSDevice rsDevice, LiveDeviceItem liveDeviceItem) {
            // When a device disconnects, its expanded row collapses. The adapter position counts
            // the expanded channel rows too.
            if (!rsDevice.isConnected.get()) {
                int pos = mAdapter.getData().indexOf(liveDeviceItem);
                if (pos >= 0) {
                    if (liveDeviceItem.mExpanded.get()) {
                        mAdapter.collapse(pos);
                        liveDeviceItem.mExpanded.set(false);
                    }
                }
            }
        }
    };
    /**
     * Copies the view model's title into the portrait toolbar; mBindingView is null when only the
     * landscape binding was inflated, so the check keeps that case from failing.
     */
    private android.databinding.Observable.OnPropertyChangedCallback mTitleChangedCallback = new android.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable observable, int i) {
            if (observable == mLiveViewModel.mLiveTitleText && mBindingView != null) {
                mBindingView.include.tvTitle.setText(mLiveViewModel.mLiveTitleText.get());
            }
        }
    };
    /**
     * Starts the permission-checked talk flow in device-talk mode when the view model sets exactly
     * "apply permission"; any other value is ignored.
     */
    private android.databinding.Observable.OnPropertyChangedCallback mDeviceTalkPermissionCallback = new android.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable observable, int i) {
            if (observable == mLiveViewModel.talkPermissionObservable && mLiveViewModel.talkPermissionObservable.get().equals("apply permission")) {
                isDeviceTalk = true;
                LiveFragmentPermissionsDispatcher.doTalkWithPermissionCheck(LiveFragment.this);
            }
        }
    };
    private LiveFragBinding mBindingView;
    private LiveFragLandBinding mLandBindView;
    /**
     * Created for the first device found by checkDeviceFtpUpgrade that supports FTP update, then
     * reused for later checks and for the upgrade chosen in showFTPDialog.
     */
    private FtpUpgrader rsDeviceFtpGrade;
    //升级信息回调函数
    FtpUpgrader.FtpCallback ftpCallback = new FtpUpgrader.FtpCallback() {
        //升级状态回调
        @Override
        public void ftpStatusCallback(int errno) {
            // Replies that arrive after the upgrader field was cleared are dropped, and any errno
            // other than 1 ends here without a prompt.
            if (rsDeviceFtpGrade == null) return;
            //有新版本
            if (1 != errno) return;

            //提示用户升级

            mLiveVideoViewLayout.post(new Runnable() {
                @Override
                public void run() {
                    // The recorder's reply can come after the screen was left.
                    if (!isAdded()) return;
                    showFTPDialog();
                }
            });
        }

        // Upgrade progress is not shown on this screen.
        @Override
        public void ftpProgressCallback(int progress, int status) {

        }
    };

    /**
     * Web port of the device, cached together with ipAddr by getCastUrl between casts; 0 means it
     * is not yet known, which forces a query even for IP-type addresses.
     */
    private int castPort;
    private ProcessHandler mHandler;
    /**
     * Grid slot index to channel, rebuilt by getChannels from the saved channelNos string and
     * handed to mLiveGridAdapter.replaceMapData.
     */
    private Map<Integer, RSChannel> restoreChannelMap = new HashMap<>();
    private String ipAddr = "";
    private ProgressDialog mProgressDialog;
    private Disposable mRxBusDisposable;
    private LayoutInflater mInflater;
    private FragmentCallback ifragmentCallBack;
    private LiveClickListener mClickListener;
    private ViewGroup mContainer;
    /**
     * Primary key of the device that getCastUrl last queried; while the next channel belongs to
     * the same device, the cached ipAddr and castPort are reused without a new query.
     */
    private long lastDevicePkey = -1;
    private FlingDeviceView mFlingDeviceView;
    private FaceIntelligenceView faceIntelligenceView;

    /**
     * With an empty arguments Bundle, onResume takes the restore path; callers that put flags such
     * as KEY_RECREATE into the arguments send the first onResume through operationArguments
     * instead.
     */
    public static LiveFragment newInstance() {
        Bundle args = new Bundle();
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The Dagger graph is built only for a MainActivity host. The fragment is injected first
     * because the next four calls pass its freshly injected view models in to receive their own
     * dependencies; reversing the order would pass nulls.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (FragmentCallback) context;

            UtilComponent utilComponent = DaggerUtilComponent.builder().utilModule(new UtilModule(context)).build();
            LiveComponent liveComponent = DaggerLiveComponent.builder().utilComponent(utilComponent).liveModule(new LiveModule(context)).build();
            liveComponent.injectLiveFragment(this);
            liveComponent.injectLiveViewModel(mLiveViewModel);
            liveComponent.injectStreamTypeViewModel(mStreamTypeViewModel);
            liveComponent.injectFishEyeViewModel(mFishEyeViewModel);
            liveComponent.injectTalkViewModel(mTalkViewModel);
        }
    }

    /**
     * Dropping the activity references here keeps the fragment from holding a detached activity;
     * methods that run later check mainActivity for null.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }

    /**
     * Inflates only the binding for the current orientation, so exactly one of mBindingView and
     * mLandBindView is set here, and code that reads one of them checks orientation or null first.
     * Without a MainActivity host it returns no view, and onActivityCreated also returns early.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mInflater = inflater;
        mContainer = container;
        if (mainActivity == null) {
            LogUtils2.i(TAG, "mainActivity is null");
            return null;
        }
        mCastContext = mainActivity.getCastContext();
        mProgressDialog = new ProgressDialog(mainActivity);
        mProgressDialog.setCancelable(false);
        if (ScreenUtils.isPortrait()) {
            LogUtils2.i(TAG, "onCreateView port");
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_frag, container, false);
            mConstraintLayout = mBindingView.constraint;
            mLiveVideoViewLayout = mBindingView.frameLive;
            return mBindingView.getRoot();
        } else {
            LogUtils2.i(TAG, "onCreateView land");
            mLandBindView = DataBindingUtil.inflate(inflater, R.layout.live_frag_land, container, false);
            mConstraintLayout = mLandBindView.constraint;
            mLiveVideoViewLayout = mLandBindView.frameLive;
            return mLandBindView.getRoot();
        }
    }

    /**
     * Paired with onStop: the Cast session listener and the EventBus and RxBus subscriptions exist
     * only between these two calls, and EventBus refuses a second registration of the same
     * subscriber.
     */
    @Override
    public void onStart() {
        LogUtils2.d(TAG, "onStart: ");
        if (ProductFactory.current.isEnableCast()) {
            if (mCastContext != null) {
                mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
            }
        }
        registerEvent();
        super.onStart();
    }

    /**
     * Registration here is undone in onPause in the same groups. It relies on onActivityCreated
     * having built mRSGridView, mLiveGridAdapter and mDevRecycler, and, when casting is enabled,
     * mFlingManager.
     */
    @Override
    public void onResume() {
        LogUtils2.d(TAG, "onResume: ");
        super.onResume();
        setScreenSensor();
        mRSGridView.registerEvent();
        mLiveViewModel.setLoadInterface(this);
        mLiveViewModel.registerEvent();
        if (streamTypeView != null) {
            streamTypeView.registerEventBus();
        }
        addPropertyChangedCallback();
        mRSGridView.setmRSGridAdapterInterface(mLiveGridAdapter);
        setHWDecodeStatus();
        addLiveVideoInterface();
        setDefaultSplitSrc();
        groupRepostiory.updateDefaultGroup(mainActivity);
        // Posted so that it runs after the list has been laid out; the device tutorial is shown
        // when at least one device row exists, otherwise the basic one, and landscape shows
        // neither.
        mDevRecycler.post(new Runnable() {
            @Override
            public void run() {
                if (ScreenUtils.isLandscape()) {
                    return;
                }
                if (mainActivity == null) {
                    return;
                }
                if (mLiveDeviceItems.size() > 0) {
                    LiveTutorialView.showLiveDeviceTutorialView(mainActivity);
                } else {
                    LiveTutorialView.showBasicTutorialView(mainActivity);
                }
            }
        });
        // A new resume never starts with the split chooser marked open, since panels are rebuilt
        // rather than kept across a pause.
        isShowSplit = false;
        Bundle bundle = getArguments();
        // Non-empty arguments are consumed once by operationArguments, which clears them, so later
        // resumes fall through to restoreLiveData.
        if (bundle != null && bundle.size() > 0) {
            operationArguments();
        } else {
            LogUtils2.d(TAG, "restoreLiveData");
            restoreLiveData();
        }
        if (ScreenUtils.isPortrait()) {
            if (mBindingView != null) {
                initBadge(getActivity(), mBindingView.include.ivTitleMenu);
            }
        }
        // The cast state listener and the fling discovery run only while resumed; onPause removes
        // the listener and stops FlingManager.
        if (ProductFactory.current.isEnableCast()) {
            if (mCastContext != null) {
                mCastContext.addCastStateListener(this);
            }
            mFlingManager.setFlingListener(this);
            mFlingManager.start();
        }
        // 显示设备固件升级提醒
        if (ProductFactory.current.isSupportUpgradeFTP()) {
            // The FTP check repeats on every resume until the user answers "no" in showFTPDialog,
            // which stores true under this key.
            boolean isFirstTip = SpUtils.getBoolean(mainActivity, "firstEnterToCheckFtpVersion", false);
            if (!isFirstTip) {
                checkDeviceFtpUpgrade();
            }
        }
    }

    /**
     * Undoes onResume: the grid and view model stop receiving events, property callbacks are
     * removed and the grid forgets its adapter interface, so no callback reaches views that are
     * not on screen.
     */
    @Override
    public void onPause() {
        LogUtils2.d(TAG, "onPause: >>>>>>>");
        super.onPause();
        mRSGridView.unRegisterEvent();
        mLiveViewModel.setLoadInterface(null);
        mLiveViewModel.unRegisterEvent();
        if (streamTypeView != null) {
            streamTypeView.unRegisterEventBus();
        }
        removePropertyChangedCallback();
        mRSGridView.destroyRSGridAdapterInterface();
        if (ProductFactory.current.isEnableCast()) {
            mFlingManager.setFlingListener(null);
            mFlingManager.stop();
            if (mCastContext != null) {
                mCastContext.removeCastStateListener(this);
            }
        }
    }

    /**
     * Saves the grid layout before stopAllPlay, so the saved channel string still describes the
     * tiles that were playing; closeView only starts the exit animation, and the panel is removed
     * when it ends.
     */
    @Override
    public void onStop() {
        LogUtils2.d(TAG, "onStop: >>>>>>>>");
        unRegisterEvent();
        closeView();
        mLiveViewModel.clearILiveVideoInterface();
        saveLiveData();
        closeTalk();
        if (ProductFactory.current.isEnableCast()) {
            if (mCastContext != null) {
                mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
            }
        }

        LogUtils2.d(TAG, "onStop, ==== mLiveViewModel.stopAllPlay");
        if (ProductFactory.current.isEnableCast()) {
            // 将投放视重置
            if (mLiveViewModel.mVideoViewModel.get() != null) {
                mLiveViewModel.isFlingConnected.set(false);
                mLiveViewModel.mVideoViewModel.get().isFlingConnected.set(false);
            }
        }
        // false is passed on to stopAllPlay unchanged; its meaning lies in LiveViewModel.
        mLiveViewModel.stopAllPlay(false);
        super.onStop();
    }

    /**
     * Builds everything onResume needs. The portrait branch also wires the toolbar and the drawer
     * swipe; landscape disables the drawer swipe and uses a transparent status bar.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mainActivity == null) {
            LogUtils2.i(TAG, "mainActivity is null");
            return;
        }
        //  设置设备告警水印
        if (ProductFactory.current.isAlarmIcon()) {
            mLiveViewModel.viewStatus.isShowAlarm.set(true);
        }
        initHandler();
        // With no groups stored yet, a default group is created before the list and grid are
        // built.
        if (groupRepostiory.getList().size() == 0) {
            groupRepostiory.setDefaultGroup(getActivity());
        }
        if (ScreenUtils.isPortrait()) {
            StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
            mBindingView.setViewmodel(mLiveViewModel);
            mBindingView.setClickListener(getClickListener());
            mLiveViewModel.viewStatus.landLayout.set(false);
            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);
        } else {
            mLandBindView.setViewmodel(mLiveViewModel);
            mainActivity.onDrawerSlideOpenAble(false);
            mLiveViewModel.viewStatus.landLayout.set(true);
            StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.trans_bg), false);
        }


        //侧边栏
        initRecyclerView();
        // The grid view is created in code and kept across orientation changes; only its parent
        // frame is replaced.
        mRSGridView = new RSGridView(mainActivity);
        mRSGridView.setBackgroundColor(getResources().getColor(R.color.black));
        mLiveGridAdapter = new LiveGridAdapter(getActivity(), new ArrayList<>(), mLiveViewModel);
        mLiveViewModel.setLiveGridAdapter(mLiveGridAdapter);
        mLiveViewModel.setCastChannelInterface(this);
        mLiveGridAdapter.notifyDataSetChanged();
        if (ScreenUtils.isPortrait()) {
            // In portrait the grid spans the screen width, and its height is computed by
            // AspectRatioUtils from the saved configVideoAspectRatio setting (default 1) and that
            // width; landscape lets it fill the frame.
            int videoWidth = ScreenUtils.getScreenWidth();
            int videoHeight = AspectRatioUtils.getAspectRatio(SpUtils.getInt(mainActivity, "configVideoAspectRatio", 1), videoWidth);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, videoHeight);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
        }


        //底部工具栏和边距
        setBottomToolbarHeight();

        //PTZ
        initPtzViewModel();

        // APP用户使用评分
        if (ProductFactory.current.enableEvaluateAppScore()) {
            evaluateAppScore();
        }
        // mFlingManager is only created when casting is enabled, and onResume and onPause touch it
        // only under the same flag.
        if (ProductFactory.current.isEnableCast()) {
            mFlingManager = FlingManager.getInstance(getActivity());
            mFlingManager.setFlingListener(this);
        }
    }

    /**
     * Any exception while setting up the Cast button is caught and reported with a toast, and the
     * title and icons are still set afterwards. The button is shown unless the Cast state is
     * NO_DEVICES_AVAILABLE.
     */
    private void setUpToolBar(View view) {
        mCastBtn = view.findViewById(R.id.cast_btn);
        try {
            if (ProductFactory.current.isEnableCast()) {
                if (mCastContext != null) {
                    CastButtonFactory.setUpMediaRouteButton(mainActivity.getApplicationContext(),
                            mCastBtn);
                    LogUtils2.i(TAG, "castState" + mCastContext.getCastState());
                    showCastBtn(mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
                }
            }
        } catch (Exception e) {
            ToastUtils.showShort("error: please install google service");
        }
        changeToolbar(mLiveViewModel.mLiveTitleText.get(), R.drawable.ic_menu, R.drawable.ic_favor_white);
    }

    /**
     * @param title 标题
     * @param menuIcon 左侧图标
     * @param nextIcon 右侧图标
     */
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    private void changeToolbar(String title, int menuIcon, int nextIcon) {
        // Writes to mBindingView only, so this must run with the portrait layout inflated, as both
        // callers ensure.
        mBindingView.include.tvTitle.setText(title);
        if (menuIcon > 0) {
            mBindingView.include.ivTitleMenu.setImageDrawable(getResources().getDrawable(menuIcon));
            mBindingView.include.ivTitleMenu.setVisibility(View.VISIBLE);
        } else {
            mBindingView.include.ivTitleMenu.setVisibility(View.GONE);
        }
        // An icon id of 0 or less hides that icon; the favourite icon also needs the product to
        // use favourite groups.
        if (nextIcon > 0 && ProductFactory.current.isUseFavoriteGroup()) {
            mBindingView.include.ivTitleNext.setImageDrawable(getResources().getDrawable(nextIcon));
            mBindingView.include.ivTitleNext.setVisibility(View.VISIBLE);
        } else {
            mBindingView.include.ivTitleNext.setVisibility(View.GONE);
        }
    }

    /**
     * APP使用评分
     */
    private void evaluateAppScore() {
        //先读取渠道配置的版本。最新的版本才能弹出评分。
        int latestVersion = MetaDataUtils.getMetaIntValue(mainActivity, "SCORE_VERSION_CODE");
        //只弹一次，如果已经达到过。就不弹了。
        if (latestVersion > SpUtils.getInt(mainActivity, "evaluateVersionCode", 0)) {
            //读取安装时间
            long installDate = SpUtils.getLong(mainActivity, "installDate", 0);
            // 7 * 2 * 24 * 60 * 60 * 1000 is 1,209,600,000 ms, fourteen days, which still fits in
            // an int before being added to the long. With no saved installDate the sum stays far
            // in the past, so the prompt is due at once.
            installDate += 7 * 2 * 24 * 60 * 60 * 1000;
            if (System.currentTimeMillis() > installDate) {
                showEvaluateDialog(latestVersion);
            }
        }
    }


    //设备列表 RecyclerView 初始化
    private void initRecyclerView() {
        // Called again from onConfigurationChanged with a freshly inflated layout, so each run
        // builds a new adapter and decoration for the new RecyclerView while reusing
        // mLiveDeviceItems.
        if (ScreenUtils.isPortrait()) {
            mDevRecycler = mBindingView.rlDevChannelLayout.recycler;
        } else {
            mDevRecycler = mLandBindView.rlDevChannelLayout.recycler;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mDevRecycler.setLayoutManager(layoutManager);
        // item之间分割线
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDevRecycler.addItemDecoration(mDividerItemDecoration);
        // adapter
        mAdapter = new LiveDeviceExpandableAdapter(initDeviceItems());
        // setAdapter comes before expandItem0, which expands row 0 through mAdapter.
        mDevRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(onItemClickListener);
        // 展开 item
        expandItem0();
        // 加入属性监听
        addCallbacks();
    }

    /**
     * Rebuilds one device row per repository device, each holding one child row per channel. When
     * the list already held rows, their property callbacks are unregistered first, since those
     * rows are dropped; the caller must call addCallbacks on the new ones.
     */
    private List<MultiItemEntity> initDeviceItems() {
        if (ObjectUtils.isEmpty(mLiveDeviceItems)) {
            mLiveDeviceItems = new ArrayList<>();
        } else {
            // 解绑当前callback
            clearCallbacks();
        }
        // The same list instance is cleared and refilled, so an adapter that already holds it sees
        // the new rows after setNewData.
        mLiveDeviceItems.clear();

        List<RSDevice> dev = DeviceRepostiory.INSTANCE.getList();
        LogUtils2.e(TAG, "initDeviceItems");
        if (ObjectUtils.isNotEmpty(dev)) {
            for (RSDevice d : dev) {
                LiveDeviceItem item = new LiveDeviceItem();
                item.setRsDevice(d);
                item.setDeviceItemInterface(mLiveViewModel);
                item.setDeviceStatusCallback(deviceStatusCallback);
                List<RSChannel> channels = d.getChannelList();
                if (ObjectUtils.isNotEmpty(channels)) {
                    for (RSChannel c : channels) {
                        LiveChannelItem subItem = new LiveChannelItem();
                        subItem.setChannel(c);
                        subItem.setChannelItemInterface(mLiveViewModel);
                        item.addSubItem(subItem);
                    }
                }
                mLiveDeviceItems.add(item);
            }
        }

        return mLiveDeviceItems;
    }

    /**
     * Opens the channel rows only when exactly one device exists and it is connected; with zero or
     * several devices the list stays collapsed. firstDeviceCallback calls this again when the
     * single device's connection flag changes.
     */
    private void expandItem0() {
        LogUtils2.e(TAG, "expandItem0");
        if (DeviceRepostiory.INSTANCE.getList().size() != 1) {
            return;
        }
        // Safe to read index 0 because the device count was just checked to be one and
        // initDeviceItems builds one row per device.
        LiveDeviceItem liveDeviceItem = (LiveDeviceItem) mLiveDeviceItems.get(0);
        boolean isConnected = DeviceRepostiory.INSTANCE.getList().get(0).isConnected.get();
        if (isConnected) {
            mAdapter.expand(0);
            liveDeviceItem.mExpanded.set(true);
        }
    }

    /**
     * Must run after every initDeviceItems so that each device and channel row listens to its
     * model again; clearCallbacks undoes exactly this set.
     */
    private void addCallbacks() {
        if (ObjectUtils.isNotEmpty(mLiveDeviceItems)) {
            LogUtils2.e(TAG, "addCallbacks");
            for (int i = 0; i < mLiveDeviceItems.size(); i++) {
                MultiItemEntity item = mLiveDeviceItems.get(i);
                if (item instanceof LiveDeviceItem) {
                    LiveDeviceItem deviceItem = (LiveDeviceItem) item;
                    deviceItem.registerPropertyCallback();
                    List<LiveChannelItem> subItems = deviceItem.getSubItems();
                    if (ObjectUtils.isNotEmpty(subItems)) {
                        for (LiveChannelItem channelItem : subItems) {
                            channelItem.registerPropertyCallback();
                        }
                    }
                }
            }
        }

        // The connection watch is only attached in the single-device case, matching the case in
        // which expandItem0 acts.
        if (ObjectUtils.isNotEmpty(DeviceRepostiory.INSTANCE.getList()) && DeviceRepostiory.INSTANCE.getList().size() == 1) {
            DeviceRepostiory.INSTANCE.getList().get(0).isConnected.addOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * Mirror of addCallbacks, used before the rows are rebuilt and in onDestroyView, so that no
     * row keeps a callback registered on a model after it is discarded.
     */
    private void clearCallbacks() {
        if (ObjectUtils.isNotEmpty(mLiveDeviceItems)) {
            LogUtils2.e(TAG, "clearCallbacks");
            for (int i = 0; i < mLiveDeviceItems.size(); i++) {
                MultiItemEntity item = mLiveDeviceItems.get(i);
                if (item instanceof LiveDeviceItem) {
                    LiveDeviceItem deviceItem = (LiveDeviceItem) item;
                    deviceItem.unRegisterPropertyCallback();
                    List<LiveChannelItem> subItems = deviceItem.getSubItems();
                    if (ObjectUtils.isNotEmpty(subItems)) {
                        for (LiveChannelItem channelItem : subItems) {
                            channelItem.unRegisterPropertyCallback();
                        }
                    }
                }
            }
        }
        // Removes firstDeviceCallback only if the device count is still one; removing a callback
        // that was never added is allowed by the observable.
        if (ObjectUtils.isNotEmpty(DeviceRepostiory.INSTANCE.getList()) && DeviceRepostiory.INSTANCE.getList().size() == 1) {
            DeviceRepostiory.INSTANCE.getList().get(0).isConnected.removeOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * versionCode is the channel-configured score version; answering yes stores it, so
     * evaluateAppScore stays quiet until a higher version is configured.
     */
    private void showEvaluateDialog(final int versionCode) {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mainActivity, 1);
        builder.setTitle("").setMessage(getString(R.string.LIVE_EVALUATE_LIKE)).setCancelable(false).addAction(0, R.string.LIVE_EVALUATE_LATER, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                // "Later" resets installDate to now, which delays the next prompt by another
                // fourteen days.
                SpUtils.setLong(mainActivity, "installDate", System.currentTimeMillis());
                dialog.dismiss();
            }
        }).setLeftAction(R.string.LIVE_EVALUATE_YES, 0, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                // The version is stored before the store page opens, so the prompt is not shown
                // again even if the store cannot be opened.
                SpUtils.setInt(mainActivity, "evaluateVersionCode", versionCode);
                dialog.dismiss();
                AppStoreUtils.openAppStore(LiveFragment.this.getContext(), "com.provue.client");
            }
        });
        builder.show();
    }

    /**
     * In landscape the bottom tools are shown and their hide timer starts. The toolbar's Y is read
     * in a posted task because it is only known after layout; the view model receives it as the
     * bottom toolbar's top.
     */
    private void setBottomToolbarHeight() {
        if (ScreenUtils.isLandscape()) {
            //全屏状态图标隐藏
            startTimerToHideLandTool();
        }
        LinearLayout bottomLayout;
        if (ScreenUtils.isLandscape()) {
            bottomLayout = mLandBindView.bottomToolbar.llLiveTool;
        } else {
            bottomLayout = mBindingView.bottomToolbar;
        }
        if (bottomLayout != null) {
            bottomLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (bottomLayout != null) {
                        mLiveViewModel.setBottomToolbarTop((int) (bottomLayout.getY()));
                    } else {
                        LogUtils2.i(TAG, "bottomLayout is null");
                    }
                }
            });
        }
    }

    /**
     * 注册广播
     */
    public void registerEvent() {
        // Called from onStart and undone in unRegisterEvent from onStop; the RxBus subscription is
        // only made when the product enables notification settings on the live screen.
        EventBus.getDefault().register(this);
        initNotificationRXBus();
    }

    /**
     * 注销广播
     */
    public void unRegisterEvent() {
        // Both parts are guarded, so a stop without a matching start does not fail.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mRxBusDisposable != null) {
            mRxBusDisposable.dispose();
        }

    }

    /**
     * Only styles 1, 4, 6, 8, 9 and 16 are applied to the grid; other values are ignored. After
     * applying, showSplitView is called, which opens the chooser when it is closed and closes the
     * open panel otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveSplitViewModelEvent liveSplitViewModelEvent) {
        int splitViewStyle = liveSplitViewModelEvent.getEventType();
        switch (splitViewStyle) {
            case 1:
            case 4:
            case 6:
            case 8:
            case 9:
            case 16:
                mLiveGridAdapter.setShowView(splitViewStyle, true, false);
                showSplitView();
                break;
            default:
                break;
        }
    }

    /**
     * Type 1 opens or toggles the talk panel, 3, 4 and 2 start, stop and reset its timer when the
     * panel exists, and 5 ends a device talk; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveTalkViewModelEvent event) {
        int type = event.getEventType();
        if (type == 1) {
            showTalkView();
        } else if (type == 3) {
            if (talkView != null) {
                talkView.startChronometer();
            }
        } else if (type == 4) {
            if (talkView != null) {
                talkView.stopChronometer();
            }

        } else if (type == 2) {
            if (talkView != null) {
                talkView.resetChronometer();
            }

        } else if (type == 5) {
            mLiveViewModel.closeDevTalk();
        }
    }

    /**
     * Only type 1 toggles the fisheye panel; startInAnim itself posts type 2 once the panel is
     * attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveFishEyeViewModelEvent liveFishEyeViewModelEvent) {
        int type = liveFishEyeViewModelEvent.getEventType();
        if (type == 1) {
            showFishEyeView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LivePtzViewEvent livePtzViewEvent) {
        int type = livePtzViewEvent.getEventType();
        if (type == 1) {
            showPtzToolView();
        }
    }

    /**
     * Maps video-tile events to panels and actions: 3 PTZ, 5 stream type, 0 fisheye, 8 split, 9
     * channel talk, 10 close, 11 playback, 12 group, 17 face and 19 remote settings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveVideoViewViewModelEvent liveVideoViewViewModelEvent) {
        int type = liveVideoViewViewModelEvent.getEventType();
        if (type == 3) {
            showPtzToolView();
        } else if (type == 5) {
            showStreamTypeView();
        } else if (type == 0) {
            showFishEyeView();
        } else if (type == 8) {
            // The event data must be a Boolean here; a false value marks the split chooser as open
            // so that the showSplitView call below closes the current panel instead.
            boolean isMultil = (Boolean) liveVideoViewViewModelEvent.getData();
            if (!isMultil) {
                isShowSplit = true;
            }
            showSplitView();
        } else if (type == 9) {
            // Channel talk: isDeviceTalk is cleared before the permission check, so doTalk opens
            // the talk panel instead of starting device talk.
            isDeviceTalk = false;
            LiveFragmentPermissionsDispatcher.doTalkWithPermissionCheck(this);
        } else if (type == 10) {
            closeView();
        } else if (type == 11) {
            intent2PlayBack();
        } else if (type == 12) {
            // 打开分组设置 view
            showGroupView();
        } else if (type == 17) {
            LogUtils2.d(TAG, "======>> EVENT_TYPE_FACE");
            showFaceView();
        } else if (type == 19) {
            remoteSetting();
        }
    }

    private void showFaceView() {
        if (mLiveViewModel != null) {
            mLiveViewModel.showFaceView();
        }
    }

    /**
     * Type 1 closes any panel and then sets the fling flag from whether FlingManager holds a
     * current device; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(FlingEvent flingEvent) {
        int eventType = flingEvent.getEventType();
        if (eventType == 1) {
            closeView();
            if (FlingManager.getInstance(mainActivity).getCurrentDevice() != null) {
                mLiveViewModel.isFlingConnected.set(true);
            } else {
                mLiveViewModel.isFlingConnected.set(false);
            }
        }
    }

    /**
     * Rebuilding drops the old rows' callbacks inside initDeviceItems, and addCallbacks attaches
     * them to the new rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UserEvent event) {
        // A login that ends after the list was built stores its device's channels: the list takes them.
        if (event.getEventType() == RSDefine.EventType.ChannelListUpdate) {
            mAdapter.setNewData(initDeviceItems());
            addCallbacks();
        }
    }

    /**
     * Only type 1 opens the face panel; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(FaceIntelligenceViewModelEvent event) {
        int type = event.getEventType();
        if (type == 1) {
            showFaceIntelligenceView();
        }
    }

    /**
     * Delivered on the main thread because the handler shows dialogs and toasts. Start shows the
     * progress dialog, end closes it with a success or failure message chosen from a Boolean
     * payload, and a toast event shows its payload only when it is a String.
     */
    private void initNotificationRXBus() {
        if (!ProductFactory.current.isShowNfSettingInLive()) {
            return;
        }
        mRxBusDisposable = RxBus.getInstance().register(ActionEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ActionEvent>() {
            @Override
            public void accept(ActionEvent actionEvent) throws Exception {
                if (RSDefine.ActionEventType.StartProcessDevicePush.equals(actionEvent.getEventType())) {
                    showProgressDialog();
                } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(actionEvent.getEventType())) {
                    // The end event's payload must be a Boolean; a null or other type would fail
                    // at the cast or at unboxing.
                    Boolean object = (Boolean) actionEvent.getObject();
                    hideProgressDialogWithMsg(object ? getString(R.string.NOTIFICATIONS_PUSH_SUCCEED) : getString(R.string.NOTIFICATIONS_PUSH_FAILED));
                } else if (RSDefine.ActionEventType.ShowToast.equals(actionEvent.getEventType())) {
                    Object object = actionEvent.getObject();
                    if (object instanceof String) {
                        ToastUtils.showLong((String) object);
                    }
                }
            }
        });
    }

    /**
     * 显示等待框
     */
    private void showProgressDialog() {
        // Checking isShowing keeps repeated start events from showing the dialog twice.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 隐藏等待框
     */
    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private void hideProgressDialogWithMsg(String message) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss(message);
        }
    }

    /**
     * Added in onResume and removed in onPause, so title changes and talk-permission requests only
     * reach the fragment while it is resumed.
     */
    private void addPropertyChangedCallback() {
        //标题
        mLiveViewModel.mLiveTitleText.addOnPropertyChangedCallback(mTitleChangedCallback);
        mLiveViewModel.talkPermissionObservable.addOnPropertyChangedCallback(mDeviceTalkPermissionCallback);
    }

    private void removePropertyChangedCallback() {
        //标题
        mLiveViewModel.mLiveTitleText.removeOnPropertyChangedCallback(mTitleChangedCallback);
        mLiveViewModel.talkPermissionObservable.removeOnPropertyChangedCallback(mDeviceTalkPermissionCallback);
    }

    /**
     * 设备升级需要检查
     */
    private void checkDeviceFtpUpgrade() {
        // Only the first device that supports FTP update is checked, and the return inside the
        // loop stops after it; the upgrader is created once, so later checks stay bound to that
        // first device.
        List<RSDevice> list = devRepository.getList();
        if (list == null || list.size() == 0) return;
        for (int i = 0; i < list.size(); i++) {
            RSDevice rsDevice = list.get(i);
            if (rsDevice == null || !rsDevice.isSupportFTPUpdate()) {
                continue;
            }
            if (rsDeviceFtpGrade == null) {
                rsDeviceFtpGrade = new FtpUpgrader(rsDevice, ftpCallback);
            }
            rsDeviceFtpGrade.checkDeviceFtpNewVersion();
            return;
        }
    }

    /**
     * Called on the main thread from the posted task in ftpCallback. "No" stores the flag that
     * stops further checks in onResume; "yes" starts the upgrade on the stored upgrader.
     */
    public void showFTPDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mainActivity, 1);
        builder.setTitle("").setMessage(getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION)).setCancelable(false).addAction(0, getString(R.string.LIVE_FTP_GRADE_DIALOG_NO), 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                SpUtils.setBoolean(mainActivity, "firstEnterToCheckFtpVersion", true);
                dialog.dismiss();
            }
        }).setLeftAction(0, getString(R.string.LIVE_FTP_GRADE_DIALOG_YES), 0, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
                if (rsDeviceFtpGrade == null) {
                    return;
                }
                // The upgrader may have been cleared while the dialog was open, so it is checked
                // again before use.
                rsDeviceFtpGrade.upgradeFtp();
            }
        });
        builder.show();
    }


    private void setScreenSensor() {
        // On the very first visit only the flag is stored and the orientation request is left as
        // it is; from the second visit on, the orientation is released to UNSPECIFIED.
        boolean isFirstEnter = SpUtils.getBoolean(mainActivity, "firstEnterLive", true);
        if (!isFirstEnter) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            SpUtils.setBoolean(mainActivity, "firstEnterLive", false);
        }
    }

    /**
     * The split button icon is reset to its default whenever a non-split panel opens or a resume
     * happens.
     */
    private void setDefaultSplitSrc() {
        mLiveViewModel.viewStatus.splitSrc.set(R.drawable.ic_split);
    }

    /**
     * 判断打开方式
     */
    private void operationArguments() {
        // Alarm and server-list entries play the Serializable channel list passed in
        // "playChannels", if present; KEY_RECREATE runs the launch configuration instead. Other
        // arguments only get cleared.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getBoolean("fromAlramInto") || bundle.getBoolean("fromServerListInto")) {
                List<RSChannel> playChannels = (List<RSChannel>) bundle.getSerializable("playChannels");
                if (playChannels != null) {
                    mLiveViewModel.playByChannels(playChannels);
                }
            } else if (bundle.getBoolean(KEY_RECREATE)) {
                firstInLive();
            }
        }

        // Clearing the arguments makes this a one-time path: the next onResume sees no Bundle and
        // restores the saved layout.
        setArguments(null);
    }

    /**
     * Argument flag read by operationArguments to run the launch configuration in firstInLive.
     */
    public static final String KEY_RECREATE = "KEY_RECREATE";

    /**
     * Applies the saved launch setting, defaulting to the product's launch type: 1 plays every
     * channel of the group stored under configLaunchGroupId, 2 plays all channels of the device
     * stored under configLaunchDeviceId, 3 restores the saved grid as restoreLiveData does, and
     * other values do nothing.
     */
    private void firstInLive() {
        int launchType = SpUtils.getInt(mainActivity, "configLaunch", ProductFactory.current.getDefaultLaunchType());
        List<RSChannel> channelList;
        switch (launchType) {
            case 1:
                // A missing or deleted group, like a missing device in case 2, returns without
                // playing anything, leaving the grid as it was.
                long lastGroupId = SpUtils.getLong(mainActivity, "configLaunchGroupId", -1);
                RSGroup rsGroup = GroupRepostiory.INSTANCE.getGroupById(lastGroupId);
                if (rsGroup == null) {
                    return;
                }
                channelList = mLiveViewModel.getChannelList(rsGroup);
                mLiveViewModel.playByChannels(channelList);
                break;
            case 2:
                long lastDeviceId = SpUtils.getLong(mainActivity, "configLaunchDeviceId", -1);
                RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(lastDeviceId);
                if (rsDevice == null) {
                    return;
                }
                channelList = rsDevice.getChannelList();
                mLiveViewModel.playByChannels(channelList);
                break;
            case 3:
                // Same keys and defaults that saveLiveData writes: split mode 1, previous view 1,
                // page 0 and tile 0 when nothing was saved.
                int splitMode = SpUtils.getInt(mainActivity, "splitMode", 1);
                int preSplitMode = SpUtils.getInt(mainActivity, "previousShowView", 1);
                int currentPage = SpUtils.getInt(mainActivity, "currentPage", 0);
                int currentIndex = SpUtils.getInt(mainActivity, "currentIndex", 0);
                String allChannelNos = SpUtils.getString(mainActivity, "channelNos", "");
                getChannels(allChannelNos);
                // Nothing is restored when no channel entry could be parsed, so an empty saved
                // string leaves the grid untouched.
                if (restoreChannelMap.size() > 0) {
                    mLiveGridAdapter.replaceMapData(restoreChannelMap);
                    mRSGridView.scrollToPage(currentPage);
                    mRSGridView.setVideoViewSelected(currentIndex);
                    mLiveGridAdapter.setShowView(splitMode, true, false);
                    mLiveGridAdapter.setPreShowView(preSplitMode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the grid state saved by saveLiveData in onStop. Channels are placed first, then the
     * page and selected tile are set, and the split mode last; an empty channel map leaves the
     * grid untouched.
     */
    private void restoreLiveData() {
        // 仅当应用包名与指定渠道包名一致时按启动配置加载
        if ("com.provue.client".equals("com.client.dayzip")) {
            firstInLive();
        } else {
            int splitMode = SpUtils.getInt(mainActivity, "splitMode", 1);
            int preSplitMode = SpUtils.getInt(mainActivity, "previousShowView", 1);
            int currentPage = SpUtils.getInt(mainActivity, "currentPage", 0);
            int currentIndex = SpUtils.getInt(mainActivity, "currentIndex", 0);
            String allChannelNos = SpUtils.getString(mainActivity, "channelNos", "");
            getChannels(allChannelNos);
            if (restoreChannelMap.size() > 0) {
                mLiveGridAdapter.replaceMapData(restoreChannelMap);
                mRSGridView.scrollToPage(currentPage);
                mRSGridView.setVideoViewSelected(currentIndex);
                mLiveGridAdapter.setShowView(splitMode, true, false);
                mLiveGridAdapter.setPreShowView(preSplitMode);
            }
        }
    }

    /**
     * 解析channels
     */
    private void getChannels(String allChannelNos) {
        // The map is cleared first so slots from an earlier restore do not mix with this one, and
        // an empty string (no channel was playing) restores none.
        restoreChannelMap.clear();
        if ("".equals(allChannelNos) || allChannelNos == null) {
            return;
        }
        // The saved string holds ";"-separated "channelKey:index" pairs; for example "12:0;15:3"
        // maps slot 0 to the channel with key 12 and slot 3 to the channel with key 15, and empty
        // pieces between separators are skipped.
        String[] channelNosArr = allChannelNos.split(";");
        if (channelNosArr.length > 0) {
            for (String channelNors : channelNosArr) {
                if ("".equals(channelNors) || channelNors == null) {
                    continue;
                }
                String[] channelNorArr = channelNors.split(":");
                // An entry whose key or index is not a number is skipped and the remaining entries
                // are still read.
                try {
                    long channelKey = Long.parseLong(channelNorArr[0]);
                    int index = Integer.parseInt(channelNorArr[1]);
                    // The key is resolved in the device store as it is now, so the channel found
                    // is the current object for that key.
                    RSChannel channel = devRepository.getChannelByChannelKey(channelKey);
                    restoreChannelMap.put(index, channel);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The listener is created once and reused, so re-inflating the layout in
     * onConfigurationChanged binds the same instance.
     */
    private LiveClickListener getClickListener() {
        if (mClickListener == null) {
            mClickListener = new LiveClickListener() {
                @Override
                public void onClickMenu() {
                    if (ifragmentCallBack != null) {
                        ifragmentCallBack.openDrawer(true);
                    }
                }

                @Override
                public void onClickFavor() {
                    showGroupView();
                }

                @Override
                public void onClickFling() {
                    showFlingView();
                }
            };
        }
        return mClickListener;
    }

    /**
     * Toggles the fling-device panel: it is shown, after refreshing its state via onResume, when
     * not attached, and a second tap closes it.
     */
    private void showFlingView() {
        if (mFlingDeviceView == null) {
            mFlingDeviceView = new FlingDeviceView(mainActivity);
        }
        if (mFlingDeviceView.getParent() == null) {
            mFlingDeviceView.onResume();
            showView(8);
        } else {
            closeView();
        }
    }

    /**
     * 进行回放
     */
    private void intent2PlayBack() {
        // A copy of the playing channels is posted as a sticky event before the playback screen
        // starts, so that screen can still receive it after it subscribes; 16 is passed as the
        // event type.
        List<RSChannel> channelList = mLiveGridAdapter.getPlayChannels();
        PlaybackEvent event = new PlaybackEvent<>(16);
        event.setData(new ArrayList<>(channelList));
        EventBus.getDefault().postSticky(event);
        startActivity(new Intent(requireActivity(), RemotePlayActivity.class));
    }

    /**
     * Pushes the panel mode to the selected tile's OpenGL surface, doing nothing when no tile,
     * video view or surface exists.
     */
    private void setOpenGLSurfaceShowMode(int showMode) {
        if (mLiveViewModel.mVideoViewModel.get() != null && mLiveViewModel.mVideoViewModel.get().getVideoView() != null && mLiveViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView() != null) {
            mLiveViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView().setShowMode(showMode);
        }
    }

    /**
     * Asks the host activity through FragmentCallback to switch to the "remote_setting" fragment;
     * nothing happens while detached.
     */
    private void remoteSetting() {
        if (ifragmentCallBack != null) {
            ifragmentCallBack.changeFragmentCallback("remote_setting", null);
        }
    }

    private void setLandRSGridViewLayoutParam(boolean full) {

        // In landscape an open side panel takes 4/10 of the screen width and the grid keeps 6/10;
        // on a 1920 px wide screen the grid becomes 1152 px and the panel 768 px. full=true gives
        // the whole width back.
        int width = ScreenUtils.getScreenWidth() * 6 / 10;

        FrameLayout.LayoutParams layoutParams;
        if (full) {
            layoutParams = new FrameLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = new FrameLayout.LayoutParams(width, ConstraintLayout.LayoutParams.MATCH_PARENT);
        }

        mRSGridView.setLayoutParams(layoutParams);
    }

    /**
     * 分屏
     */
    private void showSplitView() {
        // Acts as a toggle: the chooser opens only when it is not marked open and its container is
        // not attached; otherwise the current panel closes.
        if (mainActivity == null) {
            return;
        }
        if (splitView == null) {
            splitView = new SplitView(mainActivity);
        }
        if (mSplitContainerLayout == null) {
            mSplitContainerLayout = new RelativeLayout(mainActivity);
            mSplitContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }

        // clearChildView runs before showView and again inside it; the container's background is
        // set to transparent before it is shown.
        if (!isShowSplit && mSplitContainerLayout.getParent() == null) {
            clearChildView();
            mSplitContainerLayout.setBackgroundColor(0);
            showView(6);
        } else {
            closeView();
        }

    }

    /**
     * 分组选择
     */
    private void showGroupView() {
        // Without favourite groups in the product, neither the toolbar button nor event 12 opens
        // anything.
        if (!ProductFactory.current.isUseFavoriteGroup()) {
            return;
        }
        // content view
        if (groupChannelView == null) {
            groupChannelView = new GroupChannelView(mainActivity, mLiveViewModel);
            groupChannelView.setLiveViewModel(mLiveViewModel);
            mLiveViewModel.addILiveVideoInterface(groupChannelView);
        }
        // container
        if (mGroupContainerLayout == null) {
            mGroupContainerLayout = new RelativeLayout(mainActivity);
            mGroupContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        // An attached container means the group panel is open, so the same call closes it.
        if (mGroupContainerLayout.getParent() == null) {
            showView(3);
        } else {
            closeView();
        }
    }

    /**
     * 初始化参数并显示视图
     *
     * @param showMode 0 none 1 ptztoolview 2 fisheyeview 3 groupview 4 StreamTypeView 5 TalkView 6 SplitView 7 FaceIntelligenceView 8 FlingDeviceView
     */
    private void showView(final int showMode) {
        // Removing every panel first keeps only one panel on screen. In portrait the sizes come
        // from the current layout positions, so this must run after layout; onConfigurationChanged
        // posts its restore for that reason.
        clearChildView();
        ConstraintLayout.LayoutParams layoutParamsClose = null;
        RelativeLayout.LayoutParams layoutParams = null;
        ConstraintLayout.LayoutParams layoutParams2 = null;
        if (ScreenUtils.isLandscape()) {
            layoutParamsClose = new ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (showMode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getShowView());
                splitView.setLand(true);
            }
            // Landscape panels take 4/10 of the screen width and sit against the end edge, over
            // the full height.
            layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth() * 4 / 10, ConstraintLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams2 = new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth() * 4 / 10, ConstraintLayout.LayoutParams.MATCH_PARENT);
            layoutParams2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            if (showMode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getShowView());
                splitView.setLand(false);
            }
            // The dismiss layer spans from the top of the video frame to the top of the bottom
            // toolbar; with the frame top at 100 and the toolbar top at 1000 it is 900 px tall and
            // is anchored above the toolbar.
            int y = mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getTop();
            if (showMode == 8) {
                layoutParamsClose = new ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                layoutParamsClose.topToTop = R.id.include;
                layoutParamsClose.bottomToBottom = R.id.bottom_toolbar;
            } else {

                layoutParamsClose = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, y);
                layoutParamsClose.bottomToTop = R.id.bottom_toolbar;
            }
            // The panel fills the gap between the video bottom and the toolbar top, aligned to the
            // container's bottom; a video bottom at 400 and toolbar top at 1000 give a 600 px
            // panel.
            layoutParams = new RelativeLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getBottom());
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            int y2 = mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getBottom();
            layoutParams2 = new ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, y2);
            layoutParams2.topToBottom = R.id.frame_live;
            layoutParams2.bottomToTop = R.id.bottom_toolbar;
        }
        Animation animation;
        if (ScreenUtils.isLandscape()) {
            // The PTZ and fisheye panels shrink the landscape grid here; the group, stream-type
            // and talk panels do it in startInAnim, and closeView gives the width back for these
            // and the fling panel.
            if (showMode == 2 || showMode == 1) {
                setLandRSGridViewLayoutParam(false);
            }
            animation = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_in);
        } else {
            //竖屏 通道、分组选择使用从下向上拉起的动画
            animation = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_in);
        }
        // The split panel's fade-in is delayed by 100 ms after the slide starts; the PTZ and
        // fisheye tutorials wait until the slide has ended, so they appear over a settled panel.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (showMode == 6) {
                    splitView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (splitView != null) {
                                splitView.fadeInAnim();
                            }
                        }
                    }, 100);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (showMode == 1) {
                    LiveTutorialView.showPTZTutorialView(mainActivity);
                } else if (showMode == 2) {
                    LiveTutorialView.showFishEyesTutorialView(mainActivity);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // layoutParamsClose sizes the container, layoutParams the content view inside it.
        startInAnim(showMode, animation, layoutParamsClose, layoutParams, layoutParams2);
    }

    /**
     * 进场动画
     */
    private void startInAnim(int showMode, Animation animation, ConstraintLayout.LayoutParams layoutParamsClose, RelativeLayout.LayoutParams layoutParams, ConstraintLayout.LayoutParams layoutParams2) {
        // Each case adds the content to its container and the container to the root, then records
        // the mode through setShowMode; showView must have created the matching content view and
        // container first, except for stream type, whose view is created here when missing.
        switch (showMode) {
            case 1:
                mPtzToolContainerLayout.addView(ptzToolView, layoutParams);
                mConstraintLayout.addView(mPtzToolContainerLayout, layoutParamsClose);
                setShowMode(1);
                setDefaultSplitSrc();
                isShowSplit = false;
                ptzToolView.startAnimation(animation);
                break;
            case 2:
                mFishEyeContainerLayout.addView(fishEyeView, layoutParams);
                mConstraintLayout.addView(mFishEyeContainerLayout, layoutParamsClose);
                setShowMode(2);
                setDefaultSplitSrc();
                isShowSplit = false;
                // Type 2 is posted only once the fisheye panel is attached; the type 1 sent by
                // others is what opens it.
                EventBus.getDefault().post(new LiveFishEyeViewModelEvent(2));
                fishEyeView.startAnimation(animation);
                break;
            case 3:
                mGroupContainerLayout.addView(groupChannelView, layoutParams);
                mConstraintLayout.addView(mGroupContainerLayout, layoutParamsClose);
                // Group channels are refreshed each time the panel opens, and per-channel status
                // is shown only in landscape.
                groupChannelView.refreshGroupChannels();
                setDefaultSplitSrc();
                isShowSplit = false;
                setShowMode(3);
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                    groupChannelView.setChannelStatusVisible(true);
                } else {
                    groupChannelView.setChannelStatusVisible(false);
                }
                groupChannelView.startAnimation(animation);
                break;
            case 4:
                if (streamTypeView == null) {
                    streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
                }
                mStreamTypeContainerLayout.addView(streamTypeView, layoutParams);
                mConstraintLayout.addView(mStreamTypeContainerLayout, layoutParamsClose);
                setShowMode(4);
                setDefaultSplitSrc();
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                streamTypeView.startAnimation(animation);
                break;
            case 5:
                mTalkContainerLayout.addView(talkView, layoutParams);
                mConstraintLayout.addView(mTalkContainerLayout, layoutParamsClose);
                setShowMode(5);
                setDefaultSplitSrc();
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                talkView.startAnimation(animation);
                break;
            case 6:
                // Only the split case sets isShowSplit to true; the PTZ, fisheye, group and face
                // cases set it to false.
                mSplitContainerLayout.addView(splitView, layoutParams);
                mConstraintLayout.addView(mSplitContainerLayout, layoutParamsClose);
                setShowMode(6);
                isShowSplit = true;
                splitView.startAnimation(animation);
                break;
            case 7:
                mFaceContainerLayout.addView(faceIntelligenceView, layoutParams);
                mConstraintLayout.addView(mFaceContainerLayout, layoutParamsClose);
                isShowSplit = false;
                setShowMode(7);
                setDefaultSplitSrc();
                faceIntelligenceView.startAnimation(animation);
                break;
            case 8:
                // The fling panel has no container of its own and is added straight to the root
                // with the dismiss-layer params.
                mConstraintLayout.addView(mFlingDeviceView, layoutParamsClose);
                setShowMode(8);
                mFlingDeviceView.startAnimation(animation);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the view model's mode and the selected tile's surface mode equal; every open and close
     * goes through here.
     */
    private void setShowMode(int showMode) {
        mLiveViewModel.mShowMode.set(showMode);
        setOpenGLSurfaceShowMode(showMode);
    }

    /**
     * 关闭视图
     */
    private void closeView() {
        // Starts the exit animation of the open panel; removal and per-mode cleanup wait for
        // onAnimationEnd. When no panel is attached no animation starts, so nothing is removed and
        // mShowMode keeps its value.
        if (mLiveViewModel.mShowMode.get() == 6 && splitView != null) {
            splitView.fadeOutAnim();
        }

        Animation animation;
        if (ScreenUtils.isLandscape()) {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_ptz_land_out);
        } else {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_channel_group_out);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The split panel's fade-out is run again 100 ms into the slide, after the
                // immediate call above.
                if (mLiveViewModel.mShowMode.get() == 6) {
                    if (splitView != null) {
                        splitView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (splitView != null) {
                                    splitView.fadeOutAnim();
                                }
                            }
                        }, 100);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted so that the views are not removed while the animation framework is still
                // dispatching this callback.
                mConstraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        clearChildView();
                        // Cleanup keys on the mode that was open: stream type forgets its tile,
                        // talk stops talking and clears the channel-talk flags, split resets its
                        // icon, and panels that narrowed the landscape grid widen it back.
                        switch (mLiveViewModel.mShowMode.get()) {
                            case 4:
                                mStreamTypeViewModel.setLiveVideoViewViewModel(null);
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 1:
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 5:
                                mTalkViewModel.stopTalk();
                                mLiveViewModel.setTalkToolStatus(false);
                                mLiveViewModel.isChannelTalking = false;
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 2:
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 3:
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 6:
                                mLiveViewModel.viewStatus.splitSrc.set(R.drawable.ic_split);
                                break;
                            case 8:
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            default:
                                break;
                        }
                        // The mode drops to 0 only after cleanup, so the switch above still sees
                        // the closing panel's mode.
                        setShowMode(0);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Cleared at once, before the animation ends, so an immediate showSplitView can reopen the
        // chooser.
        isShowSplit = false;
        startOutAnim(animation);
    }

    /**
     * 出场动画
     */
    private void startOutAnim(Animation animation) {
        // Animates only a panel that is attached; the face panel animates, and is therefore
        // removed, only when its session reports closed.
        switch (mLiveViewModel.mShowMode.get()) {
            case 1:
                if (ptzToolView != null && ptzToolView.getParent() != null) {
                    ptzToolView.startAnimation(animation);
                }
                break;
            case 2:
                if (fishEyeView != null && fishEyeView.getParent() != null) {
                    fishEyeView.startAnimation(animation);
                }
                break;
            case 3:
                if (groupChannelView != null && groupChannelView.getParent() != null) {
                    groupChannelView.startAnimation(animation);
                }
                break;
            case 4:
                if (streamTypeView != null && streamTypeView.getParent() != null) {
                    streamTypeView.startAnimation(animation);
                }
                break;
            case 5:
                if (talkView != null && talkView.getParent() != null) {
                    talkView.startAnimation(animation);
                }
                break;
            case 6:
                if (splitView != null && splitView.getParent() != null) {
                    splitView.fadeOutAnim();
                    splitView.startAnimation(animation);
                }
                break;
            case 7:
                if (faceIntelligenceView != null && faceIntelligenceView.getParent() != null) {
                    if (faceIntelligenceView.getFaceIntelligenceViewModel().isSessionClose()) {
                        faceIntelligenceView.startAnimation(animation);
                    }
                }
                break;
            case 8:
                if (mFlingDeviceView != null && mFlingDeviceView.getParent() != null) {
                    mFlingDeviceView.startAnimation(animation);
                }
                break;
            default:
                break;
        }
    }

    /**
     * PTZ
     */
    private void initPtzViewModel() {
        // PTZ control needs its own component; it is rebuilt here from onActivityCreated and after
        // each re-inflate in onConfigurationChanged.
        DaggerPtzComponent.builder()
                .ptzModule(new PtzModule(mainActivity))
                .build().injectPtzToolViewModel(mPtzToolViewModel);
        mPtzToolViewModel.initPtzControl();
    }

    private void showPtzToolView() {

        // content view
        if (ptzToolView == null) {
            ptzToolView = new PtzToolView(mainActivity, mPtzToolViewModel);
        }
        // container
        if (mPtzToolContainerLayout == null) {
            mPtzToolContainerLayout = new RelativeLayout(mainActivity);
        }
        // The PTZ model takes the channel of the selected tile before the panel opens, so a
        // selected video view model must exist here.
        if (mPtzToolContainerLayout.getParent() == null) {
            // 初始化Ptz Model
            mPtzToolViewModel.setRSChannel(mLiveViewModel.mVideoViewModel.get().getRsChannel());
            showView(1);
        } else {
            closeView();
        }
    }

    /**
     * The stream-type model is bound to the selected tile on open and unbound in closeView, so it
     * only acts on that tile while the panel is shown.
     */
    private void showStreamTypeView() {
        if (streamTypeView == null) {
            streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
        }
        if (mStreamTypeContainerLayout == null) {
            mStreamTypeContainerLayout = new RelativeLayout(mainActivity);
            mStreamTypeContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            mStreamTypeContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }

        if (mStreamTypeContainerLayout.getParent() == null) {
            mStreamTypeViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get());
            showView(4);
        } else {
            closeView();
        }
    }

    private void showFishEyeView() {
        // content view
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mainActivity, mFishEyeViewModel);
        }
        // container
        if (mFishEyeContainerLayout == null) {
            mFishEyeContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mFishEyeContainerLayout.getParent() == null) {
            showView(2);
        } else {
            closeView();
        }
    }

    private void showFaceIntelligenceView() {
        // Only the field holding the video model is checked here; the selected tile itself is
        // checked further down.
        if (mLiveViewModel == null || mLiveViewModel.mVideoViewModel == null) {
            return;
        }

        // content view
        if (faceIntelligenceView == null) {
            // A new face view is created whenever the previous one was dropped by clearChildView,
            // so each opening starts with a fresh view.
            faceIntelligenceView = new FaceIntelligenceView(getContext());
        }
        // container
        if (mFaceContainerLayout == null) {
            mFaceContainerLayout = new RelativeLayout(mainActivity);
            mFaceContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    faceIntelligenceView.getFaceIntelligenceViewModel().stopHumanFaceParam();
                    closeView();
                }
            });
        }
        // Needs a selected tile whose channel has a device, and that device must be connected, or
        // the panel stays closed.
        if (mFaceContainerLayout.getParent() == null) {
            VideoViewModel videoView = mLiveViewModel.mVideoViewModel.get();
            if (videoView == null || videoView.getRsChannel() == null || videoView.getRsChannel().getmDevice() == null) {
                return;
            }
            if (!videoView.getRsChannel().getmDevice().isConnected.get()) {
                ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE); //设备不在线
                return;
            }
            // The face view gets the loading hooks and the tile before the face session starts,
            // and showView comes last so the panel appears already bound.
            faceIntelligenceView.attachLoadInterface(this);
            faceIntelligenceView.attachToLiveVideoView(mLiveViewModel.mVideoViewModel.get());
            faceIntelligenceView.getFaceIntelligenceViewModel().startHumanFaceParam();
            showView(7);
        } else {
            closeView();
        }
    }

    /**
     * Hands the panel view models to mLiveViewModel; repeated after re-inflating so they stay
     * wired.
     */
    private void addLiveVideoInterface() {
        mLiveViewModel.setFishEyeViewModel(mFishEyeViewModel);
        mLiveViewModel.setStreamTypeViewModel(mStreamTypeViewModel);
        mLiveViewModel.setTalkViewModel(mTalkViewModel);
    }

    /**
     * 对讲
     */
    private void showTalkView() {
        // content view
        if (talkView == null) {
            talkView = new TalkView(mainActivity, mTalkViewModel);
        }
        // container
        if (mTalkContainerLayout == null) {
            mTalkContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mTalkContainerLayout.getParent() == null) {
            showView(5);
        } else {
            closeView();
        }
    }

    // 清除内部子视图
    private void clearChildView() {
        // Removes each content view from its container and each container from the root, guarded
        // by parent checks so any subset can be attached. The PTZ container and the face view are
        // also dropped, so they are rebuilt on the next open; mShowMode is left unchanged.
        if (mConstraintLayout == null) {
            return;
        }
        if (splitView != null && splitView.getParent() != null) {
            mSplitContainerLayout.removeView(splitView);
        }
        if (mSplitContainerLayout != null && mSplitContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mSplitContainerLayout);
        }
        if (ptzToolView != null && ptzToolView.getParent() != null) {
            mPtzToolContainerLayout.removeView(ptzToolView);
        }
        if (mPtzToolContainerLayout != null && mPtzToolContainerLayout.getParent() != null) {
            // The PTZ container is removed from the root and dropped, so showPtzToolView builds a
            // fresh one.
            mConstraintLayout.removeView(mPtzToolContainerLayout);
            mPtzToolContainerLayout = null;
        }
        if (groupChannelView != null && groupChannelView.getParent() != null) {
            mGroupContainerLayout.removeView(groupChannelView);
        }
        if (mGroupContainerLayout != null && mGroupContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mGroupContainerLayout);
        }
        if (streamTypeView != null && streamTypeView.getParent() != null) {
            mStreamTypeContainerLayout.removeView(streamTypeView);
        }
        if (mStreamTypeContainerLayout != null && mStreamTypeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mStreamTypeContainerLayout);
        }
        if (fishEyeView != null && fishEyeView.getParent() != null) {
            mFishEyeContainerLayout.removeView(fishEyeView);
        }
        if (mFishEyeContainerLayout != null && mFishEyeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mFishEyeContainerLayout);
        }
        if (talkView != null && talkView.getParent() != null) {
            mTalkContainerLayout.removeView(talkView);
        }
        if (mTalkContainerLayout != null && mTalkContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mTalkContainerLayout);
        }
        if (mFlingDeviceView != null && mFlingDeviceView.getParent() != null) {
            mConstraintLayout.removeView(mFlingDeviceView);
        }
        // The face container and view are removed from whatever parent they have, instead of
        // through a fixed parent reference.
        if (mFaceContainerLayout != null && mFaceContainerLayout.getParent() != null) {
            ((ViewGroup) mFaceContainerLayout.getParent()).removeView(mFaceContainerLayout);
        }
        if (faceIntelligenceView != null && faceIntelligenceView.getParent() != null) {
            ((ViewGroup) faceIntelligenceView.getParent()).removeView(faceIntelligenceView);
            faceIntelligenceView = null;
        }
    }

    //清除所有View 实列
    private void clearViews() {
        // Drops every panel and container reference so they are recreated on the next open; the
        // fisheye view unregisters its events first. Called from onDestroyView after
        // clearChildView has detached them.
        if (splitView != null) {
            splitView = null;
        }
        if (mSplitContainerLayout != null) {
            mSplitContainerLayout = null;
        }
        if (ptzToolView != null) {
            ptzToolView = null;
        }
        if (mPtzToolContainerLayout != null) {
            mPtzToolContainerLayout = null;
        }
        if (groupChannelView != null) {
            groupChannelView = null;
        }
        if (mGroupContainerLayout != null) {
            mGroupContainerLayout = null;
        }
        if (streamTypeView != null) {
            streamTypeView = null;
        }
        if (mStreamTypeContainerLayout != null) {
            mStreamTypeContainerLayout = null;
        }
        if (fishEyeView != null) {
            fishEyeView.unRegisterEvent();
            fishEyeView = null;
        }
        if (mFishEyeContainerLayout != null) {
            mFishEyeContainerLayout = null;
        }
        if (talkView != null) {
            talkView = null;
        }
        if (mTalkContainerLayout != null) {
            mTalkContainerLayout = null;
        }
        if (mFaceContainerLayout != null) {
            mFaceContainerLayout = null;
        }
        if (faceIntelligenceView != null) {
            faceIntelligenceView = null;
        }
    }

    /**
     * Rebuilds the layout in place instead of recreating the fragment. The grid is detached first,
     * the container emptied, the binding for the new orientation inflated and attached, then the
     * list, grid, toolbar offset and view models are wired again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mRSGridView != null) {
            LogUtils2.d("onConfigurationChanged", "removeView(mRSGridView) start");
            // Detaching the grid before re-inflating lets the same grid, with its playing tiles,
            // be added to the new frame below.
            mLiveVideoViewLayout.removeView(mRSGridView);
            LogUtils2.d("onConfigurationChanged", "removeView(mRSGridView) end");
        }
        clearChildView();
        // Old content is removed by hand because the new binding is inflated with attachToParent
        // true into the same container.
        mContainer.removeAllViews();
        if (ScreenUtils.isPortrait()) {
            mBindingView = DataBindingUtil.inflate(mInflater, R.layout.live_frag, mContainer, true);
            mConstraintLayout = mBindingView.constraint;
            mLiveVideoViewLayout = mBindingView.frameLive;
            mBindingView.setViewmodel(mLiveViewModel);
            mBindingView.setClickListener(getClickListener());

            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);
            mLiveViewModel.viewStatus.landLayout.set(false);
            StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
            initBadge(getActivity(), mBindingView.include.ivTitleMenu);
        } else {
            mLandBindView = DataBindingUtil.inflate(mInflater, R.layout.live_frag_land, mContainer, true);
            mConstraintLayout = mLandBindView.constraint;
            mLiveVideoViewLayout = mLandBindView.frameLive;
            mLandBindView.setViewmodel(mLiveViewModel);
            mainActivity.onDrawerSlideOpenAble(false);
            mLiveViewModel.viewStatus.landLayout.set(true);
            StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.trans_bg), false);
        }
        //侧边栏
        initRecyclerView();
        // The grid is sized by the same rules as in onActivityCreated: portrait height from the
        // aspect setting, landscape full size.
        LogUtils2.d("onConfigurationChanged", "addView(mRSGridView) start");
        if (ScreenUtils.isPortrait()) {
            int videoWidth = ScreenUtils.getScreenWidth();
            int videoHeight = AspectRatioUtils.getAspectRatio(SpUtils.getInt(mainActivity, "configVideoAspectRatio", 1), videoWidth);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, videoHeight);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
        }

        LogUtils2.d("onConfigurationChanged", "addView(mRSGridView) end");
        //底部工具栏和边距
        setBottomToolbarHeight();
        addLiveVideoInterface();
        initPtzViewModel();
        //状态还原(还原前面页面的显示状态)
        mConstraintLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the new layout has been laid out, so the positions showView reads are
                // real; the panel recorded in mShowMode is reopened and the face overlay redrawn.
                restoreShowMode();
                restoreToolButton();
            }
        });
        LogUtils2.d("onConfigurationChanged", "end");
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 恢复坐标
     */
    private void restoreToolButton() {
        // Asks the view model to show the face view again, so it is laid out for the new
        // orientation.
        if (mLiveViewModel == null) {
            return;
        }

        //恢复人脸识别坐标
        mLiveViewModel.showFaceView();

    }

    /**
     * Reopens the panel recorded in mShowMode after a re-inflate. Modes 1 to 6 are reopened; 0, 7
     * and 8 leave no panel. clearChildView runs first so each show method finds its container
     * detached and opens rather than closes.
     */
    private void restoreShowMode() {
        if (mLiveViewModel.mShowMode.get() == null) return;
        clearChildView();
        int showMode = mLiveViewModel.mShowMode.get();
        if (showMode == 6) {
            // Cleared so that showSplitView opens the chooser instead of treating it as already
            // open.
            isShowSplit = false;
            showSplitView();
        } else if (showMode == 1) {
            showPtzToolView();
        } else if (showMode == 2) {
            showFishEyeView();
        } else if (showMode == 3) {
            showGroupView();
        } else if (showMode == 4) {
            showStreamTypeView();
        } else if (showMode == 5) {
            showTalkView();
        }
    }

    private void closeTalk() {
        // Ending an active device talk closes it directly: the talk button is disabled while it runs.
        if (mLiveViewModel.isDeviceTalking) {
            mLiveViewModel.closeDevTalk();
        }
    }

    /**
     * 保存界面数据，用于下次回到打开时，重新加载现场
     */
    private void saveLiveData() {
        // Writes the keys restoreLiveData and firstInLive read back; the channel string is stored
        // under channelNos, which getChannels parses as index-keyed pairs.
        SpUtils.setInt(mainActivity, "splitMode", mLiveGridAdapter.getShowView());
        SpUtils.setInt(mainActivity, "previousShowView", mLiveGridAdapter.getPreShowView());
        SpUtils.setString(mainActivity, "channelNos", mLiveGridAdapter.getStopChannels());
        SpUtils.setInt(mainActivity, "currentPage", mLiveGridAdapter.getCurPageIndex());
        SpUtils.setInt(mainActivity, "currentIndex", mLiveGridAdapter.getCurrentPosition());
    }

    /**
     * Panels are detached and their references dropped before the container is emptied, and the
     * row callbacks are removed so the discarded rows no longer listen to their models.
     */
    @Override
    public void onDestroyView() {
        LogUtils2.i(TAG, "onDestroyView: ");
        clearChildView();
        clearViews();

        mContainer.removeAllViews();
        clearCallbacks();
        super.onDestroyView();
    }

    /**
     * LoadInterface hooks used by the view model and the face view: they show and hide the shared
     * progress dialog.
     */
    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void dismissLoading() {
        hideProgressDialog();
    }

    /**
     * The handler is created once and holds the fragment only weakly.
     */
    private void initHandler() {
        if (mHandler == null) {
            mHandler = new ProcessHandler(this);
        }
    }

    /**
     * Type 0 loads the channel's stream into the connected Cast session, type 1 sends it to the
     * fling device through FlingManager; other types do nothing, and an empty URL from getCastUrl
     * stops either path.
     */
    @Override
    public void onCastChannel(RSChannel channel, int type) {
        if (type == 0) {
            if (mCastSession == null) return;

            RemoteMediaClient remote = mCastSession.getRemoteMediaClient();
            if (remote == null) return;

            // The listener of an earlier cast is taken off first, so they do not pile up.
            remote.removeListener(mRemoteMediaListener);
            remote.addListener(mRemoteMediaListener = new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {
                    LogUtils2.d(TAG, "onStatusUpdated: ");
                }

                @Override
                public void onMetadataUpdated() {
                    LogUtils2.d(TAG, "onMetadataUpdated: ");
                }

                @Override
                public void onQueueStatusUpdated() {
                    LogUtils2.d(TAG, "onQueueStatusUpdated: ");
                }

                @Override
                public void onPreloadStatusUpdated() {
                    LogUtils2.d(TAG, "onPreloadStatusUpdated: ");
                }

                @Override
                public void onSendingRemoteMediaRequest() {
                    LogUtils2.d(TAG, "onSendingRemoteMediaRequest: ");
                }

                @Override
                public void onAdBreakStatusUpdated() {
                    LogUtils2.d(TAG, "onAdBreakStatusUpdated: ");
                }
            });

            // getCastUrl may query the device synchronously; an empty result means the lookup
            // failed and nothing is loaded.
            String url = getCastUrl(channel);
            if (url.equals("")) {
                return;
            }
            LogUtils2.d(TAG, url);

            // The Cast receiver shows the device name as the title and the channel name as the
            // subtitle.
            MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, channel.getmDevice().getModel().getDevName());
            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, channel.getModel().getChannelName());

            // The stream is loaded as buffered media and starts playing once loaded, since the
            // second argument to load is autoplay.
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("videos/mp4").setMetadata(mediaMetadata).build();
            remote.load(mediaInfo, true);
        } else if (type == 1) {
            String url = getCastUrl(channel);
            if (url.equals("")) {
                return;
            }
            // The fling title is the device name and channel name joined by two spaces.
            String title = channel.getmDevice().getModel().getDevName() + "  " + channel.getModel().getChannelName();

            FlingManager.getInstance(mainActivity).fling(url, title);
        }
    }

    /**
     * Builds the device's HLS URL for a channel. The device is queried only when the address is
     * not IP-type or no port is cached, and only when it differs from the last device queried;
     * otherwise ipAddr and castPort are reused.
     */
    private String getCastUrl(RSChannel channel) {
        String url;
        long pkey = channel.getmDevice().getModel().getPrimaryKey();
        String address = channel.getmDevice().getModel().getAddress();
        boolean queryDevice = true;
        // IP-type addresses with a known port skip the query, since the address itself is used as
        // host below.
        if ("ip".equals(DeviceConnection.getP2PType(address)) && castPort != 0) {
            queryDevice = false;
        }
        // lastDevicePkey is set before the query, so a second channel of the same device reuses
        // the cached host and port.
        if (queryDevice && lastDevicePkey != pkey) {
            lastDevicePkey = pkey;
            // The reply is parsed as JSON for its IPAddr array and WebPort; an empty reply or
            // "err" makes the whole URL empty.
            String value = RSRemoteSetting.getParameter(channel.getmDevice(), 511, 1000);
            // String value failed return "err"
            if (value.equals("") || value.equals("err")) {
                LogUtils2.e(TAG, "MsgParamNetworkBase Error");
                return "";
            }
            JSONObject jsob;
            try {
                // A reply that does not parse fails the lookup, as "err" does.
                jsob = new JSONObject(value);
                JSONArray ipaddr = jsob.getJSONArray("IPAddr");
                ipAddr = getIpAddr(ipaddr);
                castPort = jsob.getInt("WebPort");
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        }
        // For IP-type addresses the stored address replaces the queried host.
        if ("ip".equals(DeviceConnection.getP2PType(address))) {
            ipAddr = address;
        }
        int channelno = channel.getModel().getChannelNO() + 1;
        url = "http://" + ipAddr + ":" + castPort + "/hls/live/" + "CH" + channelno + "/1/" + "livetop.m3u8";
        return url;
    }

    /**
     * Joins the "item" values of the first four array entries with dots, so items a, b, c, d give
     * "a.b.c.d"; an array with fewer than four entries throws JSONException, which getCastUrl
     * turns into an empty URL.
     */
    private String getIpAddr(JSONArray ipaddr) throws JSONException {
        return ipaddr.getJSONObject(0).getInt("item") + "." + ipaddr.getJSONObject(1).getInt("item") + "." + ipaddr
                .getJSONObject(2).getInt("item") + "." + ipaddr.getJSONObject(3).getInt("item");
    }

    /**
     * The Cast button shows whenever any Cast device is known, while isCastConnected is true only
     * in the CONNECTED state.
     */
    @Override
    public void onCastStateChanged(int state) {
        LogUtils2.d(TAG, "onCastStateChanged" + state);
        if (state != CastState.NO_DEVICES_AVAILABLE) {
            showCastBtn(true);
        } else {
            showCastBtn(false);
        }

        if (state == CastState.CONNECTED) {
            mLiveViewModel.isCastConnected.set(true);
        } else {
            mLiveViewModel.isCastConnected.set(false);
        }
    }

    /**
     * mCastBtn is only looked up in the portrait toolbar, so in landscape this does nothing.
     */
    private void showCastBtn(boolean isShow) {
        if (mCastBtn != null) {
            mCastBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Moves to the main thread before touching views and observables: it shows the fling button in
     * the portrait toolbar and marks the grid and selected tile as fling-connected.
     */
    @Override
    public void onDiscovered() {
        LogUtils2.d(TAG, "====onDiscovered:");
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                if (mBindingView != null) {
                    // 显示投放按钮.
                    mBindingView.include.flFling.setVisibility(View.VISIBLE);
                }
                mLiveViewModel.isFlingConnected.set(true);
                if (mLiveViewModel.mVideoViewModel.get() != null) {
                    mLiveViewModel.mVideoViewModel.get().isFlingConnected.set(true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Losing a fling device is only logged; the flags are cleared by onDiscoverFailed, onStop or a
     * FlingEvent.
     */
    @Override
    public void onLost() {
        LogUtils2.e(TAG, "====onLost:");
    }

    /**
     * Clears the fling flags on the main thread for the grid and the selected tile; the button
     * stays visible.
     */
    @Override
    public void onDiscoverFailed() {
        LogUtils2.e(TAG, "====onDiscoverFailed:");
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                mLiveViewModel.isFlingConnected.set(false);
                if (mLiveViewModel.mVideoViewModel.get() != null) {
                    mLiveViewModel.mVideoViewModel.get().isFlingConnected.set(false);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Static so it does not hold the fragment strongly. When the fragment has been collected, or
     * the reference is missing, it only records crash info; no message type is handled.
     */
    static class ProcessHandler extends Handler {
        WeakReference<LiveFragment> mWeakReference;

        public ProcessHandler(LiveFragment fragment) {
            super();
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference != null) {
                LiveFragment fragment = mWeakReference.get();
                if (fragment == null) {
                    CrashUtils.saveCrashInfo2File("LiveActivity-888");
                    return;
                }
            } else {
                CrashUtils.saveCrashInfo2File("LiveActivity-889");
            }
        }
    }

    /**
     * Records where a touch went down so setTouchUp can measure the horizontal move.
     */
    public void setTouchDown(float rawX) {
        mRawX = rawX;
    }

    /**
     * Landscape tap handling for the bottom tools: a tap outside them hides them when they are
     * shown, and shows them with the auto-hide timer when they are hidden and no panel is open.
     */
    public void setTouchUp(float rawX, float rawY) {
        // A horizontal move of 20 px or more counts as a swipe and is ignored: down at 100 and up
        // at 125 returns here, up at 115 goes on.
        if (Math.abs(rawX - mRawX) >= 20.0F) {
            return;
        }

        if (!ScreenUtils.isLandscape()) {
            return;
        }
        if (mLandBindView == null) {
            return;
        }

        // With the device list visible, taps inside the list or the tools are left to those views;
        // only taps outside both change the tools.
        if (mLandBindView.rlDevChannelLayout.rlDev.isShown()) {
            // 设备列表展示时
            Rect rect = new Rect();
            Rect rect2 = new Rect();
            mLandBindView.bottomToolbar.llLiveTool.getHitRect(rect2);
            mLandBindView.rlDevChannelLayout.rlDev.getHitRect(rect);
            int touchY = (int) rawY;
            int touchX = (int) rawX;
            if (!rect.contains(touchX, touchY) && !rect2.contains(touchX, touchY)) {
                if (mLandBindView.bottomToolbar.llLiveTool.isShown()) {
                    mLiveViewModel.viewStatus.toolbarShown.set(false);
                } else {
                    if (mLiveViewModel.mShowMode.get() == 0) { //当前不显示其它view时
                        startTimerToHideLandTool();
                    }
                }
            }
        } else {
            // Without the device list, hiding also cancels the pending auto-hide timer, so it
            // cannot fire after the tools are already gone.
            if (mLandBindView.bottomToolbar.llLiveTool.isShown()) {
                Rect rect = new Rect();
                mLandBindView.bottomToolbar.llLiveTool.getHitRect(rect);
                if (!rect.contains((int) rawX, (int) rawY)) {
                    // 设备列表没有展示，底部工具栏展示时
                    // 取消自动隐藏工具栏的timer
                    TimerUtils.cancel();
                    // 隐藏底部工具栏
                    mLiveViewModel.viewStatus.toolbarShown.set(false);
                }
            } else {
                if (mLiveViewModel.mShowMode.get() == 0) { //当前不显示其它view时
                    startTimerToHideLandTool();
                }
            }
        }
    }

    /**
     * 启动5s自动隐藏工具栏的timer
     */
    private void startTimerToHideLandTool() {
        // Shows the landscape tools and hides them again after 5000 ms through doNext.
        mLiveViewModel.viewStatus.toolbarShown.set(true);
        TimerUtils.timer(5000L, this);
    }

    /**
     * Timer callback: the timer is cancelled so it fires once, and the tools are hidden only if
     * the screen is still landscape.
     */
    @Override
    public void doNext(long number) {
        TimerUtils.cancel();
        if (ScreenUtils.isLandscape()) {
            mLiveViewModel.viewStatus.toolbarShown.set(false);
        }
    }

    /**
     * Runs only after RECORD_AUDIO is granted. Both modes bind the talk model to the selected tile
     * first; device talk turns the talk tool off and starts talking at once, channel talk turns it
     * on and opens the talk panel.
     */
    @NeedsPermission({android.Manifest.permission.RECORD_AUDIO})
    void doTalk() {
        if (isDeviceTalk) {
            mTalkViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get());
            mTalkViewModel.setDeviceTalk(isDeviceTalk);
            mLiveViewModel.setTalkToolStatus(false);
            mLiveViewModel.isChannelTalking = false;
            mLiveViewModel.doTalk();
        } else {
            mTalkViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get());
            mTalkViewModel.setDeviceTalk(isDeviceTalk);
            mLiveViewModel.setTalkToolStatus(true);
            mLiveViewModel.isChannelTalking = true;
            showTalkView();
        }
    }

    /**
     * On denial the request value is reset to an empty string, so the next device-talk request
     * sets "apply permission" anew; a channel-talk request also closes the open panel.
     */
    @OnPermissionDenied({android.Manifest.permission.RECORD_AUDIO})
    void doWithoutRecord() {
        ToastUtils.showLong(R.string.AUTHORITY_NOTICE_MICROPHONE_CONTENT);
        mLiveViewModel.talkPermissionObservable.set("");
        if (!isDeviceTalk) {
            closeView();
        }
    }

    /**
     * The generated dispatcher must see the result to call doTalk or doWithoutRecord.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LiveFragmentPermissionsDispatcher.onRequestPermissionsResult(LiveFragment.this, requestCode, grantResults);
    }

    /**
     * Applies the saved hardware-decode setting, off by default, on every resume; it does nothing
     * before the grid adapter exists.
     */
    private void setHWDecodeStatus() {
        if (mLiveGridAdapter == null) {
            return;
        }
        boolean useHWdecode = SpUtils.getBoolean(getActivity(), "configHardwareDecode", false);
        mLiveGridAdapter.setUseHWDecode(useHWdecode);
    }

    /**
     * The status-change hook from LoadInterface has no effect on this screen.
     */
    @Override
    public void onStatusChange() {

    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    /**
     * Tracks the Cast session: started or resumed sessions become mCastSession, and ended or
     * failed ones clear it. Only the connected flag in mLiveViewModel is updated; onCastChannel
     * reads mCastSession.
     */
    private class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(CastSession castSession, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
            onApplicationConnected(castSession);
        }

        @Override
        public void onSessionStarted(CastSession castSession, String sessionId) {
            onApplicationConnected(castSession);
        }

        @Override
        public void onSessionStartFailed(CastSession castSession, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionEnding(CastSession castSession) {

        }

        @Override
        public void onSessionResumeFailed(CastSession castSession, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionStarting(CastSession castSession) {

        }

        /**
         * A suspended session is kept in lastSession and marked not connected; its media is
         * stopped when the next session connects.
         */
        @Override
        public void onSessionSuspended(CastSession castSession, int reason) {
            lastSession = castSession;
            mLiveViewModel.isCastConnected.set(false);
            LogUtils2.d(TAG, "onSessionSuspended: >>>>>>>>>>>>>" + reason);
            ToastUtils.showShort("Cast Device interruption!");
        }

        @Override
        public void onSessionResuming(CastSession castSession, String sessionId) {

        }

        /**
         * Stopping the suspended session's media first keeps two sessions from playing at once;
         * lastSession is then cleared so this happens only once.
         */
        private void onApplicationConnected(CastSession castSession) {
            mCastSession = castSession;
            if (lastSession != null) {
                RemoteMediaClient remote = lastSession.getRemoteMediaClient();
                if (remote != null) {
                    remote.stop();
                }
                lastSession = null;
            }
            mLiveViewModel.isCastConnected.set(true);
            LogUtils2.d(TAG, "onApplicationConnected");
        }

        /**
         * Clearing mCastSession makes onCastChannel return early until a session connects again.
         */
        private void onApplicationDisconnected() {
            mCastSession = null;
            mLiveViewModel.isCastConnected.set(false);
            LogUtils2.d(TAG, "onApplicationDisconnected");
        }
    }
}
