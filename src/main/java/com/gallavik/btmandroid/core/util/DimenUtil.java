/*
 * Converts dp to pixels with the app's display density, rounding to nearest: 10dp at density 2.75
 * gives 28.
 */
package com.gallavik.btmandroid.core.util;

import com.gallavik.btmandroid.core.app.BlockChain;

public class DimenUtil {

    public static int dp2px(float dp) {
        float density = BlockChain.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
