/*
 * Binds an edit-group screen: it takes a root RelativeLayout, a LinearLayout that hosts an
 * included toolbar binding, and a RecyclerView from the inflated tree, then passes a ClickHandler
 * and an EditGroupViewModel on to the toolbar binding. Setters and change callbacks only set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later swaps that word to zero
 * and pushes only the values whose bits are set. Bit 0x1 marks a change in the include, 0x2 the
 * view model, 0x4 the click listener and 0x8 a full invalidate.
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
import com.dallatia.camviewplus.base.ClickHandler;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public class LiveEditGroupBindingImpl extends LiveEditGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 1, the LinearLayout, hosts the toolbar layout, and that
        // layout's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"groupchannel_toolbar_layout"}, new int[] {2}, new int[] {R.layout.groupchannel_toolbar_layout});
        // The RecyclerView has an id but no expressions, so it is mapped to slot 3 only so that it
        // can be exposed as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_group, 3);
    }
    /**
     * -1 sets every bit, so everything counts as changed until invalidateAll in the constructor
     * replaces the word.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LiveEditGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveEditGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots: slot 0 is the include and slot 1 the view
        // model, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (GroupchannelToolbarLayoutBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set by no setter and is part of both masks 0xc and 0xa in
                // executeBindings, so a full invalidate pushes both values.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 14 are the binding ids for clickListener and viewModel. Any other id returns
        // false, so the caller knows the variable was not used.
        if (22 == variableId) {
            setClickListener((ClickHandler) variable);
        }
        else if (14 == variableId) {
            setViewModel((EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditGroupViewModel ViewModel) {
        // Registering under slot 1 moves the change listener from the old view model to the new
        // one, so later notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((GroupchannelToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((EditGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(GroupchannelToolbarLayoutBinding Include, int fieldId) {
        // Only fieldId 0, the all-properties id, marks a change. Notifications for single
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EditGroupViewModel ViewModel, int fieldId) {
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
        // Zeroing the flags inside the lock means a change that arrives during the pass sets fresh
        // bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickListener = mClickListener;
        EditGroupViewModel viewModel = mViewModel;
        // 0xc is the listener bit 0x4 plus the invalidate bit 0x8. For example, after only
        // setViewModel the flags are 0x2, and 0x2 & 0xc is 0, so the listener is not sent again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.include.setViewModel(viewModel);
        }
        // Runs the include's own pending bindings now, after its inputs were set, so it updates in
        // the same pass.
        executeBindingsOn(include);
    }
}
