/*
 * Card operations (detail lookups, selling, transfers, composing and converting) each start a
 * request from API.card() inside launch and subscribe to it. Each method posts the response's data
 * field to its own MutableLiveData, which the UI observes to get the result. Methods do not depend
 * on each other and need no call order.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.BaseViewModel
import com.dalvorio.sdjandroid.module.card.api.card
import com.dalvorio.sdjandroid.module.card.data.ConvertRsp
import com.dalvorio.sdjandroid.module.card.data.InfoResp
import com.dalvorio.sdjandroid.module.card.data.QueryStoreResp
import com.dalvorio.sdjandroid.module.card.data.SellCardRsp
import com.dalvorio.sdjandroid.module.card.data.TransCardResp
import com.gallavik.btmandroid.core.net.API

class CardVM : BaseViewModel() {
    val singleDetailInfo = MutableLiveData<InfoResp>()

    /**
     * Holds the same InfoResp type as singleDetailInfo, but only suiteDetail fills it, so
     * observers of single-card details never receive suite results.
     */
    val suiteDetailInfo = MutableLiveData<InfoResp>()

    val sellCardRsp = MutableLiveData<SellCardRsp>()

    val sellSuiteRsp = MutableLiveData<SellCardRsp>()

    val addressInfo = MutableLiveData<QueryStoreResp>()

    val transCardRsp = MutableLiveData<TransCardResp>()

    val transSuiteRsp = MutableLiveData<TransCardResp>()

    /**
     * Uses the same TransCardResp type as the two transfer fields but is kept separate, so a
     * compose result never reaches transfer observers.
     */
    val composeCardRsp = MutableLiveData<TransCardResp>()

    val convertCardRsp = MutableLiveData<ConvertRsp>()

    //获取单张详情信息
    fun singleDetail(cardId: String) {
        launch {
            API.card().singleCardDetail(cardId)
                .subscribe {
                    // postValue can be called from a background thread and hands the value to the
                    // main thread; if several arrive before dispatch, observers see only the last
                    // one.
                    singleDetailInfo.postValue(it.data)
                }
        }
    }

    //获取套装详情信息
    fun suiteDetail(level: Int) {
        launch {
            API.card().suiteCardDetail(level)
                .subscribe {
                    suiteDetailInfo.postValue(it.data)
                }
        }
    }

    //抛售单张卡片
    fun sellSingleCard(cardId: String, cardNum: String) {
        launch {
            // cardNum goes to the API as a String, unchanged and unparsed.
            API.card().sellSingleCard(cardId,cardNum)
                .subscribe {
                    sellCardRsp.postValue(it.data)
                }
        }
    }

    //抛售套装
    fun sellSuiteCard(level: Int, cardNum: String) {
        launch {
            API.card().sellPackCards(level,cardNum)
                .subscribe {
                    sellSuiteRsp.postValue(it.data)
                }
        }
    }

    //根据 转账地址查询对应关系
    fun queryAddress(address: String) {
        launch {
            API.card().queryStoreByAddress(address)
                .subscribe {
                    addressInfo.postValue(it.data)
                }
        }
    }

    //单张卡转账
    fun transSingleCard(cardId: String, cardNum: String,address: String) {
        launch {
            API.card().transferSingleCard(cardId,cardNum,address)
                .subscribe {
                    transCardRsp.postValue(it.data)
                }
        }
    }

    //套装转账
    fun transSuiteCard(level: Int, cardNum: String,address: String) {
        launch {
            API.card().transferPackCard(level,cardNum,address)
                .subscribe {
                    transSuiteRsp.postValue(it.data)
                }
        }
    }

    //套装合成
    fun composeCard(cardId:Int,cardNum: String) {
        launch {
            // Here the suite is named by an Int cardId, while the suite sell and transfer methods
            // use level.
            API.card().composePackCard(cardId, cardNum)
                .subscribe {
                    composeCardRsp.postValue(it.data)
                }
        }
    }

    //兑换
    fun convertCard( cardNum: String) {
        launch {
            API.card().convertCard(cardNum)
                .subscribe {
                    // A null data field is posted unchanged, so observers must handle null.
                    convertCardRsp.postValue(it.data)
                }
        }
    }



}
