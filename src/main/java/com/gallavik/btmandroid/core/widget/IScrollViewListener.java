package com.gallavik.btmandroid.core.widget;

/**
 * Each scroll step of a CustomerNestedScrollView, with the old and new offsets.
 */
public interface IScrollViewListener {
    void onScrollChanged(int x, int y, int oldx, int oldy);
}
