package com.gallavik.btmandroid.core.widget.headfootrecycleview.loading;

import android.view.View;

/**
 * The load-more footer of a list: made once by inflate, then switched between loading (more pages
 * to come), finished (the last page is shown) and hidden.
 */
public interface ILoadView {
    View inflate();

    void showLoadingView(View view);

    void showFinishView(View view);

    void hid(View view);
}
