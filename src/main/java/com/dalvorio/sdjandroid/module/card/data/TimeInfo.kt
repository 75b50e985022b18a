package com.dalvorio.sdjandroid.module.card.data

data class TimeInfo(
    val card_store: Int,
    var card_cd_time: Long,
    var speed_cd_time: Long,
    var x2_time_length: String,
    var total_time: Long,
    val state: String,
    val speed_mul: Int
) {
    // Remaining card cooldown in milliseconds, with one extra second added while it is running
    val card_cd_time_mills: Long
        get() = if (card_cd_time>0) (card_cd_time+1)*1000 else 0

    /**
     * Unlike the card cooldown, this has no extra second and no zero clamp, so negative input
     * stays negative.
     */
    val speed_cd_time_mills: Long
        get() = speed_cd_time * 1000

    /**
     * Seconds to milliseconds, e.g. total_time 90 gives 90000.
     */
    val time_length: Long
        get() = total_time * 1000
}
