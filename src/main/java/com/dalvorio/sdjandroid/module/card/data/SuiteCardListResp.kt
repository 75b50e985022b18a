/*
 * Groups a titled list of card items with its total count, kept as a string.
 */
package com.dalvorio.sdjandroid.module.card.data

data class SuiteCardListResp(
        val title: String,
        val total_num: String,
        val list: ArrayList<SuiteCardItem>
)
