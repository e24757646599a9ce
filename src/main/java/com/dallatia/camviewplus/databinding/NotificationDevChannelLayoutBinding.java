/*
 * Declares the typed binding for the notification_dev_channel_layout layout: it holds final
 * references to six of its views and the bound NotificationViewModel, and offers static inflate
 * and bind entry points that all go through DataBindingUtil with that layout resource. Storing the
 * view model and refreshing the views is left to a subclass through the abstract setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationDevChannelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnGoback;

    @NonNull
    public final ExpandableListView expandList;

    @NonNull
    public final LinearLayout llDevStatus;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlChannelStatus;

    @NonNull
    public final TextView tvSelDev;

    /**
     * Written only by a subclass's setViewModel; getViewModel returns it unchanged and gives null
     * before any model is set.
     */
    @Bindable
    protected NotificationViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable slots a subclass may
     * register; the view arguments are stored as given.
     */
    protected NotificationDevChannelLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView btnGoback, ExpandableListView expandList, LinearLayout llDevStatus, RecyclerView recycler
        , RelativeLayout rlChannelStatus, TextView tvSelDev) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoback = btnGoback;
        this.expandList = expandList;
        this.llDevStatus = llDevStatus;
        this.recycler = recycler;
        this.rlChannelStatus = rlChannelStatus;
        this.tvSelDev = tvSelDev;
    }
    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);
    @Nullable
    public NotificationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent pass the default component, so each one
        // behaves like its longer form called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NotificationDevChannelLayoutBinding>inflate(inflater, R.layout.notification_dev_channel_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned binding's
        // root view to a hierarchy itself.
        return DataBindingUtil.<NotificationDevChannelLayoutBinding>inflate(inflater, R.layout.notification_dev_channel_layout, null, false, bindingComponent);
    }
    public static NotificationDevChannelLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationDevChannelLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast holds only when the view came from
        // notification_dev_channel_layout.
        return (NotificationDevChannelLayoutBinding)bind(bindingComponent, view, R.layout.notification_dev_channel_layout);
    }
}
