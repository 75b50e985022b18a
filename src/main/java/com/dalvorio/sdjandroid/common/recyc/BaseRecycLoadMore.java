package com.dalvorio.sdjandroid.common.recyc;

/**
 * A paged list screen: it makes its adapter first, then the load logic that fills it.
 */
public interface BaseRecycLoadMore {
    void initBaseBindingListAdapter();

    void intBaseLoadMoreLogic();
}
