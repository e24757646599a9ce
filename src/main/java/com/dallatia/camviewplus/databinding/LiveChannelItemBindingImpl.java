/*
 * Keeps one channel row in step with a LiveChannelItem: the channel name, status icon, text
 * colour, background, and an alarm-output switch whose checked state, clickability and visibility
 * follow the channel's observables. Each observable it reads is registered under a slot 0–7, and a
 * change in slot N sets bit 1<<N in mDirtyFlags; setViewModel sets 0x100 and invalidateAll sets
 * 0x200. On a rebind request the library calls executeBindings, which takes and clears those bits,
 * re-reads only the values behind the set bits and pushes them into the views. Row and pair-icon
 * clicks return through _internalCallbackOnClick. The nested listener classes forward the switch's
 * touch and checked-change events to the current view model.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveChannelItem;
import com.dallatia.camviewplus.model.data.RSChannel;

public class LiveChannelItemBindingImpl extends LiveChannelItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Cached across rebinds, so a new view model only swaps the target inside the same listener
     * object instead of allocating another one.
     */
    private OnCheckedChangeListenerImpl mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTouchListenerImpl mViewModelOnSwitchTouchAndroidViewViewOnTouchListener;
    /**
     * mCallback205 carries source id 1 and mCallback206 carries id 2. Both route clicks to
     * _internalCallbackOnClick and are built once, in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback205;
    @Nullable
    private final View.OnClickListener mCallback206;
    /**
     * Bit set of pending work. The starting value -1 is overwritten with 0x200 by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public LiveChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the 5 views declared in the layout and returns them in an array.
        // There are no included layouts or id-only extra views, because both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LiveChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots (0–7) passed to updateRegistration in
        // executeBindings. Array order: 0 row root, 1 status icon, 2 name text, 3 pair icon, 4
        // alarm-out switch.
        super(bindingComponent, root, 8
                , (android.support.v7.widget.SwitchCompat) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // The tags were needed only to locate the views during mapBindings; they are cleared now
        // that the fields hold the references.
        this.alarmOutSwitch.setTag(null);
        this.ivPair.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        this.tvChannelStatus.setTag(null);
        // Links the root view to this binding, so a later bind or getBinding on the same view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback205 = new OnClickListener(this, 1);
        mCallback206 = new OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first pass (flag 0x200) is what
        // attaches mCallback205 and mCallback206 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any partial flags. 0x200 is inside every mask
            // tested in executeBindings, so the next pass recomputes every view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has values to push.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((LiveChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveChannelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 appears in every mask except the click-listener one (0x200), so a new view
            // model refreshes all values and the switch listeners. The row and pair click
            // callbacks need no rebind, because _internalCallbackOnClick reads mViewModel at click
            // time.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the view-model property changed; 14 matches the
        // id handled in setVariable.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: slot 4
        // is the channel itself and the other slots are observable fields. A true return asks the
        // library to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconResource((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelChannelIsShowAlarmOut((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelChannelChannelNameObservable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelChannelIsOnline((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelChannel((RSChannel) object, fieldId);
            case 5 :
                return onChangeViewModelTextBgResource((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelChannelIsAlarmOut((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTextColorResource((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconResource(ObservableInt ViewModelIconResource, int fieldId) {
        // Only a fieldId of 0 marks the slot dirty; any other id returns false and leaves the
        // flags as they were. Every handler below follows the same rule with its own bit, slot N
        // setting bit 1<<N.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelIsShowAlarmOut(ObservableBoolean ViewModelChannelIsShowAlarmOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(ObservableField<String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelIsOnline(ObservableBoolean ViewModelChannelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The channel object is itself observable. Its bit 0x10 lies inside masks 0x35e, 0x314, 0x31a,
     * 0x318 and 0x350, so a change re-reads the channel and every channel-derived value in the
     * row.
     */
    private boolean onChangeViewModelChannel(RSChannel ViewModelChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBgResource(ObservableField<Drawable> ViewModelTextBgResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelIsAlarmOut(ObservableBoolean ViewModelChannelIsAlarmOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColorResource(ObservableInt ViewModelTextColorResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the change handlers use. A
            // change that arrives during this pass therefore sets fresh bits for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0, and these defaults reach the views when the view
        // model or the channel is null.
        android.databinding.ObservableInt viewModelIconResource = null;
        com.dallatia.camviewplus.live.LiveChannelItem viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelChannelIsShowAlarmOut = null;
        boolean viewModelChannelIsShowAlarmOutGet = false;
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        boolean viewModelChannelIsOnlineGet = false;
        android.databinding.ObservableBoolean viewModelChannelIsOnline = null;
        int viewModelIconResourceGet = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBgResource = null;
        boolean viewModelChannelIsOnlineViewModelChannelIsShowAlarmOutGetBooleanFalse = false;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        android.graphics.drawable.Drawable viewModelTextBgResourceGet = null;
        android.databinding.ObservableBoolean viewModelChannelIsAlarmOut = null;
        boolean viewModelChannelIsAlarmOutGet = false;
        boolean viewModelChannelIsOnlineViewModelChannelIsOnlineGet = false;
        int viewModelChannelIsOnlineVISIBLEViewModelChannelIsOnlineGONE = 0;
        android.databinding.ObservableInt viewModelTextColorResource = null;
        int viewModelTextColorResourceGet = 0;
        OnTouchListenerImpl viewModelOnSwitchTouchAndroidViewViewOnTouchListenerJavaLangObjectNullViewModelOnSwitchTouchAndroidViewViewOnTouchListener = null;
        OnCheckedChangeListenerImpl viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListenerViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0x3ff covers every bit a caller can set (0x1 to 0x200); the higher bits are only set
        // inside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 means the icon slot (0x1), a new view model (0x100) or a full refresh (0x200).
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel != null ? viewModel.iconResource : null
                    viewModelIconResource = ((viewModel) != (null)) ? viewModel.iconResource : null;
                    // Re-registering slot 0 points its listener at the current observable, or
                    // drops it when null, so an old view model's icon no longer triggers rebinds.
                    updateRegistration(0, viewModelIconResource);


                    if (viewModelIconResource != null) {
                        // read viewModel.iconResource.get()
                        viewModelIconResourceGet = viewModelIconResource.get();
                    }
            }
            // 0x35e gathers every bit that depends on the channel: its own slot 0x10, name 0x4,
            // online 0x8, show-alarm 0x2 and alarm-out 0x40, plus 0x100 and 0x200.
            if ((dirtyFlags & 0x35eL) != 0) {

                        // read viewModel != null ? viewModel.channel : null
                        viewModelChannel = ((viewModel) != (null)) ? viewModel.getChannel() : null;
                        updateRegistration(4, viewModelChannel);

                // Example: if only channelNameObservable changes, the flags are 0x4. 0x4 & 0x35e
                // is nonzero, so the channel is re-read, and 0x4 & 0x314 is nonzero, so the name
                // is read here. 0x31a, 0x350, 0x320 and 0x380 all give 0, so those views are left
                // as they are.
                if ((dirtyFlags & 0x314L) != 0) {

                        // read viewModel.channel.channelNameObservable
                        viewModelChannelChannelNameObservable = ((viewModelChannel) != (null)) ? viewModelChannel.channelNameObservable : null;
                        updateRegistration(2, viewModelChannelChannelNameObservable);


                        if (viewModelChannelChannelNameObservable != null) {
                            // read viewModel.channel.channelNameObservable.get()
                            viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                        }
                }
                // 0x31a adds the show-alarm bit 0x2 because the switch's visibility depends on
                // both isOnline and isShowAlarmOut.
                if ((dirtyFlags & 0x31aL) != 0) {

                        // read viewModel.channel.isOnline
                        viewModelChannelIsOnline = ((viewModelChannel) != (null)) ? viewModelChannel.isOnline : null;
                        updateRegistration(3, viewModelChannelIsOnline);


                        if (viewModelChannelIsOnline != null) {
                            // read viewModel.channel.isOnline.get()
                            viewModelChannelIsOnlineGet = viewModelChannelIsOnline.get();
                        }
                // Records which side of isOnline was taken for the 0x318 group, which decides
                // whether the switch is clickable.
                if((dirtyFlags & 0x318L) != 0) {
                    if(viewModelChannelIsOnlineGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x8000 marks an online channel, the only case in which isShowAlarmOut is read
                // further down.
                if((dirtyFlags & 0x31aL) != 0) {
                    if(viewModelChannelIsOnlineGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read viewModel.channel.isOnline.get() ? true : false
                        viewModelChannelIsOnlineViewModelChannelIsOnlineGet = ((viewModelChannelIsOnlineGet) ? (true) : (false));
                }
                // 0x350 means the alarm-out slot 0x40, the channel 0x10, a new view model or a
                // full refresh.
                if ((dirtyFlags & 0x350L) != 0) {


                        // read viewModel.channel.isAlarmOut
                        viewModelChannelIsAlarmOut = ((viewModelChannel) != (null)) ? viewModelChannel.isAlarmOut : null;
                        updateRegistration(6, viewModelChannelIsAlarmOut);


                        if (viewModelChannelIsAlarmOut != null) {
                            // read viewModel.channel.isAlarmOut.get()
                            viewModelChannelIsAlarmOutGet = viewModelChannelIsAlarmOut.get();
                        }
                }
            }
            // Background and text colour come straight from the view model, so the channel bits
            // never trigger them.
            if ((dirtyFlags & 0x320L) != 0) {


                    // read viewModel != null ? viewModel.background : null
                    viewModelTextBgResource = ((viewModel) != (null)) ? viewModel.background : null;
                    updateRegistration(5, viewModelTextBgResource);


                    if (viewModelTextBgResource != null) {
                        // read viewModel.background.get()
                        viewModelTextBgResourceGet = viewModelTextBgResource.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    // read viewModel != null ? viewModel.textColor : null
                    viewModelTextColorResource = ((viewModel) != (null)) ? viewModel.textColor : null;
                    updateRegistration(7, viewModelTextColorResource);


                    if (viewModelTextColorResource != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorResourceGet = viewModelTextColorResource.get();
                    }
            }
            // With a null view model both listener locals stay null, so the switch below receives
            // null listeners and its earlier handlers are removed.
            if ((dirtyFlags & 0x300L) != 0) if (viewModel != null) {
                // read viewModel::onSwitchTouch
                    mViewModelOnSwitchTouchAndroidViewViewOnTouchListener = (mViewModelOnSwitchTouchAndroidViewViewOnTouchListener == null) ? new OnTouchListenerImpl() : mViewModelOnSwitchTouchAndroidViewViewOnTouchListener;
                // setValue returns the same cached object with its target replaced, or null when
                // given null.
                viewModelOnSwitchTouchAndroidViewViewOnTouchListenerJavaLangObjectNullViewModelOnSwitchTouchAndroidViewViewOnTouchListener = mViewModelOnSwitchTouchAndroidViewViewOnTouchListener.setValue(viewModel);
                // read viewModel::onSwitchChange
                    mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? new OnCheckedChangeListenerImpl() : mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
                viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListenerViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
            }
        }

        // isShowAlarmOut is fetched and registered in slot 1 only when 0x8000 says the channel is
        // online, matching the short-circuit of the ternary below. viewModelChannel is current
        // here, because 0x8000 is only set inside the 0x35e block that reads it.
        if ((dirtyFlags & 0x8000L) != 0) {


                // read viewModel.channel.isShowAlarmOut
                viewModelChannelIsShowAlarmOut = ((viewModelChannel) != (null)) ? viewModelChannel.isShowAlarmOut : null;
                updateRegistration(1, viewModelChannelIsShowAlarmOut);


                if (viewModelChannelIsShowAlarmOut != null) {
                    // read viewModel.channel.isShowAlarmOut.get()
                    viewModelChannelIsShowAlarmOutGet = viewModelChannelIsShowAlarmOut.get();
                }
        }
        if ((dirtyFlags & 0x31aL) != 0) {

                // read viewModel.channel.isOnline.get() ? viewModel.channel.isShowAlarmOut.get() : false
                viewModelChannelIsOnlineViewModelChannelIsShowAlarmOutGetBooleanFalse = ((viewModelChannelIsOnlineGet) ? (viewModelChannelIsShowAlarmOutGet) : (false));
            // Records which side the combined value took: 0x800 for true, 0x400 for false.
            if((dirtyFlags & 0x31aL) != 0) {
                if(viewModelChannelIsOnlineViewModelChannelIsShowAlarmOutGetBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // shown only while the channel is online and its alarm output is to be shown
                viewModelChannelIsOnlineVISIBLEViewModelChannelIsOnlineGONE = ((viewModelChannelIsOnlineViewModelChannelIsShowAlarmOutGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x350L) != 0) {

            // The library adapter calls setChecked only when the value differs, so an unchanged
            // isAlarmOut does not fire the checked-change listener again. With no channel the
            // switch is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.alarmOutSwitch, viewModelChannelIsAlarmOutGet);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            // An offline channel, or no channel at all, leaves the switch unclickable.
            this.alarmOutSwitch.setClickable(viewModelChannelIsOnlineViewModelChannelIsOnlineGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.alarmOutSwitch.setOnTouchListener(viewModelOnSwitchTouchAndroidViewViewOnTouchListenerJavaLangObjectNullViewModelOnSwitchTouchAndroidViewViewOnTouchListener);
            // With a null InverseBindingListener, the adapter installs only the view model's
            // checked-change listener.
            CompoundButtonBindingAdapter.setListeners(alarmOutSwitch, viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListenerViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x31aL) != 0) {

            // VISIBLE only when online and show-alarm are both true. Otherwise GONE, so the switch
            // takes no space in the row.
            this.alarmOutSwitch.setVisibility(viewModelChannelIsOnlineVISIBLEViewModelChannelIsOnlineGONE);
        }
        // Only a full refresh attaches the click callbacks. They never need replacing, because
        // they look up mViewModel when clicked.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivPair.setOnClickListener(mCallback206);
            this.rlChannel.setOnClickListener(mCallback205);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChannel, viewModelTextBgResourceGet);
        }
        if ((dirtyFlags & 0x314L) != 0) {

            TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelChannelNameObservableGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Text colour and icon pass through the app's own adapters as ints read from the view
            // model, or 0 when absent.
            com.dallatia.camviewplus.base.ViewBindingAdapters.BindingAdapters.setTextColor(this.tvChannel, viewModelTextColorResourceGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.dallatia.camviewplus.base.ViewBindingAdapters.BindingAdapters.setImageViewResource(this.tvChannelStatus, viewModelIconResourceGet);
        }
    }
    // Listener Stub Implementations
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private LiveChannelItem value;
        /**
         * Returns null instead of itself when given null, so callers install no listener at all
         * rather than one whose target is null.
         */
        public OnTouchListenerImpl setValue(LiveChannelItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The view model's result is returned, so it decides whether the touch is consumed.
            return value.onSwitchTouch(arg0, arg1);
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private LiveChannelItem value;
        /**
         * Same contract as OnTouchListenerImpl.setValue: it returns this for a real target and
         * null otherwise.
         */
        public OnCheckedChangeListenerImpl setValue(LiveChannelItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1);
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so clicks reach whichever view model is current even
        // though the callbacks were attached once.
        com.dallatia.camviewplus.live.LiveChannelItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 1 is mCallback205 on the row root rlChannel; id 2 is mCallback206 on
            // ivPair. With no view model, a click does nothing.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.channelClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPairClick();
                }
                break;
            }
        }
    }
}
