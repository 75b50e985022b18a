/*
 * Wraps a loaded value with a SUCCESS, ERROR or LOADING status. Values are built through the
 * companion factories and consumed through action, which runs the callback that matches the
 * status.
 */
package com.dalvorio.sdjandroid.common.data

data class Resource<T>(
        val status: Int,
        val data: T? = null,
        val message: String? = null,
        val isRefresh: Boolean = true
) {
    companion object {
        const val SUCCESS = 0
        const val ERROR = 1
        const val LOADING = 2
        fun <T> success(data: T? = null, isRefresh: Boolean = true): Resource<T> {
            return Resource(SUCCESS, data, isRefresh = isRefresh)
        }

        fun <T> error(msg: String? = null, data: T? = null): Resource<T> {
            return Resource(ERROR, data, message = msg)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(LOADING, data)
        }
    }
    /**
     * onFail and onLoading may be null, so those states can be ignored; a status outside the three
     * constants runs nothing.
     */
    fun action(onSuccess:()->Unit, onFail:(()->Unit)? = null, onLoading:(()->Unit)? = null){
        when(status){
            SUCCESS -> onSuccess.invoke()
            ERROR -> onFail?.invoke()
            LOADING -> onLoading?.invoke()
        }
    }
}
