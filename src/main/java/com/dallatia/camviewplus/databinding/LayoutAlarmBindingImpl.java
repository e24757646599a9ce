/*
 * Writes an RSAlarmInfo into the alarm row: device name, channel name and formatted alarm time go
 * to three TextViews, and the unread icon is hidden once the alarm's info model is marked
 * selected. Nothing is observed, so mDirtyFlags uses only two bits: 0x1 when setData stores a new
 * alarm and 0x2 for invalidateAll, and executeBindings handles either bit the same way. Changes
 * made inside an existing RSAlarmInfo or its AlarmInfoModel reach the views only after another
 * setData or invalidateAll.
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

public class LayoutAlarmBindingImpl extends LayoutAlarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression are located by id into slots 5 to 8; the
        // bound views occupy slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentview, 5);
        sViewsWithIds.put(R.id.iv_alarm_live, 6);
        sViewsWithIds.put(R.id.iv_alarm_playback, 7);
        sViewsWithIds.put(R.id.iv_alarm_deleted, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 the unread icon, 2 the device name, 3 the channel, 4 the
        // time, and 5 to 8 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange never
        // marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the views located by binding tag; the four views located by id
        // are left alone.
        this.ivAlarmUnread.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlarmChannel.setTag(null);
        this.tvAlarmDevname.setTag(null);
        this.tvAlarmTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so every bound view is rewritten on the next
                // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id this row answers to, the same id setData reports; any other id
        // returns false.
        if (4 == variableId) {
            setData((com.dallatia.camviewplus.model.data.RSAlarmInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.model.data.RSAlarmInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone triggers the full rewrite, since executeBindings checks a single mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: with no registered observables there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a setData during the write pass queues
            // another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.AlarmInfoModel dataAlarmInfoModel = null;
        boolean dataAlarmInfoModelSelected = false;
        int dataAlarmInfoModelSelectedViewINVISIBLEViewVISIBLE = 0;
        java.lang.String dataAlarmInfoModelDevName = null;
        java.lang.String dataAlarmInfoModelChannelName = null;
        java.lang.String dataAlarmInfoModelAlarmTimeFormat = null;
        com.dallatia.camviewplus.model.data.RSAlarmInfo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null alarm, or one with no info model, leaves all three texts null and
                // selected false.
                if (data != null) {
                    // read data.alarmInfoModel
                    dataAlarmInfoModel = data.getAlarmInfoModel();
                }


                // Example: selected true gives INVISIBLE for the unread icon; false, including the
                // null cases, gives VISIBLE.
                if (dataAlarmInfoModel != null) {
                    // read data.alarmInfoModel.selected
                    dataAlarmInfoModelSelected = dataAlarmInfoModel.getSelected();
                    // read data.alarmInfoModel.devName
                    dataAlarmInfoModelDevName = dataAlarmInfoModel.getDevName();
                    // read data.alarmInfoModel.channelName
                    dataAlarmInfoModelChannelName = dataAlarmInfoModel.getChannelName();
                    // read data.alarmInfoModel.alarmTimeFormat
                    dataAlarmInfoModelAlarmTimeFormat = dataAlarmInfoModel.getAlarmTimeFormat();
                }


                // read data.alarmInfoModel.selected ? View.INVISIBLE : View.VISIBLE
                dataAlarmInfoModelSelectedViewINVISIBLEViewVISIBLE = ((dataAlarmInfoModelSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivAlarmUnread.setVisibility(dataAlarmInfoModelSelectedViewINVISIBLEViewVISIBLE);
            // All four views are written together on either bit, since every value depends only on
            // data.
            TextViewBindingAdapter.setText(this.tvAlarmChannel, dataAlarmInfoModelChannelName);
            TextViewBindingAdapter.setText(this.tvAlarmDevname, dataAlarmInfoModelDevName);
            TextViewBindingAdapter.setText(this.tvAlarmTime, dataAlarmInfoModelAlarmTimeFormat);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
