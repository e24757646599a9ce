/*
 * Binds a LiveViewModel to a layout that includes two child bindings, a toolbar and a
 * device-channel section, and hands the same model to both. This binding observes nothing itself:
 * its dirty bits are 0x1 for a new model and 0x2 for invalidateAll. Each pass forwards the model
 * when either bit is set and then runs the children's pending bindings. Invalidation, pending-work
 * checks and the lifecycle owner are all passed on to both children, so the three bindings stay in
 * step.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

public class LiveFragLandBindingImpl extends LiveFragLandBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped; the two includes sit under view 0 and fill slots 1 and 2 with
        // their bindings, each tied to its layout resource.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"live_tool_land_nav", "dev_channel_layout"}, new int[] {1, 2}, new int[] {R.layout.live_tool_land_nav, R.layout.dev_channel_layout});
        // frame_live has no bound expressions but is mapped to slot 3 by its id, so it can be
        // exposed as frameLive.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_live, 3);
    }
    private long mDirtyFlags = -1L;

    public LiveFragLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveFragLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.databinding.LiveToolLandNavBinding) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[2]
            );
        this.constraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full refresh reaches the included views and not only
        // this binding's flags.
        bottomToolbar.invalidateAll();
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
        // Work pending in either child counts as pending here.
        return bottomToolbar.hasPendingBindings() || rlDevChannelLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewmodel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is only stored here; the children receive it in the next executeBindings.
     */
    public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives both children the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomToolbar.setLifecycleOwner(lifecycleOwner);
        rlDevChannelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveViewModel viewmodel = mViewmodel;
        // 0x3 covers both a new model and a full refresh. Example: after the constructor's
        // invalidateAll, dirtyFlags is 0x2, so both children receive the current model, even if it
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomToolbar.setViewmodel(viewmodel);
            this.rlDevChannelLayout.setViewmodel(viewmodel);
        }
        // Runs each child's bindings now, in the same pass, instead of leaving them to their own
        // scheduled rebinds.
        executeBindingsOn(bottomToolbar);
        executeBindingsOn(rlDevChannelLayout);
    }
}
