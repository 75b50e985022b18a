package com.dalvorio.sdjandroid.module.card.data

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

// 单张卡的各种信息
@SuppressLint("ParcelCreator")
@Parcelize
data class SingleCardItem(
    val card_id: String, // id
    val card_face: String, // 卡面
    val unit_price: String, // 单卡价格
    val card_color: String, // 卡牌颜色
    val trans_fee_rate: String, // 单卡回收折扣
    val card_qty: String // 该卡的数量
):Parcelable
