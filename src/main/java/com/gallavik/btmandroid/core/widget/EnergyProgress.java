/*
 * Draws a horizontal progress bar: a pale, full-width rounded track, then a yellow rounded fill
 * whose width is the view width times a fraction clamped to 0..1. setPress stores the fraction and
 * asks for a redraw.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded bar filled to the fraction (0 to 1) given by setPress.
 */
public class EnergyProgress extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float press;

    public EnergyProgress(Context context) {
        this(context, null);
    }

    public EnergyProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnergyProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        track.setColor(Color.parseColor("#FFF1D6"));
        fill.setColor(Color.parseColor("#FFC62D"));
    }

    public void setPress(float press) {
        // Out-of-range input is clamped, so 1.4 becomes 1 and -0.2 becomes 0.
        this.press = Math.max(0, Math.min(1, press));
        invalidate();
    }

    public float getPress() {
        return press;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, track);
        // The same rect is reused with only its right edge moved; for example, width 300 at press
        // 0.25 fills to x=75.
        rect.right = getWidth() * press;
        canvas.drawRoundRect(rect, radius, radius, fill);
    }
}
