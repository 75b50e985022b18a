package com.dalvorio.sdjandroid.common.data

/**
 * Plain value holder; equality and copy cover all four fields.
 */
data class Link(
    val title:String,           //标题
    val value:String,           //内容
    val url:String,             //链接
    val divide:Int              //分成
)
