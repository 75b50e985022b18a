/*
 * Adds verify() to API, obtaining a VerifyService from API.get with RetrofitFactory.default.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.RetrofitFactory
import com.gallavik.btmandroid.core.net.API

fun API.verify(): VerifyService = API.get(RetrofitFactory.default, VerifyService::class.java)
