/*
 * Fetches card data through the card API and publishes each result to a LiveData field that
 * observers read. Every method wraps its request in launch and delivers results with postValue.
 * The two list requests show a loader for the given activity and post null on failure. The two log
 * requests page through results, keeping the next page number in next or nextSuite between calls,
 * so a load-more call depends on an earlier successful response.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.BaseViewModel
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.module.card.api.card
import com.dalvorio.sdjandroid.module.card.data.LevelData
import com.dalvorio.sdjandroid.module.card.data.LogsItem
import com.dalvorio.sdjandroid.module.card.data.SingleCardListResp
import com.dalvorio.sdjandroid.module.card.data.SuiteCardListResp
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader

class CardListVM : BaseViewModel() {
    val levelData = MutableLiveData<LevelData>()
    val singleCardList = MutableLiveData<SingleCardListResp>()
    val suiteCardList = MutableLiveData<SuiteCardListResp>()
    val singleCardLogs = MutableLiveData<Resource<ListItem<LogsItem>>>()
    val suiteCardLogs = MutableLiveData<Resource<ListItem<LogsItem>>>()
    /**
     * Page number the next singleCardLogs call requests; it starts at 1 and is reset to 1 on
     * refresh.
     */
    var next = 1
    var nextSuite = 1

    // JVM name differs so it does not clash with the levelData getter
    @JvmName("getLevelData_2")
    fun getLevelData() {
        launch {
            API.card().cardLevel()
                .subscribe {
                    levelData.postValue(it.data)
                }
        }
    }

    fun singleCardList(activity: Activity, level: Int) {
        launch {
            BlockChainLoader.showLoading(activity)
            API.card().singleCardList(level)
                .subscribe({
                    singleCardList.postValue(it.data)
                }, {
                    // Posting null on failure means observers receive a value whether the request
                    // succeeds or fails.
                    singleCardList.postValue(null)
                })
        }
    }

    fun suiteCardList(activity: Activity) {
        launch {
            BlockChainLoader.showLoading(activity)
            API.card().suiteCardList()
                .subscribe({
                    suiteCardList.postValue(it.data)
                }, {
                    suiteCardList.postValue(null)
                })
        }
    }

    /**
     * With isRefresh false, the page stored from the previous response is requested; for example,
     * after page 1 comes back, next is 2.
     */
    fun singleCardLogs(isRefresh: Boolean = true, type: String = "") {
        if (isRefresh) {
            next = 1
        }
        launch {
            API.card().singleCardLogs(next, type)
                .subscribe({
                    // If the response has no data, nothing is posted and next keeps its value, so
                    // the same page is requested again.
                    it.data?.let { data ->
                        next = data.page + 1
                        singleCardLogs.postValue(Resource.success(data, isRefresh))
                    }
                }, {
                    singleCardLogs.postValue(Resource.error())
                })
        }
    }

    fun suiteCardsLogs(isRefresh: Boolean = true) {
        if (isRefresh) {
            nextSuite = 1
        }
        // Works like singleCardLogs but pages with nextSuite and sends no type filter.
        launch {
            API.card().packCardsLogs(nextSuite)
                .subscribe({
                    it.data?.let { data ->
                        nextSuite = data.page + 1
                        suiteCardLogs.postValue(Resource.success(data, isRefresh))
                    }
                }, {
                    suiteCardLogs.postValue(Resource.error())
                })
        }
    }
}
