/*
 * Plain immutable data holder whose fields are all Strings except auction_active, which is an Int.
 */
package com.dalvorio.sdjandroid.module.card.data

data class TransInfo(
    val my_avatar: String,
    val next_avatar:String,
    val content: String,
    val trans_time:String,
    val my_auction_title: String,
    val my_auction_price: String,
    val my_earn_title: String,
    val my_earn_poker: String,
    val btn: String,
    val auction_active: Int
)
