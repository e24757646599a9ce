/*
 * Binds the USB upgrade settings screen to a RemoteSettingUsbUpgradeViewModel. The device name,
 * upgrade progress and upgrade status fill text views, and two booleans, one for a device update
 * and one for a channel update, decide which sections are shown. Each observed field owns a bit in
 * mDirtyFlags that its change handler sets, and setViewmodel and invalidateAll set further bits
 * and request a rebind. executeBindings copies and clears the flags, re-reads only the affected
 * fields and updates the matching views. The upgrade button's click goes through a single callback
 * to the view model's upgradeDevice.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingUsbUpgradBindingImpl extends ActivityRemoteSettingUsbUpgradBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views with ids but no binding expression take indexes 9
        // to 12 of the 13-entry array, after the tagged views at 0 to 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.rv_upgrade_channel, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ActivityRemoteSettingUsbUpgradBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-view array, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingUsbUpgradBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These views were located by their binding tags during mapping; the tags are cleared once
        // each view is held in a field.
        this.btUpgrads.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvUpgradeProgress.setTag(null);
        this.tvUpgradeStatues.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Called last so the click callback exists before the first executeBindings pass; it
        // leaves only the full-refresh bit 0x40 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask tested against views (0x61, 0x62, 0x64, 0x68, 0x70,
                // 0x74 and 0x40), so this one assignment refreshes everything, including the
                // button listener, and drops any other pending bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding here, so pending work simply means a non-zero flag
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.RemoteSettingUsbUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingUsbUpgradeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 makes every field block re-read from the new object. A null view model
            // clears the three texts, hides mboundView1, mboundView6 and mboundView7, and shows
            // mboundView8.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is devName, 1 upgradeProgress, 2
        // hasDeviceNewVersion, 3 upgradeStatus and 4 hasChannelNewVersion. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDevName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUpgradeProgress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelHasDeviceNewVersion((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelUpgradeStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelHasChannelNewVersion((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDevName(android.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // Each handler sets its own bit (0x1 to 0x10 for slots 0 to 4) only for the whole-object
        // id BR._all, and otherwise returns false without marking anything.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUpgradeProgress(android.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasDeviceNewVersion(android.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUpgradeStatus(android.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasChannelNewVersion(android.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set new bits and cause another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDevNameGet = null;
        int viewmodelHasDeviceNewVersionViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.remotesetting.RemoteSettingUsbUpgradeViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> viewmodelUpgradeProgress = null;
        android.databinding.ObservableBoolean viewmodelHasDeviceNewVersion = null;
        int viewmodelHasChannelNewVersionViewVISIBLEViewGONE = 0;
        boolean viewmodelHasDeviceNewVersionGet = false;
        android.databinding.ObservableField<java.lang.String> viewmodelDevName = null;
        java.lang.String viewmodelUpgradeProgressGet = null;
        java.lang.String viewmodelUpgradeStatusGet = null;
        android.databinding.ObservableBoolean viewmodelHasChannelNewVersion = null;
        android.databinding.ObservableField<java.lang.String> viewmodelUpgradeStatus = null;
        boolean viewmodelHasChannelNewVersionGet = false;

        // 0x7f is the union of all seven input bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means devName changed (0x1), a new view model was set (0x20) or a full refresh
            // was requested (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewmodel != null ? viewmodel.devName : null
                    viewmodelDevName = ((viewmodel) != (null)) ? viewmodel.devName : null;

                    updateRegistration(0, viewmodelDevName);


                if (viewmodelDevName != null) {
                    // read viewmodel.devName.get()
                    viewmodelDevNameGet = viewmodelDevName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewmodel != null ? viewmodel.upgradeProgress : null
                    viewmodelUpgradeProgress = ((viewmodel) != (null)) ? viewmodel.upgradeProgress : null;

                    updateRegistration(1, viewmodelUpgradeProgress);


                if (viewmodelUpgradeProgress != null) {
                    // read viewmodel.upgradeProgress.get()
                    viewmodelUpgradeProgressGet = viewmodelUpgradeProgress.get();
                }
            }
            // 0x74 includes the channel bit 0x10 because mboundView8 depends on both booleans; the
            // narrower 0x64 below covers only the device-dependent views mboundView1 and
            // mboundView6.
            if ((dirtyFlags & 0x74L) != 0) {

                    // read viewmodel != null ? viewmodel.hasDeviceNewVersion : null
                    viewmodelHasDeviceNewVersion = ((viewmodel) != (null)) ? viewmodel.hasDeviceNewVersion : null;

                    updateRegistration(2, viewmodelHasDeviceNewVersion);


                if (viewmodelHasDeviceNewVersion != null) {
                    // read viewmodel.hasDeviceNewVersion.get()
                    viewmodelHasDeviceNewVersionGet = viewmodelHasDeviceNewVersion.get();
                }
                // When the device flag is false, local bit 0x80 is set so that the block testing
                // 0x80 reads hasChannelNewVersion even if the channel block was skipped.
                if((dirtyFlags & 0x74L) != 0) {
                    if(viewmodelHasDeviceNewVersionGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelHasDeviceNewVersionGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    // read viewmodel.hasDeviceNewVersion.get() ? View.VISIBLE : View.GONE
                    viewmodelHasDeviceNewVersionViewVISIBLEViewGONE = ((viewmodelHasDeviceNewVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewmodel != null ? viewmodel.upgradeStatus : null
                    viewmodelUpgradeStatus = ((viewmodel) != (null)) ? viewmodel.upgradeStatus : null;

                    updateRegistration(3, viewmodelUpgradeStatus);


                if (viewmodelUpgradeStatus != null) {
                    // read viewmodel.upgradeStatus.get()
                    viewmodelUpgradeStatusGet = viewmodelUpgradeStatus.get();
                }
            }
            // 0x70 means the channel flag changed, a new view model was set or a full refresh was
            // requested.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewmodel != null ? viewmodel.hasChannelNewVersion : null
                    viewmodelHasChannelNewVersion = ((viewmodel) != (null)) ? viewmodel.hasChannelNewVersion : null;

                    updateRegistration(4, viewmodelHasChannelNewVersion);


                if (viewmodelHasChannelNewVersion != null) {
                    // read viewmodel.hasChannelNewVersion.get()
                    viewmodelHasChannelNewVersionGet = viewmodelHasChannelNewVersion.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelHasChannelNewVersionGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewmodel.hasChannelNewVersion.get() ? View.VISIBLE : View.GONE
                    viewmodelHasChannelNewVersionViewVISIBLEViewGONE = ((viewmodelHasChannelNewVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Case: only hasDeviceNewVersion changed, to false (flags 0x4). The 0x70 block was
        // skipped, so the channel value would still be its default false here. This block reads
        // and registers it so the combined visibility uses the real value, and when the device
        // flag is true the combined result is true without it.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewmodel != null ? viewmodel.hasChannelNewVersion : null
                viewmodelHasChannelNewVersion = ((viewmodel) != (null)) ? viewmodel.hasChannelNewVersion : null;

                updateRegistration(4, viewmodelHasChannelNewVersion);


            if (viewmodelHasChannelNewVersion != null) {
                // read viewmodel.hasChannelNewVersion.get()
                viewmodelHasChannelNewVersionGet = viewmodelHasChannelNewVersion.get();
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewmodelHasChannelNewVersionGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        boolean viewmodelHasDeviceNewVersionGetViewmodelHasChannelNewVersionGet = false;
        int viewmodelHasDeviceNewVersionGetViewmodelHasChannelNewVersionGetViewGONEViewVISIBLE = 0;

        // The combined value is the OR of the two flags. Example: device false and channel true
        // give true, so mboundView8 is GONE; it is VISIBLE only when both flags are false.
        if ((dirtyFlags & 0x74L) != 0) {

                // read viewmodel.hasDeviceNewVersion.get() ? true : viewmodel.hasChannelNewVersion.get()
                viewmodelHasDeviceNewVersionGetViewmodelHasChannelNewVersionGet = ((viewmodelHasDeviceNewVersionGet) ? (true) : (viewmodelHasChannelNewVersionGet));
            if((dirtyFlags & 0x74L) != 0) {
                if(viewmodelHasDeviceNewVersionGetViewmodelHasChannelNewVersionGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read (viewmodel.hasDeviceNewVersion.get() ? true : viewmodel.hasChannelNewVersion.get()) ? View.GONE : View.VISIBLE
                viewmodelHasDeviceNewVersionGetViewmodelHasChannelNewVersionGetViewGONEViewVISIBLE = ((viewmodelHasDeviceNewVersionGetViewmodelHasChannelNewVersionGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The button listener depends on no data, so it is attached only on the full-refresh bit
        // 0x40 set by invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btUpgrads.setOnClickListener(mCallback69);
        }
        // mboundView1 and mboundView6 are VISIBLE only when a device update exists, and GONE
        // otherwise.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setVisibility(viewmodelHasDeviceNewVersionViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewmodelHasDeviceNewVersionViewVISIBLEViewGONE);
        }
        // mboundView7 is VISIBLE only when a channel update exists.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView7.setVisibility(viewmodelHasChannelNewVersionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            this.mboundView8.setVisibility(viewmodelHasDeviceNewVersionGetViewmodelHasChannelNewVersionGetViewGONEViewVISIBLE);
        }
        // The three text views receive the raw strings; a null view model or null field passes
        // null.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewmodelDevNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeProgress, viewmodelUpgradeProgressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeStatues, viewmodelUpgradeStatusGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.remotesetting.RemoteSettingUsbUpgradeViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The callback is created with a single source id, so sourceId is not checked. Without a
        // view model the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.upgradeDevice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.devName
        flag 1 (0x2L): viewmodel.upgradeProgress
        flag 2 (0x4L): viewmodel.hasDeviceNewVersion
        flag 3 (0x8L): viewmodel.upgradeStatus
        flag 4 (0x10L): viewmodel.hasChannelNewVersion
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
