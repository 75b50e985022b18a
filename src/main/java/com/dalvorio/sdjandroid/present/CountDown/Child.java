package com.dalvorio.sdjandroid.present.CountDown;

import android.annotation.SuppressLint;

/**
 * The launch countdown: tells Update each second left, from 3 down to 0, then that it ended.
 * Nothing is told once isActivityClose is set.
 */
public class Child {

    private static final int SECONDS = 3;

    public interface Update {
        void onProgress(Integer progress);

        void finishCountDown();
    }

    public boolean isActivityClose = false;
    private final Update update;

    public Child(Update update) {
        this.update = update;
    }

    @SuppressLint("CheckResult")
    public void show() {
        RxUtil.countDown(SECONDS).subscribe(progress -> {
            if (!isActivityClose) {
                update.onProgress(progress);
            }
        }, Throwable::printStackTrace, () -> {
            if (!isActivityClose) {
                update.finishCountDown();
            }
        });
    }
}
