/*
 * Holds an avatar string, nickname and tips text as one record.
 */
package com.dalvorio.sdjandroid.module.card.data

data class CurKingInfo(val avatar: String, val nickname: String, val tips: String)
