package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rounded avatar image of the layouts: CustomRoundAngleImageView under the name they use.
 */
public class RoundImageView extends CustomRoundAngleImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
