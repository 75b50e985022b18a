/*
 * Builds and caches the shared networking objects: one params map, one OkHttp client with the
 * header, debug and sign interceptors and 60-second timeouts, and one Retrofit string service. The
 * service reads API_HOST on every call and is rebuilt when the host changes. Replies are posted to
 * the main thread through BlockChain's handler.
 */
package com.gallavik.btmandroid.core.net;

import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.app.ConfigKeys;
import com.gallavik.btmandroid.core.net.interceptors.DebugInterceptor;
import com.gallavik.btmandroid.core.net.interceptors.HeaderInterceptor;
import com.gallavik.btmandroid.core.signature.SignInterceptor;

import java.security.GeneralSecurityException;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * What every RequestClient shares: the params map, the OkHttp client and the Retrofit service on
 * the configured API host. Replies are handed to the main thread.
 */
public final class RequestCreator {

    /**
     * The holder idiom creates the map on first use. Every caller of getParams gets the same map.
     */
    private static final class ParamsHolder {
        private static final WeakHashMap<String, Object> PARAMS = new WeakHashMap<>();
    }

    public static WeakHashMap<String, Object> getParams() {
        return ParamsHolder.PARAMS;
    }

    /**
     * A TLS socket factory that trusts the system's certificates.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key and trust managers make TLS use the platform defaults.
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Thrown during OkHttpHolder's class initialisation if TLS is unavailable, so the
            // client can never be built.
            throw new IllegalStateException(e);
        }
    }

    private static final class OkHttpHolder {
        /**
         * Created on the first getRequestService call. The interceptors run in the order they are
         * added: header, then debug, then sign.
         */
        private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new DebugInterceptor())
                .addInterceptor(new SignInterceptor())
                .sslSocketFactory(getSSLSocketFactory())
                .build();
    }

    /**
     * Posts to the main-looper Handler stored by Configurator, so BlockChain must be initialised
     * before any reply arrives.
     */
    private static final Executor MAIN_THREAD = command -> BlockChain.getHandler().post(command);
    private static RequestService requestService;
    private static String requestServiceHost;

    /**
     * The service on the configured API host; built again when the host changes.
     */
    public static synchronized RequestService getRequestService() {
        // API_HOST must be set before the first request. Retrofit also requires a base URL that
        // ends with "/".
        String host = BlockChain.getConfiguration(ConfigKeys.API_HOST);
        // synchronized stops two threads from building services at once. After a host change the
        // next call builds a new one, and the client is shared between them.
        if (requestService == null || !host.equals(requestServiceHost)) {
            requestService = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(OkHttpHolder.OK_HTTP_CLIENT)
                    .callbackExecutor(MAIN_THREAD)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(RequestService.class);
            requestServiceHost = host;
        }
        return requestService;
    }
}
