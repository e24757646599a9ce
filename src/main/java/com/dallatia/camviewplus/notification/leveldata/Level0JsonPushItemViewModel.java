/*
 * Holds one alarm type at the top of the push subscription tree; its children are level-1 items,
 * and its obserSelected flag follows them through updateObserSelected.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;

import java.util.List;

/**
 * Push subscription tree, level 0: one alarm type. requestType is the R.string id naming the type.
 */
public class Level0JsonPushItemViewModel extends AbstractExpandableItem<Level1JsonPushItemViewModel> implements MultiItemEntity {
    /**
     * Bound selection state; the parser sets it only through updateObserSelected once all children
     * are added.
     */
    public final ObservableBoolean obserSelected = new ObservableBoolean(false);

    private final int requestType;
    private final String name;

    public Level0JsonPushItemViewModel(int requestType, String name) {
        this.requestType = requestType;
        this.name = name;
    }

    public int getRequestType() {
        return requestType;
    }

    public String getName() {
        return name;
    }

    /** Selected while any child is selected; a type without children keeps its own state. */
    public void updateObserSelected() {
        // Both the null and the empty child list return early, so the flag keeps whatever was set
        // before.
        List<Level1JsonPushItemViewModel> items = getSubItems();
        if (items == null || items.isEmpty()) {
            return;
        }
        // ORs every child's flag, so children false, true, false give true, and all false give
        // false.
        boolean any = false;
        for (Level1JsonPushItemViewModel item : items) {
            any |= item.obserSelected.get();
        }
        obserSelected.set(any);
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return AlarmTypeSettingExpandableAdapter.TYPE_LEVEL_0;
    }
}
