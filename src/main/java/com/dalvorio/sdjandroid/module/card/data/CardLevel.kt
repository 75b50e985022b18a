/*
 * Maps a card level number, 1 (bronze) through 5 (diamond), to a display name and to Android
 * resource ids for text color, avatar background, rounded background, tab selector, card image and
 * suite image. Every lookup is a `when` over the same five level constants, so adding a level
 * means adding a branch to each function. For any other level, the resource lookups fall back to
 * the bronze resources, while getText returns an empty string. As a singleton, the object also
 * holds three mutable strings that any caller can read or overwrite.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.R

object CardLevel {
    /**
     * These start empty and nothing here assigns them, so readers get an empty string until some
     * caller sets them.
     */
    var trans_fee_rate: String = ""
    var unit_price: String = ""
    var sellCardTips: String = ""
    /**
     * Every lookup below compares against these codes; for example, getTextColor(3) returns
     * R.color.txt_gold, and getTextColor(0) falls through to R.color.txt_bronze.
     */
    val bronze: Int = 1
    val silver: Int = 2
    val gold: Int = 3
    val platinum: Int = 4
    val diamond: Int = 5

    /**
     * Unlike the resource lookups, this has no bronze fallback: a level outside 1..5 yields an
     * empty name.
     */
    fun getText(level: Int): String {
        return when (level) {
            bronze -> "青铜"
            silver -> "白银"
            gold -> "黄金"
            platinum -> "铂金"
            diamond -> "钻石"
            else -> ""
        }
    }

    fun getTextColor(level: Int): Int {
        return when (level) {
            bronze -> R.color.txt_bronze
            silver -> R.color.txt_silver
            gold -> R.color.txt_gold
            platinum -> R.color.txt_platinum
            diamond -> R.color.txt_diamond
            else -> R.color.txt_bronze
        }
    }

    fun getAvatarBg(level: Int): Int {
        return when (level) {
            bronze -> R.drawable.round_bronze
            silver -> R.drawable.round_silver
            gold -> R.drawable.round_gold
            platinum -> R.drawable.round_platinum
            diamond -> R.drawable.round_diamond
            else -> R.drawable.round_bronze
        }
    }

    fun getBg(level: Int): Int {
        return when (level) {
            bronze -> R.drawable.bg_round_10_bronze
            silver -> R.drawable.bg_round_10_silver
            gold -> R.drawable.bg_round_10_gold
            platinum -> R.drawable.bg_round_10_platinum
            diamond -> R.drawable.bg_round_10_diamond
            else -> R.drawable.bg_round_10_bronze
        }
    }

    fun getTab(level: Int): Int {
        return when (level) {
            bronze -> R.drawable.selector_level_bronze
            silver -> R.drawable.selector_level_sliver
            gold -> R.drawable.selector_level_gold
            platinum -> R.drawable.selector_level_platinum
            diamond -> R.drawable.selector_level_diamond
            else -> R.drawable.selector_level_bronze
        }
    }

    fun getCardImg(level: Int): Int {
        return when (level) {
            bronze -> R.mipmap.ic_bronze
            silver -> R.mipmap.ic_silver
            gold -> R.mipmap.ic_gold
            platinum -> R.mipmap.ic_platinum
            diamond -> R.mipmap.ic_diamond
            else -> R.mipmap.ic_bronze
        }
    }

    fun getSuiteImg(level: Int): Int {
        return when (level) {
            bronze -> R.mipmap.ic_suite_bronze
            silver -> R.mipmap.ic_suite_silver
            gold -> R.mipmap.ic_suite_gold
            platinum -> R.mipmap.ic_suite_platinum
            diamond -> R.mipmap.ic_suite_diamond
            else -> R.mipmap.ic_suite_bronze
        }
    }


}
