/*
 * Calls attention to a view with a short animation: a fade-in combined with a slide in from one
 * view-width to the left. doThing plays it once. start posts a self-repeating task on the view
 * that plays it every 5 s, and setcIsrun decides whether each play happens.
 */
package com.dalvorio.sdjandroid.ui.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * Draws the eye to the order reminder: it slides in and fades up, once on doThing and every few seconds after start,
 * while it runs (setcIsrun).
 */
public class AOrderRemind {
    private static final long PERIOD_MS = 5000;
    private static final long DURATION_MS = 600;
    private final View view;
    private boolean isrun = true;
    /**
     * Reposts itself after each run, so once started the loop keeps going; isrun only decides
     * whether a tick animates.
     */
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            doThing();
            view.postDelayed(this, PERIOD_MS);
        }
    };

    public AOrderRemind(View view, Context context) {
        this.view = view;
    }

    public void start() {
        // Removes any pending tick first, so calling start twice does not run two loops.
        view.removeCallbacks(repeat);
        // The first automatic play comes one period (5000 ms) after start, not at once.
        view.postDelayed(repeat, PERIOD_MS);
    }

    public void doThing() {
        if (!isrun) {
            return;
        }
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        // The X offset goes from -1 to 0 of the view's own width, and Y is unchanged, so the view
        // slides in from the left over 600 ms.
        set.addAnimation(new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f));
        set.setDuration(DURATION_MS);
        view.startAnimation(set);
    }

    public void setcIsrun(boolean isrun) {
        this.isrun = isrun;
    }
}
