package com.dalvorio.sdjandroid.module.card.event

/**
 * Posted when the auction ranking order is flipped.
 */
class SortEvent(val sort: Boolean)
