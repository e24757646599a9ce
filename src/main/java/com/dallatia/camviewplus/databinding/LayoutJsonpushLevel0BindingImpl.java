/*
 * Shows a Level0JsonPushItemViewModel in its entry: the name goes to the TextView, and the
 * obserSelected ObservableBoolean sets the CheckBox's checked state. Bits in mDirtyFlags mark what
 * changed: 0x1 when obserSelected fires, 0x2 for a new view model, and 0x4 for a full invalidate.
 * executeBindings consumes the bits, rewriting the checkbox on any bit but the name only on 0x2 or
 * 0x4. Listener slot 0 follows the current view model's obserSelected, so setting that flag from
 * code updates the checkbox without another setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class LayoutJsonpushLevel0BindingImpl extends LayoutJsonpushLevel0Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutJsonpushLevel0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots located by tag: 0 is the root ConstraintLayout, 1 the name TextView and 2
        // the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutJsonpushLevel0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for obserSelected.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cbLevel0Check.setTag(null);
        this.clLevel0Parent.setTag(null);
        this.tvLevel0Name.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings, so all views refresh.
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
        // 14 is the view model's variable id, matching notifyPropertyChanged(14) below; any other
        // id is rejected with false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside both masks, so the name is reread and the obserSelected listener is
            // re-pointed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserSelected(android.databinding.ObservableBoolean ViewModelObserSelected, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean sends from set; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Read and reset under the lock, so bits set while the views are being written survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelObserSelectedGet = false;
        android.databinding.ObservableBoolean viewModelObserSelected = null;
        java.lang.String viewModelName = null;
        com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.obserSelected
                    viewModelObserSelected = viewModel.obserSelected;
                }
                // Re-points slot 0 to the current obserSelected, or clears it when the view model
                // or its field is null; after that, the old model's flag no longer affects this
                // entry.
                updateRegistration(0, viewModelObserSelected);


                // A null view model or a null obserSelected leaves the checkbox unchecked.
                if (viewModelObserSelected != null) {
                    // read viewModel.obserSelected.get()
                    viewModelObserSelectedGet = viewModelObserSelected.get();
                }
            // The name is read only when the model changed or on invalidate; an obserSelected
            // change (0x1) alone skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.cbLevel0Check, viewModelObserSelectedGet);
        }
        // Example: with only 0x1 set, 0x1 & 0x6 is 0, so the text stays and only the checkbox is
        // written.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvLevel0Name, viewModelName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
