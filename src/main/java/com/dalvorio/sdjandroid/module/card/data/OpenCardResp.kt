/*
 * Immutable result of opening cards, with counts and state all kept as strings.
 */
package com.dalvorio.sdjandroid.module.card.data

data class OpenCardResp(val card_num: String, val extra_tips: String, val x4_card_num: String, val state: String, val code_id: String)
