/*
 * Pairs a PokerInfo with a CurKingInfo on top of a generic ListItem.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.data.ListItem

data class AuctionJokerLogRsp <ItemType>(
        val poker: PokerInfo,
        val cur_king: CurKingInfo
) :ListItem<ItemType>()
