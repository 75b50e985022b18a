/*
 * Immutable response model for the card pool page, grouping the ad-reward fragment section, the
 * card introduction section and the recycling details.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.data.Link
import java.util.ArrayList

/**
 * Declared as val, but both ArrayList fields keep mutable contents.
 */
data class PoolResp(
    val ad_title: String, //    广告赚合成碎片栏目标题
    val ad_rule_link: String, //    广告赚合成碎片规则页面链接
    val ad_rule_icon: String, //    广告赚合成碎片规则图标
    val card_info_title: String, //    卡片介绍栏目标题
    val card_rule_icon: String, //    卡片介绍规则图标
    val card_rule_link: String, //    卡片介绍规则页面链接
    val recover_amount: RecoverAmount, //    卡片回收信息
    val ad_bonus: ArrayList<AdBonus>, //    广告赚合成碎片
    val card_info: ArrayList<Link>, //    卡片介绍
)
