/*
 * Gives OkHttp interceptors a shared helper that writes a request's body into an Okio buffer and
 * reads it back as UTF-8 text.
 */
package com.gallavik.btmandroid.core.net.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okio.Buffer;

public abstract class BaseInterceptor implements Interceptor {

    /**
     * The request body as text; empty when it has none.
     */
    protected String getBodyString(Request request) throws IOException {
        // A request without a body, such as a plain GET, yields an empty string.
        if (request.body() == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }
}
