package com.gallavik.btmandroid.core.ExceptionHandler;

import android.os.Looper;

/**
 * Keeps the app alive after a crash: uncaught exceptions go to the ExceptionHandler, and a crash
 * of the main thread restarts its message loop (safe mode), where later exceptions are only
 * reported.
 */
public final class Cockroach {

    private static ExceptionHandler sExceptionHandler;
    private static boolean sInstalled = false;
    private static boolean sSafeMode = false;

    private Cockroach() {
    }

    public static synchronized void install(ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        sExceptionHandler = exceptionHandler;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                sExceptionHandler.onUncaughtExceptionHappened(t, e);
                if (t == Looper.getMainLooper().getThread()) {
                    sExceptionHandler.onMayBeBlackScreen(e);
                    safeMode();
                }
            }
        });
    }

    /**
     * Runs the main looper again on the crashed main thread; returns only if the loop ends.
     */
    private static void safeMode() {
        if (sSafeMode) {
            return;
        }
        sSafeMode = true;
        sExceptionHandler.onEnterSafeMode();
        while (true) {
            try {
                Looper.loop();
                return;
            } catch (Throwable e) {
                sExceptionHandler.onBandageExceptionHappened(e);
            }
        }
    }
}
