/*
 * Polls the money-shop endpoint on a repeating timer and publishes each result to `moneyShop`
 * LiveData. `moneyShop()` starts or restarts the polling, and both the timer and every request
 * subscription are collected in one `CompositeDisposable`. `dispose()` stops everything and
 * `onCleared` calls it when the ViewModel is cleared.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.data.BaseViewModel
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.module.card.api.money
import com.dalvorio.sdjandroid.module.card.data.MoneyShopRsp
import com.dalvorio.sdjandroid.module.card.data.WorkerItem
import com.gallavik.btmandroid.core.net.API

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class MoneyVM: BaseViewModel() {

    val moneyShop = MutableLiveData<MoneyShopRsp>()

    val worker = MutableLiveData<ListItem<WorkerItem>>()

    private var dispose: CompositeDisposable? = null

    fun moneyShop() {

        // Disposing the previous composite first lets repeated calls restart polling instead of
        // stacking timers.
        dispose?.dispose()
        dispose = CompositeDisposable()

        // Polls the money shop every 5 seconds, starting immediately
        dispose?.add(Observable.interval(0, 5, TimeUnit.SECONDS).map {
            // Each tick's request subscription goes into the same composite, so `dispose()` also
            // cancels requests in flight.
            dispose?.add(
                API.money().moneyShop().subscribe({
                    moneyShop.postValue(it.data)
                }, {
                    // A failed request posts null, so observers must handle a missing value.
                    moneyShop.postValue(null)
                })
            )
        }.subscribe())
    }

    fun dispose() {
        dispose?.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
