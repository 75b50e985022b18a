/*
 * Holds one card entry of a level list and derives whether it is enabled from its state code.
 */
package com.dalvorio.sdjandroid.module.card.data

data class FullLevelItem(
    val card_id:String,
    val card_face:String,
    val card_color:String,
    val card_level:Int,
    val state:Int,//0可当，1不可当
    val content:String
) {
    /**
     * A state of 1 gives false, and any other value, including 0, gives true.
     */
    val enable get() = state != 1
}
