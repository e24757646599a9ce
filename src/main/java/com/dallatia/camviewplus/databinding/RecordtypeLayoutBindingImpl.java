/*
 * Binds the record-type panel layout (a RelativeLayout root, a go-back ImageView and a
 * RecyclerView list) to a RemotePlayBackViewModel. The constructor resolves the three views,
 * creates a click callback with source id 1 and calls invalidateAll, so the first executeBindings
 * attaches that callback to the go-back button. A click goes through _internalCallbackOnClick,
 * which reads the current model at click time and calls its showRecordTypePanel. Setting the model
 * registers it as observable slot 0. No view reads from the model, so its changes only mark the
 * binding dirty.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public class RecordtypeLayoutBindingImpl extends RecordtypeLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the list in slot 2; slots 0 and 1 hold the root and the go-back button, which
        // matches the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.recordtype_list, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback209;

    public RecordtypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecordtypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setPlaybackmodel
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.btnGoback.setTag(null);
        this.rlChannelStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setPlaybackmodel((RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel) {
        // Registering slot 0 routes the model's change notifications to onFieldChange; passing
        // null drops the previous registration.
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 12 as changed to anything observing this binding itself.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
        // fieldId 0 is the whole-object change signal; a change to a single property returns false
        // and leaves the binding clean.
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
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;

        // Only the invalidate-all bit leads to work here. The listener is attached once after
        // construction, and a model change (bit 0x1) binds nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnGoback.setOnClickListener(mCallback209);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = false;
        // playbackmodel
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



        // The model is read when the click happens, so a click before any model is set does
        // nothing.
        playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
        if (playbackmodelJavaLangObjectNull) {




            playbackmodel.showRecordTypePanel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackmodel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
