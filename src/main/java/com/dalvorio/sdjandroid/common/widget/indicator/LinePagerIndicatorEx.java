/*
 * Draws a rounded bar on the bottom edge of the tab strip that slides from tab to tab as the pager
 * scrolls. The navigator supplies tab geometry through onPositionDataProvide. Each onPageScrolled
 * call blends the current and next tab's ends by the scroll fraction, stores them in lineRect and
 * invalidates, and onDraw then paints that rectangle. Until geometry and a first scroll call
 * arrive, lineRect is empty and nothing shows.
 */
package com.dalvorio.sdjandroid.common.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A line at the bottom of the tab bar under the selected title, following the pager as it
 * scrolls: its left end moves by the start interpolator, its right end by the end interpolator.
 * Mode 0 spans the title view, mode 1 the title's text; either is inset by the x offset.
 */
public class LinePagerIndicatorEx extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float xOffset;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<PositionData> positions;

    public LinePagerIndicatorEx(Context context) {
        super(context);
        // The default height is 3 dp in pixels, e.g. 9 px at density 3; setLineHeight takes
        // pixels.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no tab geometry the method returns early, and the line keeps its last rectangle.
        if (positions == null || positions.isEmpty()) return;
        // Both indexes clamp to the last tab, so on the final page next equals current and the
        // line holds still.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float left = left(current);
        float right = right(current);
        // Each end moves by its own interpolated fraction: with linear interpolators, a left end
        // going from 0 to 200 px at offset 0.25 lands at 50.
        lineRect.left = left + (left(next) - left) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = right + (right(next) - right) * endInterpolator.getInterpolation(positionOffset);
        lineRect.top = getHeight() - lineHeight;
        lineRect.bottom = getHeight();
        invalidate();
    }

    private float left(PositionData data) {
        // xOffset narrows the line on both sides: a tab spanning 0 to 200 px with an offset of 10
        // gives 10 to 190.
        return (mode == MODE_WRAP_CONTENT ? data.contentLeft : data.left) + xOffset;
    }

    private float right(PositionData data) {
        return (mode == MODE_WRAP_CONTENT ? data.contentRight : data.right) - xOffset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    /**
     * Returns the live rectangle, not a copy, as getPaint does with the paint, so changes made
     * through either show at the next draw.
     */
    public RectF getLineRect() {
        return lineRect;
    }

    public Paint getPaint() {
        return paint;
    }
}
