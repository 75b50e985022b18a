/*
 * Logs each HTTP call at verbose level under the "Http" tag: the method and URL before sending,
 * then the status code and URL once the reply arrives.
 */
package com.gallavik.btmandroid.core.net.interceptors;

import android.support.annotation.NonNull;

import com.gallavik.btmandroid.core.util.MyLogUtil;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and the status of its reply.
 */
public class DebugInterceptor extends BaseInterceptor {

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        MyLogUtil.v("Http", request.method() + " " + request.url());
        // The request goes on unchanged; if this throws IOException, the second log line is
        // skipped.
        Response response = chain.proceed(request);
        MyLogUtil.v("Http", response.code() + " " + request.url());
        return response;
    }
}
