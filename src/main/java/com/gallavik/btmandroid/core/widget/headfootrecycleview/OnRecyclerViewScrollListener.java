/*
 * Splits RecyclerView scroll callbacks into four hooks. onMoved gets every offset, the sign of dy
 * chooses onScrollUp or onScrollDown, and onBottom fires when scrolling stops with no room left to
 * scroll down.
 */
package com.gallavik.btmandroid.core.widget.headfootrecycleview;

import android.support.v7.widget.RecyclerView;

/**
 * Tells a list's scrolling apart: up, down, each move, and reaching the last row (to load the next
 * page).
 */
public abstract class OnRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    public abstract void onScrollUp();

    public abstract void onScrollDown();

    public abstract void onBottom();

    public abstract void onMoved(int distanceX, int distanceY);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        onMoved(dx, dy);
        // dy is positive when the list moves toward its later rows; a dy of 0, as in a purely
        // horizontal move, calls neither hook.
        if (dy > 0) {
            onScrollUp();
        } else if (dy < 0) {
            onScrollDown();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Checked only once the list comes to rest, so a fling that ends at the last row gives one
        // onBottom rather than one per scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            onBottom();
        }
    }
}
