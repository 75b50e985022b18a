// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): the layout as its listeners and headers see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadmore();

    void setEnableLoadmore(boolean enable);

    boolean isLoading();
}
