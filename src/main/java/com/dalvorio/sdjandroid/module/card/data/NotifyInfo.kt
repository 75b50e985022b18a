/*
 * Immutable holder of a notice's title, count, message, tips and button text.
 */
package com.dalvorio.sdjandroid.module.card.data

data class NotifyInfo(val title: String, val num: String, val msg: String, val tips: String, val btn: String)
