// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): makes the header of a layout that was given none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
