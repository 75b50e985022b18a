/*
 * The same refresh header as MyHeader, but inflated from view_refreshheader_f8 and with no
 * PullDown callback. Each constructor inflates and binds the arrow, the progress bar and the root
 * layout, and applies titleColor only if it is non-zero. onStateChanged is the only callback that
 * does anything: it rotates the arrow and switches between the arrow and the progress bar as the
 * refresh layout changes state.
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

public class MyHeaderF8 extends RelativeLayout implements RefreshHeader {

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
     * Returned by getView. This is the header itself, since the layout is inflated attached to it.
     */
    View view;
    /**
     * A background resource id for root_re, where 0 keeps the layout's own background. Only the
     * (Context, int) constructor sets it, before initView runs.
     */
    int titleColor = 0;
    Context mContext;

    public MyHeaderF8(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MyHeaderF8(Context context, int color) {
        super(context);
        mContext = context;
        titleColor = color;
        initView();
    }

    public MyHeaderF8(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MyHeaderF8(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public MyHeaderF8(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    public void initView() {
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.view_refreshheader_f8,
                this);
        ButterKnife.bind(this);
        // Applied after binding because root_re is null until then. The value is passed as a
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
        // A pull runs through PullDownToRefresh (arrow shown at 0°), then ReleaseToRefresh (arrow
        // at 180°), then RefreshReleased or Refreshing (progress bar instead of arrow), and back
        // to None. Other states leave the views as they are.
        switch (newState) {
            case None:
                // Only the rotation is reset here. The progress bar stays visible until the next
                // PullDownToRefresh hides it.
                imageView.animate().rotation(0);
                break;
            case PullDownToRefresh:
                // Restores the arrow for a new pull, in case a previous refresh left the progress
                // bar showing.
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
                // A half turn points the arrow the other way once releasing will start a refresh.
                // Dragging back into PullDownToRefresh turns it to 0° again.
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

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks for no extra delay before the header closes after a refresh finishes.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
