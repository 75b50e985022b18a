/*
 * Loads card-king data into LiveData for the screens to observe. Five paged lists share one
 * helper, which tracks the next page of each list in a map. The three single-value loads post the
 * reply's data and drop errors silently. Each request runs inside launch from BaseViewModel, and
 * results arrive through postValue, so they may come from any thread.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.BaseViewModel
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.module.card.api.joker
import com.dalvorio.sdjandroid.module.card.data.AuctionHallRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionItem
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerLogRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionLogItem
import com.dalvorio.sdjandroid.module.card.data.AuctionRsp
import com.dalvorio.sdjandroid.module.card.data.JokerDetailsRsp
import com.dalvorio.sdjandroid.module.card.data.JokerIncomeInfo
import com.dalvorio.sdjandroid.module.card.data.JokerItem
import com.dalvorio.sdjandroid.module.card.data.NewAuctionItem
import com.gallavik.btmandroid.core.net.API
import io.reactivex.Observable

/**
 * Card-king (joker) data. The paged lists keep their own next page, as CardListVM does: a refresh
 * starts again at 1, a reply moves it past the page it carried, an error leaves it.
 */
class JokerVM : BaseViewModel() {
    val auctionJokerLog = MutableLiveData<Resource<AuctionJokerLogRsp<AuctionLogItem>>>()
    val auctionRsp = MutableLiveData<AuctionRsp>()
    val previousJokerDetails = MutableLiveData<JokerDetailsRsp>()
    val jokerIncomeInfo = MutableLiveData<JokerIncomeInfo>()
    val auctionPokerList = MutableLiveData<Resource<AuctionHallRsp<AuctionItem>>>()
    val auctionNews = MutableLiveData<Resource<ListItem<NewAuctionItem>>>()
    val curOwnJokerInfo = MutableLiveData<Resource<ListItem<JokerItem>>>()
    val previousJokerInfo = MutableLiveData<Resource<ListItem<JokerItem>>>()

    /**
     * Keyed by the LiveData object itself, so each list keeps its own page counter. Lists that
     * take arguments share one counter whatever those arguments are.
     */
    private val next = HashMap<MutableLiveData<*>, Int>()

    /**
     * Asks for the stored next page, or page 1 if none is stored yet. It then posts the page with
     * the refresh flag, so observers can tell whether to replace or append.
     */
    private fun <T : ListItem<*>> page(data: MutableLiveData<Resource<T>>, isRefresh: Boolean,
                                       request: (page: Int) -> Observable<BaseData<T>>) {
        // A refresh resets the counter before the request goes out, so a refresh always asks for
        // page 1.
        if (isRefresh) next[data] = 1
        launch {
            request(next[data] ?: 1).subscribe({
                // If the reply has no data, nothing is posted and the counter stays where it was.
                it.data?.let { page ->
                    next[data] = page.page + 1
                    data.postValue(Resource.success(page, isRefresh))
                }
            }, {
                // A failure posts an error Resource and leaves the counter alone, so the next load
                // retries the same page.
                data.postValue(Resource.error())
            })
        }
    }

    /**
     * pokerId is not part of the counter key. Switching to another poker without a refresh
     * continues from the previous poker's page count.
     */
    fun auctionJokerLog(pokerId: String, isRefresh: Boolean) =
        page(auctionJokerLog, isRefresh) { API.joker().auctionJokerLog(pokerId, it) }

    fun auctionPokerList(level: String, order: String, isRefresh: Boolean) =
        page(auctionPokerList, isRefresh) { API.joker().auctionPokerList(level, order, it) }

    fun auctionNews(isRefresh: Boolean) = page(auctionNews, isRefresh) { API.joker().auctionNews(it) }

    fun curOwnJokerInfo(isRefresh: Boolean) = page(curOwnJokerInfo, isRefresh) { API.joker().curOwnJokerInfo(it) }

    fun previousJokerInfo(isRefresh: Boolean) = page(previousJokerInfo, isRefresh) { API.joker().previousJokerInfo(it) }

    /**
     * Failures are dropped, so auctionRsp keeps whatever value it last held.
     */
    fun auctionInfo(pokerId: String) {
        launch { API.joker().pokerKingAuctionInfo(pokerId).subscribe({ auctionRsp.postValue(it.data) }, {}) }
    }

    fun previousJokerDetails(transId: String) {
        launch { API.joker().previousJokerDetails(transId).subscribe({ previousJokerDetails.postValue(it.data) }, {}) }
    }

    fun jokerIncomeInfo() {
        launch { API.joker().jokerIncomeInfo().subscribe({ jokerIncomeInfo.postValue(it.data) }, {}) }
    }
}
