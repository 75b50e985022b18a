/*
 * Holds an auction confirmation's card, title, description and price text.
 */
package com.dalvorio.sdjandroid.module.card.data

data class AuctionConfirmRsp(
        val poker: PokerInfo,
        val title: String,
        val desc: String,
        val auction_price: String
)
