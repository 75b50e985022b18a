/*
 * Adds joker() to API, obtaining a JokerService from API.get with RetrofitFactory.default.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.RetrofitFactory
import com.gallavik.btmandroid.core.net.API

fun API.joker(): JokerService = API.get(RetrofitFactory.default,JokerService::class.java)
