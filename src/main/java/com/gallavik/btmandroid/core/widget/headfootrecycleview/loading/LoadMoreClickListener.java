package com.gallavik.btmandroid.core.widget.headfootrecycleview.loading;

/**
 * A tap on the load-more footer.
 */
public interface LoadMoreClickListener {
    void clickLoadMoreData();
}
