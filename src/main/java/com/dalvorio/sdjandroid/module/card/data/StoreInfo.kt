/*
 * Holds a store's card counts, address, price, discount rate and points values, mostly as strings,
 * and is Parcelable so it can travel between Android components in an Intent or Bundle.
 */
package com.dalvorio.sdjandroid.module.card.data

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, so the lint warning about a missing CREATOR is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class StoreInfo(
    val single_card_qty: String, // 单卡数量
    val full_card_qty: String,  // 全卡数量
    val address: String,      // 地址
    val unit_price: String,  // 单价
    val trans_fee_rate: String,  // 回收折扣
    val is_exchange: Int,    // 兑换标记
    val usable_lighting: String,  // 积分
    val poker_lighting_price: String,// 每张卡的积分价格
    val lighting_unit: String,  // 积分名称
    val max_exchange_num: String
) :Parcelable
