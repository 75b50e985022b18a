/*
 * Declares the Retrofit share call: a form-encoded POST to UrlPaths.share whose response is parsed
 * as BaseData wrapping ShareInfo.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.constants.UrlPaths
import com.dalvorio.sdjandroid.module.card.data.ShareInfo
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommonService {


    @POST(UrlPaths.share)
    @FormUrlEncoded
    fun share(@Field("type") type: String): Observable<BaseData<ShareInfo>>

}
