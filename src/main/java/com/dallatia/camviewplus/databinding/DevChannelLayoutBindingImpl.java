/*
 * Binds a device panel to a LiveViewModel. Two ObservableBooleans under viewStatus, landLayout and
 * deviceListVisible, decide whether rlDev and the third ImageView are shown. Four listeners route
 * three image clicks and one long press on the TextView into view-model calls. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits, re-registers observers on the current view model's booleans and applies the visibilities.
 * Listeners are installed only on the full-invalidation pass.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * Implements both listener interfaces, so the shared wrappers dispatch by source id to
 * _internalCallbackOnClick and _internalCallbackOnLongClick.
 */
public class DevChannelLayoutBindingImpl extends DevChannelLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; only the RecyclerView is located by id, into slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 5);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback4;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public DevChannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 rlDev (root), 1 to 3 ImageViews, 4 TextView, 5 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DevChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 landLayout and 1 deviceListVisible, matching the
        // onFieldChange cases and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlDev.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 4);
        // Called after the callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside 0xf and is also tested alone, so it forces both the listeners
                // and the visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setViewmodel; other ids return false.
        if (3 == variableId) {
            setViewmodel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies inside 0xf, so a new view model recomputes both visibilities.
            mDirtyFlags |= 0x4L;
        }
        // Reports property id 3, the id setVariable accepts for the view model, as changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusLandLayout((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusDeviceListVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusLandLayout(ObservableBoolean ViewmodelViewStatusLandLayout, int fieldId) {
        // An ObservableBoolean reports its change with fieldId 0, the only id that marks this
        // field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusDeviceListVisible(ObservableBoolean ViewmodelViewStatusDeviceListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveViewModel viewmodel = mViewmodel;
        ObservableBoolean viewmodelViewStatusLandLayout = null;
        ObservableBoolean viewmodelViewStatusDeviceListVisible = null;
        boolean viewmodelViewStatusLandLayoutGet = false;
        boolean viewmodelViewStatusDeviceListVisibleGet = false;
        int rlDevVisibility = 0;
        int mboundView3Visibility = 0;

        // With a null view model both booleans stay false, so rlDev is VISIBLE and the third image
        // is GONE.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.viewStatus.landLayout
                viewmodelViewStatusLandLayout = viewmodel.viewStatus.landLayout;
                // read viewmodel.viewStatus.deviceListVisible
                viewmodelViewStatusDeviceListVisible = viewmodel.viewStatus.deviceListVisible;
            }
            // Moves the observers for fields 0 and 1 to the current view model's booleans and
            // drops the old ones; null only unregisters.
            updateRegistration(0, viewmodelViewStatusLandLayout);
            updateRegistration(1, viewmodelViewStatusDeviceListVisible);
            if (viewmodelViewStatusLandLayout != null) {
                viewmodelViewStatusLandLayoutGet = viewmodelViewStatusLandLayout.get();
            }
            if (viewmodelViewStatusDeviceListVisible != null) {
                viewmodelViewStatusDeviceListVisibleGet = viewmodelViewStatusDeviceListVisible.get();
            }
            // read (!viewmodel.viewStatus.landLayout.get() || viewmodel.viewStatus.deviceListVisible.get()) ? View.VISIBLE : View.GONE
            rlDevVisibility = ((!viewmodelViewStatusLandLayoutGet || viewmodelViewStatusDeviceListVisibleGet) ? (View.VISIBLE) : (View.GONE));
            // read viewmodel.viewStatus.landLayout.get() ? View.VISIBLE : View.GONE
            mboundView3Visibility = ((viewmodelViewStatusLandLayoutGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are set only on a full invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnLongClickListener(mCallback4);
        }
        // Example: landLayout true and deviceListVisible false give rlDev GONE and the third image
        // VISIBLE. With landLayout false, rlDev is VISIBLE whatever the list flag, and the third
        // image is GONE.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.rlDev.setVisibility(rlDevVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        // Clicks that arrive with no view model set do nothing.
        if (viewmodel == null) {
            return;
        }
        // Id 1 (first image) closes all channels, id 2 (second image) calls intent2RemotePlayBack,
        // and id 3 (third image) calls onClickClose.
        switch(sourceId) {
            case 1: {
                viewmodel.closeAllChannel();
                break;
            }
            case 2: {
                viewmodel.intent2RemotePlayBack();
                break;
            }
            case 3: {
                viewmodel.onClickClose();
                break;
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        // Returning false leaves the long press unconsumed when there is no view model.
        if (viewmodel == null) {
            return false;
        }
        // Passes the pressed view, and the view model's answer decides whether the long press is
        // consumed.
        return viewmodel.deviceLongClicked(callbackArg_0);
    }
}
