/*
 * Binds the snapshot display layout. It maps the inflated views into fields, connects four image
 * buttons to a SnapShotDisPlayViewModel, and shows or hides the add-to-gallery button based on
 * ProductFactory.current. The constructor maps the views, creates one click callback per button
 * and calls invalidateAll. That call sets bit 0x4, the only bit that makes executeBindings touch
 * any view here. Button taps arrive in _internalCallbackOnClick, which reads mViewModel at tap
 * time, so a model set later needs no view update. The included toolbar binding is kept in step:
 * invalidation, pending checks, the lifecycle owner and binding execution are all forwarded to it.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.utils.config.AppConfig;
import com.dallatia.camviewplus.utils.config.ProductFactory;

public class SnapshotdisplayBindingImpl extends SnapshotdisplayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Eight slots are mapped. Slot 1, the menu ConstraintLayout, includes toolbar_layout, and
        // that layout's binding is stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The view pager carries no binding tag, so it is found by its id and placed in slot 7.
        sViewsWithIds.put(R.id.snapshot_viewpager, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public SnapshotdisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the eight-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnapshotdisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which onFieldChange uses for the included
        // toolbar. Slot order: 2 add-to-gallery, 4 left, 5 right, 3 share, 1 menu layout, 7 pager,
        // 6 toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (com.dallatia.camviewplus.customwidget.ViewPagerFixed) bindings[7]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[6]
            );
        // The tags used to find these views during mapping are cleared once the fields hold the
        // views.
        this.fileToGallery.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snapshotMenuLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 4);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 add to
        // gallery, 2 share, 3 left rotate, 4 right rotate.
        mCallback35 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // This runs last. It replaces the all-ones initial flags with 0x4, so the first pass sets
        // the visibility and attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. Bit 0x4 alone is enough because it is
                // the bit that triggers every view update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it needs its own invalidate.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included toolbar both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable this layout accepts. Any other id returns false, so the
        // caller can tell the value was ignored.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.file.SnapShotDisPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.file.SnapShotDisPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers no view update in executeBindings, because the click callbacks read
            // the model only when they fire. The rebind still lets the toolbar's bindings run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included toolbar observes with the same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included toolbar. Changes reported for any other slot are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only field id 0 sets the toolbar bit. Other field ids return false and leave the flags
        // unchanged.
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
        // The flags are copied and cleared under the lock. Bits set while this pass runs then
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = mViewModel;
        // ProductFactory.current.enableAddFileToLocal() ? View.VISIBLE : View.GONE
        int productFactoryInstanceConfigEnableAddFileToLocalViewVISIBLEViewGONE = 0;
        // Visibility is computed only on a full invalidate, so a later change to
        // ProductFactory.current appears only after invalidateAll. A null config counts as
        // disabled: enableAddFileToLocal() returning false gives View.GONE, and true gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x4L) != 0) {
            // read ProductFactory.current
            AppConfig productFactoryInstanceConfig = ProductFactory.current;
            // read ProductFactory.current.enableAddFileToLocal()
            boolean productFactoryInstanceConfigEnableAddFileToLocal = false;
            if (productFactoryInstanceConfig != null) {
                productFactoryInstanceConfigEnableAddFileToLocal = productFactoryInstanceConfig.enableAddFileToLocal();
            }

            // The chosen branch is recorded in the local flags: 0x10 for enabled, 0x8 for
            // disabled.
            if((dirtyFlags & 0x4L) != 0) {
                if(productFactoryInstanceConfigEnableAddFileToLocal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            productFactoryInstanceConfigEnableAddFileToLocalViewVISIBLEViewGONE = productFactoryInstanceConfigEnableAddFileToLocal ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached once per full invalidate. The model each one reaches is looked up
        // again on every tap.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fileToGallery.setVisibility(productFactoryInstanceConfigEnableAddFileToLocalViewVISIBLEViewGONE);
            this.fileToGallery.setOnClickListener(mCallback34);
            this.ivLeft.setOnClickListener(mCallback36);
            this.ivRight.setOnClickListener(mCallback37);
            this.ivShare.setOnClickListener(mCallback35);
        }
        // The toolbar's own pending bindings run in this same pass, whatever bits were set here.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = mViewModel;



        // A null model turns every tap into a no-op. Example: a tap on the share button carries
        // source id 2 and calls shareFile().
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.addFileToGallery()
                    viewModel.addFileToGallery();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.shareFile()
                    viewModel.shareFile();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.leftRotate()
                    viewModel.leftRotate();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.rightRotate()
                    viewModel.rightRotate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ProductFactory.current.enableAddFileToLocal() is false
        flag 4 (0x10L): ProductFactory.current.enableAddFileToLocal() is true
    flag mapping end*/
}
