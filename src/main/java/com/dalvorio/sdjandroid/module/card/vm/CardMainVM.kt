/*
 * Holds the card screen's state as LiveData and fills it from card and joker API calls. One-shot
 * loads such as level, banner, store, level-up and open-card subscribe once inside launch and post
 * the reply's data. Four feeds (time, poker number, pool, poker king) instead poll every three
 * seconds, each under its own CompositeDisposable. Calling a start method again restarts that
 * poll, and its stop method or onCleared ends it. The shared ask helper runs each poll request and
 * keeps it in that poll's composite only while it runs.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.BaseViewModel
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.module.card.api.card
import com.dalvorio.sdjandroid.module.card.api.joker
import com.dalvorio.sdjandroid.module.card.data.BannerRsp
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo
import com.dalvorio.sdjandroid.module.card.data.FullLevelItem
import com.dalvorio.sdjandroid.module.card.data.LevelUpResp
import com.dalvorio.sdjandroid.module.card.data.OpenCardResp
import com.dalvorio.sdjandroid.module.card.data.PokerKingInfo
import com.dalvorio.sdjandroid.module.card.data.PokerNumberInfo
import com.dalvorio.sdjandroid.module.card.data.PoolResp
import com.dalvorio.sdjandroid.module.card.data.StoreInfo
import com.dalvorio.sdjandroid.module.card.data.TimeInfo
import com.gallavik.btmandroid.core.net.API
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CardMainVM : BaseViewModel() {

    val levelInfo = MutableLiveData<CurLevelInfo>()
    val timeInfo = MutableLiveData<TimeInfo>()
    val storeInfo = MutableLiveData<StoreInfo>()
    val poolInfo = MutableLiveData<PoolResp>()
    val levelUpInfo = MutableLiveData<LevelUpResp>()
    val openCardRsp = MutableLiveData<OpenCardResp>()
    val fullLevelInfo = MutableLiveData<Resource<ListItem<FullLevelItem>>>()
    val bannerInfo = MutableLiveData<ListItem<BannerRsp>>()
    val pokerNumberInfo = MutableLiveData<PokerNumberInfo>()
    val pokerKingInfo = MutableLiveData<PokerKingInfo>()

    /**
     * Next page for fullLevelInfo to request; a refresh resets it to 1, and each success sets it
     * from the page number in the reply.
     */
    var page = 1

    /**
     * Each composite owns one poll and its in-flight requests: dispose for poker number, disTime
     * for time, dis for pool, disKing for poker king.
     */
    private var dispose: CompositeDisposable? = null
    private var disTime: CompositeDisposable? = null
    private var dis: CompositeDisposable? = null
    private var disKing: CompositeDisposable? = null

    fun curLevelInfo(){
        launch {
            API.card().curLevelInfo().subscribe({
                levelInfo.postValue(it.data)
            }, {
                // On failure, observers receive null rather than keeping the last level.
                levelInfo.postValue(null)
            })
        }
    }

    fun bannerInfo(){
        launch {
            // Only a success handler is given, so a failed banner request posts nothing.
            API.card().banner().subscribe {
                bannerInfo.postValue(it.data)
            }
        }
    }

    fun fullLevelInfo(isRefresh: Boolean = true) {
        // A load-more call keeps the page left by the last success.
        if (isRefresh) page = 1
        launch {
            API.card().fullLevelInfo(page).subscribe({
                // A reply without data posts nothing and leaves page unchanged; a reply for page 2
                // sets page to 3 for the next load-more call.
                it.data?.let { data ->
                    page = data.page + 1
                    fullLevelInfo.postValue(Resource.success(data, isRefresh))
                }
            }, {
                // Page is not advanced here, so the next load-more asks for the same page again.
                fullLevelInfo.postValue(Resource.error())
            })
        }
    }

    fun timeInfo() {
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is
        // made after stopping the old poll.
        disTime?.dispose()
        disTime = CompositeDisposable()
        // The interval fires at once and then every three seconds, and each tick starts a new
        // request even if the last one has not returned.
        disTime?.add(
            Observable.interval(0L, 3L, TimeUnit.SECONDS).map {
                // Each tick's request joins the same composite until it finishes, so stopTime also
                // cancels a request still in flight.
                disTime?.let { ask(it, API.card().timeInfo(), timeInfo) }
            }.subscribe()
        )
    }

    fun storeInfo() {
        launch {
            API.card().storeInfo().subscribe { storeInfo.postValue(it.data) }
        }
    }

    fun pokerNumberInfo() {
        // Same restart pattern as timeInfo, for the poker number feed.
        dispose?.dispose()
        dispose = CompositeDisposable()
        dispose?.add(
            Observable.interval(0L, 3L, TimeUnit.SECONDS).map {
                dispose?.let { ask(it, API.card().pokerNumberInfo(), pokerNumberInfo) }
            }.subscribe()
        )
    }

    fun poolInfo() {
        // Same restart pattern, for the pool feed.
        dis?.dispose()
        dis = CompositeDisposable()
        dis?.add(
            Observable.interval(0L, 3L, TimeUnit.SECONDS).map {
                dis?.let { ask(it, API.card().poolInfo(), poolInfo) }
            }.subscribe()
        )
    }

    fun levelUpInfo() {
        launch {
            API.card().cardLevelUp().subscribe { levelUpInfo.postValue(it.data) }
        }
    }

    fun openCard() {
        launch {
            API.card().openSingleCard().subscribe { openCardRsp.postValue(it.data) }
        }
    }


    fun pokerKingInfo(){
        // Same restart pattern, for the current poker king from the joker API.
        disKing?.dispose()
        disKing = CompositeDisposable()
        disKing?.add(
            Observable.interval(0L, 3L, TimeUnit.SECONDS).map {
                disKing?.let { ask(it, API.joker().curPokerKing(), pokerKingInfo) }
            }.subscribe()
        )
    }

    /**
     * Asks once and posts the reply's data. The request belongs to [polls] only while it runs, so
     * stopping the poll cancels it and finished requests do not pile up there.
     */
    private fun <T> ask(polls: CompositeDisposable, request: Observable<BaseData<T>>, into: MutableLiveData<T>) {
        // While subscribe is still running, req is null, so a reply that arrives during that call
        // deletes nothing.
        var req: Disposable? = null
        req = request.subscribe({ rspData ->
            into.postValue(rspData.data)
            // delete removes without disposing, keeping finished requests out of polls.
            req?.let { d -> polls.delete(d) }
        }, { req?.let { d -> polls.delete(d) } })
        // A request that finished during subscribe is already disposed and is not added. If a stop
        // call disposed polls, add disposes req at once.
        if (!req.isDisposed) polls.add(req)
    }

    fun stopTime() {
        disTime?.dispose()
    }

    fun stopPokerNum() {
        dispose?.dispose()
    }

    /**
     * Stops only the pool poll; the other three polls have their own stop methods.
     */
    fun dispose() {
        dis?.dispose()
    }

    fun stopKing(){
        disKing?.dispose()
    }

    /**
     * Ends all four polls so no timer or request outlives the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()

        dispose()
        stopPokerNum()
        stopTime()
        stopKing()
    }
}
