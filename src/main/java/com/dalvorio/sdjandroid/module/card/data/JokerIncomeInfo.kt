package com.dalvorio.sdjandroid.module.card.data

/**
 * Description: Joker收入接口数据
 **/
data class JokerIncomeInfo(
    // 累计获得Joker小标题
    val income_title: String,

    // 累计获得Joker
    val income_poker: String,

    // 累计支出小标题
    val expend_title: String,

    // 累计支出Joker
    val poker_expend: String,

    // 今日获得小标题
    val today_income_title: String,

    // 今日获得Joker
    val today_income: String,

    // 说明title
    val tips: String,

    // 详情跳转
    val tips_link: String,

    // 当前Joker总量
    val cur_joker_num: String,

    // 转换前Joker总量
    val pre_joker_num: String

)
