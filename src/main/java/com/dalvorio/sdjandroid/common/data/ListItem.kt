/*
 * Holds one page of a list response parsed by Gson; the page size is read from page_size or
 * pageSize.
 */
package com.dalvorio.sdjandroid.common.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class ListItem<T> {
    //数据列表
    var list: ArrayList<T>? = null
    var page: Int = 0
    //每页条数
    @SerializedName(value = "page_size", alternate = ["pageSize"])
    var page_size: Int = 0
    /**
     * True only when the list is non-null and non-empty.
     */
    val hasMore: Boolean
        get() {
            list?.let {
                if(it.size > 0){
                    return true
                }
            }
            return false
        }
}
