/*
 * Keeps one alarm-type list row in step with its NotificationAlarmTypeItemViewModel: the row's
 * text shows the model's alarm type string, and its background and text color follow the model's
 * isSelected flag. Setters and change callbacks only OR bits into mDirtyFlags and queue a rebind.
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views whose bits are set. The model is watched as local field 1 and its isSelected
 * ObservableBoolean as local field 0, so a full-change notification from either leads to a fresh
 * pass. A tap on the row goes through mCallback238 to the model's onItemClicked.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewBindingAdapters;

public class NotificationAlarmTypeItemBindingImpl extends NotificationAlarmTypeItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback238;

    public NotificationAlarmTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of binding slots mapBindings fills: slot 0 is the row layout and
        // slot 1 the text view, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationAlarmTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of observables the binding may watch, matching local fields 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed so mapBindings could find these views; they are reset to null
        // once the views are held in fields.
        this.llRecordType.setTag(null);
        this.tvRecordType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback238 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Only bit 0x4 is set here, and every block in executeBindings tests a mask that includes
        // it, so the first pass attaches the click listener and computes text, background and
        // color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x4 alone already selects
                // every block of the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last pass began, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell it was not handled.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel ViewModel) {
        // Registering the model in slot 1 replaces whatever was watched there, so the new model's
        // change notifications arrive in onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks 0x6 and 0x7, so a new model refreshes the text as
            // well as the selection styling.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that variable 14 changed before the rebind is queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isSelected, 1 for the model;
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit; a notification naming one
        // specific property returns false and leaves the row as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel ViewModel, int fieldId) {
        // As with isSelected, a change to a single named property is ignored here; only BR._all
        // marks the model dirty.
        if (fieldId == BR._all) {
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
            // Reading and zeroing the bits together under the lock means a bit set by another
            // thread during this pass is kept for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlarmTypeString = null;
        com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel ViewModel = mViewModel;
        boolean viewModelIsSelectedGet = false;
        android.graphics.drawable.Drawable tvRecordTypeAndroidDrawableShapeChannelSelBgTvRecordTypeAndroidDrawableShapeWhite = null;
        int tvRecordTypeAndroidColorTextColorInColorViewTvRecordTypeAndroidColorTextColor = 0;
        android.databinding.ObservableBoolean viewModelIsSelected = null;

        // Mask 0x7 matches any of the three bits, so selection styling is redone whenever
        // isSelected, the model or the whole binding changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = ViewModel.isSelected;
                }
            // Registering on every such pass moves slot 0 onto the current model's isSelected;
            // with a null model, null is passed and the flag stays false.
            updateRegistration(0, viewModelIsSelected);


            if (viewModelIsSelected != null) {
                // read viewModel.isSelected.get()
                viewModelIsSelectedGet = viewModelIsSelected.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Example: with isSelected true the text view gets shape_channel_sel_bg and the
                // textColorInColorView color, while false or a null model gives shape_white and
                // textColor, as computed just below.
                if(viewModelIsSelectedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.isSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
            tvRecordTypeAndroidDrawableShapeChannelSelBgTvRecordTypeAndroidDrawableShapeWhite = viewModelIsSelectedGet ? getDrawableFromResource(tvRecordType, R.drawable.shape_channel_sel_bg) : getDrawableFromResource(tvRecordType, R.drawable.shape_white);
            // read viewModel.isSelected.get() ? @color/textColorInColorView : @color/textColor
            tvRecordTypeAndroidColorTextColorInColorViewTvRecordTypeAndroidColorTextColor = viewModelIsSelectedGet ? getColorFromResource(tvRecordType, R.color.textColorInColorView) : getColorFromResource(tvRecordType, R.color.textColor);
        }
        // Mask 0x6 leaves out 0x1, so a change to isSelected alone does not re-read the alarm type
        // string.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.getAlarmTypeString()
                    viewModelAlarmTypeString = ViewModel.getAlarmTypeString();
                }
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after a
        // full invalidation, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llRecordType.setOnClickListener(mCallback238);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and color are applied under the same mask they were computed under, so
            // both always reflect the same selection state.
            ViewBindingAdapter.setBackground(this.tvRecordType, tvRecordTypeAndroidDrawableShapeChannelSelBgTvRecordTypeAndroidDrawableShapeWhite);
            ViewBindingAdapters.BindingAdapters.setTextColor(this.tvRecordType, tvRecordTypeAndroidColorTextColorInColorViewTvRecordTypeAndroidColorTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model leaves viewModelAlarmTypeString null, and that null is handed to the
            // text adapter as is.
            TextViewBindingAdapter.setText(this.tvRecordType, viewModelAlarmTypeString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the tap happens, not at bind time, so a tap after setViewModel
        // reaches the newest model without waiting for a rebind.
        com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // With no model set, the tap is dropped.
        if (ViewModelJavaLangObjectNull) {




            ViewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
        flag 4 (0x10L): viewModel.isSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
        flag 5 (0x20L): viewModel.isSelected.get() ? @color/textColorInColorView : @color/textColor
        flag 6 (0x40L): viewModel.isSelected.get() ? @color/textColorInColorView : @color/textColor
    flag mapping end*/
}
