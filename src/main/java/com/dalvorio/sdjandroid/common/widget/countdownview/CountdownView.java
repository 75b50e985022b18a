/*
 * Shows a millisecond count as HH:mm:ss and counts it down by posting a tick on the view's own
 * queue. Each tick takes one second off, floored at zero, then either reschedules itself or, at
 * zero, calls the end listener once. Ticks come every 1000 / speed ms, so at speed 4 one shown
 * second goes by every 250 ms.
 */
package com.dalvorio.sdjandroid.common.widget.countdownview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Shows a remaining time as HH:mm:ss. start counts it down, speed times faster than the clock,
 * and tells the end listener when it reaches zero; updateShow only shows a time.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private long remainTime;
    private int speed = 1;
    private OnCountdownEndListener onCountdownEndListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateShow(Math.max(remainTime - 1000, 0));
            if (remainTime > 0) {
                postDelayed(this, 1000 / speed);
            } else if (onCountdownEndListener != null) {
                onCountdownEndListener.onEnd(CountdownView.this);
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    public void setSpeed(int speed) {
        this.speed = Math.max(speed, 1);
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void start(long millis) {
        // Cancels any pending tick first, so a restart never leaves two countdowns running.
        stop();
        updateShow(millis);
        postDelayed(tick, 1000 / speed);
    }

    public void stop() {
        removeCallbacks(tick);
    }

    public void updateShow(long millis) {
        remainTime = millis;
        // Rounds up to whole seconds: 1500 ms shows 00:00:02, and 3,723,000 ms shows 01:02:03.
        long seconds = (Math.max(millis, 0) + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
