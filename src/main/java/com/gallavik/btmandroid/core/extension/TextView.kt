/*
 * Extensions read a TextView's trimmed text as a string or number; blank text gives zero, while
 * non-numeric text throws NumberFormatException.
 */
package com.gallavik.btmandroid.core.extension

import android.widget.TextView

fun TextView.asString() = this.text.toString().trim()

fun TextView.asFloat() =  if (text.isBlank()) {
    0f
} else {
    text.toString().trim().toFloat()
}

fun TextView.asDouble() =  if (text.isBlank()) {
    0.toDouble()
} else {
    text.toString().trim().toDouble()
}


fun TextView.asInt() =  if (text.isBlank()) {
    0
} else {
    text.toString().trim().toInt()
}

fun TextView.asLong() =  if (text.isBlank()) {
    0L
} else {
    text.toString().trim().toLong()
}
