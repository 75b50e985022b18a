package com.gallavik.btmandroid.core.util;

import android.annotation.SuppressLint;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class RxUtils {

    /**
     * Click handler that takes the first click and drops the others of the next second.
     */
    @SuppressLint("CheckResult")
    public static void rxClick(View view, Consumer<Object> onClick) {
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(onClick);
    }
}
