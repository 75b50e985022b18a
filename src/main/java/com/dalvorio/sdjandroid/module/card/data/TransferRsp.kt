/*
 * Pairs an id with a numeric state and maps that state to a status icon and an enabled flag. Each
 * getIcon call loads a new drawable through the application context instead of caching one.
 */
package com.dalvorio.sdjandroid.module.card.data

import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.SdjApplication

data class TransferRsp(
    val id:String,
    val state:Int  // 状态（0待转移，1转移中，2已完成，3取消）
) {
    fun getIcon():Drawable {
        return when(state){
            1->{
                // The !! turns a missing drawable into an exception instead of a null return.
                ContextCompat.getDrawable(SdjApplication.context,R.mipmap.ic_transfering)!!
            }
            2->{
                ContextCompat.getDrawable(SdjApplication.context,R.mipmap.ic_right_yellow)!!
            }
            3->{
                ContextCompat.getDrawable(SdjApplication.context,R.mipmap.ic_cancel_grey)!!
            }
            else->{
                // State 0 and any unlisted value, such as 7, reuse the in-progress icon.
                ContextCompat.getDrawable(SdjApplication.context,R.mipmap.ic_transfering)!!
            }
        }
    }

    fun getEnable(): Boolean {
        return state!=3
    }

}
