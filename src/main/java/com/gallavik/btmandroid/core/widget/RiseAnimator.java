package com.gallavik.btmandroid.core.widget;

import java.text.DecimalFormat;

/**
 * Counts a number on a TextView up to a new value, written with the given format.
 */
public class RiseAnimator extends RiseAnimatorTime {
    public RiseAnimator(DecimalFormat format) {
        super(format);
    }
}
