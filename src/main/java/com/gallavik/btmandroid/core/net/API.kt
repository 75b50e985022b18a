/*
 * Caches one Retrofit service per interface class; later calls return the cached service and
 * ignore the Retrofit passed in.
 */
package com.gallavik.btmandroid.core.net

import retrofit2.Retrofit

object API {
    private var apis: MutableMap<Class<*>, Any> = HashMap()

    fun <T> get(retrofit: Retrofit?, apiClass: Class<T>): T {
        return if (apis.containsKey(apiClass)) {
            apis[apiClass] as T
        } else {
            val api = retrofit?.create(apiClass)
            apis[apiClass] = api as Any
            api
        }
    }
}
