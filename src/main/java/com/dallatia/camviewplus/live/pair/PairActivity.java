/*
 * Screen for pairing one camera channel wirelessly: it reads a device key and a channel key from
 * the launching intent, looks both up in DeviceRepostiory and hands them to a PairViewModel bound
 * to the layout. The view model starts the pairing and posts EventMessage objects on the default
 * EventBus. This activity receives them on the main thread in Event. Countdown ticks open or
 * update a wait dialog, a failure or timeout dismisses it, and success dismisses it and closes the
 * screen. showDialog and hideDialog share the dialog field, so at most one wait dialog is open at
 * a time.
 */
package com.dallatia.camviewplus.live.pair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityPairBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PairActivity extends BaseActivity{

    ActivityPairBinding activityPairBinding;

    PairViewModel mPairViewModel;

    private long devPrimaryKey;
    private long chnPrimaryKey;
    private RSDevice rsDevice;
    private RSChannel rsChannel;
    private ProgressDialog waitDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityPairBinding = DataBindingUtil.setContentView(this, R.layout.activity_pair);
        StatusBarUtils.setDrawable(PairActivity.this,getResources().getDrawable(R.drawable.shape_statusbar_bg));

        mPairViewModel = new PairViewModel();
        activityPairBinding.setViewModel(mPairViewModel);

        initData();
        setUpToolBar();
    }

    private void initData() {
        // The launching intent must carry extras, because getExtras returns null without them and
        // the next line would then throw. A missing key reads as 0.
        Bundle bundle = getIntent().getExtras();
        devPrimaryKey = bundle.getLong("devprimaryKey", 0);
        chnPrimaryKey = bundle.getLong("chnprimaryKey", 0);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devPrimaryKey);
        rsChannel = DeviceRepostiory.INSTANCE.getChannelByChannelKey(chnPrimaryKey);

        // The view model keeps these references for pair(); if the channel is null, pair() returns
        // without sending anything.
        mPairViewModel.setRsChannel(rsChannel);
        mPairViewModel.setRsDevice(rsDevice);
    }

    private void setUpToolBar() {
        changeToolbar(getString(R.string.LIVE_WIRELESS_PAIRING), R.drawable.ic_back, 0);
    }

    /**
     * Icons are drawable resource ids, and 0 hides that icon; setUpToolBar is the only caller and
     * passes 0 for the next icon, so only the title and back icon show.
     */
    private void changeToolbar(String title, int menuIcon, int nextIcon) {
        activityPairBinding.include.tvTitle.setText(title);
        if(menuIcon > 0){
            activityPairBinding.include.ivTitleMenu.setImageDrawable(getResources().getDrawable(menuIcon));
            activityPairBinding.include.ivTitleMenu.setVisibility(View.VISIBLE);
            // The back icon simply closes the screen; any countdown still running is cancelled in
            // onDestroy.
            activityPairBinding.include.ivTitleMenu.setOnClickListener(v -> finish());
        }else{
            activityPairBinding.include.ivTitleMenu.setVisibility(View.GONE);
        }

        if(nextIcon > 0){
            activityPairBinding.include.ivTitleNext.setImageDrawable(getResources().getDrawable(nextIcon));
            activityPairBinding.include.ivTitleNext.setVisibility(View.VISIBLE);
        }else {
            activityPairBinding.include.ivTitleNext.setVisibility(View.GONE);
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
            // For type 2 the data is the remaining-time text built by the view model's doNext, for
            // example 12 becomes "12s".
            showDialog(data.toString());
        }else if (eventType == 3){
            hideDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered from the first resume until the screen goes, so the countdown's ticks and its
        // end reach it while it is in the background too.
        registerEvent();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
        // The countdown is cancelled when the screen goes; until then it runs on, and its end
        // hides the dialog.
        TimerUtils.cancel();
    }

    /**
     * The first tick creates and shows a non-cancelable dialog, and later ticks only replace its
     * message, so one countdown never stacks dialogs.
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
     * Clearing the field lets the next countdown build a new dialog, and it makes a second call,
     * such as completePair after an earlier hide, do nothing.
     */
    private void hideDialog(){
        if(waitDialog != null){
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    private void completePair(){
        // The dialog is dismissed before finish so its window is not left attached to a finishing
        // activity.
        hideDialog();
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pair;
    }
}
