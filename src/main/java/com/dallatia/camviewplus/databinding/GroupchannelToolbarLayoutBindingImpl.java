/*
 * Binds the group editor toolbar. tvTitle shows the EditGroupViewModel's observable groupName, a
 * click on flTitleMenu calls the ClickHandler's onClickLeft, and a long click on llTitle calls the
 * view model's editGroupName with the pressed view. The view model itself is registered as
 * observable slot 1, so its own all-properties notifications also refresh the title. Both
 * listeners read their target at event time; beyond the full-rebind bit 0x8, only the title text
 * depends on the dirty bits.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ClickHandler;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public class GroupchannelToolbarLayoutBindingImpl extends GroupchannelToolbarLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_title_menu, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.fl_title_next, 7);
        sViewsWithIds.put(R.id.iv_title_next, 8);
    }
    /**
     * The root view, taken from index 0 and kept private because no public field exposes it.
     */
    @NonNull
    private final android.support.design.widget.AppBarLayout appBar;
    @Nullable
    private final android.view.View.OnLongClickListener mLongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public GroupchannelToolbarLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 3 from tags, 4 to 8 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GroupchannelToolbarLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is groupName, 1 is the view model itself.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.flTitleMenu.setTag(null);
        this.llTitle.setTag(null);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[0];
        this.appBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The long-click callback uses source id 2 and the click callback uses 1; neither handler
        // checks the id.
        mLongClickCallback = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        mClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside 0xf, 0xb and the full-rebind test, so the title and both listeners
                // are set on the next pass.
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
        // Id 22 goes to the click handler and 14 to the view model; any other id returns false.
        if (22 == variableId) {
            setClickListener((ClickHandler) variable);
        }
        else if (14 == variableId) {
            setViewModel((EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 only meets the outer 0xf test. The handler is read at click time, so no view
            // needs updating for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditGroupViewModel ViewModel) {
        // Registering before storing moves the slot-1 listener from the old model to the new one,
        // or drops it for null.
        updateRegistration(1, ViewModel);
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
                return onChangeViewModelGroupName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((EditGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(android.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EditGroupViewModel ViewModel, int fieldId) {
        // Sets 0x2, inside 0xb, so groupName is read again and its registration is moved if the
        // field now holds another observable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock so changes raised during the update
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickListener = mClickListener;
        EditGroupViewModel viewModel = mViewModel;
        java.lang.String viewModelGroupNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGroupName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8 | 0x2 | 0x1. For example, a groupName change gives 0x1, and 0x1 & 0xb is
            // 1, so the title is read again; setClickListener alone gives 0x4, and 0x4 & 0xb is 0,
            // so the title is left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.groupName
                            viewModelGroupName = viewModel.groupName;
                        }
                        // A null view model or null groupName ends in null title text.
                        updateRegistration(0, viewModelGroupName);


                        if (viewModelGroupName != null) {
                            // read viewModel.groupName.get()
                            viewModelGroupNameGet = viewModelGroupName.get();
                        }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.flTitleMenu.setOnClickListener(mClickCallback);
            this.llTitle.setOnLongClickListener(mLongClickCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelGroupNameGet);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Returns editGroupName's result, which Android takes as whether the long click was
        // consumed. It returns false when no view model is set.
        EditGroupViewModel viewModel = mViewModel;
        boolean viewModelEditGroupNameViewJavaLangBooleanFalse = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null ? viewModel.editGroupName(view) : false
        boolean viewModelEditGroupNameViewJavaLangBooleanFalse1 = false;
        EditGroupViewModel viewModel1 = null;
        // viewModel.editGroupName(view)
        boolean viewModelEditGroupNameView = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelEditGroupNameViewJavaLangBooleanFalse = viewModelJavaLangObjectNull;
        if (viewModelEditGroupNameViewJavaLangBooleanFalse) {


            viewModel1 = viewModel;

            viewModelEditGroupNameView = viewModel1.editGroupName(callbackArg_0);
            viewModelEditGroupNameViewJavaLangBooleanFalse1 = viewModelEditGroupNameView;
        }
        else {
            viewModelEditGroupNameViewJavaLangBooleanFalse1 = false;
        }
    return viewModelEditGroupNameViewJavaLangBooleanFalse1;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ClickHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A click with no handler set does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClickLeft();
        }
    }
    /**
     * All bits start set, so bindings are pending until invalidateAll leaves only 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: viewModel.groupName
        0x2L: viewModel
        0x4L: clickListener
        0x8L: full rebind
    */
}
