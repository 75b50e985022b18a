package com.dalvorio.sdjandroid.module.card.event

/**
 * Posted when the money shop's figures may have changed, so it reloads.
 */
class MoneyEvent
