/*
 * Exposes a cached GoodsService client, built from the default Retrofit, via API.buy().
 */
package com.dalvorio.sdjandroid.module.goods

import com.dalvorio.sdjandroid.common.RetrofitFactory
import com.gallavik.btmandroid.core.net.API

fun API.buy() = API.get(RetrofitFactory.default, GoodsService::class.java)
