package com.dalvorio.sdjandroid.module.card.event

/**
 * Posted after a bid went through, so the auction screens reload.
 */
class AuctionEvent
