/*
 * Declares the card feature's server calls for Retrofit. Every call is a POST to a path from
 * UrlPaths and returns an RxJava Observable of BaseData wrapping the reply type, so nothing is
 * sent until it is subscribed. Calls that take arguments send them as form fields, which is why
 * each of them carries @FormUrlEncoded. The others send no body. The paged log and level lists
 * take a page number and return a ListItem page of rows. Single cards are named by card_id and
 * suite cards by level, and counts go as card_num strings.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.constants.UrlPaths
import com.dalvorio.sdjandroid.module.card.data.BannerRsp
import com.dalvorio.sdjandroid.module.card.data.ConvertRsp
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo
import com.dalvorio.sdjandroid.module.card.data.FullLevelItem
import com.dalvorio.sdjandroid.module.card.data.InfoResp
import com.dalvorio.sdjandroid.module.card.data.LevelData
import com.dalvorio.sdjandroid.module.card.data.LevelUpResp
import com.dalvorio.sdjandroid.module.card.data.LogsItem
import com.dalvorio.sdjandroid.module.card.data.OpenCardResp
import com.dalvorio.sdjandroid.module.card.data.PokerNumberInfo
import com.dalvorio.sdjandroid.module.card.data.PoolResp
import com.dalvorio.sdjandroid.module.card.data.QueryStoreResp
import com.dalvorio.sdjandroid.module.card.data.SellCardRsp
import com.dalvorio.sdjandroid.module.card.data.SingleCardListResp
import com.dalvorio.sdjandroid.module.card.data.StoreInfo
import com.dalvorio.sdjandroid.module.card.data.SuiteCardListResp
import com.dalvorio.sdjandroid.module.card.data.TimeInfo
import com.dalvorio.sdjandroid.module.card.data.TransCardResp
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CardService {

    @POST(UrlPaths.getCardsLevel)
    fun cardLevel(): Observable<BaseData<LevelData>>

    @POST(UrlPaths.singleCardList)
    @FormUrlEncoded
    fun singleCardList(@Field("level") level: Int): Observable<BaseData<SingleCardListResp>>

    @POST(UrlPaths.suiteCardList)
    fun suiteCardList(): Observable<BaseData<SuiteCardListResp>>

    /**
     * Sends the page number and the type string as form fields. The reply is a ListItem page of
     * LogsItem rows, the same shape packCardsLogs returns.
     */
    @POST(UrlPaths.singleCardLogs)
    @FormUrlEncoded
    fun singleCardLogs(@Field("page") page: Int, @Field("type") type: String): Observable<BaseData<ListItem<LogsItem>>>

    @POST(UrlPaths.packCardsLogs)
    @FormUrlEncoded
    fun packCardsLogs(@Field("page") page: Int): Observable<BaseData<ListItem<LogsItem>>>

    @POST(UrlPaths.curLevelInfo)
    fun curLevelInfo(): Observable<BaseData<CurLevelInfo>>

    @POST(UrlPaths.banner)
    fun banner(): Observable<BaseData<ListItem<BannerRsp>>>

    @POST(UrlPaths.fullLevelInfo)
    @FormUrlEncoded
    fun fullLevelInfo(@Field("page") page: Int): Observable<BaseData<ListItem<FullLevelItem>>>

    @POST(UrlPaths.timeLengthInfo)
    fun timeInfo(): Observable<BaseData<TimeInfo>>

    @POST(UrlPaths.storeInfo)
    fun storeInfo(): Observable<BaseData<StoreInfo>>

    @POST(UrlPaths.pokerNumberInfo)
    fun pokerNumberInfo(): Observable<BaseData<PokerNumberInfo>>

    @POST(UrlPaths.poolInfo)
    fun poolInfo(): Observable<BaseData<PoolResp>>

    /**
     * Posts no fields at all. Nothing in the request says which card or level is meant.
     */
    @POST(UrlPaths.cardLevelUp)
    fun cardLevelUp(): Observable<BaseData<LevelUpResp>>

    @POST(UrlPaths.openSingleCard)
    fun openSingleCard(): Observable<BaseData<OpenCardResp>>

    /**
     * A single card's detail is asked for by card_id, while suiteCardDetail asks by level. Both
     * answers decode as InfoResp.
     */
    @POST(UrlPaths.singleCardDetail)
    @FormUrlEncoded
    fun singleCardDetail(@Field("card_id") cardId: String): Observable<BaseData<InfoResp>>

    @POST(UrlPaths.suiteCardDetail)
    @FormUrlEncoded
    fun suiteCardDetail(@Field("level") level: Int): Observable<BaseData<InfoResp>>

    /**
     * card_num goes as a string field, not a number. Single and suite sales both answer with
     * SellCardRsp.
     */
    @POST(UrlPaths.sellSingleCard)
    @FormUrlEncoded
    fun sellSingleCard(@Field("card_id") cardId: String, @Field("card_num") cardNum: String): Observable<BaseData<SellCardRsp>>

    @POST(UrlPaths.sellPackCards)
    @FormUrlEncoded
    fun sellPackCards(@Field("level") level: Int, @Field("card_num") cardNum: String): Observable<BaseData<SellCardRsp>>

    /**
     * Sends address under the same field name that both transfer calls use.
     */
    @POST(UrlPaths.queryStoreByAddress)
    @FormUrlEncoded
    fun queryStoreByAddress(@Field("address") address: String): Observable<BaseData<QueryStoreResp>>

    /**
     * Transfers send the card or level, the count and the target address together. The reply type
     * is TransCardResp, which composePackCard also returns.
     */
    @POST(UrlPaths.transferSingleCard)
    @FormUrlEncoded
    fun transferSingleCard(@Field("card_id") cardId: String, @Field("card_num") cardNum: String,
                           @Field("address") address: String): Observable<BaseData<TransCardResp>>

    @POST(UrlPaths.transferPackCard)
    @FormUrlEncoded
    fun transferPackCard(@Field("level") level: Int, @Field("card_num") cardNum: String,
                         @Field("address") address: String): Observable<BaseData<TransCardResp>>

    @POST(UrlPaths.composePackCard)
    @FormUrlEncoded
    fun composePackCard(@Field("level") level: Int, @Field("card_num") cardNum: String): Observable<BaseData<TransCardResp>>

    /**
     * Sends only card_num and answers with ConvertRsp.
     */
    @POST(UrlPaths.convertCard)
    @FormUrlEncoded
    fun convertCard(@Field("card_num") cardNum: String): Observable<BaseData<ConvertRsp>>

}
