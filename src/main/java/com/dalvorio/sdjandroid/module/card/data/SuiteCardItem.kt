/*
 * Holds one card level's data, with numeric figures kept as strings, and Parcelize lets an item
 * pass between Android components.
 */
package com.dalvorio.sdjandroid.module.card.data

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so lint's missing-CREATOR warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SuiteCardItem(
        val card_level: Int,
        val level_name: String,
        val pack_card_qty: String,
        val pack_card_txt: String,
        val trans_fee_rate: String,
        val today_bonus: String,
        val today_sale_vol: String,
        val cur_price: String,
        val self_sale_vol: String,
        val settle_time: String,
        val compose_qty: String,
        val url: String
) : Parcelable
