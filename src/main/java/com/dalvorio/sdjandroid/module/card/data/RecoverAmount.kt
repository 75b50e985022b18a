/*
 * Immutable data class of seven non-null Strings, compared by value and copyable through copy().
 */
package com.dalvorio.sdjandroid.module.card.data

data class RecoverAmount(
    val single_poker: String,
    val pack_poker: String,
    val title: String,
    val description: String,
    val rule_url:String,
    val single_poker_url:String,
    val pack_poker_url:String
)
