/*
 * Declares two Retrofit POST calls under the moneyShop path, each emitting a BaseData-wrapped
 * response through an RxJava Observable.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.constants.UrlPaths
import com.dalvorio.sdjandroid.module.card.data.MoneyShopRsp
import com.dalvorio.sdjandroid.module.card.data.WorkerItem
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MoneyService {

    @POST(UrlPaths.moneyShop)
    fun moneyShop(): Observable<BaseData<MoneyShopRsp>>

    @POST(UrlPaths.worker)
    @FormUrlEncoded
    fun worker(@Field("page") page: Int): Observable<BaseData<ListItem<WorkerItem>>>

}
