/*
 * Immutable value holder for title, desc_1 and desc_2, all non-null Strings.
 */
package com.dalvorio.sdjandroid.module.card.data

data class RulesInfo(
    val title: String,
    val desc_1: String,
    val desc_2: String
)
