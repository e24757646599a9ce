/*
 * Binds a LiveChannelGroupItemViewModel to a row with a root LinearLayout, a channel-count label
 * and two image buttons, and forwards their clicks to the model. The label tracks the group's
 * groupChannelCountObservable, registered in slot 0. A change there, a new model or invalidateAll
 * sets bit 0x1, 0x2 or 0x4 in mDirtyFlags, and executeBindings clears the bits and redraws. Four
 * listener objects, built once in the constructor, carry source ids 1 to 4 and call back into
 * _internalCallbackOnClick or _internalCallbackOnLongClick. Those callbacks read mViewModel at
 * click time, so swapping the model needs no listener change.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;
import com.dallatia.camviewplus.model.data.RSGroup;

public class LiveChannelGroupItemBindingImpl extends LiveChannelGroupItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Click listeners 1, 3 and 4 reach _internalCallbackOnClick with their own id; id 2 belongs to
     * the long-click listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LiveChannelGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: 0 the LinearLayout, 1 the count TextView, and 2 and 3
        // the ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveChannelGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the group's channel-count field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings sets the text and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4, the only bit that reattaches listeners; it also
                // passes the 0x7 text mask.
                mDirtyFlags = 0x4L;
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
        // Only variable id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setViewModel((LiveChannelGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LiveChannelGroupItemViewModel ViewModel) {
        // A null model blanks the label text and turns every click into a no-op.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the whole-object change (fieldId 0) that ObservableField reports on set
                // marks the label dirty.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so updates during the pass start
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveChannelGroupItemViewModel viewModel = mViewModel;
        RSGroup viewModelGroup = null;
        ObservableField<String> viewModelGroupGroupChannelCountObservable = null;
        String viewModelGroupGroupChannelCountObservableGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Each null step short-circuits: with no model or no group, the observable and the
            // text both stay null.
            if (viewModel != null) {
                // read viewModel.group
                viewModelGroup = viewModel.getGroup();
            }
            if (viewModelGroup != null) {
                // read viewModel.group.groupChannelCountObservable
                viewModelGroupGroupChannelCountObservable = viewModelGroup.groupChannelCountObservable;
            }
            // Points slot 0 at the current group's observable, or clears it, so a replaced group
            // stops updating this row.
            updateRegistration(0, viewModelGroupGroupChannelCountObservable);
            if (viewModelGroupGroupChannelCountObservable != null) {
                viewModelGroupGroupChannelCountObservableGet = viewModelGroupGroupChannelCountObservable.get();
            }
            // Runs for any dirty bit. Example: a count change gives dirtyFlags 0x1, and 0x1 & 0x7
            // is non-zero, so the text is rewritten while the listeners below are left alone.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGroupGroupChannelCountObservableGet);
        }
        // Listeners hold no model reference, so they are attached only on a full refresh (0x4); a
        // new model alone (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        LiveChannelGroupItemViewModel viewModel = mViewModel;
        // Clicks before a model is set, or after it is cleared, are ignored.
        if (viewModel == null) {
            return;
        }
        // Source id 2 is not handled here because it belongs to the long-click listener.
        switch(sourceId) {
            case 1: viewModel.OnGroupClick(); break;
            case 3: viewModel.editGroupClicked(); break;
            case 4: viewModel.deleteGroup(); break;
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        LiveChannelGroupItemViewModel viewModel = mViewModel;
        // Without a model this returns false, so the long click is not consumed; otherwise
        // editGroupName decides. sourceId is not checked because listener 2 is the only long-click
        // source.
        return viewModel != null && viewModel.editGroupName(callbackArg_0);
    }
}
