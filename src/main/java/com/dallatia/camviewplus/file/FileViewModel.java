package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.model.data.FileItemData;

import org.greenrobot.eventbus.EventBus;

/**
 * One file of the file list. The select button toggles the file's selection; a click on the file
 * is posted on EventBus with this item as the event, for the screen that shows or plays it.
 */
public class FileViewModel {
    private final FileItemData itemData;

    public FileViewModel(FileItemData itemData) {
        this.itemData = itemData;
    }

    public FileItemData getItemData() {
        return itemData;
    }

    public void onItemClicked() {
        // The event is this item itself; subscribers reach the file through getItemData().
        EventBus.getDefault().post(this);
    }

    public void onSelectClicked() {
        // Toggles the shared item data in place, so views bound to selected update.
        itemData.selected.set(!itemData.selected.get());
    }
}
