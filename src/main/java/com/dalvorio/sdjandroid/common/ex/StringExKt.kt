/*
 * Number helpers for strings. Empty input gives a fixed default (0, 0.0, true, false or "0"), and
 * numToInt, numToDouble and multiply truncate toward zero with ROUND_DOWN.
 */
package com.dalvorio.sdjandroid.common.ex

import android.text.TextUtils

import java.math.BigDecimal
import java.util.regex.Pattern

fun String.numToInt(): Int {
    if (TextUtils.isEmpty(this)) return 0
    return BigDecimal(this).setScale(0, BigDecimal.ROUND_DOWN).toInt()
}

fun String.numToDouble(limit: Int = 2): Double {
    if (TextUtils.isEmpty(this)) return 0.0
    return BigDecimal(this).setScale(limit, BigDecimal.ROUND_DOWN).toDouble()
}

fun String.isZero(): Boolean {
    if (TextUtils.isEmpty(this)) return true
    return this.toDouble().compareTo(0.0) == 0
}

fun String.isNumber(): Boolean {
    if (TextUtils.isEmpty(this)) return false
    val pattern = Pattern.compile("^-?\\d+(\\.\\d+)?\$")
    return pattern.matcher(this).matches()
}

fun String.multiply(number:String, limit:Int = 2):String{
    if(TextUtils.isEmpty(this)){
        return "0"
    }
    // With limit 2, 1.5 times 3.333 gives 4.9995, returned as 4.99.
    return this.toBigDecimal().multiply(number.toBigDecimal()).setScale(limit,BigDecimal.ROUND_DOWN).toString()
}

fun String.isLetter():Boolean{
    if(TextUtils.isEmpty(this)){
        return false
    }
    val pattern = Pattern.compile("[a-zA-Z]")
    // matches needs the whole string to fit the pattern, so only a single letter returns true.
    return pattern.matcher(this).matches()
}
