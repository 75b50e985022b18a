package com.dalvorio.sdjandroid.common.data

/**
 * The reply wrapper of the Retrofit services: code 0 is success, msg the server's message.
 */
class BaseData<T>(
        var code: Int = 0,
        var msg: String = "",
        var data: T? = null
)
