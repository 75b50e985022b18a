package com.gallavik.btmandroid.core.net.callback;

public interface ISuccess {
    /**
     * The reply body of an HTTP 200, with the url and tag the request was built with.
     */
    void onSuccess(String response, String url, long tag);
}
