/*
 * A custom header for SmartRefresh's RefreshLayout. Any constructor inflates view_refreshheader
 * into itself and binds an arrow, a progress bar and a root layout, tinting the root only when a
 * background id was given. The refresh layout drives the header through onStateChanged, which
 * turns the arrow as the pull crosses the release point and switches between the arrow and the
 * progress bar. The other callbacks do nothing. PullDown may be null, in which case state changes
 * only update the views.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnonor.btmandroid.core.R;
import com.ixnonor.btmandroid.core.R2;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Pull-to-refresh header that swaps the arrow for a progress bar while refreshing, and reports the
 * start and the end of a pull to PullDown.
 */
public class MyHeader extends RelativeLayout implements RefreshHeader {

    public static String REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    public static String REFRESH_HEADER_LASTTIME = "上次更新 M-d HH:mm";

    @BindView(R2.id.img_arrow)
    ImageView imageView;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    @BindView(R2.id.root_re)
    RelativeLayout root_re;

    /**
     * Returned by getView. Inflating with this view as an attached parent returns this view
     * itself.
     */
    View view;
    /**
     * A background resource id for root_re, where 0 keeps the layout's own background. Only the
     * (Context, int, PullDown) constructor sets it, before initView reads it.
     */
    int titleColor = 0;
    Context mContext;
    /**
     * Receives pull on entering PullDownToRefresh and release on returning to None.
     */
    PullDown mPullDown;
    public interface PullDown{
        /**
         * 开始下拉刷新
         */
        void pull();

        /**
         * 结束下拉刷新
         */
        void release();
    }

    public MyHeader(Context context, PullDown pullDown) {
        super(context);
        mContext = context;
        mPullDown = pullDown;
        initView();
    }

    public MyHeader(Context context, int color, PullDown pullDown) {
        super(context);
        mContext = context;
        titleColor = color;
        mPullDown = pullDown;
        initView();
    }

    public MyHeader(Context context, @Nullable AttributeSet attrs, PullDown pullDown) {
        super(context, attrs);
        mContext = context;
        mPullDown = pullDown;
        initView();
    }

    public MyHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr, PullDown pullDown) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mPullDown = pullDown;
        initView();
    }

    public MyHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, PullDown pullDown) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        mPullDown = pullDown;
        initView();
    }

    public void initView() {
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.view_refreshheader,
                this);
        ButterKnife.bind(this);
        // Applied after binding because root_re is null until then. The value is used as a
        // resource id, not as a colour.
        if (titleColor != 0) {
            root_re.setBackgroundResource(titleColor);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return view;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the refresh layout move the header along with the content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headHeight, int extendHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int headHeight, int extendHeight) {

    }

    @Override
    public void onRefreshReleased(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onPullingDown(float percent, int offset, int headHeight, int extendHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // In a typical pull, PullDownToRefresh shows the arrow at 0°, ReleaseToRefresh turns it to
        // 180°, RefreshReleased or Refreshing swap in the progress bar, and None resets the
        // rotation. States not listed change nothing.
        switch (newState) {
            case None:
                // None does not hide the progress bar; the next PullDownToRefresh does that.
                imageView.animate().rotation(0);
                if (mPullDown != null) {
                    mPullDown.release();
                }
                break;
            case PullDownToRefresh:
                // pull is reported on each entry into this state, not once per gesture.
                if (mPullDown != null) {
                    mPullDown.pull();
                }
                progressBar.setVisibility(GONE);
                imageView.setVisibility(VISIBLE);
                imageView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                progressBar.setVisibility(VISIBLE);
                imageView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                imageView.animate().rotation(180);
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    /**
     * Returning 0 asks for no extra delay before the header closes after a refresh finishes.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
