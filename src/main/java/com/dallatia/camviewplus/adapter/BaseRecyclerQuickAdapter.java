package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * One-layout list adapter whose rows are data-bound layouts: each item is set as the row's
 * "data" variable, and the row's clickable parts are reported as item-child clicks.
 */
public class BaseRecyclerQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /** Row parts reported through OnItemChildClickListener when the row layout has them. */
    private static final int[] CHILD_CLICK_IDS = {R.id.contentview, R.id.iv_alarm_live,
            R.id.iv_alarm_playback, R.id.iv_alarm_deleted};

    /**
     * @param emptyLayoutResId layout shown while the list is empty, -1 for none
     */
    public BaseRecyclerQuickAdapter(Context context, @LayoutRes int layoutResId, int emptyLayoutResId, List<T> data) {
        super(layoutResId, data);
        if (emptyLayoutResId != -1) {
            // Inflated without a parent, so the empty layout's root layout params are dropped.
            setEmptyView(LayoutInflater.from(context).inflate(emptyLayoutResId, null, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // A recycled row keeps its binding, so binding happens only the first time a row view is
        // seen.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding == null) {
            binding = DataBindingUtil.bind(helper.itemView);
        }
        // The row layout must declare a variable named data. Otherwise setVariable returns false
        // and the row stays unbound.
        binding.setVariable(BR.data, item);
        binding.executePendingBindings();
        for (int id : CHILD_CLICK_IDS) {
            // Only ids present in this row get a listener, so one adapter serves layouts with any
            // subset of these parts.
            if (helper.itemView.findViewById(id) != null) {
                helper.addOnClickListener(id);
            }
        }
    }
}
