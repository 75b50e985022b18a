/*
 * Converts dp to whole pixels by display density; toInt truncates, so 1.5 dp at density 1 gives 1.
 */
package com.dalvorio.sdjandroid.common.ex

import android.content.Context
import android.util.TypedValue

/**
 * Convert Dp to Pixel
 */
fun Context.dp2px(dp: Float): Int {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}
