/*
 * Declares the captcha calls: track GETs a raw ResponseBody for the caller to read, and verify
 * form-posts validate and parses VerifyResultResp without a BaseData wrapper.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.constants.UrlPaths
import com.dalvorio.sdjandroid.module.card.data.VerifyResultResp
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VerifyService {

    /**
     * Called without arguments it sends type=1 and no action, because Retrofit drops null query
     * values.
     */
    @GET(UrlPaths.track)
    fun track(
        @Query("type") type: String = "1",
        @Query("action") action: String? = null
    ): Observable<ResponseBody>


    @POST(UrlPaths.verify)
    @FormUrlEncoded
    fun verify(@Field("validate") validate: String): Observable<VerifyResultResp>

}
