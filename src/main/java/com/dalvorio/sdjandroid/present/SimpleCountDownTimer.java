/*
 * Wraps an Android CountDownTimer that rewrites a TextView on every tick with the remaining time
 * split into hours, minutes and seconds. When the time runs out it shows zeros and then calls the
 * optional finish listener. The listener can be set any time before the timer finishes, because
 * onFinish reads the field when it fires.
 */
package com.dalvorio.sdjandroid.present;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.TimeTools;

/**
 * Counts down on a TextView as hh:mm:ss, a tick every interval seconds, and tells its listener
 * when it reaches zero.
 */
public class SimpleCountDownTimer {
    private final CountDownTimer timer;
    private OnFinishListener onFinishListener;

    public interface OnFinishListener {
        void onFinish();
    }

    public SimpleCountDownTimer(long millisInFuture, int interval, final TextView view) {
        // interval is given in seconds and turned into milliseconds, so 1 gives a tick every 1000
        // ms.
        timer = new CountDownTimer(millisInFuture, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // TimeTools splits the remaining milliseconds into the three fields, which are
                // joined with colons.
                TimeTools.TimehourToseCound time = TimeTools.getHourMinuteSecound(millisUntilFinished);
                view.setText(time.hour + ":" + time.minute + ":" + time.secound);
            }

            @Override
            public void onFinish() {
                // The last tick usually shows some time left, so zero is written explicitly before
                // the listener runs.
                view.setText("00:00:00");
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        };
    }

    /**
     * Returns this so calls chain, for example new SimpleCountDownTimer(ms, 1,
     * view).setOnFinishListener(l).start().
     */
    public SimpleCountDownTimer setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
        return this;
    }

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
