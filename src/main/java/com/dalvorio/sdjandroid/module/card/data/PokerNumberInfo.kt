package com.dalvorio.sdjandroid.module.card.data

/**
 * 卡册收集信息
 */
data class PokerNumberInfo(
    val cur_card_num: String,//    已集满牌组数
    val single_card_num: String,//    已集齐单牌数
)
