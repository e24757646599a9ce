/*
 * Binds one row of a file list to a FileViewModel. The row shows a cover image, a selection marker
 * with selected and unselected drawables, an image shown only for video files, a "channel-device"
 * caption, and a creation time that follows an observable string. Changes set bits in mDirtyFlags:
 * 0x1 for selected, 0x2 for createTime, 0x4 for itemData, 0x10 for the view model and 0x20 for a
 * full invalidation. executeBindings takes and clears these bits and refreshes each view only when
 * one of its bits is set. Clicks on the cover and on the layout at index 3 call onItemClicked, and
 * a click on the marker calls onSelectClicked.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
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

public class FileListItemBindingImpl extends FileListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FileListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 7 tagged views, indexes 0 to 6, in the inflated row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FileListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the watched observables: 0 is selected, 1 is createTime
        // and 2 is itemData. Views are passed out of index order, so bindings[6] fills the second
        // slot.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCover.setTag(null);
        this.lvSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvChannelDevice.setTag(null);
        this.tvCreateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback78 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Sets mDirtyFlags to just 0x20, overriding its all-ones start, and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x37, 0x35, 0x36, 0x34 and
                // 0x20), so a full invalidation refreshes every view and reattaches the listeners.
                mDirtyFlags = 0x20L;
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
        // Only this layout's two variable ids are accepted; any other id returns false.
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
        // The view is only stored, with no dirty bit and no rebind, so nothing on screen changes.
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x37, 0x35, 0x36 and 0x34, so a new view model refreshes the
            // marker, caption, video image and time, but not the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateRegistration for each observable; returning
        // true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemDataCreateTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataSelected(android.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in masks 0x37 and 0x35: itemData is re-read and the marker
                    // is redrawn, and every other view is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataCreateTime(android.databinding.ObservableField<java.lang.String> ViewmodelItemDataCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in masks 0x37 and 0x36: itemData is re-read and only the
                    // time text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData, int fieldId) {
        // Only a whole-object change (field id 0) counts; a notification naming a single property
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass set bits for the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelItemDataCreateTimeJavaLangString = null;
        java.lang.String viewmodelItemDataDeviceNameViewmodelItemDataChannelNameJavaLangString = null;
        Drawable viewmodelItemDataSelectedGetDrawable = null;
        FileViewModel viewmodel = mViewmodel;
        int viewmodelItemDataIsVideoFileInt08 = 0;
        boolean viewmodelItemDataIsVideoFile = false;
        java.lang.String viewmodelItemDataChannelNameJavaLangString = null;
        java.lang.String viewmodelItemDataDeviceNameJavaLangString = null;
        boolean viewmodelItemDataSelectedGet = false;
        FileItemData viewmodelItemData = null;
        ObservableBoolean viewmodelItemDataSelected = null;
        ObservableField<java.lang.String> viewmodelItemDataCreateTime = null;

        // Worked case: createTime changes, so only 0x2 is set. 0x2 & 0x37 re-reads and
        // re-registers itemData. 0x2 & 0x35 is 0, so the marker is skipped. 0x2 & 0x36 reads the
        // new string into tvCreateTime. 0x2 & 0x34 is 0, so the caption and the video image stay
        // as they are.
        if ((dirtyFlags & 0x37L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.getItemData();
                }
                // Moves the field-2 listener to the current itemData so its later changes arrive
                // in onFieldChange; a null itemData is registered too.
                updateRegistration(2, viewmodelItemData);


            if ((dirtyFlags & 0x35L) != 0) {

                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.selected
                    viewmodelItemDataSelected = viewmodelItemData.selected;
                }
                // Moves the field-0 listener to the selected observable of the current itemData,
                // so toggles on a newly bound item are still reported.
                updateRegistration(0, viewmodelItemDataSelected);


                // With no itemData or no selected observable, the flag stays false and the
                // unselected drawable is shown.
                if (viewmodelItemDataSelected != null) {
                    // read viewmodel.itemData.selected.get()
                    viewmodelItemDataSelectedGet = viewmodelItemDataSelected.get();
                }

                if((dirtyFlags & 0x35L) != 0) {
                    if(viewmodelItemDataSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewmodel.itemData.selected.get() ? @drawable/ic_selected : @drawable/ic_unselected
                viewmodelItemDataSelectedGetDrawable = viewmodelItemDataSelectedGet ? getDrawableFromResource(lvSelected, R.drawable.ic_selected) : getDrawableFromResource(lvSelected, R.drawable.ic_unselected);
            }


            if ((dirtyFlags & 0x36L) != 0) {


                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.createTime
                    viewmodelItemDataCreateTime = viewmodelItemData.createTime;
                }
                // Moves the field-1 listener to the createTime of the current itemData.
                updateRegistration(1, viewmodelItemDataCreateTime);


                if ((dirtyFlags & 0x36L) != 0) {
                    if (viewmodelItemDataCreateTime != null) {
                        // read viewmodel.itemData.createTime.get()
                        viewmodelItemDataCreateTimeJavaLangString = viewmodelItemDataCreateTime.get();
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // With a null itemData both names stay null, so the caption becomes "null-null",
                // and isVideoFile stays false, which gives visibility 8 (View.GONE). A video file
                // gives 0 (View.VISIBLE).
                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.channelName
                    viewmodelItemDataChannelNameJavaLangString = viewmodelItemData.getChannelName();
                    // read viewmodel.itemData.deviceName
                    viewmodelItemDataDeviceNameJavaLangString = viewmodelItemData.getDeviceName();
                    // read viewmodel.itemData.isVideoFile
                    viewmodelItemDataIsVideoFile = viewmodelItemData.isVideoFile();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelItemDataIsVideoFile) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewmodel.itemData.isVideoFile ? 0 : 8
                    viewmodelItemDataIsVideoFileInt08 = viewmodelItemDataIsVideoFile ? 0 : 8;
                    // read viewmodel.itemData.channelName + "-" + viewmodel.itemData.deviceName
                    viewmodelItemDataDeviceNameViewmodelItemDataChannelNameJavaLangString = viewmodelItemDataChannelNameJavaLangString + "-" + viewmodelItemDataDeviceNameJavaLangString;
        }
        }
        // The three listeners are final, so they are attached only on a full invalidation (0x20),
        // which the constructor triggers.
        if ((0x20L & dirtyFlags) != 0) {

            this.ivCover.setOnClickListener(mCallback77);
            this.lvSelected.setOnClickListener(mCallback79);
            this.mboundView3.setOnClickListener(mCallback78);
        }
        // Each view is written under the same mask that computed its value, because skipped blocks
        // leave the locals at null, false or 0.
        if ((dirtyFlags & 0x35L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.lvSelected, viewmodelItemDataSelectedGetDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(viewmodelItemDataIsVideoFileInt08);
            TextViewBindingAdapter.setText(this.tvChannelDevice, viewmodelItemDataDeviceNameViewmodelItemDataChannelNameJavaLangString);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            TextViewBindingAdapter.setText(this.tvCreateTime, viewmodelItemDataCreateTimeJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // mboundView3 (source 2) and ivCover (source 1) lead to the same onItemClicked call, and
        // only the marker (source 3) calls onSelectClicked. mViewmodel is read at click time, so a
        // click with no view model set does nothing.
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
                // viewmodel.onItemClicked()
                FileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onItemClicked();
                }
                break;
            }
            case 3: {
                // viewmodel.onSelectClicked()
                FileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onSelectClicked();
                }
                break;
            }
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
