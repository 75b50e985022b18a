/*
 * Immutable pair of display strings; equality and copy cover both fields.
 */
package com.dalvorio.sdjandroid.module.card.data

data class PokerKingInfo(
    val title: String, //    卡王名称
    val avatar: String, //    卡王头像
)
