/*
 * Binds a layout that holds a close image, a title text and a RecyclerView to a
 * FlingDeviceViewModel. The only bound behaviour is a click on the close image, which calls
 * onClose on the view model current at click time. No observables are watched (local field count
 * 0), so rebinds come only from invalidateAll or setViewModel. The listener is attached only on a
 * full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.fling.FlingDeviceViewModel;

public class FlingDeviceViewBindingImpl extends FlingDeviceViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title and the list carry ids instead of binding tags, so mapBindings finds them by
        // id and stores them at indexes 2 and 3 of the 4-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler_fling_device, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FlingDeviceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlingDeviceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the close image.
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback219 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Lowers the all-ones start to 0x2 and schedules the first bind, which attaches the close
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the only variable id this layout accepts; any other id returns false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.fling.FlingDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.fling.FlingDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings acts only on 0x2, so a new view model
            // changes no view. The click handler still picks it up, because it reads mViewModel at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlingDeviceViewModel viewModel = mViewModel;
        // The listener never changes, so it is attached only when the full-invalidation bit 0x2 is
        // set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback219);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // viewModel.onClose()
        FlingDeviceViewModel viewModel = mViewModel;
        // sourceId is not checked because the only wrapper uses source id 1; a click before a view
        // model is set does nothing.
        if (viewModel != null) {
            viewModel.onClose();
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
