/*
 * TextView that animates its number toward a target through a RiseAnimator. Its number format
 * (default "0.##") and duration (default 1000) come from the RiseText XML attributes.
 */
package com.dalvorio.sdjandroid.common.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.util.AttributeSet
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.ex.isNumber

open class RiseText(context: Context,attributeSet: AttributeSet):AppCompatTextView(context,attributeSet){
    val animator:RiseAnimator
    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RiseText)

        val format = typedArray.getString(R.styleable.RiseText_format) ?: "0.##"
        val duration = typedArray.getInt(R.styleable.RiseText_duration,1000)
        animator = RiseAnimator(format).listen(this,"--")
        animator.setDuration(duration)


        // Recycled only after every attribute is read, since the TypedArray can't be used
        // afterwards.
        typedArray.recycle()
        includeFontPadding = false
    }
    fun riseTo(to:Double){
       animator.riseTo(to)
    }
    /**
     * Null, empty and non-numeric strings are ignored, and any exception from parsing or animating
     * is printed, not rethrown.
     */
    fun riseTo(to:String?){
        try {
            if (to!=null&&!TextUtils.isEmpty(to)){
                if (to.isNumber()){
                    animator.riseTo(to.toDouble())
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
