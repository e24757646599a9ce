/*
 * Binds the live_frag screen: a ConstraintLayout root with six icon buttons, a cast toolbar
 * include, a device channel include, and a LiveViewModel whose nested viewStatus holds observables
 * for the icons. Setters and observable callbacks OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings takes the word, reads again only the observables whose bits
 * are set, registers them again, and pushes icons, visibility and the includes' inputs. Bits: 0x1
 * channel include, 0x2 splitSrc, 0x4 isShowAlarm, 0x8 talkSrc, 0x10 view model, 0x20
 * isCheckRecord, 0x40 toolbar include, 0x80 soundSrc, 0x100 click listener, 0x200 full invalidate.
 * Each icon's click goes through _internalCallbackOnClick to a view model action.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.adapter.ViewBindingAdapters;
import com.dallatia.camviewplus.live.LiveClickListener;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public class LiveFragBindingImpl extends LiveFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root is 0, the icons are 1 to 6, the two includes attached to the root
        // are 7 and 8, and the frame and bottom toolbar are 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_cast", "dev_channel_layout"}, new int[] {7, 8}, new int[] {R.layout.toolbar_layout_cast, R.layout.dev_channel_layout});
        sViewsWithIds = new SparseIntArray();
        // The frame and bottom toolbar are found by id only and have no expressions.
        sViewsWithIds.put(R.id.frame_live, 9);
        sViewsWithIds.put(R.id.bottom_toolbar, 10);
    }
    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets only the invalidate
     * bit.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public LiveFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the eleven slots described by the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiveFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots, numbered 0 to 7 as in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[8]
            );
        this.constraint.setTag(null);
        this.ivAlarm.setTag(null);
        this.ivRecord.setTag(null);
        this.ivSnapshot.setTag(null);
        this.ivSound.setTag(null);
        this.ivSplit.setTag(null);
        this.ivTalk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // Each listener calls _internalCallbackOnClick with its id. executeBindings attaches id 1
        // to snapshot, 2 to record, 3 to split, 4 to alarm, 5 to sound and 6 to talk.
        mCallback132 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback129 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback133 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback130 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask that executeBindings tests, so a full invalidate
                // recomputes and pushes everything, including the click listeners, which are
                // attached only under this bit.
                mDirtyFlags = 0x200L;
        }
        // Each include keeps its own dirty state and is invalidated separately.
        include.invalidateAll();
        rlDevChannelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include counts as pending, because executeBindings runs both.
        if (rlDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 3 are the binding ids for clickListener and viewmodel. Any other id returns
        // false.
        if (22 == variableId) {
            setClickListener((LiveClickListener) variable);
        }
        else if (3 == variableId) {
            setViewmodel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable LiveClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x100 appears only in mask 0x300, so a new listener is only passed on to the toolbar
            // include. The icon listeners do not depend on it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
        // Slot 4 moves the change listener to the new view model, so its whole-object
        // notifications reach onChangeViewmodel and set 0x10, the same bit this setter uses.
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        rlDevChannelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 2, 3, 5 and 7 are the viewStatus observables registered in executeBindings,
        // slots 0 and 6 are the includes, and slot 4 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeRlDevChannelLayout((com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusSplitSrc((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsShowAlarm((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusTalkSrc((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodel((LiveViewModel) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusIsCheckRecord((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelViewStatusSoundSrc((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlDevChannelLayout(com.dallatia.camviewplus.databinding.DevChannelLayoutBinding RlDevChannelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSplitSrc(android.databinding.ObservableInt ViewmodelViewStatusSplitSrc, int fieldId) {
        // set on ObservableInt or ObservableBoolean notifies with fieldId 0, so every value change
        // reaches here. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowAlarm(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusTalkSrc(android.databinding.ObservableInt ViewmodelViewStatusTalkSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(LiveViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is part of every view-model-related mask, so a new or fully changed
                    // view model makes executeBindings read all five observables again and resend
                    // the includes' inputs.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckRecord(android.databinding.ObservableBoolean ViewmodelViewStatusIsCheckRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSoundSrc(android.databinding.ObservableInt ViewmodelViewStatusSoundSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the lock means a change made during this pass schedules a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewmodelViewStatusSplitSrc = null;
        AlarmInfoRepostiory viewmodelAlarmInfoRepostiory = null;
        com.dallatia.camviewplus.live.LiveViewModel.ViewStatus viewmodelGetViewStatus = null;
        ObservableBoolean viewmodelViewStatusIsShowAlarm = null;
        int viewmodelViewStatusSplitSrcGet = 0;
        ObservableInt viewmodelViewStatusTalkSrc = null;
        ObservableInt viewmodelViewStatusSoundSrc = null;
        Drawable viewmodelViewStatusIsCheckRecordBooleanDrawableIvRecordAndroidDrawableIcRecordOnIvRecordAndroidDrawableIcRecord = null;
        int ivAlarmAndroidVisibilityGone = 0;
        int ivSoundViewmodelViewStatusSoundSrcGet = 0;
        ObservableBoolean viewmodelViewStatusIsCheckRecord = null;
        LiveClickListener clickListener = mClickListener;
        int viewmodelViewStatusTalkSrcGet = 0;
        LiveViewModel viewmodel = mViewmodel;
        boolean viewmodelViewStatusIsCheckRecordGet = false;
        boolean viewmodelViewStatusIsShowAlarmGet = false;

        // 0x2be is 0x2, 0x4, 0x8, 0x10, 0x20, 0x80 and 0x200 combined. A change to the listener
        // alone (0x100) skips the whole read block.
        if ((dirtyFlags & 0x2beL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.viewStatus
                viewmodelGetViewStatus = viewmodel.viewStatus;
            }
            // 0x212 is splitSrc 0x2, view model 0x10 and invalidate 0x200. A null view model or
            // viewStatus leaves the observable null, so updateRegistration drops the old listener
            // and the resource id stays 0.
            if ((dirtyFlags & 0x212L) != 0) {
                if (viewmodelGetViewStatus != null) {
                    // read viewmodel.viewStatus.splitSrc
                    viewmodelViewStatusSplitSrc = viewmodelGetViewStatus.splitSrc;
                }

                // Registering again on each pass keeps slot 1 watching the current splitSrc
                // object, because a new view model may hold another instance.
                updateRegistration(1, viewmodelViewStatusSplitSrc);

                if (viewmodelViewStatusSplitSrc != null) {
                    // read viewmodel.viewStatus.splitSrc.get()
                    viewmodelViewStatusSplitSrcGet = viewmodelViewStatusSplitSrc.get();
                }
            }
            // Example: isShowAlarm.set(false) sets 0x4. That bit matches 0x2be and 0x214 but none
            // of 0x212, 0x218, 0x230, 0x290 or 0x210, so the pass only sets ivAlarm to GONE.
            if ((dirtyFlags & 0x214L) != 0) {
                if (viewmodelGetViewStatus != null) {
                    // read viewmodel.viewStatus.isShowAlarm
                    viewmodelViewStatusIsShowAlarm = viewmodelGetViewStatus.isShowAlarm;
                }

                updateRegistration(2, viewmodelViewStatusIsShowAlarm);

                if (viewmodelViewStatusIsShowAlarm != null) {
                    // read viewmodel.viewStatus.isShowAlarm.get()
                    viewmodelViewStatusIsShowAlarmGet = viewmodelViewStatusIsShowAlarm.get();
                }
                if (viewmodelViewStatusIsShowAlarmGet) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                // GONE hides the icon and takes away its space. A null observable reads as false
                // and also hides it.
                ivAlarmAndroidVisibilityGone = ((viewmodelViewStatusIsShowAlarmGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x218L) != 0) {
                if (viewmodelGetViewStatus != null) {
                    // read viewmodel.viewStatus.talkSrc
                    viewmodelViewStatusTalkSrc = viewmodelGetViewStatus.talkSrc;
                }

                updateRegistration(3, viewmodelViewStatusTalkSrc);

                if (viewmodelViewStatusTalkSrc != null) {
                    // read viewmodel.viewStatus.talkSrc.get()
                    viewmodelViewStatusTalkSrcGet = viewmodelViewStatusTalkSrc.get();
                }
            }
            // 0x230 is isCheckRecord 0x20, view model 0x10 and invalidate 0x200.
            if ((dirtyFlags & 0x230L) != 0) {
                if (viewmodelGetViewStatus != null) {
                    // read viewmodel.viewStatus.isCheckRecord
                    viewmodelViewStatusIsCheckRecord = viewmodelGetViewStatus.isCheckRecord;
                }

                updateRegistration(5, viewmodelViewStatusIsCheckRecord);

                if (viewmodelViewStatusIsCheckRecord != null) {
                    // read viewmodel.viewStatus.isCheckRecord.get()
                    viewmodelViewStatusIsCheckRecordGet = viewmodelViewStatusIsCheckRecord.get();
                }
                // A true value picks ic_record_on. False, or a null observable, picks ic_record.
                // Both are loaded through ivRecord's resources.
                if (viewmodelViewStatusIsCheckRecordGet) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                // read (viewmodel.viewStatus.isCheckRecord.get()) ? (@drawable/ic_record_on) : (@drawable/ic_record)
                viewmodelViewStatusIsCheckRecordBooleanDrawableIvRecordAndroidDrawableIcRecordOnIvRecordAndroidDrawableIcRecord = ((viewmodelViewStatusIsCheckRecordGet) ? (getDrawableFromResource(ivRecord, R.drawable.ic_record_on)) : (getDrawableFromResource(ivRecord, R.drawable.ic_record)));
            }
            // 0x290 is soundSrc 0x80, view model 0x10 and invalidate 0x200. The observable holds
            // an int that is later used as ivSound's resource.
            if ((dirtyFlags & 0x290L) != 0) {
                if (viewmodelGetViewStatus != null) {
                    // read viewmodel.viewStatus.soundSrc
                    viewmodelViewStatusSoundSrc = viewmodelGetViewStatus.soundSrc;
                }

                updateRegistration(7, viewmodelViewStatusSoundSrc);

                if (viewmodelViewStatusSoundSrc != null) {
                    // read viewmodel.viewStatus.soundSrc.get()
                    ivSoundViewmodelViewStatusSoundSrcGet = viewmodelViewStatusSoundSrc.get();
                }
            }
            // alarmInfoRepostiory is a plain field that is not observed. It is read only when the
            // view model is replaced or everything is invalidated, so reassigning it alone does
            // not rebind.
            if ((dirtyFlags & 0x210L) != 0 && viewmodel != null) {
                // read viewmodel.alarmInfoRepostiory
                viewmodelAlarmInfoRepostiory = viewmodel.alarmInfoRepostiory;
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The toolbar include gets the repository, and the channel include gets the view model
            // itself. Both receive null when viewmodel is null.
            this.include.setViewModel(viewmodelAlarmInfoRepostiory);
            this.rlDevChannelLayout.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // 0x300 is the listener bit 0x100 plus the invalidate bit 0x200.
            this.include.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            this.ivAlarm.setVisibility(ivAlarmAndroidVisibilityGone);
        }
        // The click listeners never change, so they are attached only on a full invalidate. They
        // read mViewmodel when clicked, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.ivAlarm.setOnClickListener(mCallback132);
            this.ivRecord.setOnClickListener(mCallback130);
            this.ivSnapshot.setOnClickListener(mCallback129);
            this.ivSound.setOnClickListener(mCallback133);
            this.ivSplit.setOnClickListener(mCallback131);
            this.ivTalk.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRecord, viewmodelViewStatusIsCheckRecordBooleanDrawableIvRecordAndroidDrawableIcRecordOnIvRecordAndroidDrawableIcRecord);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // The int passed here is the value read above, or 0 when the view model, viewStatus or
            // observable is null.
            ViewBindingAdapters.setImageViewResource(this.ivSound, ivSoundViewmodelViewStatusSoundSrcGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            ViewBindingAdapters.setImageViewResource(this.ivSplit, viewmodelViewStatusSplitSrcGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            ViewBindingAdapters.setImageViewResource(this.ivTalk, viewmodelViewStatusTalkSrcGet);
        }
        // Runs each include's pending bindings after its inputs were set above, so both render in
        // the same pass.
        executeBindingsOn(include);
        executeBindingsOn(rlDevChannelLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.LiveViewModel viewModel = mViewmodel;

        switch(sourceId) {
            // Id 1 is attached to ivSnapshot.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCapture();
                }

                break;
            }
            // Id 4 is attached to ivAlarm and calls remoteSetting.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.remoteSetting();
                }

                break;
            }
            // Id 2 is attached to ivRecord.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRecord();
                }

                break;
            }
            // Id 6 is attached to ivTalk.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTalk();
                }

                break;
            }
            // Id 5 is attached to ivSound.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSound();
                }

                break;
            }
            // Id 3 is attached to ivSplit.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSplit();
                }

                break;
            }
        }
    }
}
