/*
 * Runs the remote playback screen: it inflates a portrait or landscape data-binding layout, has
 * Dagger inject a RemotePlayBackViewModel and a FishEyeViewModel, and wires that view model into
 * the device/channel list, the record-type list, the calendar, the timebar and an RSGridView of
 * video views. The view model reports back through EventBus events handled on the main thread,
 * which fill in the calendar's month marks and the timebar's recordings and position. Calls must
 * come in lifecycle order: onAttach keeps the host activity, onCreateView inflates,
 * onActivityCreated injects and builds the widgets, onResume registers events and starts playback
 * from the activity's request or from state saved in SharedPreferences, and onPause saves that
 * state and releases the players. A rotation is handled in onConfigurationChanged, which inflates
 * the other layout into the same container and rebuilds the widgets, while the view model, grid
 * view and fish eye view carry over.
 */
package com.dallatia.camviewplus.playback;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BuildConfig;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.PlaybackFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.customwidget.tutorialview.RemotePlayBackTutorialView;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.utils.AspectRatioUtils;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.NotificationUtils;
import com.dallatia.camviewplus.utils.injection.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.camviewplus.utils.config.ProductFactory;

import java.util.ArrayList;
import java.util.Calendar;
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

/**
 * Listens to the calendar for day clicks and month paging, and to TimerUtils for the timeout that
 * hides the landscape tool bar. Most view fields point at views of whichever layout is inflated
 * for the current orientation, and they are reassigned after a rotation.
 */
public class RemotePlayBackFragment extends BaseFragment implements CalendarView.OnCalendarListener, TimerUtils.TimerListener {
    private static final String TAG = RemotePlayBackFragment.class.getSimpleName();
    @BindView(R.id.remote_playback_layout_container)
    @Nullable
    RelativeLayout mLayoutContainer;
    /**
     * The parent and the inflater are kept from onCreateView so that onConfigurationChanged can
     * inflate the other orientation's layout into the same parent.
     */
    ViewGroup mContainer;
    /**
     * Created once in onActivityCreated and then moved between the layouts' video frames on
     * rotation, so its video views and adapter survive the change.
     */
    RSGridView mRSGridView;
    LayoutInflater mInflater;
    /**
     * Set in onAttach only when the host is a RemotePlayActivity. When it is null,
     * onActivityCreated returns early and leaves the view model, grid and adapters uninitialised.
     */
    private RemotePlayActivity mActivity;
    /**
     * Top-level rows of the device list, one DeviceItem per device with ChannelItem children.
     * initDeviceItems rebuilds it in place, and deviceStatusCallback searches it.
     */
    private List<MultiItemEntity> mDeviceItems;
    private RecyclerView mDevRecycler;
    private PlaybackDevExpandableAdapter mDevExpandableAdapter;
    /**
     * Filled by the Dagger component in onActivityCreated and then injected itself; it is null
     * before that call.
     */
    @Inject
    RemotePlayBackViewModel mRemotePlayBackViewModel;
    /**
     * Only the binding of the current orientation is in use. The code picks one by checking
     * ScreenUtils before each access, and the other may be null or left over from an earlier
     * layout.
     */
    private RemoteplaybackFragBinding mBindingView;
    private RemoteplaybackFragLandBinding mLandBindView;
    @BindView(R.id.frame_remoteplay)
    @Nullable
    FrameLayout mRemotePlayVideoViewLayout;
    private RecordTypeAdapter mRecordTypeAdapter;
    private RecyclerView mRecordRecyclerView;
    private PlaybackGridAdapter mRemotePlaybackGridAdapter;
    /**
     * Receives each day's recordings and the current and left-edge times from view model events.
     * Its current time is the time the thumbnail screen opens at.
     */
    @BindView(R.id.timebar)
    @Nullable
    ScalableTimebarView mScalableTimebarView;
    @BindView(R.id.ll_progress_bar)
    @Nullable
    LinearLayout mProgressBar;
    @BindView(R.id.buttom_tool_layout)
    @Nullable
    LinearLayout playbackBottomToolBar;
    @BindView(R.id.iv_title_menu)
    @Nullable
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    @Nullable
    ImageView titleNextImg;
    @BindView(R.id.fl_title_sub_next)
    @Nullable
    FrameLayout titleSubFrame;
    @BindView(R.id.iv_title_sub_next)
    @Nullable
    ImageView titleSubNextImg;
    @BindView(R.id.fl_title_thumbnails_view)
    @Nullable
    FrameLayout switchViewLayout;
    @BindView(R.id.tv_title)
    @Nullable
    TextView titleBarTv;
    @BindView(R.id.tv_show_time)
    @Nullable
    TextView tv_show_time;
    /**
     * Points at the calendar of the current binding; initCalendar sets it.
     */
    private CalendarView mCalendarView;
    /**
     * Year and zero-based Calendar month that the calendar shows. A month search result (event 4)
     * carries only an int and is drawn for these fields, so they must be updated before a search
     * starts.
     */
    private int mYear;
    private int mMonth;
    @Inject
    FishEyeViewModel mFishEyeViewModel;
    /**
     * Built on first use by showFishEyeView and then reused, also across rotations.
     */
    private FishEyeView fishEyeView;
    private IntelligenceHelper mIntelligenceHelper;
    /**
     * The x position of the last touch down; setTouchUp compares it with the release x to tell a
     * tap from a drag.
     */
    private float mRawX;
    /**
     * Shared singleton list of devices. The device list, the single-device auto-expand and the
     * channel lookups in getChannels all read it.
     */
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;


    /**
     * Playback start picked on the thumbnail screen, formatted by DateUtils.millis2String; an
     * empty string means none was picked. onActivityResult sets it, and getChannels uses it on the
     * next restore.
     */
    private String thumbnailTime = "";

    /**
     * Gives the fragment an empty arguments bundle. onResume treats an empty bundle like a missing
     * one and restores saved state, so operationArguments runs only when a caller has put at least
     * one entry into the arguments.
     */
    public static RemotePlayBackFragment newInstance() {
        Bundle args = new Bundle();
        RemotePlayBackFragment fragment = new RemotePlayBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onResume and undone by unRegisterEvent in onPause, so the fragment and its view
     * model receive events only while the fragment is resumed.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
        mRemotePlayBackViewModel.registerEvent();
    }

    /**
     * The isRegistered check means EventBus is asked to unregister this fragment only when it
     * actually holds it as a subscriber.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mRemotePlayBackViewModel.unRegisterEvent();
    }

    /**
     * Each case reads event.getData() as a different type, so the type code and the data type must
     * match what the view model posts. A wrong pairing throws ClassCastException here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RemotePlaybackViewModelEvent event) {
        int type = event.getEventType();
        Object object = event.getData();
        switch (type) {
            case 4: // month search result
                // The int is unboxed from the event data and applied to mYear/mMonth, the month
                // currently shown, and not to a month carried in the event.
                mCalendarView.setMonthData(mYear, mMonth, (int) object);
                break;
            case 1: // day search result
                List videoHourOfDayInfoList = (List) object;
                mScalableTimebarView.setVideoHourOfDayInfoList(videoHourOfDayInfoList);
                break;
            case 2: // "current:mostLeft" millis
                // For the data "5000:2000", strings[0] is 5000 and becomes the current time, and
                // strings[1] is 2000 and becomes the left edge; the left edge is set first. A
                // string without ':' fails on strings[1], and non-digit text makes Long.valueOf
                // throw NumberFormatException.
                String currentMillis = (String) object;
                String[] strings = currentMillis.split(":");
                mScalableTimebarView.setMostLeftTimeInMillisecond(Long.valueOf(strings[1]));
                mScalableTimebarView.setCurrentTimeInMillisecond(Long.valueOf(strings[0]));
                break;
            case 3: // rotate the go-back button
                // Spins the go-back button once about its own centre, from 0 to 360 degrees in 300
                // ms, and reaches it through the portrait binding.
                RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(300);
                mBindingView.rlRemoteDevChannelLayout.btnGoback.startAnimation(animation);
                break;
            case 8: // toggle fish eye view
                showFishEyeView((Boolean) object);
                break;
            case 9: // intelligence search list
                // The helper is created lazily on the first event of this type and keeps the
                // chosen intelligence record type in preferences.
                getIntelligenceHelper().showIntelligenceListDialog(getActivity());
                break;
            default:
                break;
        }
    }


    /**
     * Keeps the host only when it is a RemotePlayActivity. onDetach clears it, so later code has
     * to check it for null, as the tutorial runnable in onResume does.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.e(TAG, "onAttach: ");
        if (context instanceof RemotePlayActivity) {
            mActivity = (RemotePlayActivity) context;
        }
    }

    @Override
    public void onDetach() {
        LogUtils.e(TAG, "onFragmentDetach: ");
        super.onDetach();
        mActivity = null;
    }

    /**
     * Inflates by the current orientation without attaching the root to the container. The
     * portrait root is bound by ButterKnife here, while in landscape the binding happens in
     * onActivityCreated, so bound fields stay null until then.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.e(TAG, "onCreateView");
        mContainer = container;
        mInflater = inflater;
        if (ScreenUtils.isPortrait()) {
            LogUtils.e(TAG, "ORIENTATION_PORTRAIT");
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag, container, false);
            ButterKnife.bind(this, mBindingView.getRoot());
            return mBindingView.getRoot();
        } else {
            // 横屏
            LogUtils.e(TAG, "ORIENTATION_LANDSCAPE");
            mLandBindView = DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag_land, container, false);
            return mLandBindView.getRoot();
        }
    }

    @OnClick({R.id.fl_title_menu, R.id.fl_title_sub_next, R.id.fl_title_next})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_title_menu:
                mRemotePlayBackViewModel.cleanAllPlayers();
                getActivity().finish();
                break;
            case R.id.fl_title_sub_next:
                startActivity(new Intent(getActivity(), PlaybackSettingActivity.class));
                break;
            case R.id.fl_title_next:
                // Before thumbnails open, three checks run in order: a selected video view has
                // playback info, its device supports thumbnails, and the day search found at least
                // one hour. Each failed check shows a toast and returns.
                VideoViewModel videoViewModel = mRemotePlayBackViewModel.mVideoViewModel.get();
                if (videoViewModel == null || videoViewModel.getmRemotePlaybackInfo() == null) {
                    ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOCHANNEL);
                    return;
                }

                PlaybackChannelInfo channelInfo = mRemotePlayBackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo();

                if (!channelInfo.getmChannel().getmDevice().checkIsSupportThumbnail()) {
                    ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOSUPPORT);
                    return;
                }

                int size = channelInfo.getmDaySearchResult().getVideoHourOfDayInfoList().size();
                if (size <= 0) {
                    ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOVIDEO);
                    return;
                }

                // The thumbnail screen opens at the timebar's current time in milliseconds, passed
                // as "currentTime".
                long time = mScalableTimebarView.getCurrentTimeInMillisecond();
                RemotePlaybackVideoViewViewModelEvent event = new RemotePlaybackVideoViewViewModelEvent(7, null, channelInfo);

                // Posted sticky so that EventBus keeps the event and delivers it to
                // ThumbnailActivity when that activity registers after it starts; the event
                // carries the channel's playback info.
                EventBus.getDefault().postSticky(event);
                Intent intent = new Intent(getActivity(), ThumbnailActivity.class);
                intent.putExtra("currentTime", time);
                // Request code 1 is the only one onActivityResult accepts.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh Dagger component on each call. The fragment is injected first so both view
     * models exist before they are injected in turn, and the fish eye model is then handed to the
     * playback model.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtils.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        if (mActivity == null) {
            LogUtils.i(TAG, "mainActivity is null");
            return;
        }
        UtilComponent utilComponent = DaggerUtilComponent.builder().utilModule(new UtilModule(getContext())).build();
        com.dallatia.camviewplus.playback.di.PlaybackComponent component = com.dallatia.camviewplus.playback.di.DaggerPlaybackComponent.builder().utilComponent(utilComponent).remotePlayBackModule(new com.dallatia.camviewplus.playback.di.PlaybackModule(getContext())).build();
        component.injectRemotePlayBackFragment(this);
        component.injectRemotePlayBackViewModel(mRemotePlayBackViewModel);
        component.injectFishEyeViewModel(mFishEyeViewModel);
        mRemotePlayBackViewModel.setmFishEyeViewModel(mFishEyeViewModel);
        if (ScreenUtils.isPortrait()) {
            LogUtils.i(TAG, "ORIENTATION_PORTRAIT");
            // The model is set on the binding before ButterKnife binds and before the adapters are
            // built. Status bar styling differs by orientation: a drawn background in portrait and
            // none in landscape.
            mBindingView.setPlaybackmodel(mRemotePlayBackViewModel);
            ButterKnife.bind(this, mBindingView.getRoot());
            setupRecordTypeAdapter();
            StatusBarUtils.setTranslucentForActivity(mActivity, getResources().getDrawable(R.drawable.shape_statusbar_bg),
                    true);
            setUpToolBar(mBindingView.getRoot());
        } else {
            LogUtils.i(TAG, "ORIENTATION_LANDSCAPE");
            mLandBindView.setPlaybackmodel(mRemotePlayBackViewModel);
            ButterKnife.bind(this, mLandBindView.getRoot());
            setupRecordTypeAdapter();
            StatusBarUtils.setTranslucentForActivity(mActivity, null, false);
        }
        // Has to follow the binding above because it reads the device recycler from the current
        // binding.
        initRecycler();

        mRSGridView = new RSGridView(mActivity);
        mRSGridView.setBackgroundColor(getResources().getColor(R.color.black));
        // The adapter starts empty. onResume fills it through playByChannels or through
        // replaceMapData from saved state, and the view model keeps a reference to it so it can
        // drive the adapter.
        mRemotePlaybackGridAdapter = new PlaybackGridAdapter(mActivity, new ArrayList<>(), mRemotePlayBackViewModel);
        mRemotePlayBackViewModel.setRemotePlaybackGridAdapter(mRemotePlaybackGridAdapter);
        mRemotePlaybackGridAdapter.notifyDataSetChanged();
        //设置比例
        if (ScreenUtils.isPortrait()) {
            // The portrait height comes from the screen width and the saved aspect ratio setting
            // (default 1) through AspectRatioUtils. A value of -1 is MATCH_PARENT, so landscape
            // fills the frame both ways and gives the timebar a 200 dp left offset.
            int screenWidth = ScreenUtils.getScreenWidth();
            int aspectRatio = SpUtils.getInt(mActivity, "configVideoAspectRatio", 1);
            int videoViewHeight = AspectRatioUtils.getAspectRatio(aspectRatio, screenWidth);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, videoViewHeight);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
            mLandBindView.timebar.setLeftOffset(LanguageUtils.dp2px(getActivity(), 200));
        }
        initCalendar();
        // Hooked up after the toolbar is set, so titleBarTv follows later title changes from the
        // model.
        addPropertyChangedCallback();
        mScalableTimebarView.setOnBarMoveListener(mRemotePlayBackViewModel);
        // Video view 0 starts as the selected one; a restore in onResume may select another.
        mRSGridView.setVideoViewSelected(0);
        setBottomToolbarHeight();
    }

    /**
     * Sends the bottom tool bar's y position to the view model. post defers the read until the bar
     * has been laid out, because getY reads 0 before the first layout pass. In landscape the bar
     * is also shown and the five-second hide timer is started.
     */
    private void setBottomToolbarHeight() {
        if (ScreenUtils.isLandscape()) {
            startTimerToHideLandTool();
        }
        playbackBottomToolBar.post(new Runnable() {
            @Override
            public void run() {
                mRemotePlayBackViewModel.setBottomToolBarTop((int) playbackBottomToolBar.getY());
            }
        });

    }

    /**
     * The callback copies every title change into titleBarTv. The null check covers layouts in
     * which ButterKnife left titleBarTv unbound.
     */
    private void addPropertyChangedCallback() {
        mRemotePlayBackViewModel.mTitleText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (titleBarTv != null) {
                    titleBarTv.setText(mRemotePlayBackViewModel.mTitleText.get());
                }
            }
        });
    }

    /**
     * Resets the shown month to today. Calendar.MONTH is zero-based, so a MONTH of 2 formats as
     * the year followed by -03.
     */
    private void initCalendar() {
        Calendar toDayCalendar = Calendar.getInstance();
        mYear = toDayCalendar.get(Calendar.YEAR);
        mMonth = toDayCalendar.get(Calendar.MONTH);
        mRemotePlayBackViewModel.calendarDateOfMonth.set(String.format("%d-%02d", mYear, mMonth + 1));
        // The listener is attached here, only after the calendar of the current binding has been
        // chosen.
        if (ScreenUtils.isPortrait()) {
            mCalendarView = mBindingView.calendar;
        } else {
            mCalendarView = mLandBindView.calendar;
        }
        mCalendarView.setOnCalendarListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    /**
     * The title starts as "1/1". A next-icon of 0 hides the thumbnail button when the product
     * config turns thumbnails off.
     */
    private void setUpToolBar(View view) {
        if (ProductFactory.current.isUsePlaybackThumbnail()) {
            changeToolbar("1/1", R.drawable.ic_back, R.drawable.ic_thumbnail, R.drawable.ic_navsetting);
        } else {
            changeToolbar("1/1", R.drawable.ic_back, 0, R.drawable.ic_navsetting);
        }
    }

    /**
     * An id of 0 or less hides that icon. For the menu and next icons only the image is hidden,
     * while the sub icon hides its whole frame and also needs the sync-play feature.
     */
    private void changeToolbar(String title, int menuId, int nextId, int subId) {
        titleBarTv.setText(title);
        if (menuId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextId));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }

        if (subId > 0) {
            if (ProductFactory.current.isUseSyncPlay()) {
                titleSubFrame.setVisibility(View.VISIBLE);
                titleSubNextImg.setImageDrawable(getResources().getDrawable(subId));
                titleSubNextImg.setVisibility(View.VISIBLE);
            } else {
                titleSubFrame.setVisibility(View.GONE);
            }
        } else {
            titleSubFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Rotation is allowed again on every resume. Events are registered and the grid gets its
     * adapter before playback starts, so replies from the view model reach a subscribed fragment.
     */
    @Override
    public void onResume() {
        LogUtils.e(TAG, "onResume");
        super.onResume();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        registerEvent();
        mRSGridView.registerEvent();
        mRSGridView.setmRSGridAdapterInterface(mRemotePlaybackGridAdapter);
        // Must run before the restore, because getChannels chooses each channel's start time from
        // the adapter's sync flag.
        setSyncPlayStatus();
        Bundle bundle = this.getArguments();
        // A non-empty arguments bundle means the activity asked for specific playback.
        // operationArguments then clears the bundle, so later resumes restore saved state.
        if (bundle != null && bundle.size() > 0) {
            operationArguments();
        } else {
            restorePlayBackData();
        }
        if (ScreenUtils.isPortrait()) {
            // The tutorial waits for layout through post. mActivity is checked again because the
            // fragment may have detached by the time the runnable runs.
            mBindingView.llLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null) {
                        // 显示新手教程
                        RemotePlayBackTutorialView.showBasicTutorialView(mActivity);
                    }
                }
            });
            initBadge(mActivity, titleMenuImg);
        }
    }

    /**
     * 设置联动状态
     */
    private void setSyncPlayStatus() {
        // Returns when onActivityCreated stopped early and no adapter exists. The saved
        // "configSyncPlay" flag overrides the product default and is copied to both the adapter
        // and the view model's observable.
        if (mRemotePlaybackGridAdapter == null) return;
        boolean isSyncPlay = SpUtils.getBoolean(getActivity(), "configSyncPlay",
                ProductFactory.current.isDefaultSync());
        mRemotePlaybackGridAdapter.setSyncPlay(isSyncPlay);
        mRemotePlayBackViewModel.isSyncPlayObservable.set(isSyncPlay);
    }

    /**
     * 处理activity传递过来的数据
     */
    private void operationArguments() {
        // Clearing the arguments first makes this run once; the next onResume takes the restore
        // path.
        setArguments(null);
        RemotePlayViewModel remotePlayViewModel = ViewModelProviders.of(getActivity()).get(RemotePlayViewModel.class);
        List<RSChannel> channelList = ChannelUtils.getChannelListNoZero(remotePlayViewModel.getPlayChannels());
        int playType = remotePlayViewModel.getPlayType();
        PlaybackTime playTime = remotePlayViewModel.getCurTime();

        // playType 16 plays the channels as given. The alarm type converts the time string to
        // milliseconds and the alarm type to a record type before playing, and any other type
        // plays nothing.
        if (playType == 16) {
            mRemotePlayBackViewModel.playByChannels(channelList);
        } else if (playType == PNotificationService.PLAY_TYPE_ALARM) {
            int alarmType = remotePlayViewModel.getAlarmType();
            long playTimeMills = TimeUtils.string2Millis(playTime.formatString());
            mRemotePlayBackViewModel.playByChannelsAndTime(channelList, playTimeMills, NotificationUtils.getRecordType(alarmType));
        }
    }

    /**
     * The order matters. Events are unregistered first, then the grid state is saved while the
     * adapter still holds it, and only after that are the timer stopped, the players released and
     * the adapter destroyed.
     */
    @Override
    public void onPause() {
        LogUtils.e(TAG, "onPause");
        super.onPause();
        mRSGridView.unRegisterEvent();
        unRegisterEvent();
        savePlayBackData();
        mRemotePlayBackViewModel.stopTimer();
        mRemotePlayBackViewModel.cleanAllPlayers();
        mRemotePlaybackGridAdapter.onDestroy();
        mRSGridView.destroyRSGridAdapterInterface();
    }

    @Override
    public void onStop() {
        LogUtils.e(TAG, "onStop");
        super.onStop();
    }


    @Override
    public String getLogTAG() {
        return TAG;
    }

    /**
     * Called from onActivityCreated and after each rotation. Each new binding has a new recycler,
     * which gets its own layout manager, divider and adapter. addCallbacks runs last, after
     * initDeviceItems has removed the old items' callbacks.
     */
    private void initRecycler() {
        if (ScreenUtils.isPortrait()) {
            mDevRecycler = mBindingView.rlRemoteDevChannelLayout.recyclerPlay;
        } else {
            mDevRecycler = mLandBindView.rlRemoteDevChannelLayout.recyclerPlay;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mDevRecycler.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDevRecycler.addItemDecoration(dividerItemDecoration);
        mDevExpandableAdapter = new PlaybackDevExpandableAdapter(initDeviceItems());
        mDevRecycler.setAdapter(mDevExpandableAdapter);
        mDevExpandableAdapter.setOnItemChildClickListener(onItemClickListener);
        expandItem0();
        addCallbacks();
    }

    // 只有一个设备,扩展第一项
    private void expandItem0() {
        // Expands automatically only when there is exactly one device and it is connected.
        // firstDeviceCallback calls this again whenever that device's connection flag changes.
        if (devRepostiory.getList().size() == 1 && devRepostiory.getList().get(0).isConnected.get()) {
            mDevExpandableAdapter.expand(0);
            // The row's selected flag marks it expanded, so deviceStatusCallback collapses it again
            // when the device disconnects.
            ((DeviceItem) mDeviceItems.get(0)).selected.set(true);
        }
    }

    /**
     * Reuses the same list object. When the list already holds rows, their property callbacks are
     * removed before the rows are dropped. A device with no channels still gets a row, only
     * without children.
     */
    private List<MultiItemEntity> initDeviceItems() {
        if (ObjectUtils.isEmpty(mDeviceItems)) {
            mDeviceItems = new ArrayList<>();
        } else {
            clearCallbacks();
        }

        mDeviceItems.clear();
        List<RSDevice> devices = devRepostiory.getList();
        if (ObjectUtils.isNotEmpty(devices)) {
            for (RSDevice device : devices) {
                DeviceItem deviceItem = new DeviceItem();
                deviceItem.setRsDevice(device);
                // Device and channel rows report user actions to the view model, and the device
                // row also reports status changes to deviceStatusCallback.
                deviceItem.setDeviceItemInterface(mRemotePlayBackViewModel);
                deviceItem.setDeviceStatusCallback(deviceStatusCallback);
                List<RSChannel> channels = device.getChannelList();
                if (ObjectUtils.isNotEmpty(channels)) {
                    for (RSChannel channel : channels) {
                        ChannelItem channelItem = new ChannelItem();
                        channelItem.setChannel(channel);
                        channelItem.setChannelItemInterface(mRemotePlayBackViewModel);
                        deviceItem.addSubItem(channelItem);
                    }
                }

                mDeviceItems.add(deviceItem);
            }
        }

        return mDeviceItems;
    }

    /**
     * Registers each row's property callback. With a single device, it also watches that device's
     * isConnected so the row expands when the device connects. clearCallbacks undoes exactly these
     * steps, so the two must change together.
     */
    private void addCallbacks() {
        if (ObjectUtils.isNotEmpty(mDeviceItems)) {
            LogUtils2.e(TAG, "addCallbacks");
            for (int i = 0; i < mDeviceItems.size(); i++) {
                MultiItemEntity item = mDeviceItems.get(i);
                if (item instanceof DeviceItem) {
                    DeviceItem deviceItem = (DeviceItem) item;
                    deviceItem.registerPropertyCallback();
                    List<ChannelItem> subItems = deviceItem.getSubItems();
                    if (ObjectUtils.isNotEmpty(subItems)) {
                        for (ChannelItem channelItem : subItems) {
                            channelItem.registerPropertyCallback();
                        }
                    }
                }
            }
        }

        if (ObjectUtils.isNotEmpty(devRepostiory.getList()) && devRepostiory.getList().size() == 1) {
            devRepostiory.getList().get(0).isConnected.addOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * Mirror of addCallbacks. It runs before rows are rebuilt and in onDestroyView.
     */
    private void clearCallbacks() {
        if (ObjectUtils.isNotEmpty(mDeviceItems)) {
            LogUtils2.e(TAG, "clearCallbacks");
            for (int i = 0; i < mDeviceItems.size(); i++) {
                MultiItemEntity item = mDeviceItems.get(i);
                if (item instanceof DeviceItem) {
                    DeviceItem deviceItem = (DeviceItem) item;
                    deviceItem.unRegisterPropertyCallback();
                    List<ChannelItem> subItems = deviceItem.getSubItems();
                    if (ObjectUtils.isNotEmpty(subItems)) {
                        for (ChannelItem channelItem : subItems) {
                            channelItem.unRegisterPropertyCallback();
                        }
                    }
                }
            }
        }

        if (ObjectUtils.isNotEmpty(devRepostiory.getList()) && devRepostiory.getList().size() == 1) {
            devRepostiory.getList().get(0).isConnected.removeOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * Fires on any change of the lone device's connection flag; expandItem0 itself checks that the
     * device is connected.
     */
    private Observable.OnPropertyChangedCallback firstDeviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            LogUtils2.e(TAG, "firstDeviceCallback");
            if (ObjectUtils.isNotEmpty(devRepostiory.getList())) {
                expandItem0();
            }
        }
    };

    /**
     * Only the arrow on a device row toggles it, and position -1 (no position) is ignored.
     * Collapsing is unanimated and expanding is animated, and the row's selected flag follows the
     * expanded state for deviceStatusCallback.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener =
            new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Object clickedItem = adapter.getItem(position);
                    if (view.getId() == R.id.rl_dev_arrow) {
                        if (clickedItem instanceof DeviceItem) {
                            DeviceItem item = (DeviceItem) clickedItem;

                            boolean isExpand = item.isExpanded();
                            if (position != -1) {
                                if (isExpand) {
                                    mDevExpandableAdapter.collapse(position, false);
                                    item.selected.set(false);
                                } else {
                                    mDevExpandableAdapter.expand(position, true);
                                    item.selected.set(true);
                                }
                            }
                        }
                    }
                }
            };

    /**
     * Each entry pairs a record-type value with its label, with -1 as the "all" entry. Three extra
     * entries are added for two specific application ids, and one more when the product config
     * enables it; the list order is the order of the adds.
     */
    private void setupRecordTypeAdapter() {
        List<RecordTypeAdapter.RecordTypeItem> list = new ArrayList<>();
        list.add(new RecordTypeAdapter.RecordTypeItem(-1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL)));
        list.add(new RecordTypeAdapter.RecordTypeItem(1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL)));
        list.add(new RecordTypeAdapter.RecordTypeItem(4, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION)));
        list.add(new RecordTypeAdapter.RecordTypeItem(2, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALARM)));
        list.add(new RecordTypeAdapter.RecordTypeItem(8, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO)));
        list.add(new RecordTypeAdapter.RecordTypeItem(128, getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));

        if (BuildConfig.APPLICATION_ID.equals("com.partnerapp.client") || BuildConfig.APPLICATION_ID.equals("com.client.partnerapp")) {
            list.add(new RecordTypeAdapter.RecordTypeItem(512, "I-PID"));
            list.add(new RecordTypeAdapter.RecordTypeItem(16, "I-LCD"));
            list.add(new RecordTypeAdapter.RecordTypeItem(32, "I-SOD"));
        }

        if (ProductFactory.current.isUsePlaybackPir()) {
            list.add(new RecordTypeAdapter.RecordTypeItem(65536, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR)));
        }

        // Rebuilt for each binding, and the view model is given the new adapter.
        if (ScreenUtils.isPortrait()) {
            mRecordRecyclerView = mBindingView.rlRecordTypeLayout.recordtypeList;
        } else {
            mRecordRecyclerView = mLandBindView.rlRecordTypeLayout.recordtypeList;
        }
        mRecordRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecordTypeAdapter = new RecordTypeAdapter(R.layout.record_type_item, list, getActivity(), mRemotePlayBackViewModel);
        mRecordRecyclerView.setAdapter(mRecordTypeAdapter);
        mRemotePlayBackViewModel.setmRecordTypeAdapter(mRecordTypeAdapter);
    }

    /**
     * Rebuilds the screen for the new orientation without recreating the fragment. The old tree is
     * removed from the saved container, and the grid view is detached from the old frame so it can
     * be added to the new one. Inflating with attachToRoot true places the new layout directly
     * into that container.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.e(TAG, "onConfigurationChanged");
        mContainer.removeAllViews();
        mRemotePlayVideoViewLayout.removeAllViews();
        mProgressBar.removeAllViews();
        if (ScreenUtils.isPortrait()) {
            LogUtils.e(TAG, "ORIENTATION_PORTRAIT");
            mBindingView = DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag, mContainer, true);
            mBindingView.setPlaybackmodel(mRemotePlayBackViewModel);
            ButterKnife.bind(this, mBindingView.getRoot());
            setupRecordTypeAdapter();
            mCalendarView = mBindingView.calendar;
            StatusBarUtils.setTranslucentForActivity(mActivity, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
            setUpToolBar(mBindingView.getRoot());
            initBadge(mActivity, titleMenuImg);

        } else {
            // 横屏
            LogUtils.e(TAG, "ORIENTATION_LANDSCAPE");
            // In landscape the view model's tools are switched on before the new layout is
            // inflated and bound to it.
            mRemotePlayBackViewModel.showLandTools(true);
            mLandBindView = DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag_land, mContainer, true);
            mLandBindView.setPlaybackmodel(mRemotePlayBackViewModel);
            mLandBindView.llProgressBar.getWidth();
            mLandBindView.timebar.setLeftOffset(LanguageUtils.dp2px(getActivity(), 200));
            ButterKnife.bind(this, mLandBindView.getRoot());
            setupRecordTypeAdapter();
            mCalendarView = mLandBindView.calendar;
            StatusBarUtils.setTranslucentForActivity(mActivity, null, false);
        }
        // The device list and calendar are rebuilt against the new binding, and the calendar
        // returns to today's month.
        initRecycler();
        initCalendar();
        mCalendarView.setOnCalendarListener(this);
        // initCalendar has reset the year and month to today, so that month is searched for its
        // marks (the cached result may be of a month the calendar was paged to).
        mRemotePlayBackViewModel.startMonthSearch(mRemotePlayBackViewModel.calendarDateOfMonth.get());
        // The timebar is a new view, so the view model is attached to it again.
        mScalableTimebarView.setOnBarMoveListener(mRemotePlayBackViewModel);

        setBottomToolbarHeight();

        // 设置比例
        if (ScreenUtils.isPortrait()) {
            int screenWidth = ScreenUtils.getScreenWidth();
            int aspectRatio = SpUtils.getInt(mActivity, "configVideoAspectRatio", 1);
            int videoViewHeight = AspectRatioUtils.getAspectRatio(aspectRatio, screenWidth);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, videoViewHeight);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
        }

        // The fish eye view still sits in the old container, so it is re-added to the new one when
        // it was showing.
        if (mRemotePlayBackViewModel.isShowFishEye.get()) {
            showFishEyeView(true);
        }
        // A type-0 event carrying the selected video view model is posted after the grid has been
        // re-added to the new frame.
        EventBus.getDefault().post(new RemotePlaybackVideoViewViewModelEvent(0, mRemotePlayBackViewModel.mVideoViewModel.get()));
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Removes this fragment's views from the container and the device rows' callbacks before the
     * view is destroyed.
     */
    @Override
    public void onDestroyView() {
        LogUtils.e(TAG, "onDestroyView");
        mContainer.removeAllViews();
        clearCallbacks();
        super.onDestroyView();
    }

    /**
     * 保存pager当前参数到sp
     */
    private void savePlayBackData() {
        // Writes five keys that restorePlayBackData reads back under the same names. The channel
        // data is the adapter's stop-channels string, the JSON array that getChannels parses.
        SpUtils.setInt(mActivity, "splitModePlayback", mRemotePlaybackGridAdapter.getShowView());
        SpUtils.setInt(mActivity, "previousShowViewPlayback", mRemotePlaybackGridAdapter.getPreShowView());
        SpUtils.setString(mActivity, "channelNosPlayback", mRemotePlaybackGridAdapter.getStopChannelsInfo());
        SpUtils.setInt(mActivity, "currentPagePlayback", mRemotePlaybackGridAdapter.getCurPageIndex());
        SpUtils.setInt(mActivity, "currentIndexPlayback", mRemotePlaybackGridAdapter.getSelectedPos());
    }

    /**
     * 设置恢复数据
     * 设置数据
     */
    private void restorePlayBackData() {
        // Defaults for a first run are split mode 1, no channels, page 0 and selected index 0. The
        // map data is replaced before the split modes are set, and the page is scrolled before the
        // selection is restored.
        int splitMode = SpUtils.getInt(mActivity, "splitModePlayback", 1);
        int preSplitMode = SpUtils.getInt(mActivity, "previousShowViewPlayback", 1);
        String channelNosData = SpUtils.getString(mActivity, "channelNosPlayback", "");
        int currentPage = SpUtils.getInt(mActivity, "currentPagePlayback", 0);
        int currentIndex = SpUtils.getInt(mActivity, "currentIndexPlayback", 0);
        mRemotePlaybackGridAdapter.replaceMapData(getChannels(channelNosData, currentIndex));
        mRemotePlaybackGridAdapter.setPreShowView(preSplitMode);
        mRemotePlaybackGridAdapter.setShowView(splitMode, true);
        mRSGridView.scrollToPage(currentPage);
        mRSGridView.setVideoViewSelected(currentIndex);
    }

    private Map<Integer, PlaybackChannelInfo> getChannels(String channelNosData, int index) {

        // Maps grid index to playback info, and returns an empty map for null or empty data.
        Map<Integer, PlaybackChannelInfo> playbackChannelInfoMap = new HashMap<>();
        if (channelNosData == null || "".equals(channelNosData)) {
            return playbackChannelInfoMap;
        }
        try {
            JSONArray jsonArray = new JSONArray(channelNosData);
            for (int i = 0; i < jsonArray.length(); i++) {  // 遍历 jsonarray 数组，把每一个对象转成 json 对象
                PlaybackChannelInfo playbackChannelInfo;
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // Each object needs all five keys. A missing key or a wrong type throws
                // JSONException, which discards the whole map.
                long channelKey = jsonObject.getLong("channelKeyPlayBackInfo");
                int channelIndex = jsonObject.getInt("indexPlaybackInfo");
                int recordType = jsonObject.getInt("recordTypePlaybackInfo");
                String streamType = jsonObject.getString("streamTypePlaybackInfo");
                String ctime = jsonObject.getString("ctimePlaybackInfo");

                // In sync play every channel starts at the thumbnail time when one was picked,
                // otherwise at the start of today, and thumbnailTime is kept.
                if (mRemotePlaybackGridAdapter.isSyncPlay()) {  //联动回放
                    if (thumbnailTime.length() == 0) {
                        playbackChannelInfo = new PlaybackChannelInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), recordType, DateUtils.getNowDayStart());
                    } else {
                        playbackChannelInfo = new PlaybackChannelInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), recordType, thumbnailTime);
                    }
                } else { // 单独回放
                    // In single play only the entry at the selected index takes the thumbnail
                    // time, which is then cleared so it is used once; the other entries resume at
                    // their saved ctime. For entries 0 to 3 with index 2 selected after a
                    // thumbnail pick, entry 2 starts at the picked time and entries 0, 1 and 3
                    // start at their own ctime.
                    if (channelIndex == index && thumbnailTime.length() != 0) {
                        playbackChannelInfo = new PlaybackChannelInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), recordType, thumbnailTime);
                        thumbnailTime = "";
                    } else {
                        playbackChannelInfo = new PlaybackChannelInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), recordType, ctime);
                    }
                }

                // A repeated channel index overwrites the earlier entry.
                playbackChannelInfoMap.put(channelIndex, playbackChannelInfo);
            }
            return playbackChannelInfoMap;
        } catch (JSONException e) {
            // After logging, an empty map replaces any partly filled one.
            Log.e(getLogTAG(), "restore play back channel data exception");
        }
        return new HashMap<>();
    }


    /**
     * A deselection is ignored. The date is built without padding and with the month made
     * one-based, so month 0 and day 5 give the year followed by -1-5.
     */
    @Override
    public void onDayClick(int year, int month, int day, boolean isSelect) {
        if (!isSelect) {
            return ;
        }
        String startPlayBack = (year) + "-" + (month + 1) + "-" + day;
        mRemotePlayBackViewModel.startPlayBackFromCalendar(startPlayBack);
    }

    /**
     * The old month's marks are cleared (set to 0) before the search starts. The result arrives as
     * event 4 and is drawn for the year and month stored here.
     */
    @Override
    public void onMonthChanged(int year, int month) {
        mYear = year;
        mMonth = month;
        mCalendarView.setMonthData(mYear, mMonth, 0);
        mRemotePlayBackViewModel.calendarDateOfMonth.set(String.format("%d-%02d", year,month + 1));
        mRemotePlayBackViewModel.startMonthSearch(mRemotePlayBackViewModel.calendarDateOfMonth.get());
    }

    /**
     * Only type 1 is handled, and it closes the fish eye view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PlaybackFishEyeViewModelEvent event) {
        int eventType = event.getEventType();
        switch (eventType) {
            case 1: // close fish eye view
                showFishEyeView(false);
                break;
        }
    }

    private void setOpenGLSurfaceShowMode(int mode) {
        // Changes the show mode only when the selected video view and its OpenGL surface both
        // exist; otherwise it does nothing.
        if (mRemotePlayBackViewModel.mVideoViewModel.get() != null && mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView() != null && mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView() != null) {
            mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView().setShowMode(mode);
        }
    }


    /**
     * The view is created once and reused. isChecked shows it (in the current layout's container)
     * or hides it when it is attached.
     */
    private void showFishEyeView(boolean isChecked) {
        // Created lazily with the fish eye view model and kept for reuse.
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mActivity, mFishEyeViewModel);
        }

        if (isChecked) {
            // After a rotation the view still sits in the old layout's container.
            if (fishEyeView.getParent() != null) {
                ((ViewGroup) fishEyeView.getParent()).removeView(fishEyeView);
            }
            // Fills the container; the enter animation is chosen by orientation.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            mLayoutContainer.addView(fishEyeView, layoutParams);

            Animation animation;
            if (ScreenUtils.isLandscape()) {
                animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_ptz_land_in);
            } else {
                animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_channel_group_in);
            }

            // fish eye show mode
            setOpenGLSurfaceShowMode(2);
            // When the slide-in finishes, the fish eye tutorial is offered.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 显示新手教程
                    LiveTutorialView.showFishEyesTutorialView(mActivity);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // A type-2 fish eye event is posted before the slide-in starts.
            EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(2));
            fishEyeView.startAnimation(animation);
        } else if (fishEyeView.getParent() != null) {
            Animation animation;
            if (ScreenUtils.isLandscape()) {
                animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_ptz_land_out);
            } else {
                animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_channel_group_out);
            }

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The removal is posted so it runs after the animation callback returns, not
                    // while the view's animation is still finishing. isShowFishEye stays true
                    // until this runnable runs.
                    mLayoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            // back to the ordinary show mode
                            setOpenGLSurfaceShowMode(0);
                            mRemotePlayBackViewModel.isShowFishEye.set(false);
                            mLayoutContainer.removeView(fishEyeView);
                        }
                    });

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fishEyeView.startAnimation(animation);
        }
    }

    /**
     * Stores the press x for setTouchUp.
     */
    public void setTouchDown(float rawX) {
        mRawX = rawX;
    }

    public void setTouchUp(float rawX, float rawY) {
        // Only landscape taps count. A move under 20 px, such as a press at 100 and a release at
        // 115, is a tap; a release at 130 is a drag and is ignored.
        if (Math.abs(rawX - mRawX) < 20 && ScreenUtils.isLandscape()) {
            // While the bar is showing, a tap outside its hit rectangle hides it, and a tap inside
            // leaves it.
            if (mLandBindView.buttomToolLayout.isShown()) {
                Rect rect = new Rect();
                mLandBindView.buttomToolLayout.getHitRect(rect);
                // The hit test uses the release point: x from rawX and y from rawY.
                int x = (int) (rawX);
                int y = (int) (rawY);
                if (!rect.contains(x, y)) {
                    mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
                }
            } else {
                // While the bar is hidden, a tap keeps it hidden if the fish eye, calendar, device
                // list or record-type panel is open; otherwise the tap shows the bar and starts
                // the hide timer.
                if (mRemotePlayBackViewModel.isShowFishEye.get() || mRemotePlayBackViewModel.showCalendarObservable.get() || mRemotePlayBackViewModel.showCalendarObservable.get() || mRemotePlayBackViewModel.showDevListObservable.get() || mRemotePlayBackViewModel.showRecordTypeObservable.get()) {
                    mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
                } else {
                    startTimerToHideLandTool();
                }
            }
        }

    }

    private void startTimerToHideLandTool() {
        // Shows the bar, then schedules doNext after 5 * 1000 = 5000 ms.
        mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(true);
        TimerUtils.timer(5 * 1000, this);
    }

    /**
     * The timer is cancelled before hiding. The bar is hidden only if the screen is still
     * landscape, so a rotation to portrait during the five seconds leaves it alone.
     */
    @Override
    public void doNext(long number) {
        TimerUtils.cancel();
        if (ScreenUtils.isLandscape()) {
            mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
        }
    }

    /**
     * Only the thumbnail request (code 1) with RESULT_OK is used. The chosen time in milliseconds
     * (default 0) is formatted and kept in thumbnailTime for the restore in the following
     * onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            long playbackTime = data.getLongExtra("time", 0);
            thumbnailTime = DateUtils.millis2String(playbackTime);
        }
    }

    private IntelligenceHelper getIntelligenceHelper() {
        // Created once. Its callback gives the chosen intelligence record type to the grid adapter
        // and saves it under "currentIntelligenceRecordType", which queryIntelligenceRecordType
        // reads back with 0 as the default.
        if (mIntelligenceHelper == null) {
            mIntelligenceHelper = new IntelligenceHelper(new IntelligenceHelper.IntelligenceCallback() {
                @Override
                public void saveIntelligenceRecordType(int recordType) {
                    mRemotePlaybackGridAdapter.setRecordType(recordType);
                    SpUtils.setInt(mActivity, "currentIntelligenceRecordType", recordType);
                }

                @Override
                public int queryIntelligenceRecordType() {
                    return SpUtils.getInt(mActivity, "currentIntelligenceRecordType", 0);
                }
            });
        }
        return mIntelligenceHelper;
    }

    /**
     * Reacts only to disconnections: the row is collapsed and unselected when it is still in
     * mDeviceItems (index not -1) and marked as expanded.
     */
    private DeviceStatusCallback<DeviceItem> deviceStatusCallback = new DeviceStatusCallback<DeviceItem>() {
        @Override
        public void onDeviceStatus(RSDevice rsDevice,DeviceItem baseItem) {
            if (!rsDevice.isConnected.get()){
                int index = mDeviceItems.indexOf(baseItem);
                if (index >= 0 && baseItem.selected.get()) {
                    mDevExpandableAdapter.collapse(index);
                    baseItem.selected.set(false);
                }
            }
        }
    };


}
