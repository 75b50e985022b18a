/*
 * Animates a TextView's whole number. After listen, each outside text change that parses as an
 * integer starts a one-second count from the last parsed value to the new one. The animator's own
 * writes are flagged so they are not taken as new targets.
 */
package com.gallavik.btmandroid.core.widget;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Once listening to a TextView, a whole number put on it counts up (or down) from the number it
 * showed before.
 */
public class IntegerRiseAnimator {
    private static final long DURATION = 1000;
    private final ValueAnimator animator = ValueAnimator.ofInt(0, 0).setDuration(DURATION);
    /**
     * The last integer set from outside; it starts at 0, so the first number counts up from 0.
     */
    private int shown;
    private boolean counting;

    public void listen(final TextView view) {
        animator.addUpdateListener(animation -> {
            // setText calls afterTextChanged synchronously, and the flag makes that call ignore
            // this write.
            counting = true;
            view.setText(String.valueOf(animation.getAnimatedValue()));
            counting = false;
        });
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (counting) {
                    return;
                }
                int to;
                try {
                    to = Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException e) {
                    // Text that is not an integer, such as "" or "1.5", is ignored and leaves
                    // shown unchanged.
                    return;
                }
                int from = shown;
                shown = to;
                if (from != to) {
                    // A count still running is dropped; the new one starts from the previous
                    // target, not from the number on screen.
                    animator.cancel();
                    animator.setIntValues(from, to);
                    animator.start();
                }
            }
        });
    }
}
