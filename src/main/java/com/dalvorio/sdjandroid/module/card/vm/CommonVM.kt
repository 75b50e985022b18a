/*
 * Fetches share details for a type and publishes the reply's data to shareInfo.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.BaseViewModel
import com.dalvorio.sdjandroid.module.card.api.common
import com.dalvorio.sdjandroid.module.card.data.ShareInfo
import com.gallavik.btmandroid.core.net.API

class CommonVM: BaseViewModel() {
    val shareInfo=MutableLiveData<ShareInfo>()
    /**
     * Callers watch shareInfo for the result, and postValue lets the callback run off the main
     * thread.
     */
    fun shareInfo(type:String)=launch {
        API.common().share(type)
            .subscribe(
                {    shareInfo.postValue(it.data)}
            )
    }
}
