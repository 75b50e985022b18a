/*
 * Adds a joker_ranking string to a generic ListItem.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.data.ListItem

/**
 * ItemType passes straight through to ListItem and is used nowhere else here.
 */
data class AuctionHallRsp <ItemType>(
        val joker_ranking: String
) :ListItem<ItemType>()
