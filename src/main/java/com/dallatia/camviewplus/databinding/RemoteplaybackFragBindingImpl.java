/*
 * Connects the remoteplayback_frag views to a RemotePlayBackViewModel in three ways. Six buttons
 * forward clicks to model actions, a frame layout and the record-type include are shown or hidden
 * from two ObservableBoolean fields of the model, and the model is passed down to both included
 * bindings. Changes arrive through setPlaybackmodel, or through onFieldChange from the three
 * watched observables, and each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and redoes only the sections whose mask
 * intersects them, while clicks reach _internalCallbackOnClick through six listener objects tagged
 * with ids 1 to 6.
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

public class RemoteplaybackFragBindingImpl extends RemoteplaybackFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots in total: indices 0 to 7 are tagged views, 8 and 9 the
        // two includes, and 10 and 11 the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit directly under the root view (index 0) and land in slots 8 and 9,
        // which the constructor casts to the two sub-binding types.
        sIncludes.setIncludes(0, 
            new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {8, 9},
            new int[] {R.layout.remote_dev_channel_layout, R.layout.recordtype_layout});
        // These views are looked up by id only and carry no expressions; they are stored in slots
        // 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 10);
        sViewsWithIds.put(R.id.calendar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers

    public RemoteplaybackFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the model, 1 for showCalendarObservable and 2
        // for showRecordTypeObservable, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) bindings[9]
            , (com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once its reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // Sets the initial dirty state so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone is enough: every mask in
                // executeBindings includes it (for example 0x8 & 0xb = 0x8), so every section,
                // listener setup included, runs again.
                mDirtyFlags = 0x8L;
        }
        // The included layouts keep their own dirty flags and must be invalidated separately.
        rlRemoteDevChannelLayout.invalidateAll();
        rlRecordTypeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means executeBindings has work to do; otherwise the
            // answer depends on the two includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlRemoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (rlRecordTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for the playback model, the same id notified in setPlaybackmodel;
        // any other id returns false and changes nothing.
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
        // Moves the slot-0 change listener from the previous model to the new one, so that its
        // notifications reach onFieldChange; a null model only unregisters.
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            // Bit 0x1 reaches masks 0xb, 0xd and 0x9 but not 0x8, so a new model refreshes both
            // visibilities and the include models without reinstalling the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning false tells the base
        // class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelShowCalendarObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlaybackmodelShowRecordTypeObservable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
        // Only field id 0, the whole-object change, marks the model dirty; notifications for
        // single properties return false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowCalendarObservable(android.databinding.ObservableBoolean Playbackmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 intersects only mask 0xb, so toggling showCalendarObservable redoes
                    // just the frame layout's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowRecordTypeObservable(android.databinding.ObservableBoolean Playbackmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 intersects only mask 0xd, so only the record-type include's
                    // visibility is redone.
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
            // Taking and zeroing the flags inside the lock means a change reported during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        android.databinding.ObservableBoolean playbackmodelShowCalendarObservable = null;
        int playbackmodelShowCalendarObservableViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean playbackmodelShowRecordTypeObservable = null;
        int playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb covers bits 0x1, 0x2 and 0x8, that is a new model, a calendar toggle or a full
            // invalidate.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showCalendarObservable
                        playbackmodelShowCalendarObservable = playbackmodel.showCalendarObservable;
                    }
                    // Re-registers slot 1 on the observable of the current model, or clears the
                    // slot when the model is null; a missing model or observable yields 0x8, so
                    // the view is hidden.
                    updateRegistration(1, playbackmodelShowCalendarObservable);

                    // read playbackmodel.showCalendarObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowCalendarObservableViewVISIBLEViewGONE = playbackmodelShowCalendarObservable != null && playbackmodelShowCalendarObservable.get() ? 0x0 : 0x8;
            }

            // 0xd covers bits 0x1, 0x4 and 0x8, and the same steps as above run for the
            // record-type observable in slot 2.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showRecordTypeObservable
                        playbackmodelShowRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                    }
                    updateRegistration(2, playbackmodelShowRecordTypeObservable);

                    // read playbackmodel.showRecordTypeObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE = playbackmodelShowRecordTypeObservable != null && playbackmodelShowRecordTypeObservable.get() ? 0x0 : 0x8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        // The frame layout in slot 7 is shown with 0x0 when showCalendarObservable is true and
        // hidden with 0x8 otherwise.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView7.setVisibility(playbackmodelShowCalendarObservableViewVISIBLEViewGONE);
        }
        // The visibility is applied to the include's root view, because the include is held as a
        // binding and not as a view.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.rlRecordTypeLayout.getRoot().setVisibility(playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE);
        }
        // 0x9 covers bits 0x1 and 0x8, so the includes receive the model only on a model change or
        // a full invalidate, never on a visibility toggle.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.rlRecordTypeLayout.setPlaybackmodel(playbackmodel);
            this.rlRemoteDevChannelLayout.setPlaybackmodel(playbackmodel);
        }
        // Runs the includes' own pending bindings within this pass, after they have received the
        // model above.
        executeBindingsOn(rlRemoteDevChannelLayout);
        executeBindingsOn(rlRecordTypeLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so listeners installed once keep acting on whichever
        // model is current; while no model is set, every click is ignored.
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
        switch(sourceId) {
            case 1: {
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel.showCalendar();
                }
                break;
            }
            case 2: {
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel.showDevList();
                }
                break;
            }
            case 3: {
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel.showRecordTypePanel();
                }
                break;
            }
            case 4: {
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel.showFishEye();
                }
                break;
            }
            case 5: {
                if (playbackmodelJavaLangObjectNull) {
                    // Cases 5 and 6 call the same model method, with 1 and 4 respectively.
                    playbackmodel.changeSplit(1);
                }
                break;
            }
            case 6: {
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel.changeSplit(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackmodel
        flag 1 (0x2L): playbackmodel.showCalendarObservable
        flag 2 (0x4L): playbackmodel.showRecordTypeObservable
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
