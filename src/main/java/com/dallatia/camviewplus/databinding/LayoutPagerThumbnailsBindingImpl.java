/*
 * Binds a FaceThumbnailsPagerViewModel to a card holding a thumbnail image, a play icon and a time
 * label. Setting the view model, or changing one of the three observables read from it, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes the bits under the lock, re-reads
 * only the affected values, re-registers their observables and writes them to the views. A single
 * click callback on the play icon looks up the view model at click time and calls onPlay.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class LayoutPagerThumbnailsBindingImpl extends LayoutPagerThumbnailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback220;

    public LayoutPagerThumbnailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: the card at index 0, the thumbnail at 1, the play icon at 2
        // and the time text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPagerThumbnailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used in onFieldChange, one fewer than the number of
        // mapped views.
        super(bindingComponent, root, 3
            , (CardView) bindings[0]
            );
        this.itemParent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback220 = new OnClickListener(this, 1);
        // Runs after mCallback220 exists, because the first pass attaches that callback to the
        // play icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and the only bit that re-attaches the click
                // callback.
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
        // 6 is the variable id of pagerViewModel; any other id returns false.
        if (6 == variableId) {
            setPagerViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel PagerViewModel) {
        this.mPagerViewModel = PagerViewModel;
        synchronized(this) {
            // 0x8 marks a new view model; the value masks 0x19, 0x1c and 0x1a all include it, so
            // time, play visibility and bitmap are all re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is obserTime (bit 0x1), slot 1 obserBitmap (0x2), slot 2
        // viewStatus.observeShowPlay (0x4); each handler reacts only to field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangePagerViewModelObserTime((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePagerViewModelObserBitmap((ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangePagerViewModelViewStatusObserveShowPlay((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerViewModelObserTime(ObservableField<java.lang.String> PagerViewModelObserTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserBitmap(ObservableField<android.graphics.Bitmap> PagerViewModelObserBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelViewStatusObserveShowPlay(ObservableBoolean PagerViewModelViewStatusObserveShowPlay, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> PagerViewModelObserTime = null;
        int pagerViewModelViewStatusObserveShowPlayViewVISIBLEViewGONE = 0;
        ObservableField<android.graphics.Bitmap> PagerViewModelObserBitmap = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel PagerViewModel = mPagerViewModel;
        java.lang.String pagerViewModelObserTimeGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel.ViewStatus PagerViewModelViewStatus = null;
        android.graphics.Bitmap pagerViewModelObserBitmapGet = null;
        boolean pagerViewModelViewStatusObserveShowPlayGet = false;
        ObservableBoolean PagerViewModelViewStatusObserveShowPlay = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means obserTime, view model or full rebind; a missing observable leaves the
            // text null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (PagerViewModel != null) {
                        // read PagerViewModel.obserTime
                        PagerViewModelObserTime = PagerViewModel.obserTime;
                    }
                    updateRegistration(0, PagerViewModelObserTime);


                    if (PagerViewModelObserTime != null) {
                        // read PagerViewModel.obserTime.get()
                        pagerViewModelObserTimeGet = PagerViewModelObserTime.get();
                    }
            }
            // 0x1c means observeShowPlay, view model or full rebind. viewStatus itself is read
            // without registration, and only its observeShowPlay is watched in slot 2. Example:
            // observeShowPlay set to false sets 0x4, so only this branch and the visibility writes
            // run, and both the play icon and the time text become GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (PagerViewModel != null) {
                        // read PagerViewModel.viewStatus
                        PagerViewModelViewStatus = PagerViewModel.viewStatus;
                    }


                    if (PagerViewModelViewStatus != null) {
                        // read PagerViewModel.viewStatus.observeShowPlay
                        PagerViewModelViewStatusObserveShowPlay = PagerViewModelViewStatus.observeShowPlay;
                    }
                    updateRegistration(2, PagerViewModelViewStatusObserveShowPlay);


                    if (PagerViewModelViewStatusObserveShowPlay != null) {
                        // read PagerViewModel.viewStatus.observeShowPlay.get()
                        pagerViewModelViewStatusObserveShowPlayGet = PagerViewModelViewStatusObserveShowPlay.get();
                    }


                if((dirtyFlags & 0x1cL) != 0) {
                    if(pagerViewModelViewStatusObserveShowPlayGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read PagerViewModel.viewStatus.observeShowPlay.get() ? View.VISIBLE : View.GONE
                    pagerViewModelViewStatusObserveShowPlayViewVISIBLEViewGONE = ((pagerViewModelViewStatusObserveShowPlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a means obserBitmap, view model or full rebind; when the view model or the field
            // is missing, a null bitmap is passed on.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (PagerViewModel != null) {
                        // read PagerViewModel.obserBitmap
                        PagerViewModelObserBitmap = PagerViewModel.obserBitmap;
                    }
                    updateRegistration(1, PagerViewModelObserBitmap);


                    if (PagerViewModelObserBitmap != null) {
                        // read PagerViewModel.obserBitmap.get()
                        pagerViewModelObserBitmapGet = PagerViewModelObserBitmap.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dallatia.camviewplus.base.ViewBindingAdapters.BindingAdapters.setImageBitmap(this.mboundView1, pagerViewModelObserBitmapGet);
        }
        // The callback object never changes, so it is attached only on a full rebind; a replaced
        // view model is found at click time instead.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback220);
        }
        // The play icon and the time label always share one visibility value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(pagerViewModelViewStatusObserveShowPlayViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(pagerViewModelViewStatusObserveShowPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, pagerViewModelObserTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;
        // pagerViewModel != null
        boolean pagerViewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback220, with id 1, is the only callback here. The
        // field is copied into a local first, so a concurrent setPagerViewModel cannot turn it
        // null between the check and the onPlay call.
        pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
        if (pagerViewModelJavaLangObjectNull) {




            pagerViewModel.onPlay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
