/*
 * Cuts or caps an EditText's content in place and moves the cursor to the end after any rewrite.
 * limitInt and limitDouble first cut extra decimals, then clamp to the maximum.
 */
package com.dalvorio.sdjandroid.common.ex

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.widget.EditText

/**
 * 设置提示文字大小
 */
fun EditText.setHintTextSize(hintText: String, textSize: Int) {
    val ss = SpannableString(hintText)
    val ass = AbsoluteSizeSpan(textSize, true)
    ss.setSpan(ass, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    hint = SpannedString(ss)
}

/**
 * 限定输入的小数位数
 * @param limit 限制的位数
 */
fun EditText.limitDecimal(limit: Int = 2) {
    val numberText = getString()
    val dotIndex = numberText.indexOf(".")
    // dotIndex > 0 skips a leading dot; with limit 2, 12.345 keeps dotIndex + 3 characters and
    // becomes 12.34.
    if (dotIndex > 0 && numberText.length - dotIndex - 1 > limit) {
        val result = numberText.substring(0, dotIndex + (limit + 1))
        setText(result)
        setSelection(result.length)
    }
}

/**
 * 限定输入的最大数字整数
 * @param max 最大值
 */
fun EditText.limitInt(max: Int) {
    limitDecimal(0)
    // Only the part before the dot is compared, and an unparsable value counts as 0; typing 150
    // with max 100 shows 100.
    if ((getString().substringBefore(".").toLongOrNull() ?: 0L) > max) {
        setText(max.toString())
        setSelection(max.toString().length)
    }
}

/**
 * 限定输入的最大数字
 * @param max 最大值
 */
fun EditText.limitDouble(max: Double, limit: Int = 2) {
    limitDecimal(limit)
    if (getDouble() > max) {
        setText(max.toString())
        setSelection(max.toString().length)
    }
}

/**
 * 当前输入框文字是否为空
 */
fun EditText.isEmpty(): Boolean {
    return text.toString().trim().isEmpty()
}
