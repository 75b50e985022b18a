/*
 * Adds card() to API, obtaining a CardService from API.get with RetrofitFactory.default.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.RetrofitFactory
import com.gallavik.btmandroid.core.net.API

fun API.card(): CardService = API.get(RetrofitFactory.default, CardService::class.java)
