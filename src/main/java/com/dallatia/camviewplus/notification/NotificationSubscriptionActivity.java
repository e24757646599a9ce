/*
 * Edits notification subscriptions for one device. The device is found by the "primaryKey" long
 * extra in DeviceRepostiory.INSTANCE. The resolved RSDevice goes to
 * NotificationSubscriptionViewModel, which owns the recycler's adapter and performs the save when
 * the toolbar button is tapped. operationIntent has to run before the view model is built, because
 * the view model receives rsDevice at construction.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class NotificationSubscriptionActivity extends BaseActivity {

    private ActivitySubscriptionBinding mViewBinding;
    private NotificationSubscriptionViewModel mViewModel;
    /**
     * Stays null when the intent has no extras; in that case the view model is built with null.
     */
    private RSDevice rsDevice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));

        operationIntent();

        setUpToolBar();

        mViewModel = new NotificationSubscriptionViewModel(this, rsDevice);

        // binding variable id of the view model
        mViewBinding.setVariable(BR.viewModel, mViewModel);

        initRecyclerView();
    }

    private void operationIntent() {

        Intent intent = getIntent();

        if (intent != null) {

            Bundle bundle = intent.getExtras();

            if (bundle != null) {

                // getLong returns 0 when "primaryKey" is absent, so a bundle without the key looks
                // up primary key 0.
                long devPrimaryKey = bundle.getLong("primaryKey");

                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devPrimaryKey);
            }
        }
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Called on every resume, after the framework's own onResume.
        mViewModel.onResume();
    }

    private void initRecyclerView() {

        // The adapter comes from the view model, so the view model's changes to its data drive
        // this list.
        mViewBinding.notificationtypesettingRecycer.setAdapter(mViewModel.adapter);

        mViewBinding.notificationtypesettingRecycer.setLayoutManager(new LinearLayoutManager(this));

        final DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_line_expanditem));
        mViewBinding.notificationtypesettingRecycer.addItemDecoration(decoration);
    }

    private void setUpToolBar() {

        mViewBinding.notificationtypesettingToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.notificationtypesettingToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.notificationtypesettingToolbar.ivTitleMenu.setOnClickListener(v -> {
            finish();
        });

        mViewBinding.notificationtypesettingToolbar.tvTitle.setText(R.string.NOTIFICATIONS_PUSH_SETTING_TITLE);
        mViewBinding.notificationtypesettingToolbar.tvTitle.setVisibility(View.VISIBLE);


        mViewBinding.notificationtypesettingToolbar.tvTitleNext.setText(R.string.SERVERLIST_BUTTON_SAVE);
        mViewBinding.notificationtypesettingToolbar.tvTitleNext.setVisibility(View.VISIBLE);
        mViewBinding.notificationtypesettingToolbar.tvTitleNext.setOnClickListener(v -> {

            // Saving is left entirely to the view model; the activity stays open afterwards.
            mViewModel.doSave();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_subscription;
    }
}
