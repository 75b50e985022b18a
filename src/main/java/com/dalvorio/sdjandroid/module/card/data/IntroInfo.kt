/*
 * Carries six plain text fields for an intro view, with no logic.
 */
package com.dalvorio.sdjandroid.module.card.data

data class IntroInfo(
    val title: String,
    val sub_title: String,
    val desc: String,
    val mid_content: String,
    val tips: String,
    val btn:String
)
