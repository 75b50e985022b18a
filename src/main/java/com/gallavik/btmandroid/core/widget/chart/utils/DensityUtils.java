package com.gallavik.btmandroid.core.widget.chart.utils;

import android.content.Context;

public class DensityUtils {

    /**
     * dp to pixels on the given context's screen, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
