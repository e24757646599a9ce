/*
 * Lists record types and shares the choice with the playback view model. A row is highlighted when
 * its id equals the view model's recordType. Tapping a row sets that type through setRecordType
 * and rebinds every row, so the highlight moves to the new choice.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

import java.util.List;

/**
 * The record type filter list of the playback screen; the picked type is shown highlighted.
 */
public class RecordTypeAdapter extends BaseQuickAdapter<RecordTypeAdapter.RecordTypeItem, BaseViewHolder> {

    public static class RecordTypeItem {
        private final int id;
        private final String name;

        public RecordTypeItem(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    private final Context mContext;
    private final RemotePlayBackViewModel mViewModel;

    public RecordTypeAdapter(int layoutResId, List<RecordTypeItem> data, Context context, RemotePlayBackViewModel viewModel) {
        super(layoutResId, data);
        mContext = context;
        mViewModel = viewModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecordTypeItem item) {
        // The view model's recordType is the only record of the selection; this adapter keeps none
        // of its own.
        boolean picked = mViewModel.recordType.get() == item.getId();
        TextView name = helper.getView(R.id.tv_record_type);
        name.setText(item.getName());
        // The colour is set in both cases, so a recycled row never keeps another item's highlight.
        name.setTextColor(mContext.getResources().getColor(picked
                ? R.color.playback_item_selected_text : R.color.playback_item_text));
        // The listener is replaced on every bind and captures this row's item.
        helper.itemView.setOnClickListener(v -> {
            mViewModel.setRecordType(item.getId());
            notifyDataSetChanged();
        });
    }
}
