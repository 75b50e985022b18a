/*
 * Carries one url over RxBus; AuctionHallActivity copies it into its binding.
 */
package com.dalvorio.sdjandroid.module.card.event

class JokerUrlEvent(val url:String)
