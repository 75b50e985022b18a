// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): a header view that follows the pull and the refresh.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** Once the header is measured: height is its height, extendHeight the pull allowed beyond it. */
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    /** A refresh starts. */
    void onStartAnimator(RefreshLayout layout, int headHeight, int extendHeight);

    /** The header moves back after the finger left; percent is offset / headHeight. */
    void onReleasing(float percent, int offset, int headHeight, int extendHeight);

    /** The finger left past the trigger point: a refresh follows. */
    void onRefreshReleased(RefreshLayout layout, int headHeight, int extendHeight);

    /** The finger pulls; percent is offset / headHeight. */
    void onPullingDown(float percent, int offset, int headHeight, int extendHeight);

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    boolean isSupportHorizontalDrag();

    void setPrimaryColors(int... colors);

    /** The refresh ended; returns how many ms the header stays before it moves back. */
    int onFinish(RefreshLayout layout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
