package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dimmed part of a guide with a clear rounded window in it (inside the view's padding), through
 * which the part of the screen the guide points at shows.
 */
public class HollowView extends View {
    private static final int DIM = 0x99000000;
    private final Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public HollowView(Context context) {
        this(context, null);
    }

    public HollowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        hole.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(DIM);
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = Math.min(rect.width(), rect.height()) / 8f;
        canvas.drawRoundRect(rect, radius, radius, hole);
    }
}
