/*
 * Keeps a tab item's title text, title color and unread badge in step with a NotificationTab and
 * its three observable fields. setData stores the tab and sets its dirty bit, and change callbacks
 * from the title, unread-count and selected observables set their own bits. requestRebind then
 * leads to executeBindings, which copies and clears mDirtyFlags under the lock and refreshes only
 * the views whose bits are set. Each pass re-registers the observables read from the current tab,
 * so the fields of a replaced tab stop driving the views. Every access to the flags is
 * synchronized on the binding.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

public class NotificationTabItemBindingImpl extends NotificationTabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NotificationTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array by index: 0 is the root LinearLayout, 1 the
        // title and 2 the unread badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 is the count of observable slots: 0 for title, 1 for unread count and 2 for
        // selected.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the views are cleared once the views are mapped. setRootTag then
        // links the root back to this binding so bind can find it.
        this.mboundView0.setTag(null);
        this.tvTabTitle.setTag(null);
        this.tvTabUnread.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // the next pass rewrites all three view properties. It replaces the all-ones
                // starting value.
                mDirtyFlags = 0x10L;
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
        // 4 is the id of the data variable; any other id is left unset and reported as false. A
        // non-null value of another type throws ClassCastException on the cast.
        if (4 == variableId) {
            setData((com.dallatia.camviewplus.notification.NotificationTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.notification.NotificationTab Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 marks the tab itself as replaced. This bit is in every view mask, so all views
            // refresh for the new tab.
            mDirtyFlags |= 0x8L;
        }
        // Listeners of the data property are told before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataUnreadCount((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(android.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        // Only field id 0, the whole-value change an observable wrapper reports on set, marks the
        // bit. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUnreadCount(android.databinding.ObservableInt DataUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelected(android.databinding.ObservableBoolean DataSelected, int fieldId) {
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
            // Flags are copied and reset inside the lock, so a change that arrives during this
            // pass sets a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        android.databinding.ObservableField<java.lang.String> dataTitle = null;
        int dataUnreadCountGet = 0;
        android.databinding.ObservableInt dataUnreadCount = null;
        boolean dataSelectedGet = false;
        android.databinding.ObservableBoolean dataSelected = null;
        java.lang.String dataUnreadCountText = null;
        com.dallatia.camviewplus.notification.NotificationTab data = mData;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the full refresh 0x10, the tab 0x8 or the title 0x1. A change to the unread
            // count alone skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.title;
                    }
                    // Registration runs even when the observable is null, so null data or a tab
                    // without a title still drops the old listener on slot 0.
                    updateRegistration(0, dataTitle);


                    if (dataTitle != null) {
                        // read data.title.get()
                        dataTitleGet = dataTitle.get();
                    }
            }
            // 0x1a is refresh, tab or unread 0x2. The badge shows the count only when it is
            // positive: 3 gives "3", while 0, a negative count, or a null tab or unreadCount all
            // give "".
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.unreadCount
                        dataUnreadCount = data.unreadCount;
                    }
                    updateRegistration(1, dataUnreadCount);


                    if (dataUnreadCount != null) {
                        // read data.unreadCount.get()
                        dataUnreadCountGet = dataUnreadCount.get();
                    }


                    // read data.unreadCount.get() > 0 ? String.valueOf(data.unreadCount.get()) : ""
                    dataUnreadCountText = ((dataUnreadCountGet) > (0)) ? (java.lang.String.valueOf(dataUnreadCountGet)) : ("");
            }
            // 0x1c is refresh, tab or selected 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.selected
                        dataSelected = data.selected;
                    }
                    updateRegistration(2, dataSelected);


                    if (dataSelected != null) {
                        // read data.selected.get()
                        dataSelectedGet = dataSelected.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvTabTitle, dataTitleGet);
        }
        // Selected tabs use notification_nav_selected and others use textColor. With null data,
        // selected reads false, which gives textColor.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.tvTabTitle.setTextColor((dataSelectedGet) ? (getColorFromResource(tvTabTitle, R.color.notification_nav_selected)) : (getColorFromResource(tvTabTitle, R.color.textColor)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvTabUnread, dataUnreadCountText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.unreadCount
        flag 2 (0x3L): data.selected
        flag 3 (0x4L): data
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
