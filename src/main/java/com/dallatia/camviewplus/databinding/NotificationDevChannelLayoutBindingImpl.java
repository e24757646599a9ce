/*
 * Drives the device-and-channel panel from a NotificationViewModel: the selected-device text
 * tracks the view model's observerDeviceName observable, and the back button calls
 * closeDevChannelList. Three dirty bits (0x1 for the name observable, 0x2 for the view model, 0x4
 * for a full rebind) decide what executeBindings refreshes. The name observable is watched through
 * one registration slot, whose changes come back through onFieldChange, set 0x1 and lead to a
 * rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class NotificationDevChannelLayoutBindingImpl extends NotificationDevChannelLayoutBinding  implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The status container, expandable list and recycler have no bound expressions but get
        // array positions 3, 4 and 5 by id, so mapBindings can hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_dev_status, 3);
        sViewsWithIds.put(R.id.expand_list, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback142;

    public NotificationDevChannelLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: positions 0 to 2 hold the bound views and 3 to 5 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationDevChannelLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0, the device-name observable, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ExpandableListView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.btnGoback.setTag(null);
        this.rlChannelStatus.setTag(null);
        this.tvSelDev.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within mask 0x7 and is the listener check itself, so it both refreshes
                // the name and attaches the back-button listener.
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
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the device name through mask 0x7 but leaves the
            // listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserverDeviceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserverDeviceName(android.databinding.ObservableField<java.lang.String> ViewModelObserverDeviceName, int fieldId) {
        // A whole-value change of observerDeviceName (fieldId 0) sets 0x1. Example: with only 0x1
        // set, the next pass re-reads the name and calls setText, and skips the listener because
        // 0x1 & 0x4 is 0.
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
            // Clearing under the lock lets a name change that arrives mid-pass set a fresh bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.notification.NotificationViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelObserverDeviceName = null;
        java.lang.String viewModelObserverDeviceNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observerDeviceName
                    viewModelObserverDeviceName = viewModel.observerDeviceName;
                }
            // Moves slot 0 onto the current observable, or clears it when the view model or its
            // observable is null, in which case the text is set to null.
            updateRegistration(0, viewModelObserverDeviceName);


                if (viewModelObserverDeviceName != null) {
                    // read viewModel.observerDeviceName.get()
                    viewModelObserverDeviceNameGet = viewModelObserverDeviceName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached on full rebinds only; the callback looks up mViewModel again on each click.
            this.btnGoback.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelDev, viewModelObserverDeviceNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.notification.NotificationViewModel viewModel = mViewModel;



        // With no view model set the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeDevChannelList();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.observerDeviceName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
