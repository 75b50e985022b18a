// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): how a header moves during a pull; the stand-in moves every header with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
