// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (JitPack only, not on Maven Central): the members the app calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
