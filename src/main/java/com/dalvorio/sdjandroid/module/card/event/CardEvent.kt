package com.dalvorio.sdjandroid.module.card.event

/**
 * Posted when the user's cards changed, so the card lists reload.
 */
class CardEvent
