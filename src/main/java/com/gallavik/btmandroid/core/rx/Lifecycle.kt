/*
 * Two Observable extensions deliver on the Android main thread and turn any error into a silent
 * completion; one also ties the subscription to a LifecycleOwner, disposing it at the given event,
 * ON_DESTROY by default.
 */
package com.gallavik.btmandroid.core.rx

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

/**
 * 避免Rx订阅者内存泄露的问题
 */
fun <T> Observable<T>.lifecycle(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): ObservableSubscribeProxy<T> =
    observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Function {
            // The error is only printed; subscribers see completion, never onError.
            it.printStackTrace()
            Observable.empty()
        })
        .`as`(AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(lifecycleOwner, event))
    )

/**
 * 切换到主线程, 出错时直接结束
 */
fun <T> Observable<T>.lifecycle(): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Observable.empty())
