/*
 * Data class holding two display strings; equality compares both fields.
 */
package com.dalvorio.sdjandroid.module.card.data

data class QueryStoreResp(
    val store_name: String, // 商店名称
    val avatar: String, // 商店logo
)
