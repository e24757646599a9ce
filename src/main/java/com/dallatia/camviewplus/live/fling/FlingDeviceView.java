/*
 * Builds a vertical, divider-separated list of FlingDeviceItem rows from FlingManager's device
 * list. On a tap, it hands that row's b_2 to FlingManager as the current device and marks only
 * that row selected. mFlingDevices is the one list shared by the loader and the click handler.
 * initData refills it in place, and onResume passes it to the adapter again to refresh the rows.
 */
package com.dallatia.camviewplus.live.fling;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.FlingDeviceViewBinding;
import com.dallatia.camviewplus.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the fling devices that FlingManager knows about and records the one the user picks
 * as the current device.
 */
public class FlingDeviceView extends FrameLayout {
    private FlingDeviceViewBinding mFlingBinding;
    private FlingDeviceViewModel mViewModel;
    private Context mContext;
    private List<FlingDeviceItem> mFlingDevices = new ArrayList<>();
    private BaseRecyclerQuickAdapter<FlingDeviceItem> mAdapter;

    /**
     * Only this constructor inflates the layout, creates the view model and sets up the list; the
     * attribute constructors below call super and nothing else, so onResume relies on the view
     * having been built here.
     */
    public FlingDeviceView(@NonNull Context context) {
        super(context, null);
        mContext = context;
        mFlingBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fling_device_view, this, true);
        mViewModel = new FlingDeviceViewModel();
        mFlingBinding.setViewModel(mViewModel);
        initView();
    }

    public FlingDeviceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingDeviceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        initData();
        // initData has already filled mFlingDevices, so the adapter starts with the current
        // devices.
        mAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.fling_device_item, -1, mFlingDevices);
        mFlingBinding.recyclerFlingDevice.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mFlingBinding.recyclerFlingDevice.addItemDecoration(decoration);
        mFlingBinding.recyclerFlingDevice.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row's contentview child change the device; other child clicks
                // are ignored.
                if (view.getId() == R.id.contentview) {
                    FlingManager.getInstance(mContext).setCurrentDevice(mFlingDevices.get(position).getRemoteMediaPlayer());
                    // Items are compared by reference, so the tapped item is set true and every
                    // other item false, leaving one selected row; FlingManager is updated before
                    // the flags change.
                    for (FlingDeviceItem item : mFlingDevices) {
                        if (mFlingDevices.get(position) == item) {
                            mFlingDevices.get(position).selected.set(true);
                        }else {
                            item.selected.set(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Each call discards the old items and wraps every device anew, so all selected flags start
     * false again after a refresh.
     */
    private void initData() {
        mFlingDevices.clear();
        List<com.amazon.whisperplay.fling.media.a.b_2> datas = FlingManager.getInstance(mContext).getDeviceList();
        LogUtils2.e("FlingDeviceView", "=====datas.size(): " + datas.size());
        for (com.amazon.whisperplay.fling.media.a.b_2 remoteMediaPlayer : datas) {
            FlingDeviceItem deviceItem = new FlingDeviceItem(remoteMediaPlayer);
            mFlingDevices.add(deviceItem);
        }
    }

    public void onResume() {
        initData();
        mAdapter.replaceData(mFlingDevices);
    }
}
