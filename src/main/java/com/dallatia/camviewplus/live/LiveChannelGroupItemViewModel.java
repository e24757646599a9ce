/*
 * View model bound to one group row in the live channel list. It turns the row's actions into
 * effects: opening the group editor through the hosting context, removing the group from the
 * adapter, reporting a row tap to the listener, and renaming the group in a text dialog whose
 * result is saved to GroupRepostiory. Every handler acts on group, which stays null until setGroup
 * is called.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.live.group.GroupItemListener;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;

/**
 * 通道视图中分组项的ViewModel
 */

public class LiveChannelGroupItemViewModel extends BaseObservable {
    /** 列表适配器的引用 **/
    private LiveGroupChannelRecyclerAdapter adapter;
    /** 上下文引用 **/
    private Context context;

    /** 组信息 **/
    private RSGroup group;


    private GroupItemListener groupItemInterface;

    public LiveChannelGroupItemViewModel(Context context, LiveGroupChannelRecyclerAdapter adapter, GroupItemListener groupItemInterface) {
        this.adapter = adapter;
        this.context = context;
        this.groupItemInterface = groupItemInterface;
    }

    public RSGroup getGroup() {
        return group;
    }
    public void setGroup(RSGroup group) {
        this.group = group;
    }
    /**
     * 处理编辑组事件
     **/
    public void editGroupClicked() {
        // The context is cast to FragmentCallback, so this throws ClassCastException unless the
        // model was built with a context implementing it. The editor is requested under the key
        // "edit_group" with the group as its argument.
        if (context != null) {
            ((FragmentCallback) context).changeFragmentCallback("edit_group", group);
        }
    }

    /**
     * 删除组单击事件
     **/
    public void deleteGroup() {
        adapter.remove(group);
    }

    /**
     * group item 的点击事件
     */
    public void  OnGroupClick (){
        if (groupItemInterface != null) {
            groupItemInterface.groupItemClick(group);
        }
    }

    /**
     * Always returns true. It shows a rename dialog filled with the current name; the confirm
     * action saves the new name and the cancel action only dismisses.
     */
    public boolean editGroupName(View v) {
        final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
        builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        String groupName;
                        groupName = builder.getEditText().getText().toString();
                        // Only the exact empty string is refused, with a toast and the name
                        // unchanged. A name made only of spaces passes and is stored as typed. The
                        // dialog is dismissed in both cases.
                        if (groupName.equals("")) {
                            ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                        } else {
                            // The model's name is set first, then the group is told its name
                            // changed, and only then is the group saved to the repository.
                            group.getModel().setGroupName(groupName);
                            group.changeGroupName();
                            GroupRepostiory.INSTANCE.updateGroup(group);
                        }
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        // The field is filled after the actions are added and before show, so the dialog opens
        // with the current group name.
        builder.getEditText().setText(group.getModel().getGroupName());
        builder.show();
        return true;
    }




}
