package com.dalvorio.sdjandroid.module.card.data

/**
 * 抽卡回复
 */
data class FlopResp(val cur_card_face:String,
                    val cur_card_color:String,
                    val resp:OpenCardResp)
