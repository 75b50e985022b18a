/*
 * Holds auction price, title, description and tip texts, all as strings.
 */
package com.dalvorio.sdjandroid.module.card.data

data class CurAuctionInfo(
    val auction_price: String,
    val auction_title: String,
    val joker_auction_desc: String,
    val tips_title: String,
    val tips: String
)
