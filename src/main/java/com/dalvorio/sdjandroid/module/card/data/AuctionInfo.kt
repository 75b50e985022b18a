/*
 * Holds auction price, description and tip text, plus two integer fields, log and auction_active.
 */
package com.dalvorio.sdjandroid.module.card.data

data class AuctionInfo(
        val auction_price: String,
        val auction_desc: String,
        val tips_title: String,
        val tips: String,
        val log: Int,
        val auction_active: Int
)
