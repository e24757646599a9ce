/*
 * Binds the remote device/channel layout to a RemotePlayBackViewModel. The channel-status panel is
 * shown or hidden from showDevListObservable, and the selected-device TextView shows
 * model.mVideoViewModel.get().mSelectedChannelDevChName. The go-back button calls showDevList. The
 * model and the three observables on those paths hold registration slots 0 to 3. A change to any
 * of them sets its own bit in mDirtyFlags through onFieldChange. executeBindings then takes and
 * clears the bits under the lock and recomputes only the views whose dependency bits are set,
 * re-registering each observable it reads.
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
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.VideoViewModel;

public class RemoteDevChannelLayoutBindingImpl extends RemoteDevChannelLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 5 are found by id. Slots 0 to 2 hold the root, the selected-device text and
        // the go-back button, six in all to match the count given to mapBindings.
        sViewsWithIds.put(R.id.ll_dev_status, 3);
        sViewsWithIds.put(R.id.expand_list, 4);
        sViewsWithIds.put(R.id.recycler_play, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public RemoteDevChannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RemoteDevChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields (model, showDevListObservable, mVideoViewModel and the selected name)
        // occupy slots 0 to 3.
        super(bindingComponent, root, 4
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
        mCallback81 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers every branch of executeBindings, because each mask
                // tested there (0x1f, 0x13, 0x1d, 0x10) includes it.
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
        // Slot 0 watches the model itself; the nested observables are registered in
        // executeBindings once their current instances are known.
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler sets the matching
        // dirty bit 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelShowDevListObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlaybackmodelMVideoViewModel((android.databinding.ObservableField<VideoViewModel>) object, fieldId);
            case 3 :
                return onChangePlaybackmodelMVideoViewModelMSelectedChannelDevChName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the slot dirty; a single-property
        // notification returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowDevListObservable(android.databinding.ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelMVideoViewModel(android.databinding.ObservableField<VideoViewModel> PlaybackmodelMVideoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelMVideoViewModelMSelectedChannelDevChName(android.databinding.ObservableField<java.lang.String> PlaybackmodelMVideoViewModelMSelectedChannelDevChName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String playbackmodelMVideoViewModelMSelectedChannelDevChNameGet = null;
        boolean playbackmodelShowDevListObservableGet = false;
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        android.databinding.ObservableBoolean playbackmodelShowDevListObservable = null;
        com.dallatia.camviewplus.playback.VideoViewModel playbackmodelMVideoViewModelGet = null;
        int playbackmodelShowDevListObservableBooleanFieldVISIBLEViewVISIBLE = 0;
        android.databinding.ObservableField<com.dallatia.camviewplus.playback.VideoViewModel> playbackmodelMVideoViewModel = null;
        android.databinding.ObservableField<java.lang.String> playbackmodelMVideoViewModelMSelectedChannelDevChName = null;

        // 0x1f covers bits 0 to 4. With none set, every local keeps its default and each later
        // check fails as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is the model, showDevListObservable and invalidate-all bits, any of which makes
            // the panel visibility stale.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (playbackmodel != null) {
                        // read playbackmodel.showDevListObservable
                        playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                    }
                    // Re-registers slot 1 against the current observable. If the model is null,
                    // null is passed and the previously watched observable is dropped.
                    updateRegistration(1, playbackmodelShowDevListObservable);


                    if (playbackmodelShowDevListObservable != null) {
                        // read playbackmodel.showDevListObservable.get()
                        playbackmodelShowDevListObservableGet = playbackmodelShowDevListObservable.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    // Worked case: get() true gives 0x0 (View.VISIBLE). False, or a null model or
                    // observable that leaves the default false, gives 0x8 (View.GONE).
                    if(playbackmodelShowDevListObservableGet) {
                            dirtyFlags |= 0x40L;
                            playbackmodelShowDevListObservableBooleanFieldVISIBLEViewVISIBLE = 0x0;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            playbackmodelShowDevListObservableBooleanFieldVISIBLEViewVISIBLE = 0x8;
                    }
                }
            }

            // 0x1d is the model, mVideoViewModel, selected-name and invalidate-all bits. Bit 0x2
            // is excluded because the text does not depend on the list flag.
            if ((dirtyFlags & 0x1dL) != 0) {


                    if (playbackmodel != null) {
                        // read playbackmodel.mVideoViewModel
                        playbackmodelMVideoViewModel = playbackmodel.mVideoViewModel;
                    }
                    updateRegistration(2, playbackmodelMVideoViewModel);


                    if (playbackmodelMVideoViewModel != null) {
                        // read playbackmodel.mVideoViewModel.get()
                        playbackmodelMVideoViewModelGet = playbackmodelMVideoViewModel.get();
                    }

                // Each link of model, mVideoViewModel, its get(), mSelectedChannelDevChName and
                // its get() is null-checked, so any missing link leaves the text null.
                if (playbackmodelMVideoViewModelGet != null) {
                    // read playbackmodel.mVideoViewModel.get().mSelectedChannelDevChName
                    playbackmodelMVideoViewModelMSelectedChannelDevChName = playbackmodelMVideoViewModelGet.mSelectedChannelDevChName;
                }
                    // Slot 3 follows the name field of whichever VideoViewModel is current, so
                    // replacing mVideoViewModel moves this registration too.
                    updateRegistration(3, playbackmodelMVideoViewModelMSelectedChannelDevChName);


                    if (playbackmodelMVideoViewModelMSelectedChannelDevChName != null) {
                        // read playbackmodel.mVideoViewModel.get().mSelectedChannelDevChName.get()
                        playbackmodelMVideoViewModelMSelectedChannelDevChNameGet = playbackmodelMVideoViewModelMSelectedChannelDevChName.get();
                    }
            }
        }
        // The click listener is set only on full invalidation. It reads the model when clicked, so
        // later model changes need no rebinding of it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnGoback.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // When any 0x13 bit is set, the block above has always assigned this value 0x0 or 0x8.
            this.rlChannelStatus.setVisibility(playbackmodelShowDevListObservableBooleanFieldVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // A null name clears the displayed text.
            TextViewBindingAdapter.setText(this.tvSelDev, playbackmodelMVideoViewModelMSelectedChannelDevChNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = false;
        // playbackmodel
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



        // The model is read at click time; with no model set, the click does nothing.
        playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
        if (playbackmodelJavaLangObjectNull) {




            playbackmodel.showDevList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackmodel
        flag 1 (0x2L): playbackmodel.showDevListObservable
        flag 2 (0x4L): playbackmodel.mVideoViewModel
        flag 3 (0x8L): playbackmodel.mVideoViewModel.mSelectedChannelDevChName
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): playbackmodel.showDevListObservable.get() is false
        flag 6 (0x40L): playbackmodel.showDevListObservable.get() is true
    flag mapping end*/
}
