// Stand-in for RecyclerViewItemDecoration (com.arjinmc.recyclerviewdecoration): lines of a colour and thickness between the rows of a vertical list, solid or dashed, optionally before the first and after the last row.
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Only horizontal lines between rows are drawn, so a list laid out horizontally or as a grid gets
 * no matching dividers, unlike the library, which has modes for those layouts.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int thickness;
    private final boolean firstLineVisible;
    private final boolean lastLineVisible;
    private final int paddingStart;
    private final int paddingEnd;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RecyclerViewItemDecoration(Builder builder) {
        thickness = builder.thickness;
        firstLineVisible = builder.firstLineVisible;
        lastLineVisible = builder.lastLineVisible;
        paddingStart = builder.paddingStart;
        paddingEnd = builder.paddingEnd;
        paint.setColor(builder.color);
        if (builder.dashWidth > 0 && builder.dashGap > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(thickness);
            paint.setPathEffect(new DashPathEffect(new float[]{builder.dashWidth, builder.dashGap}, 0));
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, position == 0 && firstLineVisible ? thickness : 0, 0, !last || lastLineVisible ? thickness : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + paddingStart;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
            int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            if (position == 0 && firstLineVisible) {
                line(canvas, left, top - thickness, right);
            }
            if (position < state.getItemCount() - 1 || lastLineVisible) {
                line(canvas, left, bottom, right);
            }
        }
    }

    private void line(Canvas canvas, int left, int top, int right) {
        if (paint.getStyle() == Paint.Style.STROKE) {
            float y = top + thickness / 2f;
            canvas.drawLine(left, y, right, y, paint);
        } else {
            canvas.drawRect(left, top, right, top + thickness, paint);
        }
    }

    public static class Builder {
        private int color;
        private int thickness;
        private int dashWidth;
        private int dashGap;
        private boolean firstLineVisible;
        private boolean lastLineVisible;
        private int paddingStart;
        private int paddingEnd;

        /**
         * The context is ignored here, and the builder has no way to set a drawable divider, which
         * the library loads through this context.
         */
        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /** In px. */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder dashWidth(int dashWidth) {
            this.dashWidth = dashWidth;
            return this;
        }

        public Builder dashGap(int dashGap) {
            this.dashGap = dashGap;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            this.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        /** Space left free before each line, in px. */
        public Builder paddingStart(int padding) {
            this.paddingStart = padding;
            return this;
        }

        /** Space left free after each line, in px. */
        public Builder paddingEnd(int padding) {
            this.paddingEnd = padding;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(this);
        }
    }
}
