package com.dalvorio.sdjandroid.module.card.data

/**
 * 调取广告引导数据信息
 */
data class ADInfo(
    val code_id: String,
    val app_id: String,
    val state: String//3:用户答对了；2:提示去完成任务；1:答错了
)
