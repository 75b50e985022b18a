/*
 * Plain immutable data holder; level is the only Int field, and the rest, card_id included, are
 * Strings.
 */
package com.dalvorio.sdjandroid.module.card.data

data class TransferInfo(
    val level: Int,
    val level_name: String,
    val card_id: String,
    val card_face: String,
    val card_color: String,
    val card_num: String,
    val address: String
)
