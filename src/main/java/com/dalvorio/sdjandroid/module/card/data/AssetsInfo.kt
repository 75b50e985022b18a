package com.dalvorio.sdjandroid.module.card.data

/**
@param cash_amount 闪电币
@param balance 爪币
@param draw_cd 增量时间 单位：秒
@param incr_step 步进余额
@param incr_time 增量依据时间
 */
data class AssetsInfo(
    val cash_amount: String,//闪电币
    val balance: String,//爪币
    val draw_cd: Long,//增量时间 单位:秒
    val incr_step: String,
    val incr_time: String
) {

    /**
     * draw_cd is in seconds. For example, 90 gives 90000 milliseconds.
     */
    val draw_cd_millis: Long
        get() = draw_cd * 1000L

    /**
     * Zero or a negative draw_cd counts as having no time left.
     */
    val hasTime: Boolean
        get() = draw_cd > 0

}
