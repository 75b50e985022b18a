/*
 * Holds one log entry's text, time and quantity, all kept as strings.
 */
package com.dalvorio.sdjandroid.module.card.data

data class LogsItem(
    val content: String,
    val time: String,
    val quantity: String
)
