/*
 * Carries one banner's url, picture url and integer target type.
 */
package com.dalvorio.sdjandroid.module.card.data

data class BannerRsp(
    val url:String,
    val pict_url:String,
    val target_type:Int
)
