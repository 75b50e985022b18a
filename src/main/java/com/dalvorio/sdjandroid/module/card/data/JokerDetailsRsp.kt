/*
 * Gathers poker, current auction, joker, trans_info and confirm-modal data into one immutable
 * response with no logic of its own.
 */
package com.dalvorio.sdjandroid.module.card.data

data class JokerDetailsRsp(
    val poker:PokerInfo,//探索完/未探索详情
    val cur_auction:CurAuctionInfo,//当前拍卖详情（当前用户有没有参与；第几批拍卖；是否可以出价；小丑牌信息；当前拍卖价格；下次ics；可出价最低）
    val cur_joker:PokerKingInfo,//同小丑卡拍卖结果
    val trans_info: TransInfo,//转增页面
    val confirm_modal: ConfirmInfo
)
