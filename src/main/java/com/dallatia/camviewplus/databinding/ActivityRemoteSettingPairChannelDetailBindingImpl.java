/*
 * Keeps the channel-pair detail screen in step with a ChannelPairViewModel by observing the view
 * model's version, channel name and wireless-info flag. A change to any of them sets a bit in
 * mDirtyFlags, and executeBindings later reads and clears those bits and updates only the views
 * tied to them. setViewModel and invalidateAll also set bits and request a rebind, so view updates
 * happen in executeBindings rather than at the moment of the change. The included toolbar binding
 * is kept in step by passing invalidation, pending checks, the lifecycle owner and execution on to
 * it. Clicks on the pair-channel text go through one callback to the view model's onPairClick.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingPairChannelDetailBindingImpl extends ActivityRemoteSettingPairChannelDetailBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes toolbar_layout_channel_pair, and its binding is
        // stored at index 9 of the 12-entry bindings array. The private constructor then passes it
        // to the superclass as the toolbar binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_layout_channel_pair"},
            new int[] {9},
            new int[] {R.layout.toolbar_layout_channel_pair});
        // Views that have an id but no binding expression get fixed indexes 10 and 11, so
        // mapBindings can place them in the array beside the tagged views at 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 10);
        sViewsWithIds.put(R.id.rv_pair_channel_detail, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public ActivityRemoteSettingPairChannelDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 12 views, indexed as
        // set out in the static block; the private constructor then picks views out of that array
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingPairChannelDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching local field
        // ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding) bindings[9]
            );
        // mapBindings found these views by their binding tags; clearing the tags leaves no
        // inflation markers on them.
        this.clChannelName.setTag(null);
        this.clVersion.setTag(null);
        this.etChannelName.setTag(null);
        this.etVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvChannelName.setTag(null);
        this.tvPairChannel.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback143 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings pass sees every view field and the click
        // callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone is enough: every mask that
                // executeBindings tests against views (0x31, 0x34, 0x38 and 0x20) includes it. All
                // views are recomputed and the click listener is reattached.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        wirelessChannelSwitchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included toolbar is dirty, even if this binding's own
        // flags are clear.
        if (wirelessChannelSwitchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not applied.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.ChannelPairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.ChannelPairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 forces all three view-model blocks in executeBindings to re-read their
            // observables from the new object, including when it is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so it observes under the same
        // lifecycle as this screen.
        wirelessChannelSwitchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is version, 2 is channelName and
        // 3 is isShowWirelessChannelInfo, while slot 1 is the included toolbar. An unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWirelessChannelSwitchToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding) object, fieldId);
            case 2 :
                return onChangeViewModelChannelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowWirelessChannelInfo((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(android.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // Only the whole-object change id BR._all marks bit 0x1; any other property id returns
        // false and leaves the flags unchanged.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWirelessChannelSwitchToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding WirelessChannelSwitchToolbar, int fieldId) {
        // Bit 0x2 is in none of the expression masks in executeBindings, so a toolbar-only change
        // is refreshed solely through executeBindingsOn.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelName(android.databinding.ObservableField<java.lang.String> ViewModelChannelName, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWirelessChannelInfo(android.databinding.ObservableBoolean ViewModelIsShowWirelessChannelInfo, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionGet = null;
        java.lang.String viewModelChannelNameGet = null;
        com.dallatia.camviewplus.remotesetting.ChannelPairViewModel viewModel = mViewModel;
        int viewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE = 0;
        int viewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE = 0;
        java.lang.String viewModelIsShowWirelessChannelInfoViewTvPairChannelAndroidStringLIVEPLAYCHANNELNOPAIRViewTvPairChannelAndroidStringLIVEWIRELESSPAIR = null;
        android.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        android.databinding.ObservableBoolean viewModelIsShowWirelessChannelInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelChannelName = null;
        boolean viewModelIsShowWirelessChannelInfoGet = false;

        // 0x3d combines bits 0x1, 0x4, 0x8, 0x10 and 0x20 but leaves out the toolbar bit 0x2, so a
        // toolbar-only change skips all reads here.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is true when the version changed (0x1), the view model was replaced (0x10) or a
            // full refresh was requested (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.version : null
                    viewModelVersion = ((viewModel) != (null)) ? viewModel.version : null;

                    // Registering slot 0 on the current field replaces the listener on any
                    // previous one. With a null view model the slot is unregistered and
                    // viewModelVersionGet stays null.
                    updateRegistration(0, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
            }
            // 0x34 adds channelName's bit 0x4 to the view-model and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.channelName : null
                    viewModelChannelName = ((viewModel) != (null)) ? viewModel.channelName : null;

                    updateRegistration(2, viewModelChannelName);


                if (viewModelChannelName != null) {
                    // read viewModel.channelName.get()
                    viewModelChannelNameGet = viewModelChannelName.get();
                }
            }
            // 0x38 adds the info flag's bit 0x8. A null view model or field leaves the flag false,
            // so the false-branch layout is shown.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.isShowWirelessChannelInfo : null
                    viewModelIsShowWirelessChannelInfo = ((viewModel) != (null)) ? viewModel.isShowWirelessChannelInfo : null;

                    updateRegistration(3, viewModelIsShowWirelessChannelInfo);


                if (viewModelIsShowWirelessChannelInfo != null) {
                    // read viewModel.isShowWirelessChannelInfo.get()
                    viewModelIsShowWirelessChannelInfoGet = viewModelIsShowWirelessChannelInfo.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsShowWirelessChannelInfoGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.isShowWirelessChannelInfo.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE = ((viewModelIsShowWirelessChannelInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowWirelessChannelInfo.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE = ((viewModelIsShowWirelessChannelInfoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isShowWirelessChannelInfo.get() ? @string/LIVE_PLAY_CHANNEL_NO_PAIR : @string/LIVE_WIRELESS_PAIR
                    viewModelIsShowWirelessChannelInfoViewTvPairChannelAndroidStringLIVEPLAYCHANNELNOPAIRViewTvPairChannelAndroidStringLIVEWIRELESSPAIR = ((viewModelIsShowWirelessChannelInfoGet) ? (tvPairChannel.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR)) : (tvPairChannel.getResources().getString(R.string.LIVE_WIRELESS_PAIR)));
            }
        }
        // Example: with the flag true, clChannelName and clVersion become VISIBLE, mboundView6 and
        // mboundView7 become GONE, and tvPairChannel shows R.string.LIVE_PLAY_CHANNEL_NO_PAIR.
        // With the flag false, each visibility flips and the text is R.string.LIVE_WIRELESS_PAIR.
        if ((dirtyFlags & 0x38L) != 0) {

            this.clChannelName.setVisibility(viewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE);
            this.clVersion.setVisibility(viewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPairChannel, viewModelIsShowWirelessChannelInfoViewTvPairChannelAndroidStringLIVEPLAYCHANNELNOPAIRViewTvPairChannelAndroidStringLIVEWIRELESSPAIR);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same channel name serves as etChannelName's hint and as tvChannelName's text; a
            // null name passes null to both.
            this.etChannelName.setHint(viewModelChannelNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, viewModelChannelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The version is written into etVersion one way only; nothing here copies the edited
            // text back to the view model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etVersion, viewModelVersionGet);
        }
        // The click listener depends on no data, so it is attached only on a full refresh (bit
        // 0x20), which the constructor sets once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvPairChannel.setOnClickListener(mCallback143);
        }
        // Runs the included toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(wirelessChannelSwitchToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.remotesetting.ChannelPairViewModel viewModel = mViewModel;



        // Source id 1 is the only callback id created, so sourceId is not checked. With no view
        // model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPairClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): wirelessChannelSwitchToolbar
        flag 2 (0x4L): viewModel.channelName
        flag 3 (0x8L): viewModel.isShowWirelessChannelInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
