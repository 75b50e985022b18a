/*
 * Describes one auction entry: the card's face, colour and level, the owner's nickname and avatar,
 * and the auction's title, price, button, state and payment text.
 */
package com.dalvorio.sdjandroid.module.card.data

/**
 * Only poker_level and auction_active are integers; every other field, price and state included,
 * is a String.
 */
data class AuctionItem(
        val poker_id: String,
        val poker_face: String,
        val poker_color: String,
        val poker_level: Int,

        val poker_title: String,
        val nickname: String,
        val avatar: String,
        val auction_title: String,
        val auction_price: String,
        val auction_btn: String,
        val state: String,
        val auction_active: Int,
        val auction_poker: String,
        val auction_pay_desc: String
)
