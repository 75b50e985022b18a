/*
 * Immutable value for one card's auction entry, holding the current bid's details next to the
 * previous bid's details and income.
 */
package com.dalvorio.sdjandroid.module.card.data

/**
 * Every property is a String except poker_level, including prices and times.
 */
data class NewAuctionItem(val poker_id: String,
	val poker_face: String,
	val poker_color: String,
	val poker_level: Int,
	val poker_title: String,
	val auction_time: String,
	val cur_nickname: String,
	val cur_avatar: String,
	val cur_auction_title: String,
	val cur_auction_price: String,
	val cur_state: String,
	val prev_nickname: String,
	val prev_avatar: String,
	val prev_auction_title: String,
	val prev_auction_price: String,
	val prev_state: String,
	val prev_income: String)
