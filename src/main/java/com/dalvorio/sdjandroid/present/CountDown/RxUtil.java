/*
 * Builds a countdown Observable that emits once per second and delivers each value on the Android
 * main thread.
 */
package com.dalvorio.sdjandroid.present.CountDown;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RxUtil {
    public static Observable<Integer> countDown(int time) {

        // interval starts at 0 with no delay, so with time=3 it emits 3,2,1,0 and then completes
        // because of take(time+1).
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread(),false,100)
                .map(aLong ->  time-aLong.intValue())
                .take(time+1);
    }
}
