/*
 * Clips an image view's drawing to a rounded rectangle over the whole view, with a 6dp corner
 * radius converted to pixels on every draw.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image with rounded corners.
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 6;
    /**
     * The path and rect are reused on each draw so that onDraw does not allocate.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, density 3 gives an 18px radius.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        // The superclass draws the image inside the clip; restore then removes the clip.
        super.onDraw(canvas);
        canvas.restore();
    }
}
