/*
 * Bundles a shop screen's response: assets, a worker list, an ad, intro and notices, links and the
 * request time.
 */
package com.dalvorio.sdjandroid.module.card.data

import java.util.ArrayList

data class MoneyShopRsp(
    val assets: AssetsInfo,
    val worker: ArrayList<WorkerItem>,
    val ad: ADInfo,
    val tips: String,
    val view_more: String,
    val more_link: String,
    val intro: IntroInfo,
    val notify_err: NotifyInfo,
    val notify_suc: NotifyInfo,
    val request_time: Long,
    val rule_link: String
)
