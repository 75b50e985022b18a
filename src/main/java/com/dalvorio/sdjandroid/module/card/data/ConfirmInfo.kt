/*
 * Holds a non-null title and description as one value-compared pair.
 */
package com.dalvorio.sdjandroid.module.card.data

data class ConfirmInfo(val title: String, val desc: String)
