package com.dalvorio.sdjandroid.module.card.data

import java.util.ArrayList

// 单卡列表响应信息
data class SingleCardListResp(
    val title: String,
    val total_num: String,
    val is_pack: Int,
    val pack_num: String,
    val list: ArrayList<SingleCardItem>
)
