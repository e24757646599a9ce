// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (JitPack only, not on Maven Central): the members the app calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
