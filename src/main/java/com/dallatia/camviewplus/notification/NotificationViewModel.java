/*
 * Backs the alarm-notification screen. It keeps the list shown by the adapter, derived by
 * NotificationFilter from the selected tab's category and four optional filters: device push id,
 * channel number, day and alarm type. Tab switches, the channel, calendar and type pickers, and
 * row-button taps all change that state and end in notifyFilterNewData, which re-filters and
 * replaces the adapter data. onResume registers a repository change listener that re-filters on
 * the main thread, and onDestroy removes it. BottomNavState holds the bottom bar's observable
 * flags, and changes other parts of the screen must react to are posted as NotificationEvents on
 * EventBus.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.live.LiveItemListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.camviewplus.utils.config.ProductFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class NotificationViewModel implements CalendarView.OnCalendarListener, LiveItemListener, AlarmFilterListener {
    private static final String TAG = "NotificationViewModel";
    /** 事件推送 */
    public static final int TYPE_EVENT = 1;
    /** AI推送 */
    public static final int TYPE_AI = 2;
    /** Abnormal推送 */
    public static final int TYPE_ABNORMAL = 3;
    /**
     * initTabItemViewModels creates no tab of this type; for it the alarm-type picker list is
     * empty.
     */
    public static final int TYPE_SYSTEM = 4;

    /** Bottom Navigation actions id. */
    public static final int BOTTOM_NAV_ALL_CHECKED = 5;
    public static final int BOTTOM_NAV_SELECT_CHANNEL = 6;
    public static final int BOTTOM_NAV_SEARCH_DAY = 7;
    public static final int BOTTOM_NAV_FILTER_TYPE = 8;
    public static final int BOTTOM_NAV_CLEAR = 9;

    /**
     * Shared repository that this view model reads sizes from, writes selections and deletions to,
     * and gets change notifications from.
     */
    public AlarmInfoRepostiory alarmInfoRepository;

    private final Context context;

    /**
     * True when the repository holds no alarms or the product hides notifications; an empty
     * filtered list alone does not set it.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * Display labels for the active filters; monthFilter only labels the calendar and plays no
     * part in filtering, which uses filterDate.
     */
    public final ObservableField<String> observerDeviceName = new ObservableField<>("");
    public final ObservableField<String> monthFilter = new ObservableField<>("");
    public final ObservableField<String> alarmTypeFilter = new ObservableField<>("");

    /**
     * Category of the selected tab; set only in updateAlarmList, and it picks both the base list
     * and the alarm types offered in the picker.
     */
    private int currentAlarmType = TYPE_EVENT;

    // pushId to filter, null for disable filtering
    private String filterPushId;
    // channelNo to filter, -1 for disable filtering
    private int filterChannelNo = -1;
    // date to filter in year-MM-dd form, null for disable filtering
    private String filterDate;
    // alarmType to filter, -1 for disable filtering
    private int filterAlarmType = -1;

    /**
     * List currently shown; every re-filter replaces it instead of changing it, and adapter
     * positions index into it.
     */
    private List<RSAlarmInfo> alarmInfoList = new ArrayList<>();
    /**
     * Pending main-thread hop from the latest repository change; dispose() drops it if it has not
     * run yet.
     */
    private Disposable dataChangeDisposable;

    /**
     * Tabs in display order, so an adapter position indexes this list; tabItemsByType holds the
     * same tabs keyed by type for unread-count updates.
     */
    private List<NotificationTab> tabItems = new ArrayList<>();
    private SparseArray<NotificationTab> tabItemsByType = new SparseArray<>();

    public BottomNavActions bottomNavActions;
    public BottomNavState bottomNavState;

    public BaseRecyclerQuickAdapter adapter;

    /**
     * Registered with the repository in onResume and removed in onDestroy; each change is handled
     * on the main thread because it touches the adapter and bound fields.
     */
    private AlarmInfoRepostiory.DataChangeNotify dataChangeListener = new AlarmInfoRepostiory.DataChangeNotify() {
        @Override
        public void changeNotify() {
            // Cancels an earlier change that has not yet reached the main thread, so quick
            // consecutive changes collapse into the last one.
            dispose();
            dataChangeDisposable = Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (alarmInfoRepository.getListSize() == 0) {
                                isEmpty.set(true);
                                // Repository is empty, so the shown list and the adapter are
                                // cleared and its empty view shown instead of filtering.
                                alarmInfoList = new ArrayList<>();
                                adapter.setNewData(alarmInfoList);
                            } else {
                                isEmpty.set(false);
                                notifyFilterNewData();
                            }
                        }
                    });
        }
    };

    /**
     * Handles taps on buttons inside an alarm row: the tapped alarm is first marked selected and
     * the list re-filtered, then the button id picks live view, playback or deletion.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener(){
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Read by position before notifyFilterNewData replaces alarmInfoList, so rsAlarmInfo
            // stays the tapped alarm for the rest of the handler.
            RSAlarmInfo rsAlarmInfo = alarmInfoList.get(position);
            // Only a tap on a not-yet-selected alarm writes to the repository, both by object and
            // by primary key; later taps skip the writes.
            if (!rsAlarmInfo.getAlarmInfoModel().getSelected()) {
                rsAlarmInfo.updateSelected(true);
                alarmInfoRepository.updateRSAlarmInfo(rsAlarmInfo);
                alarmInfoRepository.updateRSAlarmInfoForPrimaryKey(rsAlarmInfo.getAlarmInfoModel().getPrimaryKey(), true);
            }
            notifyFilterNewData();
            if (view.getId() == R.id.iv_alarm_live) {
                startPlayNotification(rsAlarmInfo, "Live");
            } else if (view.getId() == R.id.iv_alarm_playback) {
                startPlayNotification(rsAlarmInfo, "remote_playback");
            } else if (view.getId() == R.id.iv_alarm_deleted) {
                // After deleting, the list is re-filtered again and isEmpty is recomputed from the
                // whole repository, not from the filtered list.
                alarmInfoRepository.deleteRSAlarmInfo(rsAlarmInfo.getAlarmInfoModel().getPrimaryKey());
                notifyFilterNewData();
                isEmpty.set(alarmInfoRepository.getListSize() == 0);
            }
        }
    };

    /**
     * The adapter is built before the tabs, and both before any onResume; the event tab starts
     * selected, matching the initial currentAlarmType.
     */
    public NotificationViewModel(Context context) {
        this.context = context;
        alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;

        bottomNavActions = new BottomNavActions();
        bottomNavState = new BottomNavState();

        initAdapter();
        initTabItemViewModels();
    }

    /**
     * Adds three tabs in the order event, AI, abnormal, so positions 0, 1 and 2 map to TYPE_EVENT,
     * TYPE_AI and TYPE_ABNORMAL; only the event tab starts selected.
     */
    private void initTabItemViewModels() {
        NotificationTab eventTab = new NotificationTab();
        eventTab.title.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_EVENT));
        eventTab.selected.set(true);
        eventTab.setType(TYPE_EVENT);
        tabItems.add(eventTab);
        tabItemsByType.put(TYPE_EVENT, eventTab);

        NotificationTab aiTab = new NotificationTab();
        aiTab.title.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_AI));
        aiTab.selected.set(false);
        aiTab.setType(TYPE_AI);
        tabItems.add(aiTab);
        tabItemsByType.put(TYPE_AI, aiTab);

        NotificationTab abnormalTab = new NotificationTab();
        abnormalTab.title.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_ABNORMAL));
        abnormalTab.selected.set(false);
        abnormalTab.setType(TYPE_ABNORMAL);
        tabItems.add(abnormalTab);
        tabItemsByType.put(TYPE_ABNORMAL, abnormalTab);
    }

    public List<NotificationTab> getTabList() {
        return tabItems;
    }

    /**
     * Selects exactly the tab at position and clears all others; a position outside 0 to size-1
     * leaves every tab unselected.
     */
    public void updateSelectTab(int position) {
        NotificationTab tab;
        final int tabCount = tabItems.size();
        for (int i = 0; i < tabCount; i++) {
            tab = tabItems.get(i);
            if (i == position) {
                tab.selected.set(true);
            } else {
                tab.selected.set(false);
            }
        }
    }

    /**
     * tabType must be one of the registered tab types; SparseArray.get returns null for any other
     * key.
     */
    public void updateUnreadCount(int tabType, int unreadCount) {
        NotificationTab tab = tabItemsByType.get(tabType);
        tab.unreadCount.set(unreadCount);
    }

    public void onResume() {
        // When the product hides notifications, the screen is marked empty and no change listener
        // is registered, so later repository changes are not shown.
        if (!ProductFactory.current.showNotification()) {
            isEmpty.set(true);
            return;
        }
        if (alarmInfoRepository.getListSize() == 0) {
            isEmpty.set(true);
        } else {
            notifyFilterNewData();
            isEmpty.set(false);
        }
        // Registered after the initial refresh, so every later repository change is pushed into
        // the adapter.
        alarmInfoRepository.setDataChangeNotify(dataChangeListener);
    }

    /**
     * Clears the listener set in onResume so repository changes stop reaching this view model.
     */
    public void onDestroy() {
        alarmInfoRepository.setDataChangeNotify(null);
    }

    /**
     * Disposes only a hop that is still active; an already disposed handle stays in the field
     * until replaced.
     */
    private void dispose() {
        if (NullCheckUtils.isNotNull(dataChangeDisposable)) {
            if (!dataChangeDisposable.isDisposed()) {
                dataChangeDisposable.dispose();
                dataChangeDisposable = null;
            }
        }
    }


    /**
     * Starts from the event category to match the default tab; when notifications are hidden, the
     * adapter gets an empty list and no child-click listener.
     */
    private void initAdapter() {
        alarmInfoList = NotificationFilter.filterEventNotificationInfo();
        if (ProductFactory.current.showNotification()) {
            adapter = new BaseRecyclerQuickAdapter( context, R.layout.layout_alarm, R.layout.layout_empty, alarmInfoList);
            adapter.isUseEmpty(true);
            adapter.setOnItemChildClickListener(itemChildClickListener);
        } else {
            adapter = new BaseRecyclerQuickAdapter(context, R.layout.layout_alarm, R.layout.layout_empty, Collections.emptyList());
            adapter.isUseEmpty(true);
        }
    }

    /**
     * Starts PNotificationService with the ProcessPlayAlarmVideo action, passing the alarm as a
     * Serializable and the play mode ("Live" or "remote_playback") in the extras.
     */
    private void startPlayNotification(RSAlarmInfo rsAlarmInfo, String playModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RSAlarmInfo", rsAlarmInfo);
        LogUtils2.d(TAG, "startPlayNotification: send alarmType is ===>> " + rsAlarmInfo.getAlarmInfoModel().getAlarmType());
        LogUtils2.d(TAG, "startPlayNotification: send playModel is ===>> " + playModel);
        LogUtils2.d(TAG, "startPlayNotification: send alarmTime is ===>> " + rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormat());
        LogUtils2.d(TAG, "startPlayNotification: send channelName is ===>> " + rsAlarmInfo.getAlarmInfoModel().getChannelName());
        bundle.putString("playModel", playModel);

        Intent intent = new Intent(context.getApplicationContext(), PNotificationService.class);
        intent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        intent.putExtras(bundle);
        context.startService(intent);
    }

    /**
     * Base list for re-filtering: the whole category list of currentAlarmType before the device,
     * channel, day and type filters; an unrecognised type yields an empty list.
     */
    private List<RSAlarmInfo> getCurrentClickedRsAlarmInfo() {
        List<RSAlarmInfo> currentRsAlarmList = new ArrayList<>();
        currentRsAlarmList.clear();
        switch (currentAlarmType) {
            case TYPE_EVENT:
                currentRsAlarmList = NotificationFilter.filterEventNotificationInfo();
                break;
            case TYPE_AI:
                currentRsAlarmList = NotificationFilter.filterAINotificationInfo();
                break;
            case TYPE_ABNORMAL:
                currentRsAlarmList = NotificationFilter.filterExceptionNotificationInfo();
                break;
            case TYPE_SYSTEM:
                currentRsAlarmList = NotificationFilter.filterSystemNotificationInfo();
                break;
            default:
                LogUtils2.d(TAG, "getCurrentClickedRsAlarmInfo: filter current alarmType is ===>>>>> " + currentAlarmType + " currentRsAlarmList size is ===>>>>> " + currentRsAlarmList.size());
                break;
        }
        return currentRsAlarmList;
    }

    /**
     * Picker choices for the current category, each pairing an RSAlarmType value with its label;
     * the system category and any unrecognised category give an empty list.
     */
    public List<AlarmTypeItem> getAlarmTypeList() {
        List<AlarmTypeItem> alarmTypeList = new ArrayList<>();
        alarmTypeList.clear();
        switch (currentAlarmType) {
            case TYPE_EVENT:
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_IO)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_SOUND)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));
                break;
            case TYPE_AI:
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PERSON)));
                break;
            case TYPE_ABNORMAL:
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
                break;
            case TYPE_SYSTEM:
                break;
            default:
                LogUtils2.d(TAG, "getAlarmTypeList: filter alarmTypeList size is ===>>>>> " + alarmTypeList.size());
                break;
        }
        return alarmTypeList;
    }

    /**
     * Switching tabs clears every filter and its label, then shows the unfiltered list of the
     * tab's category; position must index tabItems.
     */
    public void updateAlarmList(int position) {
        int alarmType = tabItems.get(position).getType();
        resetFilterConditions();
        switch (alarmType) {
            case TYPE_EVENT:
                currentAlarmType = TYPE_EVENT;
                alarmInfoList = NotificationFilter.filterEventNotificationInfo();
                break;
            case TYPE_AI:
                currentAlarmType = TYPE_AI;
                alarmInfoList = NotificationFilter.filterAINotificationInfo();
                break;
            case TYPE_ABNORMAL:
                currentAlarmType = TYPE_ABNORMAL;
                alarmInfoList = NotificationFilter.filterExceptionNotificationInfo();
                break;
            case TYPE_SYSTEM:
                currentAlarmType = TYPE_SYSTEM;
                alarmInfoList = NotificationFilter.filterSystemNotificationInfo();
                break;
        }
        adapter.setNewData(alarmInfoList);
        // Tells the screen to reload the alarm-type list for the new tab.
        sendNotificationViewModelEvent(NotificationEvent.EVENT_REFRESH_LIST, null);
    }

    /**
     * Each picker id toggles its own selected and visible flags together and closes the other two
     * panels; ALL_CHECKED only closes them, and CLEAR also turns clear mode on. For example,
     * SELECT_CHANNEL while the calendar is open opens the channel list and closes the calendar,
     * and pressing it again closes the channel list.
     */
    public void setBottomNavStatus(int navId) {
        switch (navId) {
            case BOTTOM_NAV_ALL_CHECKED:
                if (bottomNavState.calendarVisible.get()) { bottomNavState.calendarVisible.set(false); bottomNavState.calendarSelected.set(false); }
                if (bottomNavState.alarmTypeListVisible.get()) { bottomNavState.alarmTypeListVisible.set(false); bottomNavState.alarmTypeSelected.set(false); }
                if (bottomNavState.channelListVisible.get()) { bottomNavState.channelListVisible.set(false); bottomNavState.channelSelected.set(false); }
                break;

            case BOTTOM_NAV_SELECT_CHANNEL:
                bottomNavState.channelSelected.set(!bottomNavState.channelSelected.get());
                bottomNavState.channelListVisible.set(!bottomNavState.channelListVisible.get());
                if (bottomNavState.calendarVisible.get()) { bottomNavState.calendarVisible.set(false); bottomNavState.calendarSelected.set(false); }
                if (bottomNavState.alarmTypeListVisible.get()) { bottomNavState.alarmTypeListVisible.set(false); bottomNavState.alarmTypeSelected.set(false); }
                break;

            case BOTTOM_NAV_SEARCH_DAY:
                bottomNavState.calendarSelected.set(!bottomNavState.calendarSelected.get());
                bottomNavState.calendarVisible.set(!bottomNavState.calendarVisible.get());
                if (bottomNavState.channelListVisible.get()) { bottomNavState.channelListVisible.set(false); bottomNavState.channelSelected.set(false); }
                if (bottomNavState.alarmTypeListVisible.get()) { bottomNavState.alarmTypeListVisible.set(false); bottomNavState.alarmTypeSelected.set(false); }
                break;

            case BOTTOM_NAV_FILTER_TYPE:
                bottomNavState.alarmTypeSelected.set(!bottomNavState.alarmTypeSelected.get());
                bottomNavState.alarmTypeListVisible.set(!bottomNavState.alarmTypeListVisible.get());
                if (bottomNavState.channelListVisible.get()) { bottomNavState.channelListVisible.set(false); bottomNavState.channelSelected.set(false); }
                if (bottomNavState.calendarVisible.get()) { bottomNavState.calendarVisible.set(false); bottomNavState.calendarSelected.set(false); }
                break;

            case BOTTOM_NAV_CLEAR:
                if (!bottomNavState.clearMode.get()) { bottomNavState.clearMode.set(true); }
                if (bottomNavState.calendarVisible.get()) { bottomNavState.calendarVisible.set(false); bottomNavState.calendarSelected.set(false); }
                if (bottomNavState.alarmTypeListVisible.get()) { bottomNavState.alarmTypeListVisible.set(false); bottomNavState.alarmTypeSelected.set(false); }
                if (bottomNavState.channelListVisible.get()) { bottomNavState.channelListVisible.set(false); bottomNavState.channelSelected.set(false); }
                break;
        }
    }

    /**
     * Puts each filter back to its disabled value (null or -1) and clears the three labels, so the
     * next re-filter returns the whole category.
     */
    private void resetFilterConditions() {
        filterPushId = null;
        filterChannelNo = -1;
        filterDate = null;
        filterAlarmType = -1;
        observerDeviceName.set(null);
        alarmTypeFilter.set(null);
        monthFilter.set(null);
    }

    /**
     * Every event carries this view model as object; the payload goes into data only when it is
     * non-null.
     */
    private void sendNotificationViewModelEvent(int eventType, Object object) {
        NotificationEvent event;
        if (object != null) {
            event = new NotificationEvent(eventType, this, object);
        } else {
            event = new NotificationEvent(eventType, this);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    public void channelItemClick(RSDevice device, RSChannel channel) {
        observerDeviceName.set(device.deviceNameObservable.get() + "-" + channel.getModel().getChannelName());
        filterPushId = device.getModel().getPushID();
        filterChannelNo = channel.getModel().getChannelNO();
        LogUtils2.d(TAG, "channelItemClick: filter pushId is ===>>>>> : " + filterPushId + ", filter channelNo is ===>>>>> " + filterChannelNo);
        notifyFilterNewData();
    }

    @Override
    public void deviceStatusChanged(RSDevice device) {

    }

    @Override
    public void deviceItemClick(RSDevice device) {
        // Ignores null or disconnected devices; otherwise only the label changes and no filter is
        // applied.
        if (device == null || !device.isConnected.get()) { return; }
        observerDeviceName.set(device.deviceNameObservable.get());
    }

    @Override
    public void onDayClick(int year, int month, int day, boolean isClick) {
        // Calendar.MONTH 从0开始，月份数值+1
        filterDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day);
        LogUtils2.d(TAG, "onDayClick: filter day is ===>>>>> " + filterDate);
        notifyFilterNewData();
    }

    @Override
    public void onMonthChanged(int year, int month) {
        // Not zero-padded, unlike onDayClick; for example, month 8 gives "-9". Only the label is
        // updated.
        String monthFilterObj = year + "-" + (month + 1);
        monthFilter.set(monthFilterObj);
        LogUtils2.d(TAG, "onMonthChanged: device name is ===>>>>> " + observerDeviceName.get() + "date is ===>> " + monthFilterObj);
    }

    @Override
    public void alarmTypeItemClick(int alarmType, String alarmTypeStr) {
        // Reselecting the active type does nothing; otherwise listeners are told first through
        // EVENT_ALARM_TYPE_FILTER, with the type in a Bundle, and then the filter is applied.
        if (filterAlarmType == alarmType) { return; }
        Bundle bundle = new Bundle();
        bundle.putInt("alarmType", alarmType);
        sendNotificationViewModelEvent(NotificationEvent.EVENT_ALARM_TYPE_FILTER, bundle);
        filterAlarmType = alarmType;
        LogUtils2.d(TAG, "alarmTypeItemClick: filter alarmType is ===>>>>> : " + filterAlarmType);
        alarmTypeFilter.set(alarmTypeStr);
        notifyFilterNewData();
    }

    public void closeDevChannelList() {
        if (bottomNavState.channelListVisible.get()) {
            bottomNavState.channelListVisible.set(false);
            bottomNavState.channelSelected.set(false);
        }
    }

    /**
     * Deletes every alarm currently shown (the filtered list, not the whole category), then leaves
     * clear mode.
     */
    public void clearCurrentPageRsAlarmInfo() {
        alarmInfoRepository.deleteRsAlarmInfoList(alarmInfoList);
        resetClearStatus();
    }

    public void resetClearStatus() {
        if (bottomNavState.clearMode.get()) { bottomNavState.clearMode.set(false); }
    }

    public void closeCalendar() {
        if (bottomNavState.calendarVisible.get()) {
            bottomNavState.calendarVisible.set(false);
            bottomNavState.calendarSelected.set(false);
        }
    }

    public void closeRecordTypeList() {
        if (bottomNavState.alarmTypeListVisible.get()) {
            bottomNavState.alarmTypeListVisible.set(false);
            bottomNavState.alarmTypeSelected.set(false);
        }
    }

    private void notifyFilterNewData() {
        // Rebuilds the category list and applies all four filters; the adapter is skipped if it
        // has not been created yet.
        alarmInfoList = NotificationFilter.filterNotificationInfo(getCurrentClickedRsAlarmInfo(), filterPushId, filterChannelNo, filterDate, filterAlarmType);
        LogUtils2.d(TAG, "filterNotificationInfo: filter list size is ===>>>>> " + alarmInfoList.size());
        if (adapter != null) { adapter.setNewData(alarmInfoList); }
    }

    /**
     * Click handlers for the bottom bar; an inner class so they act on this view model's list and
     * state.
     */
    public class BottomNavActions {
        public BottomNavActions() {}

        public void clearAlarmInfo(View view) {
            // Clear mode is refused with a toast while the shown list is empty.
            if (alarmInfoList.size() == 0) {
                ToastUtils.showShort("此类型目前没有推送,请选择其它类型推送进行删除");
                return;
            }
            setBottomNavStatus(BOTTOM_NAV_CLEAR);
            sendNotificationViewModelEvent(NotificationEvent.EVENT_CLEAR_MODE, null);
        }

        public void allChecked(View view) {
            setBottomNavStatus(BOTTOM_NAV_ALL_CHECKED);
            // Marks every shown alarm checked in the repository, then redraws the rows without
            // re-filtering.
            alarmInfoRepository.checkRSAlarmInfoList(alarmInfoList, true);
            adapter.notifyDataSetChanged();
        }

        public void selectChannel(View view) {
            setBottomNavStatus(BOTTOM_NAV_SELECT_CHANNEL);
        }

        public void searchDayNotification(View view) {
            setBottomNavStatus(BOTTOM_NAV_SEARCH_DAY);
            // Sets the month label to the current year-month on every press, including a press
            // that closes the calendar.
            String today = DateUtils.getNowYearMonth();
            monthFilter.set(today);
        }

        public void filterAlarmTypeNotificationInfo(View view) {
            setBottomNavStatus(BOTTOM_NAV_FILTER_TYPE);
        }
    }

    /**
     * Observable flags the layout binds to; each picker has a selected flag for its button and a
     * visible flag for its panel, and setBottomNavStatus and the close methods change them in
     * pairs.
     */
    public static class BottomNavState {
        public final ObservableBoolean clearMode = new ObservableBoolean(false);
        public final ObservableBoolean channelSelected = new ObservableBoolean(false);
        public final ObservableBoolean calendarSelected = new ObservableBoolean(false);
        public final ObservableBoolean alarmTypeSelected = new ObservableBoolean(false);

        public final ObservableBoolean channelListVisible = new ObservableBoolean(false);
        public final ObservableBoolean calendarVisible = new ObservableBoolean(false);
        public final ObservableBoolean alarmTypeListVisible = new ObservableBoolean(false);

        public BottomNavState() {}
    }
}
