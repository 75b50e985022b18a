// Stand-in for SuperTextView (com.allen.library): a row with a left text (and optional lines above and below it), a centre text, and a right text with an optional icon.
package com.allen.library;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final TextView leftTopView;
    private final TextView leftView;
    private final TextView leftBottomView;
    private final TextView centerView;
    private final TextView rightView;
    private final ImageView rightIconView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    /**
     * No s-prefixed XML attributes are read here, so texts, colours and icons set in a layout stay
     * empty and every text starts at a fixed size and colour; the library applies those attributes
     * when the view is built.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight((int) (48 * density));

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        leftTopView = text(context, 12, View.GONE);
        leftView = text(context, 14, View.VISIBLE);
        leftBottomView = text(context, 12, View.GONE);
        left.addView(leftTopView);
        left.addView(leftView);
        left.addView(leftBottomView);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        centerView = text(context, 14, View.VISIBLE);
        centerView.setGravity(Gravity.CENTER);
        addView(centerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightView = text(context, 14, View.VISIBLE);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightIconView = new ImageView(context);
        rightIconView.setVisibility(View.GONE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.leftMargin = (int) (5 * density);
        addView(rightIconView, iconParams);
    }

    private static TextView text(Context context, int sizeSp, int visibility) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(0xFF333333);
        view.setVisibility(visibility);
        return view;
    }

    private static void setShown(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public SuperTextView setLeftTopString(CharSequence text) {
        setShown(leftTopView, text);
        return this;
    }

    public SuperTextView setLeftBottomString(CharSequence text) {
        setShown(leftBottomView, text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public SuperTextView setLeftTextColor(int color) {
        leftView.setTextColor(color);
        return this;
    }

    public SuperTextView setRightIcon(Drawable icon) {
        rightIconView.setImageDrawable(icon);
        rightIconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SuperTextView setLeftTextIsBold(boolean bold) {
        leftView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return this;
    }

    public SuperTextView setCenterTextIsBold(boolean bold) {
        centerView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return this;
    }

    public SuperTextView setRightTextIsBold(boolean bold) {
        rightView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return this;
    }
}
