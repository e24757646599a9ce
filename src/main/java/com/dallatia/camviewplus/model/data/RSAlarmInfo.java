package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.model.AlarmInfoModel;

import java.io.Serializable;

/**
 * One alarm record as the notification list shows it.
 */
public class RSAlarmInfo implements Serializable {

    /**
     * Fixed, so a serialised record reads back while the class keeps its shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Changes made through the getter act on this same model.
     */
    private final AlarmInfoModel alarmInfoModel;

    public RSAlarmInfo(AlarmInfoModel alarmInfoModel) {
        this.alarmInfoModel = alarmInfoModel;
    }

    public AlarmInfoModel getAlarmInfoModel() {
        return alarmInfoModel;
    }

    /** Marks the record read (true) or unread; AlarmInfoRepostiory.updateRSAlarmInfo stores it. */
    public void updateSelected(boolean selected) {
        // Only the model changes; nothing is stored here.
        alarmInfoModel.setSelected(selected);
    }
}
