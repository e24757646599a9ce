/*
 * Edits push subscriptions for one device. Only the device's primary key from the "primaryKey"
 * extra is passed on, together with this activity, to PushSubscriptionViewModel. The view model
 * provides mExpandAdapter for the recycler, saves from the toolbar button and is torn down in
 * onDestroy. Toolbar text sizes are reduced when the app language is German. The FaceBaseActivity
 * dialog-delay hook is overridden here.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBinding;
import com.dallatia.camviewplus.faceintelligence.base.FaceBaseActivity;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class PushSubscriptionActivity extends FaceBaseActivity {

    private final static String GERMAN = "de";
    private ActivityPushsubscriptionBinding mViewBinding;
    private PushSubscriptionViewModel mViewModel;
    /**
     * Stays -1 only when the intent or its extras are missing; a bundle that lacks the key yields
     * 0 from getLong instead.
     */
    private long mDevPrimaryKey = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));

        operationIntent();

        setUpToolBar();

        // Needs mDevPrimaryKey already read by operationIntent; if this ran first, the view model
        // would always get -1.
        mViewModel = new PushSubscriptionViewModel(this, mDevPrimaryKey, this);

        mViewBinding.setViewModel(mViewModel);

        initRecyclerView();
    }

    private void operationIntent() {

        Intent intent = getIntent();

        if (intent != null) {

            final Bundle bundle = intent.getExtras();

            if (bundle != null) {

                mDevPrimaryKey = bundle.getLong("primaryKey");

            }
        }
    }

    private void initRecyclerView() {

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line_expanditem));

        mViewBinding.pushsubscriptionRecycer.setLayoutManager(new LinearLayoutManager(this));

        mViewBinding.pushsubscriptionRecycer.addItemDecoration(dividerItemDecoration);

        // The adapter is owned by the view model, so it must exist before initRecyclerView runs.
        mViewBinding.pushsubscriptionRecycer.setAdapter(mViewModel.mExpandAdapter);
    }

    private void setUpToolBar() {

        mViewBinding.pushsubscriptionToolbar.ivTitleMenu.setVisibility(View.VISIBLE);

        mViewBinding.pushsubscriptionToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);

        mViewBinding.pushsubscriptionToolbar.ivTitleMenu.setOnClickListener(v -> finish());

        mViewBinding.pushsubscriptionToolbar.tvTitle.setText(R.string.NOTIFICATIONS_PUSH_SETTING_TITLE);
        mViewBinding.pushsubscriptionToolbar.tvTitle.setVisibility(View.VISIBLE);

        mViewBinding.pushsubscriptionToolbar.tvTitleNext.setText(R.string.SERVERLIST_BUTTON_SAVE);
        mViewBinding.pushsubscriptionToolbar.tvTitleNext.setVisibility(View.VISIBLE);
        mViewBinding.pushsubscriptionToolbar.tvTitleNext.setOnClickListener(v -> {

            mViewModel.doSave();

        });

        // setTextSize(float) uses sp units; in other languages the toolbar keeps the text sizes
        // from the layout.
        if (LanguageUtils.getLanguage().equals(GERMAN)) {
            //适配德语界面
            mViewBinding.pushsubscriptionToolbar.tvTitle.setTextSize(20);
            mViewBinding.pushsubscriptionToolbar.tvTitleNext.setTextSize(14);
        }

    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_pushsubscription;
    }

    @Override
    protected long setDialogShowDelay() {
        // Supplies 15000 as the value FaceBaseActivity reads for its dialog show delay.
        return 15000;
    }

    @Override
    protected void onDestroy() {
        // The view model is released before the base class finishes destroying the activity.
        mViewModel.onDestroy();
        super.onDestroy();
    }
}
