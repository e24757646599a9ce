package com.dallatia.camviewplus.notification.leveldata;

import android.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;

import java.util.List;

/**
 * Push subscription tree, level 1: a channel (position = channel row), a face group (position =
 * group index) or a hard-disk alarm (requestType = its enable type 0, 2, 3, 4 or 5).
 */
public class Level1JsonPushItemViewModel extends AbstractExpandableItem<Level2JsonPushItemViewModel> implements MultiItemEntity {
    /**
     * Bound to the row's switch. For a face group with channels, updateObserSelected derives it
     * from them.
     */
    public final ObservableBoolean obserSelected = new ObservableBoolean(false);

    /**
     * Its meaning depends on the parent: an R.string id for channel types and face groups, the
     * enable type itself for hard-disk rows.
     */
    private final int requestType;
    private final int position;
    private final String name;

    public Level1JsonPushItemViewModel(int requestType, int position, String name) {
        this.requestType = requestType;
        this.position = position;
        this.name = name;
    }

    public int getRequestType() {
        return requestType;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    /** Selected while any child is selected; an item without children keeps its own state. */
    public void updateObserSelected() {
        List<Level2JsonPushItemViewModel> items = getSubItems();
        if (items == null || items.isEmpty()) {
            return;
        }
        boolean any = false;
        // Any selected channel selects the group, which must be recomputed before its level-0
        // parent.
        for (Level2JsonPushItemViewModel item : items) {
            any |= item.obserSelected.get();
        }
        obserSelected.set(any);
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return AlarmTypeSettingExpandableAdapter.TYPE_LEVEL_1;
    }
}
