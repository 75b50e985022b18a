// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): where a refresh layout is in a pull.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    RefreshReleased,
    Refreshing,
    RefreshFinish,
    PullToUpLoad,
    ReleaseToLoad,
    Loading
}
