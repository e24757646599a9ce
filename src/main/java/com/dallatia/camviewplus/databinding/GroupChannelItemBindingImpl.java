/*
 * Binds one editable channel row to an EditGroupChannelItem. The channel's observable name fills
 * tvChannel, the item's isFavorite boolean picks the on or off favorite drawable for cbDev, and
 * ivDeviceStatus gets the online drawable. A click anywhere on the row calls the item's
 * OnFavoriteBtnClick. Setters and observable listeners only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose masks they hit.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class GroupChannelItemBindingImpl extends GroupChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mRowClickCallback;

    public GroupChannelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots from the tagged views. With no includes and no id
        // map, indexes 0 to 3 are exactly the four views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, one slot per watched observable: 0 is the channel name, 1 is
        // the channel, 2 is isFavorite, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cbDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        setRootTag(root);
        mRowClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, rather than OR-ing into them, with the full-rebind bit 0x10.
                // Every mask tested in executeBindings (0x1f, 0x1b, 0x1c, 0x10) contains 0x10, so
                // the next pass refreshes every view.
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
        // Only variable id 14 is accepted. Any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type fails the cast.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.EditGroupChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.EditGroupChannelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1b and 0x1c, so a new item refreshes the name and the
            // favorite icon. The item itself is never registered, so only its observables, read in
            // executeBindings, can trigger later updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannelChannelNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavorite((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        // Only a notification carrying BR._all sets the name bit 0x1 and returns true so a rebind
        // follows. Any other field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        // Sets 0x2, which is inside the 0x1b mask, so the next pass re-reads channelNameObservable
        // from the channel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(android.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and zeroing under the lock keeps flags set during the view updates for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.live.group.EditGroupChannelItem viewModel = mViewModel;
        boolean viewModelIsFavorite = false;
        android.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        android.graphics.drawable.Drawable cbDevAndroidDrawableCBenableTintResR_id_ic_favor_group_onCbdisableTintResR_id_ic_favor_group_off = null;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        android.databinding.ObservableBoolean viewModelIsFavorite1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is 0x10 | 0x8 | 0x2 | 0x1: a full rebind, a new item, a channel change or a
            // name change all re-walk viewModel.channel.channelNameObservable.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.getChannel();
                    }
                    // Each updateRegistration moves the listener for its slot to the object just
                    // read. A null at any link unregisters that slot and ends in null text.
                    updateRegistration(1, viewModelChannel);
                        if (viewModelChannel != null) {
                            // read viewModel.channel.channelNameObservable
                            viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                        }
                        updateRegistration(0, viewModelChannelChannelNameObservable);
                        if (viewModelChannelChannelNameObservable != null) {
                            // read viewModel.channel.channelNameObservable.get()
                            viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                        }
            }
            // 0x1c is 0x10 | 0x8 | 0x4. For example, if only isFavorite changed, dirtyFlags is
            // 0x4: 0x4 & 0x1b is 0 but 0x4 & 0x1c is 0x4, so only this branch and the cbDev update
            // run.
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFavorite
                            viewModelIsFavorite1 = viewModel.isFavorite;
                        }
                        updateRegistration(2, viewModelIsFavorite1);


                        if (viewModelIsFavorite1 != null) {
                            // read viewModel.isFavorite.get()
                            viewModelIsFavorite = viewModelIsFavorite1.get();
                        }
                // Records the chosen branch in the local copy only, 0x40 for true and 0x20 for
                // false as in the table below.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsFavorite) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // A null item or null isFavorite leaves viewModelIsFavorite false, so the off
                    // drawable is shown.
                    cbDevAndroidDrawableCBenableTintResR_id_ic_favor_group_onCbdisableTintResR_id_ic_favor_group_off = viewModelIsFavorite ? 
                            getDrawableFromResource(cbDev, R.drawable.ic_favor_group_on) : 
                            getDrawableFromResource(cbDev, R.drawable.ic_favor_group_off);
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbDev, cbDevAndroidDrawableCBenableTintResR_id_ic_favor_group_onCbdisableTintResR_id_ic_favor_group_off);

        }
        // These views never vary with the item, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            android.graphics.drawable.Drawable createFromXmlAndroidDrawableIcChannelOnline = getDrawableFromResource(this.ivDeviceStatus, R.drawable.ic_channel_online);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, createFromXmlAndroidDrawableIcChannelOnline);
            this.rlChannel.setOnClickListener(mRowClickCallback);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelChannelNameObservableGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the item at click time, so a click after setViewModel(null) does nothing. sourceId
        // is not checked; 1 is the only id created here.
        com.dallatia.camviewplus.live.group.EditGroupChannelItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.dallatia.camviewplus.live.group.EditGroupChannelItem viewModel1 = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel1 = viewModel;
            viewModel1.OnFavoriteBtnClick();
        }
    }
    /**
     * Starts with every bit set, so bindings are pending until the constructor's invalidateAll
     * narrows the flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: viewModel.channel.channelNameObservable
        0x2L: viewModel.channel
        0x4L: viewModel.isFavorite
        0x8L: viewModel
        0x10L: full rebind
        0x20L: viewModel.isFavorite is false
        0x40L: viewModel.isFavorite is true
    */
}
