package com.gallavik.btmandroid.core.egeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Chicks standing in a row that hop up and down, each a little after the one before, until
 * remove(). clear() takes them away while isClear is 1.
 */
public class JumpChookView extends View {
    private static final int FRAME_MS = 30;
    private static final int HOP_FRAMES = 20;
    private final List<FallObject> objects = new ArrayList<>();
    private int frame;
    private final Runnable hop = this::invalidate;
    /**
     * 1 while the view is being cleared.
     */
    public int isClear;

    public JumpChookView(Context context) {
        super(context);
    }

    public JumpChookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JumpChookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds num chicks of object's picture to the row.
     */
    public void addFallObject(FallObject object, int num) {
        for (int i = 0; i < num; i++) {
            objects.add(new FallObject(object.bitmap));
        }
        invalidate();
    }

    public void remove() {
        objects.clear();
        invalidate();
    }

    public void clear() {
        if (isClear == 1) {
            remove();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (objects.isEmpty()) {
            return;
        }
        int step = getWidth() / objects.size();
        for (int i = 0; i < objects.size(); i++) {
            Bitmap bitmap = objects.get(i).bitmap;
            int phase = (frame + i * HOP_FRAMES / objects.size()) % HOP_FRAMES;
            int hop = (HOP_FRAMES / 2 - Math.abs(phase - HOP_FRAMES / 2)) * bitmap.getHeight() / HOP_FRAMES;
            int top = getHeight() - bitmap.getHeight() - hop;
            canvas.drawBitmap(bitmap, i * step + (step - bitmap.getWidth()) / 2f, top, null);
        }
        frame++;
        // One next frame waits at a time, however often the view is drawn.
        removeCallbacks(hop);
        postDelayed(hop, FRAME_MS);
    }

    /**
     * One chick.
     */
    public static class FallObject {
        final Bitmap bitmap;

        FallObject(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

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
