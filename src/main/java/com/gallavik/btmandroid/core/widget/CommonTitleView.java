/*
 * A reusable title bar. Each constructor inflates a fixed layout into this LinearLayout and binds
 * its child views. The XML constructor then reads styled attributes to pick one of five
 * arrangements and to fill in the icons, texts, colours and transparency. initView decides which
 * left, middle and right views are visible, and the setters fill their content. Taps on the left
 * or right area reach an OnTitleListener only if one was set. On KitKat and later, the container
 * grows by the value stored under ConfigKeys.STATUS_BAR_HEIGHT and is padded by the same amount.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.ixnonor.btmandroid.core.R;
import com.ixnonor.btmandroid.core.R2;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.app.ConfigKeys;

/**
 * 标题view
 */

public class CommonTitleView extends LinearLayout {

    /**
     * Context from the constructor. init and setAttrs use it to get the inflater and the styled
     * attributes, so the constructors set it before calling either.
     */
    protected Context context;

    /**
     * This field and the other bound views stay null until ButterKnife.bind runs in init, so every
     * setter depends on init having run first. setAttrs resizes and pads this container on KitKat
     * and later.
     */
    @BindView(R2.id.common_titleview_container)
    LinearLayout containerLayout;

    /**
     * Receives the transparent background from setBackgroundTrans(true).
     */
    @BindView(R2.id.common_titleview_main_layout)
    LinearLayout mainLayout;

    /**
     * 左边
     */
    @BindView(R2.id.common_titleview_left_layout)
    RelativeLayout leftLayout;
    @BindView(R2.id.common_titleview_left_img)
    ImageView leftImg;

    /**
     * 中间
     */
    @BindView(R2.id.common_titleview_middle_img)
    ImageView middleImg;
    @BindView(R2.id.common_titleview_middle_tv)
    TextView middleTv;

    /**
     * 右边
     */
    @BindView(R2.id.common_titleview_right_layout)
    RelativeLayout rightLayout;
    @BindView(R2.id.common_titleview_right_img)
    ImageView rightImg;
    @BindView(R2.id.common_titleview_right_tv)
    TextView rightTv;

    /**
     * Hidden by setBackgroundTrans(true), and nothing in this class makes it visible again.
     */
    @BindView(R2.id.common_titleview_bottom)
    View bottomLine;

    /**
     * view的ID
     */
    protected int viewID;
    /**
     * 标题的样式类型
     */
    protected int viewType;

    /**
     * 回调
     */
    private OnTitleListener titleListener;

    /**
     * 标题view类型按排列顺序
     */
    public final static int LEFT_ICON_MIDDLE_TITLE = 0;
    /**
     * These values match the integer read from the commontitle_type attribute in setAttrs, where a
     * missing attribute gives 0 (LEFT_ICON_MIDDLE_TITLE).
     */
    public final static int LEFT_ICON_MIDDLE_TITLE_RIGHT_TEXT = 1;
    public final static int LEFT_ICON_MIDDLE_TITLE_RIGHT_ICON = 2;
    public final static int LEFT_ICON_MIDDLE_ICON_RIGHT_ICON = 3;
    public final static int MIDDLE_TITLE = 4;

    /**
     * Code-only constructor: it inflates and binds but reads no attributes. viewType stays 0, and
     * the views keep the visibility and content from the layout XML until initView and the setters
     * are called.
     */
    public CommonTitleView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Attributes are applied only after init, because every setter in setAttrs writes to views
     * that init binds.
     */
    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        setAttrs(attrs);
    }

    private void init() {
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.common_titleview_layout,
                this);
        ButterKnife.bind(this);
    }

    /**
     * Missing attributes fall back to defaults: type 0, the left arrow, home logo and scanning
     * icons, the common_text_high colour for both texts, empty texts, and no transparency. Both
     * images are set whatever the type, so hidden views still hold an image if initView later
     * shows them.
     */
    private void setAttrs(AttributeSet attrs) {
        // The id comes from the XML android:id, which the super constructor has already applied.
        viewID = getId();
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.CommonTitleView);
        viewType = ta.getInt(
                R.styleable.CommonTitleView_commontitle_type, 0);
        // The type is applied before the content, so visibility depends only on the type. An empty
        // text still leaves its TextView visible.
        initView(viewType);
        setLeftImg(ta.getResourceId(
                R.styleable.CommonTitleView_commontitle_left_img,
                R.mipmap.icon_arrow_left));
        setMiddleTextColor(ta
                .getColor(
                        R.styleable.CommonTitleView_commontitle_middle_text_color,
                        context.getResources().getColor(
                                R.color.common_text_high)));
        setMiddleTextStr(ta
                .getString(R.styleable.CommonTitleView_commontitle_middle_text_string));
        setMiddleImg(ta.getResourceId(
                R.styleable.CommonTitleView_commontitle_middle_img,
                R.mipmap.home_logo));
        setRightTextColor(ta
                .getColor(
                        R.styleable.CommonTitleView_commontitle_right_text_color,
                        context.getResources().getColor(
                                R.color.common_text_high)));
        setRightTextStr(ta
                .getString(R.styleable.CommonTitleView_commontitle_right_text_string));
        setRightImg(ta
                .getResourceId(
                        R.styleable.CommonTitleView_commontitle_right_img,
                        R.mipmap.icon_scanning));
        setBackgroundTrans(ta
                .getBoolean(
                        R.styleable.CommonTitleView_commontitle_trans,
                        false));
        // Recycled only after every value has been read from it.
        ta.recycle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The configured value is cast to Double, so it must be stored as a Double or this
            // line throws ClassCastException. For example, 24.0 gives h = 24.
            int h = ((Double) BlockChain.getConfiguration(ConfigKeys.STATUS_BAR_HEIGHT)).intValue();
            // The height is h plus 50dp. For example, h = 72 px and 50dp = 150 px at 3x density
            // gives 222 px.
            LinearLayout.LayoutParams llp = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h + SizeUtils.dp2px(50F));
            containerLayout.setLayoutParams(llp);
            // The top padding of h pushes the bar's content below the offset, and the bottom
            // padding leaves 1 px at the container's bottom edge.
            containerLayout.setPadding(0, h, 0, 1);
        }
    }

    /**
     * Only turns transparency on. Passing false does nothing, so a bar made transparent keeps that
     * background with its bottom line gone.
     */
    public void setBackgroundTrans(boolean trans) {
        if (trans) {
            setBackgroundResource(R.color.common_trans);
            mainLayout.setBackgroundResource(R.color.common_trans);
            bottomLine.setVisibility(GONE);
        }
    }

    /**
     * 设置标题的样式
     *
     * @param type    0 :左中
     *                1 :左中，右边文本
     *                2 :左中，右icon
     *                3 :左icon中icon，右icon
     *                4 :中间文本
     */
    public void initView(int type) {
        // Each case sets only the views it names, and an unknown type changes nothing but is still
        // stored. Only MIDDLE_TITLE hides leftLayout; every other known type shows it again.
        viewType = type;
        switch (viewType) {
            case LEFT_ICON_MIDDLE_TITLE:
                leftLayout.setVisibility(View.VISIBLE);
                middleTv.setVisibility(View.VISIBLE);
                middleImg.setVisibility(View.GONE);
                // INVISIBLE keeps the right area taking up space in the layout, while MIDDLE_TITLE
                // uses GONE and frees it. rightImg and rightTv keep whatever visibility they had.
                rightLayout.setVisibility(View.INVISIBLE);
                break;
            case LEFT_ICON_MIDDLE_TITLE_RIGHT_TEXT:
                leftLayout.setVisibility(View.VISIBLE);
                middleTv.setVisibility(View.VISIBLE);
                middleImg.setVisibility(View.GONE);
                rightLayout.setVisibility(View.VISIBLE);
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.VISIBLE);
                break;
            case LEFT_ICON_MIDDLE_TITLE_RIGHT_ICON:
                leftLayout.setVisibility(View.VISIBLE);
                middleTv.setVisibility(View.VISIBLE);
                middleImg.setVisibility(View.GONE);
                rightLayout.setVisibility(View.VISIBLE);
                rightImg.setVisibility(View.VISIBLE);
                rightTv.setVisibility(View.GONE);
                break;
            case LEFT_ICON_MIDDLE_ICON_RIGHT_ICON:
                leftLayout.setVisibility(View.VISIBLE);
                middleTv.setVisibility(View.GONE);
                middleImg.setVisibility(View.VISIBLE);
                rightLayout.setVisibility(View.VISIBLE);
                rightImg.setVisibility(View.VISIBLE);
                rightTv.setVisibility(View.GONE);
                break;
            case MIDDLE_TITLE:
                leftLayout.setVisibility(View.GONE);
                middleTv.setVisibility(View.VISIBLE);
                middleImg.setVisibility(View.GONE);
                rightLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置左边的icon
     *
     * @param resId
     */
    public void setLeftImg(int resId) {
        leftImg.setImageResource(resId);
    }

    /**
     * 设置中间字体的颜色
     *
     * @param color
     */
    public void setMiddleTextColor(int color) {
        middleTv.setTextColor(color);
    }

    /**
     * 设置中间字
     *
     * @param text
     */
    public void setMiddleTextStr(String text) {
        // Null is mapped to an empty string before setText, so a missing attribute clears any text
        // from the layout.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        middleTv.setText(text);
    }

    /**
     * 设置中间的icon
     */
    public void setMiddleImg(int resId) {
        middleImg.setImageResource(resId);
    }

    /**
     * 设置右边字体的颜色
     *
     * @param color
     */
    public void setRightTextColor(int color) {
        rightTv.setTextColor(color);
    }

    /**
     * 设置右边字
     */
    public void setRightTextStr(String text) {
        // Same null-to-empty mapping as setMiddleTextStr.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        rightTv.setText(text);
    }

    /**
     * 设置右边的icon
     *
     * @param resId
     */
    public void setRightImg(int resId) {
        rightImg.setImageResource(resId);
    }

    /**
     * Bound to taps on the whole left area. With no listener set, the tap is ignored.
     */
    @OnClick(R2.id.common_titleview_left_layout)
    public void clickLeft() {
        if (null != titleListener) {
            titleListener.clickTitleLeft();
        }
    }

    /**
     * Bound to taps on the whole right area, including whichever of rightImg or rightTv is shown.
     */
    @OnClick(R2.id.common_titleview_right_layout)
    public void clickRight() {
        if (null != titleListener) {
            titleListener.clickTitleRight();
        }
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops forwarding.
     */
    public void setTitleListener(OnTitleListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * 标题的点击事件
     */
    public interface OnTitleListener {
        /**
         * Called once for each left-area tap that passes the binding's debounce.
         */
        void clickTitleLeft();

        void clickTitleRight();
    }

}
