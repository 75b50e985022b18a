package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A NestedScrollView that reports each scroll step to one listener (the screens page their lists
 * when it reaches the bottom, or fade their title bars).
 */
public class CustomerNestedScrollView extends NestedScrollView {
    /**
     * Set by a screen that follows this view's scrolling.
     */
    public boolean isListenScrolling;
    private IScrollViewListener scrollViewListener;

    public CustomerNestedScrollView(Context context) {
        super(context);
    }

    public CustomerNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(IScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
