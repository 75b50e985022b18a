/*
 * Title tab text that switches to a larger bold, fully opaque style when selected and a smaller
 * plain, optionally faded style otherwise, using sizes and alpha that must be set before the
 * navigator calls the selection callbacks.
 */
package com.dalvorio.sdjandroid.common.widget.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Dep:标题适配器
 */
public class CustomPagerTitleView extends SimplePagerTitleView {

    private int titleSelectSize;
    private int titleNormalSize;
    /**
     * Alpha for unselected titles; the default 1.0 leaves them fully opaque.
     */
    private float deselectedAlpha = 1.0f;


    public CustomPagerTitleView(Context context) {
        super(context);

        //去除字体内边距
        setIncludeFontPadding(false);
    }

    public void setTitleNormalSize(int titleNormalSize) {
        this.titleNormalSize = titleNormalSize;
    }

    public void setTitleSelectSize(int titleSelectSize) {
        this.titleSelectSize = titleSelectSize;
    }

    public void setDeselectedAlpha(float deselectedAlpha) {
        this.deselectedAlpha = deselectedAlpha;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Marking the view selected lets a ColorStateList text colour switch to its selected-state
        // colour.
        setSelected(true);
        //选中大小
        setTextSize(titleSelectSize);
        //设置字体加粗
        getPaint().setFakeBoldText(true);
        //选中透明度为1
        setAlpha(1.0f);
        // The redraw is requested explicitly because changing the fake-bold flag on the paint
        // alone does not request one.
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setSelected(false);
        //没有选中大小
        setTextSize(titleNormalSize);
        //透明度，根据需求进行调整
        setAlpha(deselectedAlpha);
        //设置字体不加粗
        getPaint().setFakeBoldText(false);
        invalidate();
    }
}
