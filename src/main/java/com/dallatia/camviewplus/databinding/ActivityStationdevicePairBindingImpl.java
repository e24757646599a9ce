/*
 * Binds the station pairing screen to a StationPairViewModel. The pair button's text and the state
 * label follow the view model's stationDevicePair boolean, while the button's enabled state and
 * the progress bar's visibility follow its unpairing boolean. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits were set. A click on the pair button goes
 * through mCallback2 to _internalCallbackOnClick, which calls onPairClick on the current view
 * model.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.pair.StationPairViewModel;

/**
 * Acts as the Listener of the shared OnClickListener wrapper, which calls _internalCallbackOnClick
 * with the source id it was built with (1 here).
 */
public class ActivityStationdevicePairBindingImpl extends ActivityStationdevicePairBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots that mapBindings fills. The entry says the root at slot
        // 0 contains one toolbar_layout include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStationdevicePairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts: 0 root LinearLayout, 1 toolbar binding, 2 state TextView, 3
        // ProgressBar, 4 pair Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStationdevicePairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local observable fields 0 (toolbar), 1 (stationDevicePair) and 2
        // (unpairing), the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (ToolbarLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnPair.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbUnpairing.setTag(null);
        this.tvPairState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass already has mCallback2 to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x10 lies inside every mask executeBindings tests
                // (0x1e, 0x1a, 0x1c and 0x10). This one bit therefore refreshes both texts, the
                // button state and the progress bar, and it installs the click listener.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work on either this binding or the toolbar counts, since executeBindings rebinds
        // both.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((StationPairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StationPairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x1a and 0x1c, so a new view model recomputes the texts and
            // the unpairing state together. A null view model shows the unpaired texts, with the
            // button enabled and the progress bar gone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the toolbar binding tied to the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registered field id to its dirty bit. Returning true tells the base
        // class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStationDevicePair((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUnpairing((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarLayoutBinding Include, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // 0x1 appears in none of the masks in executeBindings. It only keeps
                    // hasPendingBindings true until the pass, which ends with
                    // executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStationDevicePair(android.databinding.ObservableBoolean ViewModelStationDevicePair, int fieldId) {
        // ObservableBoolean.set reports its change under BR._all, which is the id checked here.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // 0x2 falls only in 0x1e and 0x1a, so a pairing change recomputes the two
                    // texts and leaves the button enablement alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnpairing(android.databinding.ObservableBoolean ViewModelUnpairing, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // 0x4 falls only in 0x1e and 0x1c, so an unpairing change touches only the
                    // button enablement and the progress bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a change arriving during
        // this pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStationDevicePairGet = false;
        android.databinding.ObservableBoolean viewModelStationDevicePair = null;
        java.lang.String viewModelStationDevicePairTvPairStateAndroidStringStationChannelPairedTvPairStateAndroidStringStationChannelUnpaired = null;
        java.lang.String viewModelStationDevicePairBtnPairAndroidStringBASESTATIONUNPAIRBtnPairAndroidStringLIVEWIRELESSPAIR = null;
        boolean viewModelUnpairingGet = false;
        android.databinding.ObservableBoolean viewModelUnpairing = null;
        int viewModelUnpairingViewVISIBLEViewGONE = 0;
        boolean ViewModelUnpairingGet1 = false;
        // Read once, so a concurrent setViewModel cannot switch objects halfway through the pass.
        StationPairViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stationDevicePair
                        viewModelStationDevicePair = viewModel.stationDevicePair;
                    }
                    // Moves the field-1 observer to the current view model's ObservableBoolean and
                    // drops any old one; with null it only unregisters.
                    updateRegistration(1, viewModelStationDevicePair);


                    if (viewModelStationDevicePair != null) {
                        // read viewModel.stationDevicePair.get()
                        viewModelStationDevicePairGet = viewModelStationDevicePair.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStationDevicePairGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.stationDevicePair.get() ? @string/station_channel_paired : @string/station_channel_unpaired
                    viewModelStationDevicePairTvPairStateAndroidStringStationChannelPairedTvPairStateAndroidStringStationChannelUnpaired = ((viewModelStationDevicePairGet) ? (tvPairState.getResources().getString(R.string.station_channel_paired)) : (tvPairState.getResources().getString(R.string.station_channel_unpaired)));
                    // read viewModel.stationDevicePair.get() ? @string/BASESTATION_UNPAIR : @string/LIVE_WIRELESS_PAIR
                    viewModelStationDevicePairBtnPairAndroidStringBASESTATIONUNPAIRBtnPairAndroidStringLIVEWIRELESSPAIR = ((viewModelStationDevicePairGet) ? (btnPair.getResources().getString(R.string.BASESTATION_UNPAIR)) : (btnPair.getResources().getString(R.string.LIVE_WIRELESS_PAIR)));
            }
            // Example: unpairing true gives a disabled button and a VISIBLE progress bar; false
            // gives an enabled button and a GONE bar.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unpairing
                        viewModelUnpairing = viewModel.unpairing;
                    }
                    updateRegistration(2, viewModelUnpairing);


                    if (viewModelUnpairing != null) {
                        // read viewModel.unpairing.get()
                        viewModelUnpairingGet = viewModelUnpairing.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelUnpairingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !viewModel.unpairing.get()
                    ViewModelUnpairingGet1 = !viewModelUnpairingGet;
                    // read viewModel.unpairing.get() ? View.VISIBLE : View.GONE
                    viewModelUnpairingViewVISIBLEViewGONE = ((viewModelUnpairingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.btnPair.setEnabled(ViewModelUnpairingGet1);
            // Both values come from the same unpairing reading, so the button is disabled exactly
            // while the progress bar is visible.
            this.pbUnpairing.setVisibility(viewModelUnpairingViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full invalidation, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnPair.setOnClickListener(mCallback2);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
        // current one.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnPair, viewModelStationDevicePairBtnPairAndroidStringBASESTATIONUNPAIRBtnPairAndroidStringLIVEWIRELESSPAIR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPairState, viewModelStationDevicePairTvPairStateAndroidStringStationChannelPairedTvPairStateAndroidStringStationChannelUnpaired);
        }
        // Runs the toolbar's pending bindings within this same pass, after this layout's views.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        StationPairViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPairClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.stationDevicePair
        flag 2 (0x4L): viewModel.unpairing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.stationDevicePair.get() ? @string/station_channel_paired : @string/station_channel_unpaired
        flag 6 (0x40L): viewModel.stationDevicePair.get() ? @string/station_channel_paired : @string/station_channel_unpaired
        flag 7 (0x80L): viewModel.unpairing.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.unpairing.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
