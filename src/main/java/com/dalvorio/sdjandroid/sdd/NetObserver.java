package com.dalvorio.sdjandroid.sdd;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer of one reply: onResult gets the parsed reply, onError a failed request.
 */
public abstract class NetObserver<T> implements Observer<T> {

    public abstract void onResult(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onComplete() {
    }
}
