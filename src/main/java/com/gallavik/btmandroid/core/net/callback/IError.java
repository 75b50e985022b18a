package com.gallavik.btmandroid.core.net.callback;

public interface IError {
    /**
     * The reply had an HTTP status other than 2xx.
     */
    void onError(int code, String msg);
}
