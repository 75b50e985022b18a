/*
 * Adds explore() to API, obtaining an ExploreService from API.get with RetrofitFactory.default.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.RetrofitFactory
import com.gallavik.btmandroid.core.net.API

fun API.explore(): ExploreService = API.get(RetrofitFactory.default, ExploreService::class.java)
