package com.dalvorio.sdjandroid.module.card.data

import java.util.ArrayList

/**
 * Description: 星级列表
 **/
data class LevelData(
    val level: ArrayList<LevelItem>
)
