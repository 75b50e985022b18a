/*
 * Collects the settings for one network request through chained setters and hands them all to a
 * RequestClient constructor in build(). Each setter stores its value and returns the same builder,
 * so calls can come in any order before build(). Parameters are not kept in the builder. They go
 * into a static map taken from RequestCreator.getParams(), which RequestCallbacks clears when a
 * request finishes, so parameters added for one request stay visible to every other builder until
 * then.
 */
package com.gallavik.btmandroid.core.net;

import android.content.Context;

import com.gallavik.btmandroid.core.net.callback.IError;
import com.gallavik.btmandroid.core.net.callback.IFailure;
import com.gallavik.btmandroid.core.net.callback.IFinish;
import com.gallavik.btmandroid.core.net.callback.IRequest;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import java.io.File;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestClientBuilder {

    /**
     * Captured once when the class loads and shared by all builders, so two requests built at the
     * same time mix their parameters in one map.
     */
    private static final WeakHashMap<String, Object> PARAMS = RequestCreator.getParams();

    private String mUrl = null;  //路由
    private IRequest mIRequest = null;
    private ISuccess mISuccess = null;
    private IFailure mIFailure = null;
    private IError mIError = null;
    private IFinish mIFinish = null;

    private RequestBody mBody = null;
    private Context mContext = null;

    private long TAG = 0;

    private boolean isShowLoader;

    private File mFile = null;
    private String mDownloadDir = null;
    private String mExtension = null;
    private String mName = null;
    private String mMockUrl = null;

    RequestClientBuilder() {
    }

    public final RequestClientBuilder url(String url) {
        this.mUrl = url;
        return this;
    }

    // 设置所有参数
    public final RequestClientBuilder params(WeakHashMap<String, Object> params) {
        // Merges into the shared map rather than replacing it; a key already present takes the new
        // value.
        PARAMS.putAll(params);
        return this;
    }

    public final RequestClientBuilder params(String key, Object value) {
        PARAMS.put(key, value);
        return this;
    }

    //上传文件时对于file的赋值和解析
    public final RequestClientBuilder file(File file) {
        this.mFile = file;
        return this;
    }

    //上传文件时对于file的赋值和解析
    public final RequestClientBuilder file(String file) {
        // Wraps the path in a File without checking that it exists.
        this.mFile = new File(file);
        return this;
    }

    public final RequestClientBuilder name(String name) {
        this.mName = name;
        return this;
    }

    public final RequestClientBuilder dir(String dir) {
        this.mDownloadDir = dir;
        return this;
    }

    public final RequestClientBuilder extension(String extension) {
        this.mExtension = extension;
        return this;
    }

    public final RequestClientBuilder raw(String raw) {
        // Sends the string as a UTF-8 JSON body; calling raw again replaces the earlier body.
        this.mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), raw);
        return this;
    }

    public final RequestClientBuilder onRequest(IRequest iRequest) {
        this.mIRequest = iRequest;
        return this;
    }

    public final RequestClientBuilder onFinish(IFinish iFinish) {
        this.mIFinish = iFinish;
        return this;
    }

    public final RequestClientBuilder success(ISuccess iSuccess) {
        this.mISuccess = iSuccess;
        return this;
    }

    public final RequestClientBuilder failure(IFailure iFailure) {
        this.mIFailure = iFailure;
        return this;
    }

    public final RequestClientBuilder error(IError iError) {
        this.mIError = iError;
        return this;
    }

    /**
     * Passed to RequestClient unchanged; it stays 0 when never set.
     */
    public final RequestClientBuilder tag(long tag) {
        this.TAG = tag;
        return this;
    }

    public final RequestClientBuilder mock(String IMock) {
        this.mMockUrl = IMock;
        return this;
    }

    /**
     * Stores the context together with the loader flag; isShowLoader stays false when this is
     * never called.
     */
    public final RequestClientBuilder loader(Context context, boolean loader) {
        this.mContext = context;
        this.isShowLoader = loader;
        return this;
    }

    // 生成 requestclient
    public final RequestClient build() {
        // Fields that were never set reach RequestClient as null, except the flag (false) and TAG
        // (0).
        return new RequestClient(mUrl, PARAMS, mDownloadDir,
                mExtension, mName, mIRequest, mISuccess,
                mIFailure, mIError, mIFinish,
                mBody, mFile, mContext,isShowLoader,TAG,mMockUrl);
    }
}
