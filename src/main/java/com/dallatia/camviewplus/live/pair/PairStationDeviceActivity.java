/*
 * Screen for pairing a channel with a base station or unpairing it: it reads a device key, a
 * channel key and a pair-state flag from the launching intent. It looks the device and channel up
 * in DeviceRepostiory and hands all three to a StationPairViewModel bound to the layout. The view
 * model is built with this activity as its dialog context; it asks for confirmation and then
 * either pairs under a countdown or sends an unpair request. Pairing progress arrives as
 * EventMessage objects on the main thread in Event, which opens, updates or dismisses one wait
 * dialog and closes the screen on success. A successful unpair closes the screen from the view
 * model.
 */
package com.dallatia.camviewplus.live.pair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityStationdevicePairBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PairStationDeviceActivity extends BaseActivity {
    ActivityStationdevicePairBinding mBinding;

    private StationPairViewModel mPairViewModel;

    private long devPrimaryKey;
    private long chnPrimaryKey;
    /**
     * True when the channel is already paired with the station; the view model's onPairClick then
     * offers unpairing instead of pairing.
     */
    private boolean isStationDevicePair;
    private RSDevice rsDevice;
    private RSChannel rsChannel;
    private ProgressDialog waitDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_stationdevice_pair);
        StatusBarUtils.setDrawable(PairStationDeviceActivity.this,getResources().getDrawable(R.drawable.shape_statusbar_bg));

        // The activity is passed as the context because the view model builds its confirmation
        // dialogs from it.
        mPairViewModel = new StationPairViewModel(this);
        mBinding.setViewModel(mPairViewModel);

        initData();
        setUpToolBar();
    }

    private void initData() {
        // Extras are required, because getExtras returns null without them; missing keys read as 0
        // and a missing flag reads as false.
        Bundle bundle = getIntent().getExtras();
        devPrimaryKey = bundle.getLong("devprimaryKey", 0);
        chnPrimaryKey = bundle.getLong("chnprimaryKey", 0);
        isStationDevicePair = bundle.getBoolean("isStationDevicePair", false);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devPrimaryKey);
        rsChannel = DeviceRepostiory.INSTANCE.getChannelByChannelKey(chnPrimaryKey);

        mPairViewModel.setRsChannel(rsChannel);
        mPairViewModel.setRsDevice(rsDevice);
        mPairViewModel.setStationDevicePair(isStationDevicePair);
    }

    private void setUpToolBar() {
        changeToolbar(getString(R.string.BASESTATION_CHANNEL_PAIR), R.drawable.ic_back, 0);
    }

    /**
     * A 0 icon id hides that icon; setUpToolBar is the only caller and passes no next icon.
     */
    private void changeToolbar(String title, int menuIcon, int nextIcon) {
        mBinding.include.tvTitle.setText(title);
        if(menuIcon > 0){
            mBinding.include.ivTitleMenu.setImageDrawable(getResources().getDrawable(menuIcon));
            mBinding.include.ivTitleMenu.setVisibility(View.VISIBLE);
            mBinding.include.ivTitleMenu.setOnClickListener(v -> finish());
        }else{
            mBinding.include.ivTitleMenu.setVisibility(View.GONE);
        }

        if(nextIcon > 0){
            mBinding.include.ivTitleNext.setImageDrawable(getResources().getDrawable(nextIcon));
            mBinding.include.ivTitleNext.setVisibility(View.VISIBLE);
        }else {
            mBinding.include.ivTitleNext.setVisibility(View.GONE);
        }
    }

    // Event types: 1 = pairing finished, 2 = countdown tick, 3 = hide the countdown dialog
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage message) {
        int eventType = message.getEventType();
        Object data = message.getData();
        if (eventType == 1){
            completePair();
        }else if (eventType == 2){
            // The data here is countdown text such as "7s" from the view model's doNext.
            showDialog(data.toString());
        }else if (eventType == 3){
            hideDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Events are received from the first resume until the screen goes, in the background too.
        registerEvent();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
        // Stops any countdown left running when the screen goes; until then its end hides the
        // dialog.
        TimerUtils.cancel();
    }

    /**
     * The dialog is created and shown on the first tick only; later ticks just update its text.
     */
    private void showDialog(String msg){
        if(waitDialog == null){
            waitDialog = new ProgressDialog(this);
            waitDialog.setCancelable(false);
            waitDialog.show();
        }
        waitDialog.setMessage(msg);
    }

    /**
     * Nulling the field makes repeat calls harmless and lets a later countdown open a fresh
     * dialog.
     */
    private void hideDialog(){
        if(waitDialog != null){
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    private void completePair(){
        // Dismissing first keeps the dialog from outliving the finishing activity's window.
        hideDialog();
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_stationdevice_pair;
    }
}
