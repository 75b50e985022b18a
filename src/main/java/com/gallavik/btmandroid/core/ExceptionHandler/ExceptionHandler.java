package com.gallavik.btmandroid.core.ExceptionHandler;

/**
 * What the app does with the crashes Cockroach catches.
 */
public abstract class ExceptionHandler {

    /**
     * A thread died of an uncaught exception.
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * The main thread threw again while in safe mode; the app keeps running.
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * The main thread crashed and its message loop was restarted.
     */
    protected abstract void onEnterSafeMode();

    /**
     * The main thread crashed, so the screen may stop drawing.
     */
    protected abstract void onMayBeBlackScreen(Throwable e);
}
