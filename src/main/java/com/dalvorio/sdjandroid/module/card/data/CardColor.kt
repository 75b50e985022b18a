/*
 * Maps suit codes "1" through "6" to display text, normal and greyed icon resource ids, and a text
 * color resource. Each lookup checks the code against the constants in turn.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.R

//花色 1:方块，2:梅花，3:红桃,4:黑桃,5:小王，6:大王

object CardColor {
    val square: String = "1"
    val club: String = "2"
    val hearts: String = "3"
    val spade: String = "4"
    val greyJoker: String = "5"
    val joker: String = "6"


    /**
     * Unknown codes give an empty string.
     */
    fun getText(color: String): String {
        return if (color == square) "方块"
        else if (color == club) "梅花"
        else if (color == hearts) "红桃"
        else if (color == spade) "黑桃"
        else if (color == greyJoker) "小王"
        else if (color== joker) "大王"
        else ""
    }

    /**
     * Unknown codes give 0, which is never a valid resource id.
     */
    fun getIcon(color: String): Int {
        return if (color == square) R.mipmap.ic_square
        else if (color == club) R.mipmap.ic_club
        else if (color == hearts) R.mipmap.ic_hearts
        else if (color == spade) R.mipmap.ic_spade
        else if (color == joker) R.mipmap.ic_joker
        else if (color == greyJoker) R.mipmap.ic_joker_grey
        else 0
    }

    /**
     * Both jokers share one disabled icon here, unlike in getIcon.
     */
    fun getIconGrey(color: String): Int {
        return if (color == square) R.mipmap.ic_square_grey
        else if (color == club) R.mipmap.ic_club_grey
        else if (color == hearts) R.mipmap.ic_hearts_grey
        else if (color == spade) R.mipmap.ic_spade_grey
        else if (color == joker) R.mipmap.ic_joker_unenable
        else if (color == greyJoker) R.mipmap.ic_joker_unenable
        else 0
    }

    fun getColor(color: String): Int {
        // Codes "1", "3" and "6" are red; everything else, unknown codes included, gets
        // color222222.
        return if (color == square||color== hearts||color== joker) R.color.card_red
        else R.color.color222222
    }
}
