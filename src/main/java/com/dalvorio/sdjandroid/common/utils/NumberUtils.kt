/*
 * Converts a numeric string to Int, truncating any fraction toward zero; empty input gives 0.
 */
package com.dalvorio.sdjandroid.common.utils

import android.text.TextUtils
import java.math.BigDecimal

object NumberUtils {

    fun strToInt(str:String):Int{
        if (TextUtils.isEmpty(str)){
            return 0
        }
        var bd = BigDecimal(str).setScale(0,BigDecimal.ROUND_DOWN)
        return bd.toInt()
    }
}
