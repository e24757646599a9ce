/*
 * Backs the group edit screen's title: groupName is the bindable text, and editGroupName opens a
 * text dialog prefilled with it. Confirming a non-empty name writes it to the group's model, calls
 * changeGroupName, saves through GroupRepostiory.updateGroup and then updates groupName. An empty
 * name only shows a toast. isChangeNameable gates the whole dialog.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;

public class EditGroupViewModel extends BaseObservable {
    public final ObservableField<String> groupName = new ObservableField<>("");//分组名称

    private Context context;
    private RSGroup rsGroup;
    /**
     * True unless EditGroupFragment turns it off for the default group.
     */
    private boolean isChangeNameable = true;

    public EditGroupViewModel(Context context, RSGroup rsGroup) {
        this.context = context;
        this.rsGroup = rsGroup;
        // A null group leaves groupName at its initial value.
        if (rsGroup != null) {
            groupName.set(rsGroup.getModel().getGroupName());
        }
    }

    //编辑分组名称
    public boolean editGroupName(View view) {
        // Returns true whether or not the dialog is shown; when renaming is off, nothing happens.
        if (isChangeNameable) {
            final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
            builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction(0,
                            R.string.LIVE_ALERT_NEWGROUP_CONFIRM,
                            0,
                            new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int which) {
                                    // This local shadows the field, which is why the field is
                                    // reached as EditGroupViewModel.this.groupName below.
                                    String groupName = builder.getEditText().getText().toString();
                                    // Only a zero-length entry is rejected; a name made only of
                                    // spaces passes and is saved as typed.
                                    if (groupName.equals("")) {
                                        ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                                    } else {
                                        // The model holds the new name before changeGroupName and
                                        // updateGroup are called, and the bound title changes
                                        // last.
                                        rsGroup.getModel().setGroupName(groupName);
                                        rsGroup.changeGroupName();
                                        GroupRepostiory.INSTANCE.updateGroup(rsGroup);
                                        EditGroupViewModel.this.groupName.set(groupName);
                                    }
                                    // The dialog is dismissed in both branches, so an empty entry
                                    // closes it after the toast.
                                    dialog.dismiss();
                                }
                            })
                    .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL,
                            2,
                            new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
            builder.getEditText().setText(groupName.get());
            builder.show();
        }
        return true;
    }

    public boolean isChangeNameable() {
        return isChangeNameable;
    }

    public void setChangeNameable(boolean changeNameable) {
        isChangeNameable = changeNameable;
    }
}
