package com.dalvorio.sdjandroid.common.ex

import android.widget.TextView

fun TextView.getString(): String {
    return text.toString().trim()
}

fun TextView.getFloat(): Float {
    // Blank text gives 0; other non-numeric text throws NumberFormatException.
    return if (text.isBlank()) {
        0f
    } else {
        text.toString().trim().toFloat()
    }
}

fun TextView.getDouble(): Double {
    // Blank text, or text that is not yet a number such as a lone dot, gives 0.
    return getString().toDoubleOrNull() ?: 0.0
}

fun TextView.getInt(): Int {
    return if (text.isBlank()) {
        0
    } else {
        text.toString().trim().toInt()
    }
}

fun TextView.getLong(): Long {
    return if (text.isBlank()) {
        0
    } else {
        text.toString().trim().toLong()
    }
}
