package com.dalvorio.sdjandroid.module.card.data

/**
 *@Description: 开放常驻竞拍， 多牌位竞拍
 * 花色 1:方块，2:梅花，3:红桃,4:黑桃,5:小王，6:大王
 */

data class AuctionRsp(val poker:PokerInfo,
                      val auction:AuctionInfo,
                      val king:KingInfo,
                      val rules:RulesInfo,
                      val confirm_modal:ConfirmInfo
)
