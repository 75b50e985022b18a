/*
 * A horizontal slider: a grey track, a yellow filled part and an optional icon bitmap as its
 * thumb. A touch sets the fraction from the finger's x along the track, which is inset by half an
 * icon width at each edge. The fraction is stored, reported to the listener and the view is
 * redrawn. setRichZero(true) resets the fraction to 0 and makes touches be ignored until it is set
 * to false.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider: dragging its thumb (the icon) along the track picks a fraction from 0 to 1, which goes
 * to the PercentListnner. With nothing to share out (setRichZero(true)) it stays at 0.
 */
public class FeedSelector extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap icon;
    private PercentListnner percentListnner;
    private boolean richZero;
    private float percent;

    public interface PercentListnner {
        void getPercent(float percent);
    }

    public FeedSelector(Context context) {
        this(context, null);
    }

    public FeedSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        track.setColor(Color.parseColor("#EEEEEE"));
        fill.setColor(Color.parseColor("#FFC62D"));
    }

    public void setPercentListnner(PercentListnner percentListnner) {
        this.percentListnner = percentListnner;
    }

    public void seticon(int resId) {
        icon = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    public void setRichZero(boolean richZero) {
        this.richZero = richZero;
        // Setting false keeps the current fraction; only true resets it.
        if (richZero) {
            percent = 0;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false does not consume the touch, so the view takes no part in that gesture.
        if (richZero || !isEnabled()) {
            return false;
        }
        int half = icon == null ? 0 : icon.getWidth() / 2;
        float length = getWidth() - 2 * half;
        // For example, with width 400 and an icon 40 wide, half is 20 and length 360, so a touch
        // at x=200 gives (200-20)/360 = 0.5. A length of zero or less gives 0.
        percent = length <= 0 ? 0 : Math.max(0, Math.min(1, (event.getX() - half) / length));
        if (percentListnner != null) {
            // This runs for every touch event it handles, moves and lift included, so the listener
            // may get the same value many times.
            percentListnner.getPercent(percent);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int half = icon == null ? 0 : icon.getWidth() / 2;
        float length = getWidth() - 2 * half;
        float middle = getHeight() / 2f;
        float thick = getHeight() / 6f;
        canvas.drawRect(half, middle - thick, half + length, middle + thick, track);
        canvas.drawRect(half, middle - thick, half + length * percent, middle + thick, fill);
        if (icon != null) {
            // The icon's left edge is at length*percent, which puts its centre at
            // half+length*percent, the end of the fill.
            canvas.drawBitmap(icon, length * percent, middle - icon.getHeight() / 2f, null);
        }
    }
}
