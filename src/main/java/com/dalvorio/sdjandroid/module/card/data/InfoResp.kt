/*
 * Pairs a title with a list of Link entries.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.data.Link

data class InfoResp(
    val title: String,
    val content: ArrayList<Link>
)
