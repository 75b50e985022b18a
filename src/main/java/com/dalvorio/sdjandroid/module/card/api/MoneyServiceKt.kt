/*
 * Adds money() to API, obtaining a MoneyService from API.get with RetrofitFactory.default.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.RetrofitFactory
import com.gallavik.btmandroid.core.net.API

fun API.money(): MoneyService = API.get(RetrofitFactory.default, MoneyService::class.java)
