/*
 * Sends one API request. post() calls the start hook, shows the loader if asked, picks a form or
 * raw-body POST on the shared Retrofit service, and enqueues it with a RequestCallbacks that
 * carries the caller's callbacks, the loader flag, the url and the tag.
 */
package com.gallavik.btmandroid.core.net;

import android.content.Context;

import com.gallavik.btmandroid.core.net.callback.IError;
import com.gallavik.btmandroid.core.net.callback.IFailure;
import com.gallavik.btmandroid.core.net.callback.IFinish;
import com.gallavik.btmandroid.core.net.callback.IRequest;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.net.callback.RequestCallbacks;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;

import java.io.File;
import java.util.WeakHashMap;

import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * One API request, built by RequestClientBuilder. post() sends it: the raw body as JSON when one
 * was given, else the params as a form.
 */
public final class RequestClient {

    /**
     * The application context, set once at start.
     */
    public static Context context;

    private final String URL;
    private final WeakHashMap<String, Object> PARAMS;
    private final IRequest REQUEST;
    private final ISuccess SUCCESS;
    private final IFailure FAILURE;
    private final IError ERROR;
    private final IFinish FINISH;
    private final RequestBody BODY;
    private final Context CONTEXT;
    private final boolean IS_SHOW_LOADER;
    /**
     * Handed back unchanged to the callbacks along with the url.
     */
    private final long TAG;

    /**
     * Package-private, so requests are made only through the builder.
     */
    RequestClient(String url, WeakHashMap<String, Object> params, String downloadDir, String extension,
                  String name, IRequest request, ISuccess success, IFailure failure, IError error,
                  IFinish finish, RequestBody body, File file, Context context, boolean isShowLoader,
                  long tag, String mockUrl) {
        this.URL = url;
        this.PARAMS = params;
        this.REQUEST = request;
        this.SUCCESS = success;
        this.FAILURE = failure;
        this.ERROR = error;
        this.FINISH = finish;
        this.BODY = body;
        this.CONTEXT = context;
        this.IS_SHOW_LOADER = isShowLoader;
        this.TAG = tag;
    }

    public static RequestClientBuilder builder() {
        return new RequestClientBuilder();
    }

    /**
     * onRequestStart runs before the loader shows and before anything is sent. The returned Call
     * can be kept to cancel the request.
     */
    public final Call<String> post() {
        if (REQUEST != null) {
            REQUEST.onRequestStart();
        }
        if (IS_SHOW_LOADER) {
            BlockChainLoader.showLoading(CONTEXT);
        }
        RequestService service = RequestCreator.getRequestService();
        // With no raw body, the params go as a form. With a body, the body alone is sent and the
        // params are not.
        Call<String> call = BODY == null ? service.post(URL, PARAMS) : service.postRaw(URL, BODY);
        // The callback executor set in RequestCreator runs these callbacks on the main thread.
        call.enqueue(new RequestCallbacks(REQUEST, SUCCESS, FAILURE, ERROR, FINISH, IS_SHOW_LOADER, URL, TAG));
        return call;
    }
}
