package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.model.GroupChannelModel;

/**
 * A channel as a member of a favourite group: the stored row and the live objects it joins.
 */
public class RSGroupChannel {

    /**
     * The stored row. The repository deletes the member through this model.
     */
    private GroupChannelModel model;
    /**
     * The repository sets this when it adds a member. init lists only members whose channel it
     * found.
     */
    private RSChannel rsChannel;
    private RSGroup rsGroup;

    public RSGroupChannel(GroupChannelModel model) {
        this.model = model;
    }

    public GroupChannelModel getModel() {
        return model;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public void setRsGroup(RSGroup rsGroup) {
        this.rsGroup = rsGroup;
    }
}
