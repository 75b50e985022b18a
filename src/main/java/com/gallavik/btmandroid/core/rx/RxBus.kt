/*
 * Process-wide event bus: posted objects reach current subscribers of a matching type, and
 * toSerialized lets post be called from several threads.
 */
package com.gallavik.btmandroid.core.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object RxBus {
    private val publisher = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        publisher.onNext(event)
    }

    fun <T> of(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }
}
