/*
 * Caps an EditText's decimal input at two fractional digits, rewriting the text and moving the
 * cursor when more are typed.
 */
package com.dalvorio.sdjandroid.common.utils

import android.widget.EditText

object InputUtil {
    fun limitDecimal(edit: EditText) {

        var temp = edit.text.toString()
        var posDot = temp.indexOf(".")
        if (posDot > 0) {
            if (temp.length - posDot - 1 > 2) {
                // Example: "3.14159" has its dot at 1, so it keeps "3.14".
                var str = temp.substring(0, posDot + 3)
                edit.setText(str)
                edit.setSelection(str.length)
            }
        }
    }
}
