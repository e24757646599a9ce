/*
 * Keeps the calendar panel's time label equal to the NotificationViewModel's monthFilter string
 * and sends taps on the cancel button to closeCalendar. monthFilter, an ObservableField of String,
 * is watched as local field 0. A whole-object change from it, a new model or a full invalidation
 * each sets a bit in mDirtyFlags and queues a rebind. executeBindings takes and clears the bits
 * under the lock, re-reads monthFilter on any bit, and attaches the click listener only on full
 * invalidation. The root RelativeLayout is held in mboundView0 because the base type has no field
 * for it.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class NotificationCalendarLayoutBindingImpl extends NotificationCalendarLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container and the calendar carry ids but no bound expressions, so they are found by
        // id into slots 3 and 4; slots 0 to 2 are the root, the cancel button and the time label.
        sViewsWithIds.put(R.id.ll_calendar, 3);
        sViewsWithIds.put(R.id.calendar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public NotificationCalendarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationCalendarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot used for monthFilter.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelCalendar.setTag(null);
        // Slot 0 is the root; apart from clearing its tag, nothing in this class uses it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCalendarTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks tested in executeBindings, so the first pass sets
                // the label and attaches the listener.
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
        // The model itself is not registered, so only changes reported by its monthFilter field
        // are heard, not other notifications from the model.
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
                // Slot 0 only ever holds monthFilter, registered in executeBindings.
                return onChangeViewModelObserverCalendarDateOfMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserverCalendarDateOfMonth(android.databinding.ObservableField<java.lang.String> ViewModelObserverCalendarDateOfMonth, int fieldId) {
        // A notification for one specific property id is ignored; only BR._all marks the label
        // dirty.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMonthFilterGet = null;
        com.dallatia.camviewplus.notification.NotificationViewModel ViewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMonthFilter = null;

        // Any of the three bits re-reads the label, since a new model, a changed monthFilter and a
        // full invalidation can each change its text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.monthFilter
                    viewModelMonthFilter = ViewModel.monthFilter;
                }
            // Registering on each pass moves the watch to the current model's monthFilter, so
            // after setViewModel the old model's field no longer triggers rebinds; with a null
            // model or field, null is passed and the label gets null text.
            updateRegistration(0, viewModelMonthFilter);


            if (viewModelMonthFilter != null) {
                // read viewModel.monthFilter.get()
                viewModelMonthFilterGet = viewModelMonthFilter.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; mCallback171 is the same object for the whole
            // life of the binding.
            this.cancelCalendar.setOnClickListener(mCallback171);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvCalendarTime, viewModelMonthFilterGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.notification.NotificationViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // A tap with no model set is ignored.
        if (ViewModelJavaLangObjectNull) {




            ViewModel.closeCalendar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.monthFilter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
