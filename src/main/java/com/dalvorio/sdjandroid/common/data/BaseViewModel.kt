/*
 * Ties Rx subscriptions to the ViewModel's lifetime. launch runs a job at once and collects its
 * Disposable, and onCleared disposes every collected one.
 */
package com.dalvorio.sdjandroid.common.data

import android.arch.lifecycle.ViewModel
import android.support.annotation.CallSuper

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    fun launch(job: () -> Disposable) {
        disposables.add(job())
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
