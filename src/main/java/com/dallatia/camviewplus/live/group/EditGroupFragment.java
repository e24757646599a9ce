/*
 * Shows a screen for editing one group: the toolbar carries the group name and a back action, and
 * an expandable list shows every device from DeviceRepostiory with its channels. Each channel row
 * toggles that channel's membership in the group. The group must be given through setRsGroup
 * before the view is created. onAttach keeps the MainActivity host and onCreateView inflates the
 * layout. onActivityCreated builds and binds the view model, sets the toolbar and status bar, and
 * fills the list with the first device opened.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.EditGroupExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ClickHandler;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.databinding.LiveEditGroupBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

//编辑分组界面
public class EditGroupFragment extends BaseFragment {
    private static final String TAG = "EditGroupFragment";

    private LiveEditGroupBinding mBindingView;
    private EditGroupViewModel mEditGroupViewModel;
    private EditGroupExpandableAdapter mExpandAdapter;
    private MainActivity mainActivity;
    private RSGroup rsGroup;
    private FragmentCallback ifragmentCallBack;
    private ClickHandler mOnToolbarListener;
    /**
     * Flat list given to the adapter; initItemList clears and refills this same object, and the
     * first-device expansion reads its index 0.
     */
    private List<MultiItemEntity> mItemList;

    public void setRsGroup(RSGroup rsGroup) {
        this.rsGroup = rsGroup;
    }

    /**
     * The bundle stays empty; the group is passed only through setRsGroup.
     */
    public static EditGroupFragment newInstance() {
        Bundle args = new Bundle();
        EditGroupFragment fragment = new EditGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For any other host, both mainActivity and ifragmentCallBack stay null and onCreateView
        // returns no view.
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
            ifragmentCallBack = (FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.i(TAG, "onCreateView");
        if (mainActivity == null) {
            LogUtils.i(TAG, "mainActivity is null");
            return null;
        }
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_edit_group, container, false);
        return mBindingView.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs first so setViewModel receives the new view model; with no group set, the
        // view model stays null.
        initData();
        mBindingView.setViewModel(mEditGroupViewModel);
        mBindingView.setClickListener(getOnToolbarListener());
        // Runs after initData because changeToolbar may call setChangeNameable on the view model.
        setUpToolBar(mBindingView.getRoot());
        StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout,
                getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
        initRecycler();
    }

    private void initData() {
        if (rsGroup != null) {
            mEditGroupViewModel = new EditGroupViewModel(mainActivity, rsGroup);
        }
    }

    private void initRecycler() {
        RecyclerView recyclerView = mBindingView.recyclerGroup;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        mExpandAdapter = new EditGroupExpandableAdapter(initItemList());
        recyclerView.setAdapter(mExpandAdapter);
        mExpandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_dev) {
                    // Adapter positions also count the channel rows of expanded devices, so the
                    // item is taken from the adapter's own list.
                    MultiItemEntity itemEntity = mExpandAdapter.getItem(position);
                    if (itemEntity instanceof EditGroupDeviceItem) {
                        EditGroupDeviceItem deviceItem = (EditGroupDeviceItem) itemEntity;
                        // The library's own isExpanded state decides the toggle; mExpanded is set
                        // alongside it so bound views follow.
                        if (!deviceItem.isExpanded()) {
                            mExpandAdapter.expand(position);
                            deviceItem.mExpanded.set(true);
                        } else {
                            mExpandAdapter.collapse(position);
                            deviceItem.mExpanded.set(false);
                        }
                    }
                }
            }
        });
        // With at least one device, the first row is both a device item and position 0, because
        // the flat list starts with device rows only; expanding it inserts its channels right
        // after it.
        if (DeviceRepostiory.INSTANCE.getList().size() > 0) {
            mExpandAdapter.expand(0);
            ((EditGroupDeviceItem)mItemList.get(0)).mExpanded.set(true);
        }
    }

    /**
     * Adds one device item per repository device, in order, and attaches its channels as sub-items
     * rather than list rows, so the list starts collapsed. setGroup runs after setChannel, so the
     * second call computes isFavorite with both set. For example, a device with 4 channels of
     * which 1 is in the group yields 4 sub-items, one of them marked. A device without channels
     * still gets a row with no children, and an empty repository gives an empty list.
     */
    private List<MultiItemEntity> initItemList() {
        if (mItemList == null) {
            mItemList = new ArrayList<>();
        }
        mItemList.clear();
        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        if (ObjectUtils.isNotEmpty(deviceList)) {
            for (RSDevice rsDevice : deviceList) {
                EditGroupDeviceItem deviceItem = new EditGroupDeviceItem();
                deviceItem.setRsDevice(rsDevice);
                List<RSChannel> channellist = rsDevice.getChannelList();
                if (ObjectUtils.isNotEmpty(channellist)) {
                    for (RSChannel rsChannel : channellist) {
                        EditGroupChannelItem channelItem = new EditGroupChannelItem();
                        channelItem.setChannel(rsChannel);
                        channelItem.setGroup(rsGroup);
                        deviceItem.addSubItem(channelItem);
                    }
                }
                mItemList.add(deviceItem);
            }
        }
        return mItemList;
    }

    private void setUpToolBar(View view) {
        if (rsGroup != null) {
            changeToolbar(rsGroup.getModel().getGroupName(), R.drawable.ic_back);
        } else {
            changeToolbar("", R.drawable.ic_back);
        }
    }

    private void changeToolbar(String title, int menu) {
        mBindingView.include.tvTitle.setText(title);
        // A group whose name equals the localized default-group string cannot be renamed: its
        // title icon is left as the layout has it, and the view model's rename dialog is turned
        // off. Any other group shows the icon.
        if (!getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP).equals(rsGroup.getModel().getGroupName())) {
            mBindingView.include.ivTitle.setVisibility(View.VISIBLE);
        } else {
            mEditGroupViewModel.setChangeNameable(false);
        }
        // Both calls here pass ic_back, so the menu icon is shown.
        if (menu > 0) {
            mBindingView.include.ivTitleMenu.setImageDrawable(getResources().getDrawable(menu));
            mBindingView.include.ivTitleMenu.setVisibility(View.VISIBLE);
        } else {
            mBindingView.include.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Created on the first call and reused; the left toolbar button asks the host to switch to the
     * "Live" screen with no data.
     */
    public ClickHandler getOnToolbarListener() {
        if (mOnToolbarListener == null) {
            mOnToolbarListener = new ClickHandler() {
                @Override
                public void onClickLeft() {
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
            };
        }
        return mOnToolbarListener;
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }
}
