/*
 * Declares the card-king (joker) server calls for Retrofit. Each is a POST to a path from UrlPaths
 * returning an Observable of BaseData around its reply. Paged calls take a page field and return
 * either ListItem pages or the generic AuctionJokerLogRsp and AuctionHallRsp types. A poker_id
 * ties the auction calls to one card king, and JokerVM is the view model that drives these calls.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.constants.UrlPaths
import com.dalvorio.sdjandroid.module.card.data.AuctionHallRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionItem
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerLogRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionLogItem
import com.dalvorio.sdjandroid.module.card.data.AuctionRsp
import com.dalvorio.sdjandroid.module.card.data.JokerDetailsRsp
import com.dalvorio.sdjandroid.module.card.data.JokerIncomeInfo
import com.dalvorio.sdjandroid.module.card.data.JokerItem
import com.dalvorio.sdjandroid.module.card.data.NewAuctionItem
import com.dalvorio.sdjandroid.module.card.data.PokerKingInfo
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface JokerService {

    @POST(UrlPaths.curPokerKing)
    fun curPokerKing(): Observable<BaseData<PokerKingInfo>>

    /**
     * Both poker_id and price are sent as strings. Any number formatting of the bid happens before
     * this call.
     */
    @POST(UrlPaths.auctionJoker)
    @FormUrlEncoded
    fun auctionJoker(@Field("poker_id") pokerId: String, @Field("price") price: String): Observable<BaseData<AuctionJokerRsp>>

    @POST(UrlPaths.curOwnJokerInfo)
    @FormUrlEncoded
    fun curOwnJokerInfo(@Field("page") page: Int): Observable<BaseData<ListItem<JokerItem>>>

    @POST(UrlPaths.previousJokerInfo)
    @FormUrlEncoded
    fun previousJokerInfo(@Field("page") page: Int): Observable<BaseData<ListItem<JokerItem>>>

    /**
     * Past details are looked up by trans_id, not by poker_id.
     */
    @POST(UrlPaths.previousJokerDetails)
    @FormUrlEncoded
    fun previousJokerDetails(@Field("trans_id") transId: String): Observable<BaseData<JokerDetailsRsp>>

    @POST(UrlPaths.auctionNews)
    @FormUrlEncoded
    fun auctionNews(@Field("page") page: Int): Observable<BaseData<ListItem<NewAuctionItem>>>

    @POST(UrlPaths.pokerKingAuctionInfo)
    @FormUrlEncoded
    fun pokerKingAuctionInfo(@Field("poker_id") pokerId: String): Observable<BaseData<AuctionRsp>>

    /**
     * Pages one king's bid log. The rows decode as AuctionLogItem inside AuctionJokerLogRsp.
     */
    @POST(UrlPaths.auctionJokerLog)
    @FormUrlEncoded
    fun auctionJokerLog(@Field("poker_id") pokerId: String, @Field("page") page: Int): Observable<BaseData<AuctionJokerLogRsp<AuctionLogItem>>>

    /**
     * level and order go as strings next to the page number. The reply is AuctionHallRsp
     * parametrised with AuctionItem.
     */
    @POST(UrlPaths.auctionPokerList)
    @FormUrlEncoded
    fun auctionPokerList(@Field("level") level: String, @Field("order") order: String,
                         @Field("page") page: Int): Observable<BaseData<AuctionHallRsp<AuctionItem>>>

    /**
     * Posts no fields and answers with JokerIncomeInfo.
     */
    @POST(UrlPaths.jokerIncomeInfo)
    fun jokerIncomeInfo(): Observable<BaseData<JokerIncomeInfo>>

}
