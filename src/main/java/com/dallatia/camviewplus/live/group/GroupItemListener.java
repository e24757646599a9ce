package com.dallatia.camviewplus.live.group;

import com.dallatia.camviewplus.model.data.RSGroup;

/**
 * A favourite group row was tapped.
 */
public interface GroupItemListener {
    /**
     * Receives the group whose row was tapped, once per tap.
     */
    void groupItemClick(RSGroup rsGroup);
}
