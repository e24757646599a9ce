/*
 * Base binding for the live_edit_group screen. It holds a RecyclerView for the groups, the binding
 * of an included toolbar layout, and bindable ClickHandler and EditGroupViewModel slots. The
 * inflate and bind helpers load R.layout.live_edit_group through the data binding library and cast
 * the result to this type. The toolbar binding is registered as contained, so its rebind requests
 * reach this binding.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ClickHandler;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class LiveEditGroupBinding extends ViewDataBinding {
    /**
     * This is the binding of the included toolbar layout, not a plain view; the toolbar's views
     * are reached through its own fields.
     */
    @NonNull
    public final GroupchannelToolbarLayoutBinding include;
    @NonNull
    public final RecyclerView recyclerGroup;
    @android.databinding.Bindable
    protected ClickHandler mClickListener;
    @android.databinding.Bindable
    protected EditGroupViewModel mViewModel;

    protected LiveEditGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , GroupchannelToolbarLayoutBinding include
            , RecyclerView recyclerGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is forwarded to this binding instead of running alone.
        setContainedBinding(this.include);
        this.recyclerGroup = recyclerGroup;
    }

    /**
     * Abstract; getClickListener returns the value the subclass stored.
     */
    public abstract void setClickListener(@Nullable ClickHandler ClickListener);

    @Nullable
    public ClickHandler getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract; getViewModel returns the stored EditGroupViewModel, which may be null.
     */
    public abstract void setViewModel(@Nullable EditGroupViewModel ViewModel);

    @Nullable
    public EditGroupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LiveEditGroupBinding)DataBindingUtil.inflate(inflater, R.layout.live_edit_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller attaches the view itself.
        return (LiveEditGroupBinding)DataBindingUtil.inflate(inflater, R.layout.live_edit_group, null, false, bindingComponent);
    }

    public static LiveEditGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LiveEditGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LiveEditGroupBinding)bind(bindingComponent, view, R.layout.live_edit_group);
    }
}
