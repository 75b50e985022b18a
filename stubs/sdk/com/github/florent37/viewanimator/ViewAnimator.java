// Stand-in for ViewAnimator (com.github.florent37.viewanimator): builds one animation of a view (scale, move along a path) and calls back when it starts and stops.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private Interpolator interpolator;
    /**
     * This stub's default duration is 300 ms, while ViewAnimator's own default is 3000 ms, so a
     * chain that never calls duration runs ten times faster here.
     */
    private long duration = 300;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator scale(float... values) {
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, values));
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, values));
        return this;
    }

    /** Moves the view's x and y along the path. */
    public ViewAnimator path(Path path) {
        animators.add(ObjectAnimator.ofFloat(view, View.X, View.Y, path));
        return this;
    }

    public ViewAnimator interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator onStart(AnimationListener.Start listener) {
        startListener = listener;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop listener) {
        stopListener = listener;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        set.start();
        return this;
    }
}
