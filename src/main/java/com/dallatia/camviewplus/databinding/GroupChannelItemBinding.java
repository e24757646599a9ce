/*
 * Abstract binding for the group channel item layout that holds the four views the layout exposes
 * and the bindable EditGroupChannelItem, and offers static factories. Each inflate overload ends
 * in DataBindingUtil.inflate with R.layout.group_channel_item. The short overloads fill in the
 * default DataBindingComponent, and where no parent is given they pass a null parent with
 * attachToRoot false. bind wraps a view that is already inflated.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.EditGroupChannelItem;

public abstract class GroupChannelItemBinding extends ViewDataBinding {
    // variables
    @Bindable protected EditGroupChannelItem mViewModel;

    @NonNull
    public final ImageView cbDev;
    @NonNull
    public final ImageView ivDeviceStatus;
    @NonNull
    public final LinearLayout rlChannel;
    @NonNull
    public final TextView tvChannel;

    /**
     * A subclass calls this with the views it found; localFieldCount tells the base class how many
     * observables that subclass watches.
     */
    protected GroupChannelItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView cbDev
        , ImageView ivDeviceStatus
        , LinearLayout rlChannel
        , TextView tvChannel
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.cbDev = cbDev;
        this.ivDeviceStatus = ivDeviceStatus;
        this.rlChannel = rlChannel;
        this.tvChannel = tvChannel;
    }

    /**
     * Subclasses implement this setter; the getter below only returns mViewModel, which is null
     * until a subclass stores a value in it.
     */
    public abstract void setViewModel(@Nullable EditGroupChannelItem ViewModel);

    @Nullable
    public EditGroupChannelItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast holds for this
        // layout's binding.
        return (GroupChannelItemBinding)DataBindingUtil.inflate(inflater, R.layout.group_channel_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root is not attached and the parent's layout rules aren't applied to
        // it, so the caller must add the view to a container itself.
        return (GroupChannelItemBinding)DataBindingUtil.inflate(inflater, R.layout.group_channel_item, null, false, bindingComponent);
    }
    public static GroupChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated group_channel_item layout for the binding
        // lookup and the cast to succeed.
        return (GroupChannelItemBinding)bind(bindingComponent, view, R.layout.group_channel_item);
    }
}
