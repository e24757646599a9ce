/*
 * Declares the typed view fields and the two bindable variables for the cast toolbar layout. It
 * also provides static factories that inflate or bind that layout through DataBindingUtil.
 * Subclasses supply the setters for the click listener and the view model. The getters here return
 * whatever those setters last stored, or null if nothing was set.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.MediaRouteButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The view fields are final and are filled once, by the constructor, from views the subclass has
 * already located.
 */
public abstract class ToolbarLayoutCastBinding extends ViewDataBinding {
    @NonNull
    public final MediaRouteButton castBtn;
    @NonNull
    public final FrameLayout flCast;
    @NonNull
    public final FrameLayout flFling;
    @NonNull
    public final FrameLayout flTitleMenu;
    @NonNull
    public final FrameLayout flTitleNext;
    @NonNull
    public final ImageView ivTitleMenu;
    @NonNull
    public final ImageView ivTitleNext;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleNext;
    /**
     * The subclass reads this at tap time, so a null value makes the toolbar's clicks do nothing.
     */
    @Bindable
    protected com.dallatia.camviewplus.live.LiveClickListener mClickListener;
    /**
     * The subclass reads obserUnselectedCount from this model to fill the toolbar's count text.
     */
    @Bindable
    protected com.dallatia.camviewplus.model.data.AlarmInfoRepostiory mViewModel;
    protected ToolbarLayoutCastBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull MediaRouteButton castBtn
        , @NonNull FrameLayout flCast
        , @NonNull FrameLayout flFling
        , @NonNull FrameLayout flTitleMenu
        , @NonNull FrameLayout flTitleNext
        , @NonNull ImageView ivTitleMenu
        , @NonNull ImageView ivTitleNext
        , @NonNull LinearLayout llTitle
        , @NonNull TextView tvTitle
        , @NonNull TextView tvTitleNext
        ) {
        // The local field count tells the base class how many observable slots to reserve for this
        // layout's expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.castBtn = castBtn;
        this.flCast = flCast;
        this.flFling = flFling;
        this.flTitleMenu = flTitleMenu;
        this.flTitleNext = flTitleNext;
        this.ivTitleMenu = ivTitleMenu;
        this.ivTitleNext = ivTitleNext;
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
        this.tvTitleNext = tvTitleNext;
    }
    public abstract void setClickListener(@Nullable com.dallatia.camviewplus.live.LiveClickListener ClickListener);
    @Nullable
    public com.dallatia.camviewplus.live.LiveClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel);
    @Nullable
    public com.dallatia.camviewplus.model.data.AlarmInfoRepostiory getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fall back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates toolbar_layout_cast. When attachToRoot is true, the new views are added to
        // root.
        return (ToolbarLayoutCastBinding)DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.toolbar_layout_cast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the caller must attach the returned root
        // view itself.
        return (ToolbarLayoutCastBinding)DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.toolbar_layout_cast, null, false, bindingComponent);
    }
    public static ToolbarLayoutCastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarLayoutCastBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds views already inflated from toolbar_layout_cast instead of inflating new ones.
        return (ToolbarLayoutCastBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.toolbar_layout_cast);
    }
}
