package com.gallavik.btmandroid.core.util.callback;

import java.util.WeakHashMap;

/**
 * App-wide callbacks, one per type: adding one replaces the one before.
 */
public class CallbackManager {

    private static final WeakHashMap<Object, IGlobalCallback> CALLBACKS = new WeakHashMap<>();

    private static class Holder {
        private static final CallbackManager INSTANCE = new CallbackManager();
    }

    public static CallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    public CallbackManager addCallback(Object tag, IGlobalCallback callback) {
        CALLBACKS.put(tag, callback);
        return this;
    }

    public void removeCallback(Object tag) {
        CALLBACKS.remove(tag);
    }

    /**
     * Null when none was added for the tag.
     */
    public IGlobalCallback getCallback(Object tag) {
        return CALLBACKS.get(tag);
    }
}
