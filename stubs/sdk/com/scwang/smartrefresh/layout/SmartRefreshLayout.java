// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): lays out a header above its content, follows a pull down (refresh) or up (load more) and calls its listeners.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Touch moves drive drag, which shifts header and content together by half the finger's travel and
 * picks a pull state; release then animates to the header's height (refresh, whose listener runs
 * only when that animation ends), to 60 dp up (load more, whose listener runs at once) or back to
 * 0. Unlike the public library, this stub lays out and shows no footer view for load more.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_MS = 250;
    private static DefaultRefreshHeaderCreater headerCreater;

    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableLoadmore = true;
    private float headerTriggerRate = 1f;
    private int headerHeight;
    private final int loadTriggerHeight;
    private final int touchSlop;
    /** How far the content is moved: above 0 pulled down, below 0 pulled up. */
    private int spinner;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    public void setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        headerHeight = 0;
        View view = newHeader.getView();
        if (view.getParent() != this) {
            addView(view, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
    }

    /** The pull, as a share of the header's height, past which letting go starts a refresh. */
    public void setHeaderTriggerRate(float rate) {
        headerTriggerRate = rate;
    }

    @Override
    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(true);
    }

    @Override
    public void finishRefresh(boolean success) {
        if (state != RefreshState.Refreshing && state != RefreshState.RefreshReleased) {
            return;
        }
        int delay = header == null ? 0 : header.onFinish(this, success);
        setState(RefreshState.RefreshFinish);
        postDelayed(() -> animateSpinner(0), Math.max(delay, 0));
    }

    @Override
    public void finishLoadmore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.RefreshFinish);
            animateSpinner(0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (header == null && getChildAt(i) instanceof RefreshHeader) {
                header = (RefreshHeader) getChildAt(i);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null && headerCreater != null) {
            setRefreshHeader(headerCreater.createRefreshHeader(getContext(), this));
        }
    }

    private View headerView() {
        return header == null ? null : header.getView();
    }

    /** The first child that is not the header. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView()) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        View headerView = headerView();
        if (headerView != null) {
            int headerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            headerView.measure(MeasureSpec.makeMeasureSpec(headerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
            if (headerView.getMeasuredHeight() != headerHeight) {
                headerHeight = headerView.getMeasuredHeight();
                header.onInitialized(this, headerHeight, headerHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        View headerView = headerView();
        if (headerView != null) {
            int top = getPaddingTop() - headerView.getMeasuredHeight();
            headerView.layout(getPaddingLeft(), top, getPaddingLeft() + headerView.getMeasuredWidth(), getPaddingTop());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** A drag may start only at rest, down when the content is at its top, up when it is at its end. */
    private boolean canDrag(float dy) {
        View content = content();
        if (state != RefreshState.None || content == null || Math.abs(dy) < touchSlop) {
            return false;
        }
        if (dy > 0) {
            return header != null && refreshListener != null && !content.canScrollVertically(-1);
        }
        return enableLoadmore && loadmoreListener != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canDrag(ev.getY() - downY)) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return state == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canDrag(ev.getY() - downY)) {
                    dragging = true;
                }
                if (dragging) {
                    drag(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void drag(float dy) {
        int offset = (int) (dy * DRAG_RATE);
        if (dy > 0) {
            offset = Math.min(offset, headerHeight * 2);
            setSpinner(Math.max(offset, 0));
            setState(spinner >= headerHeight * headerTriggerRate ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            header.onPullingDown(headerHeight == 0 ? 0 : spinner / (float) headerHeight, spinner, headerHeight, headerHeight);
        } else {
            offset = Math.max(offset, -loadTriggerHeight * 2);
            setSpinner(Math.min(offset, 0));
            setState(-spinner >= loadTriggerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullToUpLoad);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            header.onRefreshReleased(this, headerHeight, headerHeight);
            animateSpinner(headerHeight);
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            animateSpinner(-loadTriggerHeight);
            loadmoreListener.onLoadmore(this);
        } else {
            animateSpinner(0);
        }
    }

    /** Moves the content to target; arriving at the header's height starts the refresh, at 0 ends the pull. */
    private void animateSpinner(final int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(animation -> {
            setSpinner((Integer) animation.getAnimatedValue());
            if (header != null && spinner > 0 && state != RefreshState.Refreshing) {
                header.onReleasing(spinner / (float) Math.max(headerHeight, 1), spinner, headerHeight, headerHeight);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (target == 0) {
                    setState(RefreshState.None);
                } else if (state == RefreshState.RefreshReleased) {
                    setState(RefreshState.Refreshing);
                    header.onStartAnimator(SmartRefreshLayout.this, headerHeight, headerHeight);
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        animator.start();
    }

    private void setSpinner(int offset) {
        spinner = offset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        View headerView = headerView();
        if (headerView != null) {
            headerView.setTranslationY(offset);
        }
    }

    private void setState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
    }
}
