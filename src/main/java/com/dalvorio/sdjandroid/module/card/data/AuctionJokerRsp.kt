package com.dalvorio.sdjandroid.module.card.data

/**
 *@Description: 竞拍/买牌 自由牌
 */
data class AuctionJokerRsp(val success_tag:String,
                           val title:String,
                           val msg:String,
                           val poker:PokerInfo
)
