/*
 * Holds the library's settings in one static map keyed mostly by ConfigKeys. The constructor seeds
 * the ready flag and a main-thread Handler. BlockChain.init supplies the application context and
 * status bar height, and the with* and put* methods add the rest. configure() only flips the ready
 * flag.
 */
package com.gallavik.btmandroid.core.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Holds the library's settings. BlockChain.init starts a configuration, the with* methods fill it
 * and configure() marks it ready.
 */
public final class Configurator {

    /**
     * Static and shared by the whole process. A later put on the same key overwrites the earlier
     * value.
     */
    private static final HashMap<Object, Object> CONFIGS = new HashMap<>();
    /**
     * Bound to the main looper. RequestCreator posts network replies through it.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Configurator() {
        CONFIGS.put(ConfigKeys.CONFIG_READY, false);
        CONFIGS.put(ConfigKeys.HANDLER, HANDLER);
    }

    private static class Holder {
        private static final Configurator INSTANCE = new Configurator();
    }

    public static Configurator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Package-private, so it is reached only through BlockChain.init. The application context is
     * stored rather than the caller's context. The height is 0 when the platform has no
     * status_bar_height resource.
     */
    final Configurator withApplicationContext(Context context) {
        CONFIGS.put(ConfigKeys.APPLICATION_CONTEXT, context.getApplicationContext());
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        CONFIGS.put(ConfigKeys.STATUS_BAR_HEIGHT, (double) (id > 0 ? res.getDimensionPixelSize(id) : 0));
        return this;
    }

    public final Configurator withApiHost(String host) {
        CONFIGS.put(ConfigKeys.API_HOST, host);
        return this;
    }

    public final Configurator withAppIdentity(String identity) {
        CONFIGS.put(ConfigKeys.APP_IDENTITY, identity);
        return this;
    }

    public final void configure() {
        CONFIGS.put(ConfigKeys.CONFIG_READY, true);
    }

    public final void putVerSionName(String versionName) {
        CONFIGS.put(ConfigKeys.VERSIONNAME, versionName);
    }

    /**
     * The token the header interceptor sends; null or empty sends none.
     */
    public final void putToken(String token) {
        CONFIGS.put(ConfigKeys.API_TOKEN, token);
    }

    /**
     * The cast is unchecked, so asking for the wrong type fails with a ClassCastException at the
     * caller's assignment.
     */
    @SuppressWarnings("unchecked")
    final <T> T getConfiguration(Object key) {
        return (T) CONFIGS.get(key);
    }
}
