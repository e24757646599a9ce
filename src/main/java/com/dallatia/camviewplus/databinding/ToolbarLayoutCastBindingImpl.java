/*
 * Binds the cast toolbar layout to a LiveClickListener and an AlarmInfoRepostiory model. The title
 * menu, fling and next frames get click callbacks that forward to the listener as read at tap
 * time, so changing the listener needs no view update. The text view in slot 2 shows the model's
 * obserUnselectedCount. That ObservableInt is registered in observable slot 0, so each change sets
 * bit 0x1 and triggers a fresh executeBindings. A null model shows an empty string.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class ToolbarLayoutCastBindingImpl extends ToolbarLayoutCastBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The seven views below carry no binding tag and are found
        // by id into slots 5 to 11.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_menu, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.fl_cast, 8);
        sViewsWithIds.put(R.id.cast_btn, 9);
        sViewsWithIds.put(R.id.tv_title_next, 10);
        sViewsWithIds.put(R.id.iv_title_next, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ToolbarLayoutCastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in total: slot 0 is the root, slots 1 to 4 are tagged views, and slots 5 to
        // 11 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutCastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot, slot 0, belongs to obserUnselectedCount. Slot 1 is the menu
        // frame, 3 the fling frame and 4 the next frame.
        super(bindingComponent, root, 1
            , (android.support.v7.app.MediaRouteButton) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.flFling.setTag(null);
        this.flTitleMenu.setTag(null);
        this.flTitleNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The count text view has no public field. It is kept here because executeBindings sets
        // its text.
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 3);
        // Source ids: 1 for the menu frame, 2 for the fling frame, 3 for the next frame, matched
        // in _internalCallbackOnClick.
        mCallback72 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x8, so the first pass attaches the listeners
        // and fills the count text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of mask 0xd, so a full invalidate also recomputes the text.
                mDirtyFlags = 0x8L;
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
        // Id 22 routes to the click listener and id 14 to the model. Any other id returns false.
        if (22 == variableId) {
            setClickListener((com.dallatia.camviewplus.live.LiveClickListener) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dallatia.camviewplus.live.LiveClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 lies outside every mask used in executeBindings, so setting a listener
            // updates no view. Taps pick up the new value when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 recomputes the text and moves the observable registration to the new model's
            // count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds obserUnselectedCount, which executeBindings registers.
                return onChangeViewModelObserUnselectedCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // Field id 0 marks a value change of the ObservableInt. Other ids are ignored.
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
            // The flags are copied and cleared under the lock, so bits set during binding run in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dallatia.camviewplus.live.LiveClickListener clickListener = mClickListener;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = mViewModel;
        // viewModel == null ? "" : String.valueOf(viewModel.obserUnselectedCount.get())
        java.lang.String viewModelJavaLangObjectNullStringEmptyViewModelObserUnselectedCountGetJavaLangString = null;
        // viewModel == null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.obserUnselectedCount
        ObservableInt viewModelObserUnselectedCount = null;
        // String.valueOf(viewModel.obserUnselectedCount.get())
        java.lang.String viewModelObserUnselectedCountGetJavaLangString = null;
        // viewModel.obserUnselectedCount.get()
        int viewModelObserUnselectedCountGet = 0;

        // Mask 0xd covers a count change, a model change or a full invalidate. The null check sets
        // bit 0x20 for a null model or 0x10 otherwise, and only 0x10 reads the count.
        if ((dirtyFlags & 0xdL) != 0) {
                    // viewModel == null
                    viewModelJavaLangObjectNull = (viewModel) == (null);

            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                if (viewModel != null) {
                        // read viewModel.obserUnselectedCount
                        viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }
                // Ties observable slot 0 to the current count so its changes reach onFieldChange.
                // Passing null clears the slot when the model has no count.
                updateRegistration(0, viewModelObserUnselectedCount);


                // A missing ObservableInt leaves the value at 0, so the text becomes "0" rather
                // than empty.
                if (viewModelObserUnselectedCount != null) {
                        // read viewModel.obserUnselectedCount.get()
                        viewModelObserUnselectedCountGet = viewModelObserUnselectedCount.get();
                }


                // read String.valueOf(viewModel.obserUnselectedCount.get())
                viewModelObserUnselectedCountGetJavaLangString = java.lang.String.valueOf(viewModelObserUnselectedCountGet);
        }
        // Example: a model whose count is 3 gives "3", while a null model gives "".
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel == null ? "" : String.valueOf(viewModel.obserUnselectedCount.get())
                viewModelJavaLangObjectNullStringEmptyViewModelObserUnselectedCountGetJavaLangString = viewModelJavaLangObjectNull ? "" : viewModelObserUnselectedCountGetJavaLangString;
        }
        // Listeners are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.flFling.setOnClickListener(mCallback73);
            this.flTitleMenu.setOnClickListener(mCallback72);
            this.flTitleNext.setOnClickListener(mCallback74);
        }
        // The text is written under the same 0xd mask that computed it.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelJavaLangObjectNullStringEmptyViewModelObserUnselectedCountGetJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.dallatia.camviewplus.live.LiveClickListener clickListener = mClickListener;



        // A null listener turns each tap into a no-op. Tapping the next frame (source id 3) calls
        // onClickFavor().
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // clickListener.onClickMenu()
                    clickListener.onClickMenu();
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // clickListener.onClickFling()
                    clickListener.onClickFling();
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // clickListener.onClickFavor()
                    clickListener.onClickFavor();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserUnselectedCount
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel == null ? "" : String.valueOf(viewModel.obserUnselectedCount.get()) with viewModel not null
        flag 5 (0x20L): viewModel == null ? "" : String.valueOf(viewModel.obserUnselectedCount.get()) with viewModel null
    flag mapping end*/
}
