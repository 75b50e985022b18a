package com.gallavik.btmandroid.core.app;

import android.content.Context;
import android.os.Handler;

/**
 * Entry point of the library's configuration: init it once from the Application, then read the
 * values anywhere.
 */
public final class BlockChain {

    public static Configurator init(Context context) {
        return Configurator.getInstance().withApplicationContext(context);
    }

    /**
     * Null when the key was never set.
     */
    public static <T> T getConfiguration(Object key) {
        return Configurator.getInstance().getConfiguration(key);
    }

    public static Context getApplicationContext() {
        return getConfiguration(ConfigKeys.APPLICATION_CONTEXT);
    }

    public static Handler getHandler() {
        return getConfiguration(ConfigKeys.HANDLER);
    }
}
