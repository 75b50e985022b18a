package com.dalvorio.sdjandroid.module.card.data

/**
 * All fields are non-null; equals and hashCode compare every field, including level.
 */
data class PokerInfo(
    val id: String, // 扑克牌id
    val face: String, //扑克牌图片
    val color: String, // 扑克牌图片背景色
    val level: Int, //扑克牌类别
    val title: String //扑克牌名称
)
