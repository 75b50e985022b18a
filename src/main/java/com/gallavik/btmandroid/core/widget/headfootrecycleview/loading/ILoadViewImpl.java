/*
 * Builds the load-more footer as a centred grey TextView and keeps its state only in its text.
 * showLoadingView and showFinishView set the text and make the view visible, and hid takes it out
 * of the layout. Each method casts the view to TextView, so it expects the view made by inflate.
 */
package com.gallavik.btmandroid.core.widget.headfootrecycleview.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The footer is one line of text; a tap on it while loading asks the listener (may be null) for
 * the next page.
 */
public class ILoadViewImpl implements ILoadView {
    private final Context context;
    private final LoadMoreClickListener listener;

    public ILoadViewImpl(Context context, LoadMoreClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View inflate() {
        TextView view = new TextView(context);
        // 12dp in pixels, truncated; e.g. 36 at density 3.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setTextSize(12);
        view.setOnClickListener(v -> {
            // The text is the state: only a footer showing the loading text asks for more, so a
            // tap after showFinishView does nothing.
            if (listener != null && "加载中...".contentEquals(((TextView) v).getText())) {
                listener.clickLoadMoreData();
            }
        });
        // A new footer starts in the loading state.
        showLoadingView(view);
        return view;
    }

    @Override
    public void showLoadingView(View view) {
        ((TextView) view).setText("加载中...");
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFinishView(View view) {
        ((TextView) view).setText("没有更多了");
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hid(View view) {
        // GONE rather than INVISIBLE, so the hidden footer takes no space.
        view.setVisibility(View.GONE);
    }
}
