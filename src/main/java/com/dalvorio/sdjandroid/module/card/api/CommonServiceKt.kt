/*
 * Adds common() to API, obtaining a CommonService from API.get with RetrofitFactory.default.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.RetrofitFactory
import com.gallavik.btmandroid.core.net.API

fun API.common(): CommonService = API.get(RetrofitFactory.default, CommonService::class.java)
