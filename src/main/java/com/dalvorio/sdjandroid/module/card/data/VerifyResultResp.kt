package com.dalvorio.sdjandroid.module.card.data

/**
 * The captcha verify reply: whether the server took the user's answer.
 */
data class VerifyResultResp(val result: Boolean)
