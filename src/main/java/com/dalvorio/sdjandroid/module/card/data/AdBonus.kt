package com.dalvorio.sdjandroid.module.card.data

/**
 * 广告奖励
 */
data class AdBonus(
    val level: Int,//等级
    val level_name: String,//等级名称
    val level_icon: String,//等级图标
    val total_bonus: String,//总计奖励
    val today_bonus: String,//今日奖励
    val url: String//广告地址
)
