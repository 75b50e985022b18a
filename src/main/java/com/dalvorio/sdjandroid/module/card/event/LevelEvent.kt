package com.dalvorio.sdjandroid.module.card.event

/**
 * Posted when the user's level, stored cards or refill time may have changed, so the card home and
 * my level reload.
 */
class LevelEvent
