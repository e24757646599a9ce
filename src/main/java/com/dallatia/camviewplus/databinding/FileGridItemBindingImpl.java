/*
 * Binds one grid cell of a file list to a FileViewModel. The cell shows a cover image, a select
 * marker that switches between selected and unselected drawables, an image shown only for video
 * files, and a "channel-device" caption. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Clicks on the cover and on the marker reach
 * _internalCallbackOnClick through two OnClickListener wrappers with source ids 1 and 2, and each
 * forwards to the view model read at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.data.FileItemData;

public class FileGridItemBindingImpl extends FileGridItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FileGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 5 tagged views, indexes 0 to 4, in the inflated layout; sViewsWithIds is
        // null, so no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observables this binding watches: id 0 for
        // itemData.selected and id 1 for itemData itself.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.ivCover.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFileMessage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback70 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x10 and schedules the
        // first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means everything: every mask tested in executeBindings (0x1b, 0x1a and
                // 0x10) contains it, so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change from an observable, a new view model or a full invalidation is
            // still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the two variable ids of this layout are accepted; any other id returns false, so
        // the caller can tell the variable doesn't belong here.
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // The view is only stored: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes.
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 marks a new view model; it lies inside both 0x1b and 0x1a, so the marker,
            // the caption and the video image are all recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; returning true
        // tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataSelected(android.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x1b but not in 0x1a, so a toggle of selected swaps only
                    // the marker drawable and leaves the caption and the video image alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData, int fieldId) {
        // Only a whole-object change (field id 0) marks itemData dirty; a notification for a
        // single property id returns false and triggers nothing.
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelItemDataIsVideoFile = false;
        java.lang.String viewmodelItemDataDeviceNameViewmodelItemDataChannelNameJavaLangString = null;
        Drawable viewmodelItemDataSelectedGetDrawable = null;
        java.lang.String viewmodelItemDataChannelNameJavaLangString = null;
        java.lang.String viewmodelItemDataDeviceNameJavaLangString = null;
        int viewmodelItemDataIsVideoFileInt08 = 0;
        FileViewModel viewmodel = mViewmodel;
        boolean viewmodelItemDataSelectedGet = false;
        ObservableBoolean viewmodelItemDataSelected = null;
        FileItemData viewmodelItemData = null;

        // Worked case: selected goes from false to true, so only 0x1 is set. 0x1 & 0x1b is
        // nonzero, so the marker gets ic_selected. 0x1 & 0x1a is 0, so the text and the video
        // image are skipped. 0x10 is clear, so the listeners aren't reattached.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.getItemData();
                }
                // Re-points the field-1 listener at the current itemData, so its later changes
                // come back through onFieldChange; this runs even when viewmodel is null and
                // itemData stays null.
                updateRegistration(1, viewmodelItemData);


                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewmodelItemData != null) {
                        // read viewmodel.itemData.selected
                        viewmodelItemDataSelected = viewmodelItemData.selected;
                    }
                }
                // Does the same for field 0 and the selected observable, which may belong to a
                // different itemData than on the last pass.
                updateRegistration(0, viewmodelItemDataSelected);


                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewmodelItemDataSelected != null) {
                        // read viewmodel.itemData.selected.get()
                        viewmodelItemDataSelectedGet = viewmodelItemDataSelected.get();
                    }
                }

                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewmodelItemDataSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewmodel.itemData.selected.get() ? @drawable/ic_selected : @drawable/ic_unselected
                viewmodelItemDataSelectedGetDrawable = viewmodelItemDataSelectedGet ? getDrawableFromResource(ivSelect, R.drawable.ic_selected) : getDrawableFromResource(ivSelect, R.drawable.ic_unselected);


            // Mask 0x1a leaves out the selected bit, so the names and the video state are read
            // only when itemData, the view model or everything changed.
            if ((dirtyFlags & 0x1aL) != 0) {

                // With a null itemData all three stay at their defaults. Both names stay null, so
                // string concatenation makes the caption "null-null". isVideoFile stays false,
                // which gives visibility 8 (View.GONE); a video file gives 0 (View.VISIBLE).
                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.channelName
                    viewmodelItemDataChannelNameJavaLangString = viewmodelItemData.getChannelName();
                    // read viewmodel.itemData.deviceName
                    viewmodelItemDataDeviceNameJavaLangString = viewmodelItemData.getDeviceName();
                    // read viewmodel.itemData.isVideoFile
                    viewmodelItemDataIsVideoFile = viewmodelItemData.isVideoFile();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelItemDataIsVideoFile) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.itemData.isVideoFile ? 0 : 8
                    viewmodelItemDataIsVideoFileInt08 = viewmodelItemDataIsVideoFile ? 0 : 8;
                    // read viewmodel.itemData.channelName + "-" + viewmodel.itemData.deviceName
                    viewmodelItemDataDeviceNameViewmodelItemDataChannelNameJavaLangString = viewmodelItemDataChannelNameJavaLangString + "-" + viewmodelItemDataDeviceNameJavaLangString;
            }
        }
        // The listener objects are final and never change, so they are attached only on a full
        // invalidation (0x10), which the constructor triggers.
        if ((0x10L & dirtyFlags) != 0) {

            this.ivCover.setOnClickListener(mCallback70);
            this.ivSelect.setOnClickListener(mCallback71);
        }
        // Each view is written only under the same mask that computed its value, because the
        // locals still hold null or 0 when their block was skipped.
        if ((dirtyFlags & 0x1bL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, viewmodelItemDataSelectedGetDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The ImageView at index 4 is visible only when isVideoFile is true.
            this.mboundView4.setVisibility(viewmodelItemDataIsVideoFileInt08);
            TextViewBindingAdapter.setText(this.tvFileMessage, viewmodelItemDataDeviceNameViewmodelItemDataChannelNameJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the id given to each wrapper: 1 is the cover (mCallback70) and 2 is the
        // select marker (mCallback71). mViewmodel is read at click time, so a click while no view
        // model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel.onItemClicked()
                FileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onItemClicked();
                }
                break;
            }
            case 2: {
                // viewmodel.onSelectClicked()
                FileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onSelectClicked();
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and reused by every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
