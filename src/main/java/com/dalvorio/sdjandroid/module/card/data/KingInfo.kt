package com.dalvorio.sdjandroid.module.card.data

/**
 * Description: king那一行
 **/
data class KingInfo(
    // 是否为自己
    val myself: Int,

    // King名字
    val title: String,

    // King头像
    val avatar: String,

    // 拍卖小标题
    val auction_title: String,

    // 拍卖价格
    val auction_price: String,

    // 每日获得小标题
    val earn_title: String,

    // 每日获得Joker
    val earn_poker: String
)
