/*
 * Draws an ImageSpan's drawable centred vertically on the line's ascent-to-descent band.
 */
package com.gallavik.btmandroid.core.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An ImageSpan drawn centred on its line of text.
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The band's middle is the average of y+descent and y+ascent; half the drawable's bounds
        // bottom is then subtracted. For example, y=40, ascent=-30 and descent=10 give a middle of
        // 30, so a drawable 20px tall is drawn from 20.
        int transY = (y + metrics.descent + y + metrics.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
