package com.dalvorio.sdjandroid;

import com.bumptech.glide.Glide;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

import io.reactivex.schedulers.Schedulers;

/**
 * The app's Application as Robolectric runs it (robolectric.properties): SdjApplication itself, and after each test
 * what a new process would not carry over is stopped, as the tests share one JVM: the timers and polls that screens
 * left running on RxJava's schedulers, and Glide's singleton, which holds the application of the test before.
 */
public class TestSdjApplication extends SdjApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Schedulers.shutdown();
        Schedulers.start();
        Glide.tearDown();
    }
}
