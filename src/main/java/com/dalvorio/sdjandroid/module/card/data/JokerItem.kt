package com.dalvorio.sdjandroid.module.card.data

/**
 * Description: Joker列表子对象
 **/
data class JokerItem(
    // joker 出处
    val trans_id: String,

    // joker 唯一标记
    val poker_id: String,

    // joker 头像
    val poker_face: String,

    // joker 颜色
    val poker_color: String,

    // joker 星级
    val poker_level: Int,

    // joker 名称
    val poker_title: String,

    // 拍卖标题
    val auction_title: String,

    // 拍卖出价
    val auction_price: String,

    // 拍卖结束时间（剩余）
    val auction_time: String
)
