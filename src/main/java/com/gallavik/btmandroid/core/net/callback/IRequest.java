/*
 * onRequestStart runs in post() before the loader shows and the call is enqueued.
 */
package com.gallavik.btmandroid.core.net.callback;

public interface IRequest {

    void onRequestStart();

    void onRequestEnd();
}
