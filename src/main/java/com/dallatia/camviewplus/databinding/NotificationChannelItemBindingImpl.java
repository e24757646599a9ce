/*
 * Keeps one channel row's views in step with a ChannelItemViewModel. A long of dirty bits records
 * which inputs changed, and executeBindings reads only the view-model properties those bits cover,
 * then pushes the results into the row's text, background, text color and status image. Observable
 * properties are watched through five numbered registration slots; a change reported by any of
 * them lands in onFieldChange, sets that slot's bit and leads the base class to schedule a rebind.
 * A row click goes through a listener object back into _internalCallbackOnClick, which forwards it
 * to the view model, and bit 0x40 is the only bit that attaches that listener.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class NotificationChannelItemBindingImpl extends NotificationChannelItemBinding  implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here means the row has no included layouts and no views mapped by id alone, so
        // every entry of the binding array comes from a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with this binding as its listener and source id 1, and
     * attached to rlChannel only when bit 0x40 is set, so swapping the view model later keeps the
     * same listener.
     */
    @Nullable
    private final View.OnClickListener mCallback169;

    public NotificationChannelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: mapBindings collects the row's bound views into an array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, matching cases 0 to 4 of onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags of these views once mapBindings has read them.
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        this.tvChannelStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback169 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Marks the whole row dirty so the first executeBindings reads every property and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask tested in executeBindings (0x61, 0x64, 0x6a, 0x70
                // and the 0x40 listener check), so this one bit forces all four view updates plus
                // the listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a field change, setViewModel or invalidateAll counts as pending;
            // only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable was not applied here.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.ChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.ChannelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is inside masks 0x61, 0x64, 0x6a and 0x70, so a new view model re-reads all
            // four properties, but it does not re-attach the click listener, whose check tests
            // only 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own variable id 14 before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each slot sets one
        // dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconResource((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelChannelChannelNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChannelSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 4 :
                return onChangeViewModelTextColorResource((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconResource(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIconResource, int fieldId) {
        // Only fieldId 0, the id sent when an observable reports a change of its whole value,
        // dirties the bit; every handler below follows the same rule and returns false for any
        // other field id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelSelected(android.databinding.ObservableBoolean ViewModelChannelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        // For the channel object a fieldId 0 change sets 0x8, which lies in mask 0x6a, so the
        // channel name text is re-read; notifications about a single property of the channel are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColorResource(android.databinding.ObservableInt ViewModelTextColorResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once and every property below comes from this local; with a null view
        // model each value keeps its default: null text and icon, text color 0 and the shape_white
        // background.
        com.dallatia.camviewplus.notification.ChannelItemViewModel viewModel = mViewModel;
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        android.databinding.ObservableBoolean viewModelChannelSelected = null;
        boolean androidDatabindingViewDataBindingViewModelChannelSelected = false;
        int viewModelTextColorResourceGet = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIconResource = null;
        android.graphics.drawable.Drawable viewModelIconResourceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        android.graphics.drawable.Drawable androidDatabindingViewDataBindingGetDrawableFromTvChannelAndroidDrawableShapeChannelSelBgAndroidDrawableShapeWhite = null;
        android.databinding.ObservableInt viewModelTextColor = null;

        // 0x7f covers bits 0 to 6. Example: after only channelSelected changes, dirtyFlags is 0x4,
        // which enters here and matches only mask 0x64, so only the background is recomputed and
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconResource
                        viewModelIconResource = viewModel.iconResource;
                    }
                    // Moves slot 0 onto the current iconResource observable, or clears it when
                    // that is null, so later set() calls on it come back through onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelIconResource);


                    if (viewModelIconResource != null) {
                        // read viewModel.iconResource.get()
                        viewModelIconResourceGet = viewModelIconResource.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelSelected
                        viewModelChannelSelected = viewModel.channelSelected;
                    }
                    updateRegistration(2, viewModelChannelSelected);


                    // When channelSelected is null the flag stays false, so the background chosen
                    // below falls back to shape_white.
                    if (viewModelChannelSelected != null) {
                        // read viewModel.channelSelected.get()
                        androidDatabindingViewDataBindingViewModelChannelSelected = viewModelChannelSelected.get();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(androidDatabindingViewDataBindingViewModelChannelSelected) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read getDrawableFromResource(tvChannel, viewModel.channelSelected.get() ? R.drawable.shape_channel_sel_bg : R.drawable.shape_white)
                    androidDatabindingViewDataBindingGetDrawableFromTvChannelAndroidDrawableShapeChannelSelBgAndroidDrawableShapeWhite = getDrawableFromResource(tvChannel, androidDatabindingViewDataBindingViewModelChannelSelected ? R.drawable.shape_channel_sel_bg : R.drawable.shape_white);
            }
            // Mask 0x6a includes 0x8 and 0x2, so the text is re-read both when the channel object
            // reports a change and when only its channelNameObservable changes.
            if ((dirtyFlags & 0x6aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.channel
                            viewModelChannel = viewModel.getChannel();
                        }
                    updateRegistration(3, viewModelChannel);


                        if (viewModelChannel != null) {
                            // read viewModel.channel.channelNameObservable
                            viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                        }
                    // Slot 1 is re-registered every time slot 3 is, so if getChannel() now returns
                    // a different channel, the old name observable stops reporting and the new one
                    // is watched.
                    updateRegistration(1, viewModelChannelChannelNameObservable);


                        if (viewModelChannelChannelNameObservable != null) {
                            // read viewModel.channel.channelNameObservable.get()
                            viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColorResource
                        viewModelTextColor = viewModel.textColorResource;
                    }
                    updateRegistration(4, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColorResource.get()
                        viewModelTextColorResourceGet = viewModelTextColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full invalidation; the callback reads mViewModel when the click
            // happens, so a new view model needs no new listener.
            this.rlChannel.setOnClickListener(mCallback169);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChannel, androidDatabindingViewDataBindingGetDrawableFromTvChannelAndroidDrawableShapeChannelSelBgAndroidDrawableShapeWhite);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelChannelNameObservableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Receives the int held by textColorResource, or 0 when the view model or that
            // observable is null.
            com.dallatia.camviewplus.base.ViewBindingAdapters.BindingAdapters.setTextColor(this.tvChannel, viewModelTextColorResourceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Set whenever bit 0x1, 0x20 or 0x40 is present; the drawable is null when the view
            // model or its iconResource is null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvChannelStatus, viewModelIconResourceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dallatia.camviewplus.notification.ChannelItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time and the click is dropped when none is set; sourceId
        // is not checked because this row creates only the one callback, id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.channelClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.iconResource
        flag 1 (0x2L): viewModel.channel.channelNameObservable
        flag 2 (0x4L): viewModel.channelSelected
        flag 3 (0x8L): viewModel.channel
        flag 4 (0x10L): viewModel.textColorResource
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.channelSelected.get() ? R.drawable.shape_channel_sel_bg : R.drawable.shape_white
        flag 8 (0x100L): viewModel.channelSelected.get() ? R.drawable.shape_channel_sel_bg : R.drawable.shape_white
    flag mapping end*/
}
