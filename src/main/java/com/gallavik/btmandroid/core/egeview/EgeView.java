/*
 * Animates falling bitmaps on a plain View. addFallObject adds copies marked as unplaced, and each
 * onDraw places new ones at a random x just above the top, moves every picture down by its speed,
 * clamps it to the bottom, and schedules another frame only while something is still falling.
 * remove() empties the list.
 */
package com.gallavik.btmandroid.core.egeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Drops pictures (eggs, chicks) from the top of the view; each falls at its own speed and comes to
 * rest on the bottom, where it stays until remove().
 */
public class EgeView extends View {
    /**
     * About 60 frames per second.
     */
    private static final int FRAME_MS = 16;
    private final List<FallObject> objects = new ArrayList<>();
    private final Random random = new Random();

    public EgeView(Context context) {
        super(context);
    }

    public EgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Drops num copies of object's picture, each from its own place along the top.
     */
    public void addFallObject(FallObject object, int num) {
        for (int i = 0; i < num; i++) {
            FallObject copy = new FallObject(object.bitmap);
            // -1 marks a copy as not yet placed. onDraw picks its x once the view's width is
            // known.
            copy.x = -1;
            // A speed of 4 to 9 pixels per frame, so copies land at different times.
            copy.speed = 4 + random.nextInt(6);
            objects.add(copy);
        }
        invalidate();
    }

    /**
     * Takes every picture away.
     */
    public void remove() {
        objects.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean falling = false;
        for (FallObject object : objects) {
            int room = getWidth() - object.bitmap.getWidth();
            if (object.x < 0) {
                // When the bitmap is at least as wide as the view, the copy sits at x 0.
                object.x = room > 0 ? random.nextInt(room) : 0;
                // It starts fully above the top edge and then slides into view.
                object.y = -object.bitmap.getHeight();
            }
            int bottom = getHeight() - object.bitmap.getHeight();
            if (object.y < bottom) {
                // min() stops the picture exactly on the bottom edge instead of overshooting it.
                object.y = Math.min(object.y + object.speed, bottom);
                falling = true;
            }
            canvas.drawBitmap(object.bitmap, object.x, object.y, null);
        }
        // Once every picture rests, no frame is posted and the animation stops until something is
        // added.
        if (falling) {
            postInvalidateDelayed(FRAME_MS);
        }
    }

    /**
     * One picture that falls.
     */
    public static class FallObject {
        final Bitmap bitmap;
        int x;
        int y;
        int speed;

        FallObject(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Builds a template that holds only the bitmap. addFallObject copies it and sets the
         * position and speed itself.
         */
        public static class Builder {
            private final Bitmap bitmap;

            public Builder(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            public FallObject build() {
                return new FallObject(bitmap);
            }
        }
    }
}
