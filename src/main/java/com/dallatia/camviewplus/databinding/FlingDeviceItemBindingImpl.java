/*
 * Binds one FlingDeviceItem to its row: the item's name goes to the TextView, and its selected
 * flag shows or hides the ImageView. Three bits in mDirtyFlags record what changed: 0x1 when the
 * selected observable fires, 0x2 when a new item is set, and 0x4 for a full invalidate. Setters
 * and the change callback only set bits and call requestRebind. executeBindings later snapshots
 * and clears the bits, then pushes the values to the views. The item's selected ObservableBoolean
 * is watched through listener slot 0, which is re-pointed on each pass that has a dirty bit.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.live.fling.FlingDeviceItem;

public class FlingDeviceItemBindingImpl extends FlingDeviceItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FlingDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the inflated tree: slot 0 is the root LinearLayout,
        // slot 1 the TextView and slot 2 the ImageView; there are no included layouts and no views
        // located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlingDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the item's selected observable.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Drops the tags mapBindings used to locate these views; from here on the views are
        // reached through the fields.
        this.contentview.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 0x4 alone is enough because both masks in
                // executeBindings, 0x7 and 0x6, include it, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is between a setter or change callback and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false and changes nothing.
        if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((FlingDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable FlingDeviceItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new item refreshes both the name and the
            // selection icon, and re-points the selected listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item's selected observable, registered in executeBindings.
                return onChangeDataSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelected(ObservableBoolean DataSelected, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other field id returns false and marks
        // nothing dirty.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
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
            // The snapshot and clear happen under the lock, so a change arriving while the views
            // are written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean dataSelected = null;
        boolean dataSelectedGet = false;
        int dataSelectedViewVISIBLEViewINVISIBLE = 0;
        String dataName = null;
        FlingDeviceItem data = mData;

        if ((dirtyFlags & 0x7L) != 0) {


            // The name is reread only for bit 0x2 or 0x4; a selected toggle alone (0x1) leaves the
            // text as it is.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }

                if (data != null) {
                    // read data.selected
                    dataSelected = data.selected;
                }
                // Moves listener slot 0 to the current item's selected observable, or drops it
                // when data or selected is null; e.g. after setData(b) replaces a, toggling
                // a.selected no longer dirties this row.
                updateRegistration(0, dataSelected);


                // A null item or a null selected counts as false, so the icon becomes INVISIBLE,
                // which keeps its space in the layout, unlike GONE.
                if (dataSelected != null) {
                    // read data.selected.get()
                    dataSelectedGet = dataSelected.get();
                }
                // read data.selected.get() ? View.VISIBLE : View.INVISIBLE
                dataSelectedViewVISIBLEViewINVISIBLE = ((dataSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
        // Any of the three bits rewrites the visibility, so a selected toggle updates the icon
        // without touching the text.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(dataSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.selected
        flag 1 (0x2L): data
        flag 2 (0x3L): null
        flag mapping end*/
    //end
}
