/*
 * Four non-null Strings, so sale_amount and sale_num are kept as text, not numbers.
 */
package com.dalvorio.sdjandroid.module.card.data

data class SellCardRsp(
    val sale_amount: String,
    val card_level: String,
    val sale_num: String,
    val sale_tips: String
)
