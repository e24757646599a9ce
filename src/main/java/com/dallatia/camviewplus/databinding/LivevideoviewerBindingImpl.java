/*
 * Concrete binding that keeps the live video layout's channel name, status text, tool strip and
 * cast/fling buttons in step with a VideoViewModel, and sends tool-button clicks back to it.
 * setViewModel and observable changes set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers the five observable
 * members and writes their values to the views. Click listeners are attached only on a full
 * invalidation, and each click reads the current view model when it happens.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.VideoViewModel;

public class LivevideoviewerBindingImpl extends LivevideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the sleep icon has an id but no binding expression; it lands in binding slot 12 of
        // the 13 that mapBindings fills.
        sViewsWithIds.put(R.id.iv_sleep, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView11;
    // Tool buttons, slots 3 to 10.
    private final android.widget.ImageView[] mboundTools = new android.widget.ImageView[11];
    /**
     * Indexed like mboundTools; entry i carries source id i, which comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[11];
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with only the
     * full-invalidation bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public LivevideoviewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LivevideoviewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: the view model itself in slot 0 plus its five observable members
        // in slots 1 to 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        for (int i = 3; i <= 10; i++) {
            mboundTools[i] = (android.widget.ImageView) bindings[i];
            mboundTools[i].setTag(null);
            mCallbacks[i] = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone reaches every branch of executeBindings,
                // since it lies inside both the 0x7f and the 0x40 masks.
                mDirtyFlags = 0x40L;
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
        // Variable id 14 is the view model; any other id is reported as not set.
        if (14 == variableId) {
            setViewModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VideoViewModel ViewModel) {
        // Registering slot 0 means a whole-object change on the view model dirties every slot
        // (0x3f) through onFieldChange; passing null drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 the view model (a whole change rereads all), 1 channelName, 2 toolsVisible,
        // 3 castConnected, 4 isFlingConnected, 5 statusText; slot n sets bit 1 << n.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= (localFieldId == 0 ? 0x3fL : 1L << localFieldId);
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
            // Clearing inside the lock means a change that arrives during this pass sets fresh
            // bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        VideoViewModel viewModel = mViewModel;
        ObservableField<String> viewModelChannelName = null;
        ObservableBoolean viewModelToolsVisible = null;
        ObservableBoolean viewModelCastConnected = null;
        ObservableBoolean viewModelIsFlingConnected = null;
        ObservableField<String> viewModelStatusText = null;

        // Any dirty bit rereads all five members, so one changed field rewrites every bound view.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewModel != null) {
                viewModelChannelName = viewModel.channelName;
                viewModelToolsVisible = viewModel.toolsVisible;
                viewModelCastConnected = viewModel.castConnected;
                viewModelIsFlingConnected = viewModel.isFlingConnected;
                viewModelStatusText = viewModel.statusText;
            }
            // Re-registering follows replaced observable instances; with a null view model each
            // slot gets null, so the old observables stop reporting here.
            updateRegistration(1, viewModelChannelName);
            updateRegistration(2, viewModelToolsVisible);
            updateRegistration(3, viewModelCastConnected);
            updateRegistration(4, viewModelIsFlingConnected);
            updateRegistration(5, viewModelStatusText);
            // A null view model or member gives null text and GONE visibility instead of an
            // exception.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelChannelName != null ? viewModelChannelName.get() : null);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelStatusText != null ? viewModelStatusText.get() : null);
            // read viewModel.toolsVisible.get() ? View.VISIBLE : View.GONE
            this.mboundView2.setVisibility(viewModelToolsVisible != null && viewModelToolsVisible.get() ? View.VISIBLE : View.GONE);
            // Slots 9 and 10 are the buttons whose clicks call onCast and onFling; each is shown
            // only while its connection flag is true.
            this.mboundTools[9].setVisibility(viewModelCastConnected != null && viewModelCastConnected.get() ? View.VISIBLE : View.GONE);
            this.mboundTools[10].setVisibility(viewModelIsFlingConnected != null && viewModelIsFlingConnected.get() ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached only on full invalidation, not on a view model swap, because they
        // look up the view model when clicked.
        if ((dirtyFlags & 0x40L) != 0) {
            for (int i = 3; i <= 10; i++) {
                this.mboundTools[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.live.VideoViewModel viewModel = mViewModel;
        // Clicks before a view model is set, or after it is set to null, do nothing; source ids
        // outside 3 to 10 fall through the switch.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 3: viewModel.onPtz(); break;
            case 4: viewModel.onFishEye(); break;
            case 5: viewModel.onStreamType(); break;
            case 6: viewModel.onFloodLight(); break;
            case 7: viewModel.onSiren(); break;
            case 8: viewModel.onChannelTalk(); break;
            case 9: viewModel.onCast(); break;
            case 10: viewModel.onFling(); break;
        }
    }
}
