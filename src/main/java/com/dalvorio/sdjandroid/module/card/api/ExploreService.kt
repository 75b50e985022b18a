/*
 * Declares the explorer feature's server calls for Retrofit, as POSTs to paths from UrlConstant.
 * Unlike the card services, the typed calls return their response beans directly rather than a
 * BaseData wrapper. Two calls hand back the raw body.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.constants.UrlConstant
import com.dalvorio.sdjandroid.model.responbean.ChickWarehouseResp
import com.dalvorio.sdjandroid.model.responbean.EggsWarehouseResp
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp
import com.dalvorio.sdjandroid.model.responbean.ExplorersPopupResp
import com.dalvorio.sdjandroid.model.responbean.OpenAutoExplorResp
import com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ExploreService {

    @POST(UrlConstant.explorersPopup)
    fun popup(): Observable<ExplorersPopupResp>

    @POST(UrlConstant.eggsWarehouse)
    fun eggsWarehouse(): Observable<EggsWarehouseResp>

    @POST(UrlConstant.chickWarehouse)
    fun chickWarehouse(): Observable<ChickWarehouseResp>

    @POST(UrlConstant.exploreChick)
    fun exploreChick(): Observable<ExploreChickResp>

    /**
     * The answer is an okhttp ResponseBody, so whoever subscribes must read and parse the bytes
     * itself.
     */
    @POST(UrlConstant.getFirstExploreChick)
    fun firstExploreChick(): Observable<ResponseBody>

    /**
     * Sends invite_code as a form field. Like firstExploreChick, it returns the raw body
     * untouched.
     */
    @POST(UrlConstant.submitInviteCode)
    @FormUrlEncoded
    fun submitInviteCode(@Field("invite_code") code: String): Observable<ResponseBody>

    @POST(UrlConstant.popupWithJoin)
    fun popupWithJoin(): Observable<PopupWithJoinResp>

    @POST(UrlConstant.openAutoExplore)
    fun openAutoExplore(): Observable<OpenAutoExplorResp>
}
