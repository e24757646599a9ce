/*
 * Shows per-device notification settings as a list backed by a DeviceNotificationViewModel, whose
 * deviceItems list is the adapter's data. onCreate binds the layout, sets up the toolbar and a
 * progress dialog, creates the view model and then the adapter. While the activity is resumed,
 * property changes on the view model's uiUpdateObservable reach onPropertyChangedCallback. Each
 * change carries an Intent whose action decides whether to show or dismiss the progress dialog,
 * show a toast, or only refresh the list. The callback is attached in onResume after the view
 * model resumes, and detached in onPause before the view model stops.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBinding;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class NotificationSettingActivity extends BaseActivity {
    private static final String TAG = "NotificationSettingActivity";
    private ActivityNotificationsettingBinding mViewBinding;
    private DeviceNotificationViewModel mAlarmSettingViewModel;
    private BaseRecyclerQuickAdapter mAlarmSettingAdapter;
    private ProgressDialog mProgressDialog;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // DataBindingUtil inflates the layout, sets it as content and returns the generated
        // binding, through which every view here is reached.
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));

        setUpToolBar();

        // The dialog is built here, before onResume can register the callback that shows and
        // dismisses it.
        initView();

        mAlarmSettingViewModel = new DeviceNotificationViewModel();

        mViewBinding.setViewModel(mAlarmSettingViewModel);

        // Must follow the view model's creation: initAdapter reads
        // mAlarmSettingViewModel.deviceItems, and with the view model still null that read would
        // throw.
        initAdapter();
    }



    @Override protected void onResume() {

        // The view model is resumed first and the callback attached second; onPause undoes these
        // in reverse order.
        mAlarmSettingViewModel.onResume();

        addOnPropertyChangedCallback();

        super.onResume();
    }

    @Override protected void onPause() {

        // Detaching first means updates raised while the view model stops no longer touch the
        // dialog or the adapter.
        removeOnPropertyChangedCallback();

        mAlarmSettingViewModel.onStop();

        super.onPause();
    }

    private void initView() {

        mProgressDialog = new ProgressDialog(this);

        // A non-cancelable dialog cannot be closed with the back key; in this class it closes only
        // through the DisMissProgressBar branch.
        mProgressDialog.setCancelable(false);
    }

    /**
     * Kept in a field so that the same instance that was added can later be removed.
     */
    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override public void onPropertyChanged(Observable sender, int propertyId) {
            // only the UI update property carries an action intent
            if (BR.updateUI == propertyId) {
                // The cast holds because this callback is registered only on uiUpdateObservable.
                UIUpdateObservable observable = (UIUpdateObservable)sender;
                Intent intent = observable.getUpdateUI();
                if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(intent.getAction())) {

                    // The isShowing check keeps repeated ShowProgressBar events from calling show
                    // again on an open dialog.
                    if (mProgressDialog != null && ! mProgressDialog.isShowing()) {

                        mProgressDialog.show();
                    }
                } else if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(intent.getAction())) {

                    LogUtils2.d(TAG, "==========>> DisMissProgressBar");

                    // A missing "result" extra reads as false, so it is reported with the failure
                    // message.
                    boolean isSuccess = intent.getBooleanExtra("result", false);

                    if (mProgressDialog.isShowing()) {

                        // The custom dialog's dismiss takes the text for the outcome, chosen from
                        // the success and failure strings.
                        mProgressDialog.dismiss(isSuccess ? getString(R.string.NOTIFICATIONS_PUSH_SUCCEED) :
                                    getString(R.string.NOTIFICATIONS_PUSH_FAILED));
                    }

                    // The list is refreshed even when the dialog was not showing.
                    mAlarmSettingAdapter.notifyDataSetChanged();
                } else if (RSDefine.ActionEventType.InitDataFinished.getValue().equals(intent.getAction())) {

                    mAlarmSettingAdapter.notifyDataSetChanged();
                } else if (RSDefine.ActionEventType.ShowToast.getValue().equals(intent.getAction())) {

                    ToastUtils.showShort(intent.getStringExtra("msg"));

                    mAlarmSettingAdapter.notifyDataSetChanged();
                }  else {

                    mAlarmSettingAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    public void removeOnPropertyChangedCallback() {

        mAlarmSettingViewModel.uiUpdateObservable.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    private void addOnPropertyChangedCallback() {

        mAlarmSettingViewModel.uiUpdateObservable.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    private void initAdapter() {
        // The adapter holds the view model's deviceItems list itself, so notifyDataSetChanged
        // picks up changes the view model makes to that list.
        mAlarmSettingAdapter = new BaseRecyclerQuickAdapter<>(getApplicationContext(), R.layout.layout_notificationsetting, -1, mAlarmSettingViewModel.deviceItems);

        mViewBinding.alarmsettingRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mViewBinding.alarmsettingRecycler.addItemDecoration(dividerItemDecoration);

        mViewBinding.alarmsettingRecycler.setAdapter(mAlarmSettingAdapter);
    }

    private void setUpToolBar() {

        mViewBinding.alarmsettingToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.alarmsettingToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.alarmsettingToolbar.ivTitleMenu.setOnClickListener(v -> {
            finish();
        });

        mViewBinding.alarmsettingToolbar.tvTitle.setText(R.string.NOTIFICATIONS_SETTING_TITLE);
        mViewBinding.alarmsettingToolbar.tvTitle.setVisibility(View.VISIBLE);
    }

    @Override public int getLayoutResId() {
        return R.layout.activity_notificationsetting;
    }
}
