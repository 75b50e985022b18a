/*
 * The Builder collects the drawable, height, margins and last-row flag, and the private
 * constructor resolves the defaults once. getItemOffsets reserves size pixels under each row that
 * gets a divider, and onDraw paints the drawable into that gap. Both use hasDivider, so reserved
 * space and drawing always match.
 */
package com.gallavik.btmandroid.core.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider under each row (not under the last one unless asked), inset by the left and
 * right margins. Its height is the given size, else the drawable's own height, else 1px.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int size;
    private final int marginLeft;
    private final int marginRight;
    private final boolean showLastDivider;

    private HorizontalDividerItemDecoration(Builder builder) {
        // Without a drawable, a ColorDrawable of colour 0 is used, which is fully transparent, so
        // rows are only spaced apart.
        divider = builder.divider != null ? builder.divider : new ColorDrawable(0);
        // A size of 0 or more wins. Otherwise the drawable's intrinsic height is used, and since a
        // ColorDrawable reports -1, max gives 1px; a 2px-tall drawable with no size set gives 2.
        size = builder.size >= 0 ? builder.size : Math.max(divider.getIntrinsicHeight(), 1);
        marginLeft = builder.marginLeft;
        marginRight = builder.marginRight;
        showLastDivider = builder.showLastDivider;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // With no adapter the count is 0, so only showLastDivider lets a row have a divider.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Views being removed report NO_POSITION and get none. Example: with 5 items, positions
        // 0–3 get dividers and 4 only with showLastDivider.
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example: a parent 1080 wide with no padding and a margin of 32 draws from x 32 to 1048.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            // Starts below the row's bottom margin, where the offset reserved in getItemOffsets
            // begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + size);
            divider.draw(c);
        }
    }

    public static class Builder {
        private final Context context;
        private Drawable divider;
        /**
         * -1 means unset, and the constructor then derives the size from the drawable.
         */
        private int size = -1;
        private int marginLeft;
        private int marginRight;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * drawable and color write the same field, so whichever is called last wins.
         */
        public Builder drawable(int drawableRes) {
            divider = ContextCompat.getDrawable(context, drawableRes);
            return this;
        }

        public Builder color(int color) {
            divider = new ColorDrawable(color);
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /**
         * The same inset on both sides.
         */
        public Builder margin(int margin) {
            return margin(margin, margin);
        }

        public Builder margin(int left, int right) {
            marginLeft = left;
            marginRight = right;
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
