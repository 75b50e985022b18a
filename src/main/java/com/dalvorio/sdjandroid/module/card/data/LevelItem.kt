/*
 * Holds one level's icon, number and title as a list row.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Identifiable

data class LevelItem(
    val icon: String,
    val level: Int,
    val title: String
):Identifiable{
    /**
     * The level number serves as the stable id.
     */
    override fun toStableId() = level.toLong()
}
