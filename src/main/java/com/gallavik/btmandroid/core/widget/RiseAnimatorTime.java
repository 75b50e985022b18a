package com.gallavik.btmandroid.core.widget;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Counts a number on a TextView from one value to another over a set time, written with the
 * DecimalFormat it was made with.
 */
public class RiseAnimatorTime {
    private final DecimalFormat format;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private double from;
    private double to;

    public RiseAnimatorTime(DecimalFormat format) {
        this.format = format;
    }

    public void listen(final TextView view) {
        animator.addUpdateListener(animation ->
                view.setText(format.format(from + (to - from) * animation.getAnimatedFraction())));
    }

    /**
     * How long a rise takes, in milliseconds.
     */
    public void setTime(long time) {
        animator.setDuration(time);
    }

    public void rise(double from, double to) {
        animator.cancel();
        this.from = from;
        this.to = to;
        animator.start();
    }
}
