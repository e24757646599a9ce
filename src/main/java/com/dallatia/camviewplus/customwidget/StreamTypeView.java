/*
 * Builds one row per StreamType constant, in declaration order, each tagged with its constant and
 * sending taps to the model's changeStreamType. The highlight follows the model's
 * currentStreamType through a property callback, so a successful switch or a newly selected pane
 * re-marks the rows without the view being called. Results come back over the default EventBus,
 * where the model posts itself, and this view hears them only between registerEventBus and
 * unRegisterEventBus.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.databinding.Observable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The stream-type panel: one row per stream type, the playing one marked; a tap switches the
 * selected pane to that type.
 */
public class StreamTypeView extends FrameLayout {
    private final StreamTypeViewModel mViewModel;
    private final LinearLayout mTypeList;

    public StreamTypeView(Context context, StreamTypeViewModel viewModel) {
        super(context);
        mViewModel = viewModel;
        LayoutInflater.from(context).inflate(R.layout.stream_type, this, true);
        mTypeList = findViewById(R.id.ll_stream_types);
        for (final RSDefine.StreamType type : RSDefine.StreamType.values()) {
            // Inflated without attaching, then added, so each row takes its layout params from the
            // list.
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.stream_type_item, mTypeList, false);
            row.setText(viewModel.getStreamTypeName(type));
            row.setTag(type);
            row.setOnClickListener(v -> mViewModel.changeStreamType(type));
            mTypeList.addView(row);
        }
        viewModel.currentStreamType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                markCurrent();
            }
        });
        // The callback fires only on later changes, so the starting value is marked here.
        markCurrent();
    }

    private void markCurrent() {
        for (int i = 0; i < mTypeList.getChildCount(); i++) {
            // Enum constants are single instances, so comparing tags by identity works; a null
            // current type leaves every row unmarked.
            mTypeList.getChildAt(i).setSelected(mTypeList.getChildAt(i).getTag() == mViewModel.currentStreamType.get());
        }
    }

    public void registerEventBus() {
        // EventBus throws when the same subscriber registers twice, so a repeat call here does
        // nothing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** A switch has finished: a refused one is said so. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(StreamTypeViewModel viewModel) {
        // The bus is shared, so only results posted by this view's own model count; a successful
        // switch shows no message, and its highlight moves through the callback.
        if (viewModel == mViewModel && viewModel.lastResult != RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.PANEL_STREAM_FAILED);
        }
    }
}
