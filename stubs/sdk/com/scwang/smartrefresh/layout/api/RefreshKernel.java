// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): the layout's side that a header is given in onInitialized; the headers here drive nothing through it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
