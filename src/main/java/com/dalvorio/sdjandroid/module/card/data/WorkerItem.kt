/*
 * Holds one worker's display data, along with a derived name that shortens the nickname.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.ex.isLetter

data class WorkerItem(
    val avatar: String,
    val nickname: String,
    val work_status: Int,
    val work_status_txt: String,
    val draw_num: String,
    val incr_time: Long,
    val incr_step: String,
    val role: Int
) {
    val name: String
        get() {
            // The cutoff is 6 characters when isLetter() holds and 3 otherwise; for example, a
            // 5-character nickname that fails it becomes its first 3 characters plus "..".
            return if (nickname.isLetter()) {
                if (nickname.length > 6) {
                    nickname.substring(0, 6) + ".."
                } else {
                    nickname
                }
            } else {
                if (nickname.length > 3) {
                    nickname.substring(0, 3) + ".."
                } else {
                    nickname
                }
            }
        }
}
