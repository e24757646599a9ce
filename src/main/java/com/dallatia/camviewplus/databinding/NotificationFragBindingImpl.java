/*
 * Concrete binding for the notification screen. It maps the root and its five included
 * sub-layouts, turns the seven ObservableBoolean flags of the view model's bottomNavState into
 * panel visibility and nav-button text colors, and wires five nav buttons to the view model's
 * bottomNavActions. State flags own dirty bits 0x1 to 0x40, setViewModel owns 0x80 and
 * invalidateAll owns 0x100. executeBindings reads everything when any bit is set, writes only the
 * views whose mask was hit, and ends by running the included layouts' pending bindings after
 * handing them the view model.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

public class NotificationFragBindingImpl extends NotificationFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all; the includes sit under root slot 0 and take slots 6 to 10
        // in the order toolbar, top navigation, device/channel list, calendar, alarm type.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout", "notification_top_navigation", "notification_dev_channel_layout", "notification_calendar_layout", "notification_alarm_type_layout"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.toolbar_layout,
                R.layout.notification_top_navigation,
                R.layout.notification_dev_channel_layout,
                R.layout.notification_calendar_layout,
                R.layout.notification_alarm_type_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions: the RecyclerView in slot 11 and the bottom bar in
        // slot 12.
        sViewsWithIds.put(R.id.notification_recyclerview, 11);
        sViewsWithIds.put(R.id.notification_bottom_nav, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelBottomNavActionsAllCheckedAndroidViewViewOnClickListener;
    /**
     * The listener objects are created on first need in executeBindings and reused across passes;
     * only their BottomNavActions target changes.
     */
    private OnClickListenerImpl1 mViewModelBottomNavActionsSelectChannelAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelBottomNavActionsSearchDayNotificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelBottomNavActionsFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelBottomNavActionsClearAlarmInfoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public NotificationFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13 slots from the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NotificationFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one per bottomNavState flag. The five nav TextViews come from
        // slots 1 to 5, for example tvNavDay from 3 and tvNavClear from 5.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[12]
            , (com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding) bindings[10]
            , (com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding) bindings[9]
            , (com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[6]
            , (com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Marks each included binding as contained in this one, so their rebind requests come here
        // and are carried out by the executeBindingsOn calls at the end of executeBindings.
        setContainedBinding(this.notificationAlarmTypeLayout);
        setContainedBinding(this.notificationCalendarLayout);
        setContainedBinding(this.notificationDevChannelLayout);
        setContainedBinding(this.notificationToolbar);
        setContainedBinding(this.notificationTopNav);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNavAllRead.setTag(null);
        this.tvNavChannel.setTag(null);
        this.tvNavClear.setTag(null);
        this.tvNavDay.setTag(null);
        this.tvNavType.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask in executeBindings, so the next pass rewrites all
                // views and listeners; each included binding is invalidated as well.
                mDirtyFlags = 0x100L;
        }
        notificationToolbar.invalidateAll();
        notificationTopNav.invalidateAll();
        notificationDevChannelLayout.invalidateAll();
        notificationCalendarLayout.invalidateAll();
        notificationAlarmTypeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, since it runs as part of this
        // binding's pass.
        if (notificationToolbar.hasPendingBindings()) {
            return true;
        }
        if (notificationTopNav.hasPendingBindings()) {
            return true;
        }
        if (notificationDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (notificationCalendarLayout.hasPendingBindings()) {
            return true;
        }
        if (notificationAlarmTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the view model; other ids return false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel ViewModel) {
        // The view model is not itself registered as an observable; swapping it sets 0x80, which
        // rewrites every view and rebuilds the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 6 follow the order of viewModelBottomNavStateFields in executeBindings.
        // Example: calendarVisible is slot 2, so its change ORs in 1 << 2 = 0x4.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
                return onChangeViewModelBottomNavState((android.databinding.ObservableBoolean) object, fieldId, 1L << localFieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomNavState(android.databinding.ObservableBoolean ViewModelBottomNavStateField, int fieldId, long flag) {
        // Only the whole-object notification (fieldId 0) counts as a change; other ids return
        // false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a change during this pass schedule a
            // new one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBottomNavStateAlarmTypeListVisibleGet = false;
        boolean viewModelBottomNavStateChannelSelectedGet = false;
        boolean viewModelBottomNavStateCalendarVisibleGet = false;
        boolean viewModelBottomNavStateClearModeGet = false;
        boolean viewModelBottomNavStateAlarmTypeSelectedGet = false;
        boolean viewModelBottomNavStateChannelListVisibleGet = false;
        boolean viewModelBottomNavStateCalendarSelectedGet = false;
        com.dallatia.camviewplus.notification.NotificationViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavState viewModelBottomNavState = null;
        com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavActions viewModelBottomNavActions = null;
        android.view.View.OnClickListener viewModelBottomNavActionsAllCheckedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBottomNavActionsSelectChannelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBottomNavActionsSearchDayNotificationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBottomNavActionsFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBottomNavActionsClearAlarmInfoAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean[] viewModelBottomNavStateFields = new android.databinding.ObservableBoolean[7];

        // 0x1ff is every bit, so any change rereads bottomNavState and all seven flags; a missing
        // view model or state leaves every flag false.
        if ((dirtyFlags & 0x1ffL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomNavState
                    viewModelBottomNavState = viewModel.bottomNavState;
                }
                if (viewModelBottomNavState != null) {
                    // Array index = observable slot = dirty bit position; onFieldChange and the
                    // write masks below depend on this order.
                    viewModelBottomNavStateFields[0] = viewModelBottomNavState.alarmTypeListVisible;
                    viewModelBottomNavStateFields[1] = viewModelBottomNavState.channelSelected;
                    viewModelBottomNavStateFields[2] = viewModelBottomNavState.calendarVisible;
                    viewModelBottomNavStateFields[3] = viewModelBottomNavState.clearMode;
                    viewModelBottomNavStateFields[4] = viewModelBottomNavState.alarmTypeSelected;
                    viewModelBottomNavStateFields[5] = viewModelBottomNavState.channelListVisible;
                    viewModelBottomNavStateFields[6] = viewModelBottomNavState.calendarSelected;
                }
                for (int i = 0; i < 7; i++) {
                    // Re-registering tracks replaced flag objects; a null entry drops the old
                    // registration for that slot.
                    updateRegistration(i, viewModelBottomNavStateFields[i]);
                }
                viewModelBottomNavStateAlarmTypeListVisibleGet = viewModelBottomNavStateFields[0] != null && viewModelBottomNavStateFields[0].get();
                viewModelBottomNavStateChannelSelectedGet = viewModelBottomNavStateFields[1] != null && viewModelBottomNavStateFields[1].get();
                viewModelBottomNavStateCalendarVisibleGet = viewModelBottomNavStateFields[2] != null && viewModelBottomNavStateFields[2].get();
                viewModelBottomNavStateClearModeGet = viewModelBottomNavStateFields[3] != null && viewModelBottomNavStateFields[3].get();
                viewModelBottomNavStateAlarmTypeSelectedGet = viewModelBottomNavStateFields[4] != null && viewModelBottomNavStateFields[4].get();
                viewModelBottomNavStateChannelListVisibleGet = viewModelBottomNavStateFields[5] != null && viewModelBottomNavStateFields[5].get();
                viewModelBottomNavStateCalendarSelectedGet = viewModelBottomNavStateFields[6] != null && viewModelBottomNavStateFields[6].get();
            // 0x180 = view model swap or full invalidation; a plain flag change leaves the
            // listeners untouched.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomNavActions
                        viewModelBottomNavActions = viewModel.bottomNavActions;
                    }
                    // With no bottomNavActions every listener stays null, so the nav buttons lose
                    // their click handlers in this pass.
                    if (viewModelBottomNavActions != null) {
                        // read viewModel.bottomNavActions::allChecked
                        viewModelBottomNavActionsAllCheckedAndroidViewViewOnClickListener = (((mViewModelBottomNavActionsAllCheckedAndroidViewViewOnClickListener == null) ? (mViewModelBottomNavActionsAllCheckedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBottomNavActionsAllCheckedAndroidViewViewOnClickListener).setValue(viewModelBottomNavActions));
                        // read viewModel.bottomNavActions::selectChannel
                        viewModelBottomNavActionsSelectChannelAndroidViewViewOnClickListener = (((mViewModelBottomNavActionsSelectChannelAndroidViewViewOnClickListener == null) ? (mViewModelBottomNavActionsSelectChannelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelBottomNavActionsSelectChannelAndroidViewViewOnClickListener).setValue(viewModelBottomNavActions));
                        // read viewModel.bottomNavActions::searchDayNotification
                        viewModelBottomNavActionsSearchDayNotificationAndroidViewViewOnClickListener = (((mViewModelBottomNavActionsSearchDayNotificationAndroidViewViewOnClickListener == null) ? (mViewModelBottomNavActionsSearchDayNotificationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelBottomNavActionsSearchDayNotificationAndroidViewViewOnClickListener).setValue(viewModelBottomNavActions));
                        // read viewModel.bottomNavActions::filterAlarmTypeNotificationInfo
                        viewModelBottomNavActionsFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener = (((mViewModelBottomNavActionsFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener == null) ? (mViewModelBottomNavActionsFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelBottomNavActionsFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener).setValue(viewModelBottomNavActions));
                        // read viewModel.bottomNavActions::clearAlarmInfo
                        viewModelBottomNavActionsClearAlarmInfoAndroidViewViewOnClickListener = (((mViewModelBottomNavActionsClearAlarmInfoAndroidViewViewOnClickListener == null) ? (mViewModelBottomNavActionsClearAlarmInfoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelBottomNavActionsClearAlarmInfoAndroidViewViewOnClickListener).setValue(viewModelBottomNavActions));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.notificationAlarmTypeLayout.setViewModel(viewModel);
            // The toolbar include gets no view model; the other four get the same
            // NotificationViewModel, which may be null.
            this.notificationCalendarLayout.setViewModel(viewModel);
            this.notificationDevChannelLayout.setViewModel(viewModel);
            this.notificationTopNav.setViewModel(viewModel);
            this.tvNavAllRead.setOnClickListener(viewModelBottomNavActionsAllCheckedAndroidViewViewOnClickListener);
            this.tvNavChannel.setOnClickListener(viewModelBottomNavActionsSelectChannelAndroidViewViewOnClickListener);
            this.tvNavClear.setOnClickListener(viewModelBottomNavActionsClearAlarmInfoAndroidViewViewOnClickListener);
            this.tvNavDay.setOnClickListener(viewModelBottomNavActionsSearchDayNotificationAndroidViewViewOnClickListener);
            this.tvNavType.setOnClickListener(viewModelBottomNavActionsFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener);
        }
        // Each write mask is one state bit plus 0x180, so a flag change touches only its own view
        // while a model swap or full invalidation touches all; here the bit is
        // alarmTypeListVisible (0x1).
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.notificationAlarmTypeLayout.getRoot().setVisibility((viewModelBottomNavStateAlarmTypeListVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: channelSelected changes and sets 0x2; only this branch writes, coloring
        // tvNavChannel notification_nav_selected when the flag is true and textColor otherwise.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.tvNavChannel.setTextColor((viewModelBottomNavStateChannelSelectedGet) ? (getColorFromResource(tvNavChannel, R.color.notification_nav_selected)) : (getColorFromResource(tvNavChannel, R.color.textColor)));
        }
        // Included panels are shown or hidden through their root views; a false or missing flag
        // means GONE.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.notificationCalendarLayout.getRoot().setVisibility((viewModelBottomNavStateCalendarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x188 = clearMode (0x8) | 0x180: the clear button is highlighted while clear mode is on.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.tvNavClear.setTextColor((viewModelBottomNavStateClearModeGet) ? (getColorFromResource(tvNavClear, R.color.notification_nav_selected)) : (getColorFromResource(tvNavClear, R.color.textColor)));
        }
        // 0x190 = alarmTypeSelected (0x10) | 0x180.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            this.tvNavType.setTextColor((viewModelBottomNavStateAlarmTypeSelectedGet) ? (getColorFromResource(tvNavType, R.color.notification_nav_selected)) : (getColorFromResource(tvNavType, R.color.textColor)));
        }
        // 0x1a0 = channelListVisible (0x20) | 0x180; shows or hides the device/channel panel.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.notificationDevChannelLayout.getRoot().setVisibility((viewModelBottomNavStateChannelListVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c0 = calendarSelected (0x40) | 0x180.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.tvNavDay.setTextColor((viewModelBottomNavStateCalendarSelectedGet) ? (getColorFromResource(tvNavDay, R.color.notification_nav_selected)) : (getColorFromResource(tvNavDay, R.color.textColor)));
        }
        // Runs after the view models were handed down above, so the included layouts bind against
        // the current model in this same pass.
        executeBindingsOn(notificationToolbar);
        executeBindingsOn(notificationTopNav);
        executeBindingsOn(notificationDevChannelLayout);
        executeBindingsOn(notificationCalendarLayout);
        executeBindingsOn(notificationAlarmTypeLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target actions for this listener, replaced through setValue on each pass that rebuilds
         * listeners.
         */
        private com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavActions value;
        /**
         * Returns null for a null target, so a view is never given a listener without actions to
         * call.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is attached, since executeBindings calls
            // setValue only with non-null actions and attaches what it returned.
            this.value.allChecked(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding tvNavChannel clicks to selectChannel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavActions value;
        public OnClickListenerImpl1 setValue(com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectChannel(arg0);
        }
    }
    /**
     * Same pattern, forwarding tvNavDay clicks to searchDayNotification.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavActions value;
        public OnClickListenerImpl2 setValue(com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchDayNotification(arg0);
        }
    }
    /**
     * Same pattern, forwarding tvNavType clicks to filterAlarmTypeNotificationInfo.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavActions value;
        public OnClickListenerImpl3 setValue(com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.filterAlarmTypeNotificationInfo(arg0);
        }
    }
    /**
     * Same pattern, forwarding tvNavClear clicks to clearAlarmInfo.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavActions value;
        public OnClickListenerImpl4 setValue(com.dallatia.camviewplus.notification.NotificationViewModel.BottomNavActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearAlarmInfo(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomNavState.alarmTypeListVisible
        flag 1 (0x2L): viewModel.bottomNavState.channelSelected
        flag 2 (0x3L): viewModel.bottomNavState.calendarVisible
        flag 3 (0x4L): viewModel.bottomNavState.clearMode
        flag 4 (0x5L): viewModel.bottomNavState.alarmTypeSelected
        flag 5 (0x6L): viewModel.bottomNavState.channelListVisible
        flag 6 (0x7L): viewModel.bottomNavState.calendarSelected
        flag 7 (0x8L): viewModel
        flag 8 (0x9L): null
    flag mapping end*/
    //end
}
