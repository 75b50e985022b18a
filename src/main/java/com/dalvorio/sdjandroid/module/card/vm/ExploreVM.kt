/*
 * Holds one LiveData per explore request, with a method for each request that calls API.explore(),
 * subscribes, and posts the result to the matching LiveData. Most methods post the reply's data
 * field, but firstExploreChick and submitInviteCode post the raw ResponseBody instead. Screens
 * observe the LiveData fields and call the methods. The methods share no other state and need no
 * call order.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.BaseViewModel
import com.dalvorio.sdjandroid.module.card.api.explore
import com.dalvorio.sdjandroid.model.responbean.ChickWarehouseResp
import com.dalvorio.sdjandroid.model.responbean.EggsWarehouseResp
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp
import com.dalvorio.sdjandroid.model.responbean.ExplorersPopupResp
import com.dalvorio.sdjandroid.model.responbean.OpenAutoExplorResp
import com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp
import com.gallavik.btmandroid.core.net.API
import okhttp3.ResponseBody

class ExploreVM : BaseViewModel() {
    val popup=MutableLiveData<ExplorersPopupResp.DataBean>()
    val eggsWarehouse=MutableLiveData<EggsWarehouseResp.DataBean>()
    val chickWarehouse=MutableLiveData<ChickWarehouseResp.DataBean>()
    val exploreChick=MutableLiveData<ExploreChickResp.DataBean>()
    /**
     * This holds the unparsed ResponseBody, so observers must read and decode it themselves.
     */
    val firstExploreChick=MutableLiveData<ResponseBody>()
    val popupWithJoin=MutableLiveData<PopupWithJoinResp.DataBean>()
    val openAutoExplore=MutableLiveData<OpenAutoExplorResp.DataBean>()
    val submitInviteCode=MutableLiveData<ResponseBody>()
     /**
      * postValue delivers on the main thread, and if several replies post before it runs,
      * observers get only the last one.
      */
     fun popup()=launch {
        API.explore().popup()
            .subscribe(
                { popup.postValue(it.data)}
            )
    }
     fun eggsWarehouse()=launch {
        API.explore().eggsWarehouse()
                .subscribe(
                        {  eggsWarehouse.postValue(it.data) }
                )
    }
     fun chickWarehouse()=launch {
        API.explore().chickWarehouse()
                .subscribe(
                        {     chickWarehouse.postValue(it.data) }
                )
    }
     fun exploreChick()=launch {
        API.explore().exploreChick()
                .subscribe(
                        {     exploreChick.postValue(it.data) }
                )
    }
     fun firstExploreChick()=launch {
        API.explore().firstExploreChick()
                .subscribe(
                        {     firstExploreChick.postValue(it) }
                )
    }
     /**
      * The code is sent as given, and the server's raw reply lands in submitInviteCode.
      */
     fun submitInviteCode(code:String)=launch {
        API.explore().submitInviteCode(code)
                .subscribe(
                        {     submitInviteCode.postValue(it) }
                )
    }
     fun popupWithJoin()=launch {
        API.explore().popupWithJoin()
                .subscribe(
                        {     popupWithJoin.postValue(it.data) }
                )
    }

     /**
      * Each call sends its own request, and every reply overwrites the previous value of
      * openAutoExplore.
      */
     fun openAutoExplore()=launch {
        API.explore().openAutoExplore()
                .subscribe(
                        {     openAutoExplore.postValue(it.data) }
                )
    }
}
