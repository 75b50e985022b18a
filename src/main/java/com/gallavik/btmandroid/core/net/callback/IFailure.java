package com.gallavik.btmandroid.core.net.callback;

public interface IFailure {
    /**
     * The request got no reply (no network, timeout or cancel), or its reply could not be handled.
     */
    void onFailure();
}
