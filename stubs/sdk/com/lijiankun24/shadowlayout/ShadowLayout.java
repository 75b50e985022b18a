// Stand-in for ShadowLayout (com.lijiankun24.shadowlayout): a frame that draws a soft grey shadow around its children, inside its own padding.
package com.lijiankun24.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads none of ShadowLayout's XML attributes (shadow colour, radius, offsets,
        // sides, shape), so every layout gets the fixed radius, offset and colour set below.
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint.setColor(0xFFFFFFFF);
        paint.setShadowLayer(radius, 0, density, 0x33000000);
        int shadow = (int) (radius + density);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            setPadding(shadow, shadow, shadow, shadow);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
