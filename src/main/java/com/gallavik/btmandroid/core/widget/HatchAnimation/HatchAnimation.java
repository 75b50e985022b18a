package com.gallavik.btmandroid.core.widget.HatchAnimation;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The order page's hatching line (fragment_order's hatchanimation_txt): a text view.
 */
public class HatchAnimation extends AppCompatTextView {
    public HatchAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
