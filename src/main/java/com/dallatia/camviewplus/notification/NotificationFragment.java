/*
 * Runs the notification screen: a data-bound layout with unread-count tabs, an alarm list, a
 * calendar, an alarm-type filter and an expandable device/channel tree built from
 * DeviceRepostiory. The view is inflated in onCreateView, and onActivityCreated then creates the
 * NotificationViewModel and wires every widget to it, so each init step depends on both the
 * binding and the view model already existing. The view model serves as the listener for calendar,
 * alarm-type, device and channel items. Work tied to visibility is paired: onResume restarts the
 * view model, registers for EventBus and adds item property callbacks, and onPause undoes all
 * three.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.NotificationAlarmTypeAdapter;
import com.dallatia.camviewplus.adapter.NotificationDevExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.base.recyclerview.RSLinearLayoutManager;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.NotificationFragBinding;
import com.dallatia.camviewplus.databinding.NotificationTabItemBinding;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.ChannelStatusCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationFragment extends BaseFragment {

    private static final String TAG = "NotificationFragment";

    /**
     * Set in onCreateView; every init method reads its views through this binding, so none of them
     * may run before the view is created.
     */
    private NotificationFragBinding mNotificationBinding;

    /**
     * Both are set only when the host is a MainActivity and are cleared again in onDetach.
     */
    private MainActivity mMainActivity;
    private FragmentCallback mIFragmentCallBack;

    private NotificationViewModel mNotificationViewModel;

    private ImageView titleMenuImg;
    private CalendarView mNotificationCalendar;
    private RecyclerView mAlarmTypeRecyclerView;

    private RecyclerView mDevRecycler;
    /**
     * The top-level device items built by initDeviceItems. This same list object is handed to the
     * expandable adapter and is searched by the selection and status code below.
     */
    private List<MultiItemEntity> mDevItems;

    private NotificationDevExpandableAdapter mExpandableAdapter;

    private NotificationAlarmTypeAdapter mAlarmTypeAdapter;

    private DeviceRepostiory mDevRepository = DeviceRepostiory.INSTANCE;
    
    public static NotificationFragment newInstance(){
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mNotificationBinding = DataBindingUtil.inflate(inflater, R.layout.notification_frag, container, false);

        return mNotificationBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any other host leaves both fields null. The cast to FragmentCallback relies on
        // MainActivity implementing that interface.
        if (context instanceof MainActivity) {
            mMainActivity = (MainActivity) context;
            mIFragmentCallBack = (FragmentCallback) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mMainActivity != null) {
            // Turns off the drawer's slide gesture while this screen is in use.
            mMainActivity.onDrawerSlideOpenAble(false);
        }

        setUpToolBar();
        StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mMainActivity, mMainActivity.mDrawerLayout, this.getResources().getDrawable(R.drawable.shape_statusbar_bg), true);

        // The view model is built on the application context. It must exist before the init calls
        // below, because each one hands the view model or its adapter to a view, and each device
        // and channel item receives it as its interface.
        mNotificationViewModel = new NotificationViewModel(requireContext().getApplicationContext());
        mNotificationBinding.setViewModel(mNotificationViewModel);

        initView();

        initRecyclerView();

        initDevRecycler();

        initCalendarView();

        initAlarmTypeRecyclerView();

        observeUnreadCount();

        initTab();
    }

    /**
     * Uses this fragment as the lifecycle owner of all three observers, so the observers are tied
     * to this fragment's lifecycle.
     */
    private void observeUnreadCount(){

        // The event, AI and abnormal tabs receive the event, AI and exception unread counts respectively.
        AlarmInfoRepostiory.INSTANCE.unreadEventCount.observe(this, integer -> mNotificationViewModel.updateUnreadCount(NotificationViewModel.TYPE_EVENT,integer));
        AlarmInfoRepostiory.INSTANCE.unreadAICount.observe(this, integer -> mNotificationViewModel.updateUnreadCount(NotificationViewModel.TYPE_AI,integer));
        AlarmInfoRepostiory.INSTANCE.unreadExceptionCount.observe(this, integer -> mNotificationViewModel.updateUnreadCount(NotificationViewModel.TYPE_ABNORMAL,integer));

    }

    /**
     * Caches views from the included layouts. The calendar and alarm-type setup, and initBadge in
     * onResume, use these fields, so this must run first.
     */
    private void initView(){
        titleMenuImg = mNotificationBinding.notificationToolbar.ivTitleMenu;
        mNotificationCalendar = mNotificationBinding.notificationCalendarLayout.calendar;
        mAlarmTypeRecyclerView = mNotificationBinding.notificationAlarmTypeLayout.alarmTypeList;
    }

    private void initRecyclerView(){

        RecyclerView.LayoutManager manager = new RSLinearLayoutManager(requireContext());
        mNotificationBinding.notificationRecyclerview.setLayoutManager(manager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        mNotificationBinding.notificationRecyclerview.setItemAnimator(animator);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(),DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mNotificationBinding.notificationRecyclerview.addItemDecoration(itemDecoration);

        // The adapter belongs to the view model, which fills and updates the alarm rows.
        mNotificationBinding.notificationRecyclerview.setAdapter(mNotificationViewModel.adapter);
    }

    /**
     * Marks only the given channel as selected (through its channelSelected flag) and clears every other
     * channel across all devices.
     */
    private void setSelectChannel(ChannelItemViewModel channelItem){
        if(ObjectUtils.isNotEmpty(mDevItems)){
            for (MultiItemEntity entity : mDevItems) {
                if(entity instanceof DeviceItemViewModel){
                    List<ChannelItemViewModel> items = ((DeviceItemViewModel) entity).getSubItems();
                    if(ObjectUtils.isNotEmpty(items)){
                        for (ChannelItemViewModel subItem : items) {
                            // If channelItem is null, equals never matches, so every channel ends
                            // up unselected.
                            if(subItem.equals(channelItem)){
                                subItem.channelSelected.set(true);
                            }else {
                                subItem.channelSelected.set(false);
                            }
                        }
                    }
                }
            }
        }
    }

    private void initDevRecycler(){
        mDevRecycler = mNotificationBinding.notificationDevChannelLayout.recycler;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mDevRecycler.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDevRecycler.addItemDecoration(decoration);
        // The device items are built before the adapter is created, so the adapter starts with the
        // full device list.
        mExpandableAdapter = new NotificationDevExpandableAdapter( initDeviceItems());
        mDevRecycler.setAdapter(mExpandableAdapter);
        mExpandableAdapter.setOnItemChildClickListener(onItemClickListener);//添加监听

        expandItem0();//展开设备0
    }

    /**
     * Expands automatically only when exactly one device exists and it is connected. With zero
     * devices, or with two or more, nothing is expanded. Example: one connected camera leads to
     * row 0 being expanded, its arrow marked checked and its name copied into observerDeviceName.
     */
    private void expandItem0(){
        if (DeviceRepostiory.INSTANCE.getList().size()!=1){
            return;
        }

        int position = 0;
        // Index 0 in mDevItems matches device 0, because initDeviceItems adds one item per device
        // in repository order.
        DeviceItemViewModel deviceItem = (DeviceItemViewModel) mDevItems.get(position);

        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getList().get(position);
        if(rsDevice.isConnected.get()){
            mExpandableAdapter.expand(position);
            deviceItem.checked.set(true);
            mNotificationViewModel.observerDeviceName.set(mDevRepository.getList().get(position).deviceNameObservable.get());
        }

    }

    /**
     * Only clicks on the arrow view are handled. Clicking it collapses an expanded device row or
     * expands a collapsed one, and the checked flag is set to match the new state so the arrow
     * shows it.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object item = adapter.getItem(position);
            int viewId = view.getId();
            if (viewId== R.id.rl_dev_arrow){
                if (item instanceof DeviceItemViewModel) {
                    DeviceItemViewModel deviceItem = (DeviceItemViewModel) item;
                    boolean expanded = deviceItem.isExpanded();
                    // A position of -1 is RecyclerView's no-position value, reported when the row
                    // is no longer bound, so the click is ignored.
                    if (position != -1) {
                        if (expanded) {
                            mExpandableAdapter.collapse(position, false);
                            deviceItem.checked.set(false);
                        } else {
                            mExpandableAdapter.expand(position, true);
                            deviceItem.checked.set(true);
                        }
                    }
                }
            }

        }
    };


    /**
     * When a device goes offline while its row is open, the row is collapsed and unchecked, so no
     * channels stay listed under a disconnected device. An already collapsed row is left as it is.
     */
    private DeviceStatusCallback<DeviceItemViewModel> deviceStatusCallback = new DeviceStatusCallback<DeviceItemViewModel>() {
        @Override
        public void onDeviceStatus(RSDevice rsDevice, DeviceItemViewModel item) {
            if(!rsDevice.isConnected.get() && item.isExpanded()){
                int position = mDevItems.indexOf(item);
                mExpandableAdapter.collapse(position);
                item.checked.set(false);
            }
        }
    };

    /**
     * Any status report for a channel makes that channel the only selected one across all devices.
     */
    private ChannelStatusCallback<ChannelItemViewModel> channelStatusCallback = new ChannelStatusCallback<ChannelItemViewModel>() {
        @Override
        public void onChannelStatus(RSChannel channelModel, ChannelItemViewModel item) {
            setSelectChannel(item);
        }
    };

    /**
     * 添加设备
     */
    private List<MultiItemEntity> initDeviceItems(){

        // The list object is created once and cleared on each call, so a repeated call rebuilds
        // the items and the adapter keeps the same reference.
        if(mDevItems==null){
            mDevItems = new ArrayList<>();
        }
        mDevItems.clear();
        List<RSDevice> devices = DeviceRepostiory.INSTANCE.getList();
        if (ObjectUtils.isNotEmpty(devices)) {

            for (RSDevice device : devices) {
                DeviceItemViewModel deviceItem = new DeviceItemViewModel();
                // Each device item and each of its channel items gets the view model as its
                // interface and a status callback from this fragment. Their property callbacks are
                // registered later, in onResume through addCallbacks.
                deviceItem.setDeviceItemInterface(mNotificationViewModel);
                deviceItem.setRsDevice(device);
                deviceItem.setDeviceStatusCallback(deviceStatusCallback);
                List<RSChannel> channels = device.getChannelList();
                if(ObjectUtils.isNotEmpty(channels)){
                    for (RSChannel channel : channels) {
                        ChannelItemViewModel channelItem = new ChannelItemViewModel();
                        channelItem.setChannel(channel);
                        channelItem.setDevice(device);
                        channelItem.setChannelStatusCallback(channelStatusCallback);
                        channelItem.setChannelItemInterface(mNotificationViewModel);
                        deviceItem.addSubItem(channelItem);
                    }
                }
                mDevItems.add(deviceItem);
            }
        }

        return mDevItems;
    }

    /**
     * Registers property callbacks on every device item and on each of its channel items. It is
     * paired with clearCallbacks in onPause, so the items only report while the fragment is
     * resumed.
     */
    private void addCallbacks() {
        if(ObjectUtils.isNotEmpty(mDevItems)){
            for (MultiItemEntity entity : mDevItems) {
                if(entity instanceof DeviceItemViewModel){
                    DeviceItemViewModel deviceItem = (DeviceItemViewModel) entity;
                    deviceItem.registerPropertyCallback();
                    List<ChannelItemViewModel> itemList = deviceItem.getSubItems();
                    if(ObjectUtils.isNotEmpty(itemList)){
                        for (ChannelItemViewModel channelItem : itemList) {
                            channelItem.registerPropertyCallback();
                        }
                    }
                }
            }
        }
    }

    private void clearCallbacks() {
        if(ObjectUtils.isNotEmpty(mDevItems)){
            for (MultiItemEntity entity : mDevItems) {
                if(entity instanceof DeviceItemViewModel){
                    DeviceItemViewModel deviceItem = (DeviceItemViewModel) entity;
                    deviceItem.unRegisterPropertyCallback();
                    List<ChannelItemViewModel> itemList = deviceItem.getSubItems();
                    if(ObjectUtils.isNotEmpty(itemList)){
                        for (ChannelItemViewModel channelItem : itemList) {
                            channelItem.unRegisterPropertyCallback();
                        }
                    }
                }
            }
        }
    }

    private void initCalendarView(){
        // Calendar selections go straight to the view model.
        mNotificationCalendar.setOnCalendarListener(mNotificationViewModel);
    }

    private void initAlarmTypeRecyclerView(){
        mAlarmTypeRecyclerView.setLayoutManager((new LinearLayoutManager(requireContext())));
        // The adapter takes the view model's alarm-type list and uses the view model as its
        // listener. The refresh event later swaps in a fresh list from the view model.
        mAlarmTypeAdapter = new NotificationAlarmTypeAdapter(getActivity(), R.layout.notification_alarm_type_item, mNotificationViewModel.getAlarmTypeList(), mNotificationViewModel);
        mAlarmTypeRecyclerView.setAdapter(mAlarmTypeAdapter);
    }

    /**
     * Adds one tab for each entry in the view model's tab list and binds each custom tab view to
     * that entry. A tab selection passes its position both to updateSelectTab and to
     * updateAlarmList.
     */
    private void initTab(){
        int size = mNotificationViewModel.getTabList().size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = mNotificationBinding.notificationTopNav.tabLayout.newTab();
            NotificationTabItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.notification_tab_item, null, false);

            binding.setData(mNotificationViewModel.getTabList().get(i));
            tab.setCustomView(binding.getRoot());
            mNotificationBinding.notificationTopNav.tabLayout.addTab(tab);
        }

        // The listener is attached only after all tabs have been added, so the automatic selection
        // of the first added tab does not reach the view model through it.
        mNotificationBinding.notificationTopNav.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                mNotificationViewModel.updateSelectTab(position);
                mNotificationViewModel.updateAlarmList(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The view model is restarted on every resume because onPause calls its onDestroy.
        mNotificationViewModel.onResume();

        registerEvent();

        // Refreshes the badge on the toolbar menu icon each time the screen comes back.
        initBadge(mMainActivity, titleMenuImg);

        addCallbacks();
    }

    @Override
    public void onPause() {
        super.onPause();

        unRegisterEvent();

        // Tears the view model down on every pause, not only when the fragment is destroyed, so
        // onResume must bring it back.
        mNotificationViewModel.onDestroy();

        clearCallbacks();
    }

    public void registerEvent(){
        EventBus.getDefault().register(this);
    }

    public void unRegisterEvent(){
        // Unregisters only if registered, so calling this when not registered does nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because every case touches views or opens a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(NotificationEvent event){
        int eventType = event.getEventType();
        Object data = event.getData();
        switch (eventType) {
            case NotificationEvent.EVENT_REFRESH_LIST:
                // Reloads the alarm-type list; this case does not check mAlarmTypeAdapter for
                // null, unlike the alarm type filter case.
                mAlarmTypeAdapter.setNewData(mNotificationViewModel.getAlarmTypeList());
                break;
            case NotificationEvent.EVENT_ALARM_TYPE_FILTER:
                // The data is expected to be a Bundle holding an int under "alarmType". A missing
                // key reads as 0, and a null bundle is ignored.
                Bundle bundle = (Bundle) data;
                if(bundle!=null){
                    int alarmType = bundle.getInt("alarmType");
                    if(mAlarmTypeAdapter!=null){
                        mAlarmTypeAdapter.setSelectedAlarmType(alarmType);
                    }
                }
                break;
            case NotificationEvent.EVENT_CLEAR_MODE:
                // Clear mode asks for confirmation before clearing the current page's alarms.
                showDialog();
                break;
        }
    }

    private void showDialog() {

        // The dialog cannot be cancelled, so the user must pick an action. Confirming clears the
        // alarms on the current page, and cancelling only resets the view model's clear status.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getContext());

        builder.setTitle(R.string.NOTIFICATIONS_DELETE_TITLE)
            .setCancelable(false)
            .setMessage(R.string.NOTIFICATIONS_DELETE_CONTENT)
            .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM,0, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int index) {

                    mNotificationViewModel.clearCurrentPageRsAlarmInfo();

                    dialog.dismiss();

                }
            })
            .setLeftAction(R.string.NOTIFICATIONS_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int index) {

                    mNotificationViewModel.resetClearStatus();

                    dialog.dismiss();

                }
            });

        builder.show();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mMainActivity != null) {
            // Locks the activity to portrait while this screen is visible and releases the lock
            // when it is hidden.
            mMainActivity.setRequestedOrientation(hidden ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mMainActivity = null;
        mIFragmentCallBack = null;
    }

    private void setUpToolBar() {
        mNotificationBinding.notificationToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mNotificationBinding.notificationToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        // The back icon asks the host to switch to the "Live" fragment. This relies on
        // mIFragmentCallBack having been set in onAttach.
        mNotificationBinding.notificationToolbar.ivTitleMenu.setOnClickListener(v-> mIFragmentCallBack.changeFragmentCallback("Live",null));
        mNotificationBinding.notificationToolbar.tvTitle.setText(R.string.NOTIFICATIONS_TITLE);
        mNotificationBinding.notificationToolbar.tvTitle.setVisibility(View.VISIBLE);

        mNotificationBinding.notificationToolbar.ivTitleNext.setImageResource(R.drawable.ic_navsetting);
        mNotificationBinding.notificationToolbar.ivTitleNext.setVisibility(View.VISIBLE);
        // The right-hand settings icon opens NotificationSettingActivity.
        mNotificationBinding.notificationToolbar.ivTitleNext.setOnClickListener(v->{
            ActivityUtils.startActivity(NotificationSettingActivity.class);
        });
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }
}
