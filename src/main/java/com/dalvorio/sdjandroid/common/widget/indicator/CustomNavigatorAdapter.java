/*
 * Supplies the title tabs and the indicator line to a MagicIndicator common navigator for a list
 * of page titles. The owner sets sizes, colours, width, alpha and offset through the setters, and
 * each getTitleView or getIndicator call copies those values into a new view, so later changes
 * only reach views created afterwards. Tapping a title moves the linked ViewPager to that page,
 * while the selected or normal styling is applied by the title view itself.
 */
package com.dalvorio.sdjandroid.common.widget.indicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Dep:标题导航栏适配器
 */
public class CustomNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Width in pixels as passed to TextView.setWidth; zero means unset.
     */
    private int titleWidth;
    private List<String> mList;
    private ViewPager mViewPager;
    private int titleSelectSize;
    private int titleNormalSize;
    private ColorStateList titleColor;
    private float titleDeselectedAlpha = 1.0f;
    /**
     * Indicator x offset in dp, converted to pixels in getIndicator.
     */
    private int offset;
    private int indicatorStarColor = Color.parseColor("#222222");
    private int indicatorEndColor = Color.parseColor("#222222");


    public CustomNavigatorAdapter(List<String> mList, ViewPager viewPager) {
        this.mList = mList;
        this.mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero pages, so no titles are requested.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CustomPagerTitleView titleView = new CustomPagerTitleView(context);
        // Zero means no width was set, so the view keeps its natural text width.
        if (titleWidth != 0) {
            titleView.setWidth(titleWidth);
        }
        titleView.setTextColor(titleColor);
        titleView.setTitleNormalSize(titleNormalSize);
        titleView.setTitleSelectSize(titleSelectSize);
        titleView.setDeselectedAlpha(titleDeselectedAlpha);
        titleView.setText(mList.get(index));
        // Each listener captures its own index; with a null ViewPager the tap does nothing.
        titleView.setOnClickListener(v -> {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        CustomLinePagerIndicator indicator = new CustomLinePagerIndicator(context);
        // Zero leaves the indicator's own default offset in place; otherwise the dp value is
        // converted to pixels here.
        if(offset != 0){
            indicator.setXOffset(UIUtil.dip2px(context,offset));
        }
        indicator.setStartColor(indicatorStarColor);
        indicator.setEndColor(indicatorEndColor);
        return indicator;
    }

    public void setTitleSelectSize(int titleSelectSize) {
        this.titleSelectSize = titleSelectSize;
    }

    public void setTitleNormalSize(int titleNormalSize) {
        this.titleNormalSize = titleNormalSize;
    }

    public void setTitleColor(ColorStateList titleColor) {
        this.titleColor = titleColor;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTitleWidth(int titleWidth){
        this.titleWidth = titleWidth;
    }

    public void setTitleDeselectedAlpha(float titleDeselectedAlpha) {
        this.titleDeselectedAlpha = titleDeselectedAlpha;
    }

    public void setIndicatorStarColor(int indicatorStarColor) {
        this.indicatorStarColor = indicatorStarColor;
    }

    public void setIndicatorEndColor(int indicatorEndColor) {
        this.indicatorEndColor = indicatorEndColor;
    }
}
