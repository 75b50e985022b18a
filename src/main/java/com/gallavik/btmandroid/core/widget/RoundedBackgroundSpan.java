/*
 * Replaces the spanned characters with a tag. getSize reserves their text width plus padding on
 * each side, and draw fills that width from top to bottom with a rounded rectangle, writes the
 * text at the baseline and then restores the paint's color.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned characters as a tag: text in textColorRes on a rounded rectangle of
 * bgColorRes, with a little room on either side.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private final float padding;

    public RoundedBackgroundSpan(Context context, int bgColorRes, String text, int textColorRes) {
        bgColor = ContextCompat.getColor(context, bgColorRes);
        textColor = ContextCompat.getColor(context, textColorRes);
        // Converts 4dp of padding to pixels; the same value serves as the corner radius, so
        // density 2 gives 8px.
        padding = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, text 50px wide with 8px of padding reserves 66px.
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        // The paint is shared with the rest of the line, so its color is saved here and put back
        // at the end.
        int color = paint.getColor();
        RectF rect = new RectF(x, top, x + getSize(paint, text, start, end, null), bottom);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, padding, padding, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}
