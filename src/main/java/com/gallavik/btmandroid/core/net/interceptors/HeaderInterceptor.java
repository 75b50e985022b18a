/*
 * Adds the same headers to every outgoing request. These are a fixed authorization value, a
 * User-Agent built once from device and app details, a form Content-Type, a device marker and,
 * when one is configured, the access token.
 */
package com.gallavik.btmandroid.core.net.interceptors;

import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.Common.OutPut;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.app.ConfigKeys;
import com.gallavik.btmandroid.core.app.Constants;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络拦截器 统一处理请求前的header
 */
public class HeaderInterceptor extends BaseInterceptor {


    private static String FORMAT = "%s/%s (Linux; U; Android %s; %s-%s;%s)";
    private static String brand = "com.dalvorio.sdjandroid";
    private static String osVersion = Build.VERSION.RELEASE;
    private static String language = Locale.getDefault().getLanguage();
    private static String country = Locale.getDefault().getCountry().toLowerCase();
    private static String model  = CommonUtil.getSystemModel();

    private static String version =BlockChain.getConfiguration(ConfigKeys.VERSIONNAME);
    /**
     * Computed when the class loads, so later locale changes do not show up. With version 1.2,
     * Android 10, locale en_US and model M1, it is the brand string followed by /1.2 (Linux; U;
     * Android 10; en-us;M1).
     */
    public static String UA = String.format(FORMAT, brand, version, osVersion, language, country, model);

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {

        // Read on every request, so a token stored in the configuration later applies from the
        // next call on.
        final String ACCESS_TOKEN = BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
        final Request.Builder builder = chain.request().newBuilder();

        // addHeader appends rather than replaces, so any header the request already carries is
        // kept alongside these.
        builder.addHeader("authorization", Constants.requestToken.AUTHORIZATION);
        builder.addHeader("User-Agent", UA);
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        OutPut.logOutput("User-Agent",UA);
        if (!TextUtils.isEmpty(ACCESS_TOKEN)) {
            builder.addHeader("accesstoken",ACCESS_TOKEN);
        }
        builder.addHeader("device", "android");

        return chain.proceed(builder.build());
    }
}
