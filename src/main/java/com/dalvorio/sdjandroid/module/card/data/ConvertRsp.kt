/*
 * Carries a card's number, id, face, color, numeric level and level name.
 */
package com.dalvorio.sdjandroid.module.card.data

data class ConvertRsp(
    val card_num: String,
    val card_id: String,
    val card_face: String,
    val card_color: String,
    val card_level: Int,
    val card_level_name: String
)
