/*
 * Immutable holder of six non-null Strings; two instances are equal when every field matches.
 */
package com.dalvorio.sdjandroid.module.card.data

data class ShareInfo(
    val avatar: String,
    val title: String,
    val content: String,
    val qr_code: String,
    val group_code: String,
    val tips : String
)
