package com.gallavik.btmandroid.core.signature;

import android.support.annotation.NonNull;

import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.app.ConfigKeys;
import com.gallavik.btmandroid.core.net.interceptors.BaseInterceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request: a "timestamp" header (seconds) and a "sign" header, the MD5 of the path,
 * the query, the body, the timestamp and the app identity.
 */
public class SignInterceptor extends BaseInterceptor {

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String query = request.url().encodedQuery();
        String sign = CommonUtil.md5(request.url().encodedPath() + (query == null ? "" : query)
                + getBodyString(request) + timestamp + BlockChain.getConfiguration(ConfigKeys.APP_IDENTITY));
        return chain.proceed(request.newBuilder()
                .header("timestamp", timestamp)
                .header("sign", sign)
                .build());
    }
}
