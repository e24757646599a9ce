/*
 * Binds a LiveViewModel to a toolbar row of seven image buttons and one text button. It shows or
 * hides the row and swaps icons from five observables in the model's viewStatus, and sends every
 * button click to a model action. The observables sit in slots 0 to 4, whose changes set bits 0x1
 * to 0x10; a new model sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears
 * those bits, re-reads all five observables whenever any bit is set, and attaches the eight click
 * listeners only on a full refresh. Each listener carries a source id from 1 to 8, which
 * _internalCallbackOnClick maps to an action.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.adapter.ViewBindingAdapters;
import com.dallatia.camviewplus.live.LiveViewModel;

public class LiveToolLandNavBindingImpl extends LiveToolLandNavBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views 1, 2, 7 and 8 have no bound values; they only receive click listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Indexed by view number and source id; slot 0 stays null because the root takes no click
     * listener.
     */
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[9];
    private long mDirtyFlags = -1L;

    public LiveToolLandNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views: 0 the root LinearLayout, 1 to 7 ImageViews, and 8 a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveToolLandNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each viewStatus field read in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llLiveTool.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        // For views 1 to 8 the tag is cleared and a listener numbered like the view is built, so
        // source id n always means view n.
        for (int i = 1; i < 9; i++) {
            ((View) bindings[i]).setTag(null);
            mCallbacks[i] = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x40, which also lies inside the 0x7f mask, so one pass
                // both refreshes the images and attaches the listeners.
                mDirtyFlags = 0x40L;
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
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewmodel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
        // With a null model the next pass hides the row, passes 0 for the split, sound and talk
        // icons, and shows the plain record icon.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-4: toolbarShown, splitSrc, soundSrc, talkSrc, isCheckRecord; slot n sets bit 1 << n.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            // Example: soundSrc in slot 2 reports fieldId 0, so 1L << 2 gives 0x4 and true asks
            // for a rebind; other field ids, and slots 5 and up, return false.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so changes during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveViewModel viewmodel = mViewmodel;
        ObservableBoolean viewmodelViewStatusToolbarShown = null;
        ObservableInt viewmodelViewStatusSplitSrc = null;
        ObservableInt viewmodelViewStatusSoundSrc = null;
        ObservableInt viewmodelViewStatusTalkSrc = null;
        ObservableBoolean viewmodelViewStatusIsCheckRecord = null;

        // Any of the seven bits re-reads all five observables. Example: a record toggle gives
        // 0x10, yet the row visibility and all four icons are rewritten, not only view 3.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Without a model every observable stays null, so each registration below is dropped.
            if (viewmodel != null) {
                viewmodelViewStatusToolbarShown = viewmodel.viewStatus.toolbarShown;
                viewmodelViewStatusSplitSrc = viewmodel.viewStatus.splitSrc;
                viewmodelViewStatusSoundSrc = viewmodel.viewStatus.soundSrc;
                viewmodelViewStatusTalkSrc = viewmodel.viewStatus.talkSrc;
                viewmodelViewStatusIsCheckRecord = viewmodel.viewStatus.isCheckRecord;
            }
            // Each call points its slot at the current model's observable, so a replaced model's
            // fields stop triggering rebinds.
            updateRegistration(0, viewmodelViewStatusToolbarShown);
            updateRegistration(1, viewmodelViewStatusSplitSrc);
            updateRegistration(2, viewmodelViewStatusSoundSrc);
            updateRegistration(3, viewmodelViewStatusTalkSrc);
            updateRegistration(4, viewmodelViewStatusIsCheckRecord);
            // read viewmodel.viewStatus.toolbarShown.get() ? View.VISIBLE : View.GONE
            this.llLiveTool.setVisibility(viewmodelViewStatusToolbarShown != null && viewmodelViewStatusToolbarShown.get() ? View.VISIBLE : View.GONE);
            // A null observable sends resource 0 to views 4 to 6.
            ViewBindingAdapters.setImageViewResource(this.mboundView4, viewmodelViewStatusSplitSrc != null ? viewmodelViewStatusSplitSrc.get() : 0);
            ViewBindingAdapters.setImageViewResource(this.mboundView5, viewmodelViewStatusSoundSrc != null ? viewmodelViewStatusSoundSrc.get() : 0);
            ViewBindingAdapters.setImageViewResource(this.mboundView6, viewmodelViewStatusTalkSrc != null ? viewmodelViewStatusTalkSrc.get() : 0);
            // read viewmodel.viewStatus.isCheckRecord.get() ? @drawable/ic_record_on : @drawable/ic_record
            ViewBindingAdapters.setImageViewResource(this.mboundView3, viewmodelViewStatusIsCheckRecord != null && viewmodelViewStatusIsCheckRecord.get() ? R.drawable.ic_record_on : R.drawable.ic_record);
        }
        // Only invalidateAll sets 0x40; the listeners read mViewmodel at click time, so a new
        // model does not need them reattached.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallbacks[1]);
            this.mboundView2.setOnClickListener(mCallbacks[2]);
            this.mboundView3.setOnClickListener(mCallbacks[3]);
            this.mboundView4.setOnClickListener(mCallbacks[4]);
            this.mboundView5.setOnClickListener(mCallbacks[5]);
            this.mboundView6.setOnClickListener(mCallbacks[6]);
            this.mboundView7.setOnClickListener(mCallbacks[7]);
            this.mboundView8.setOnClickListener(mCallbacks[8]);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        // Clicks are ignored while no model is set.
        if (viewmodel == null) {
            return;
        }
        // Source ids follow the view order: 1 to 7 are the image buttons and 8 is the text view.
        switch(sourceId) {
            case 1: viewmodel.onDevice(); break;
            case 2: viewmodel.onCapture(); break;
            case 3: viewmodel.onRecord(); break;
            case 4: viewmodel.onSplit(); break;
            case 5: viewmodel.onSound(); break;
            case 6: viewmodel.onTalk(); break;
            case 7: viewmodel.intent2RemotePlayBack(); break;
            case 8: viewmodel.onAI(); break;
        }
    }
}
