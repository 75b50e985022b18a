/*
 * Turns a Retrofit string response into calls on the callbacks passed to the constructor. A
 * successful HTTP reply is parsed into BaseBaseBean to read its code, and is then sent to the
 * global ERROR_RESULT callback, or to the success callback with a possible toast. An error status
 * produces a toast, the global callback on 401, and the error callback. Both onResponse and
 * onFailure end with onRequestEnd and onRequestFinish. onRequestFinish clears the shared parameter
 * map, stops the loader and runs the finish callback.
 */
package com.gallavik.btmandroid.core.net.callback;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.gallavik.btmandroid.core.Common.BaseBaseBean;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.net.RequestCreator;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;
import com.gallavik.btmandroid.core.util.MyLogUtil;
import com.gallavik.btmandroid.core.util.callback.CallbackManager;
import com.gallavik.btmandroid.core.util.callback.CallbackType;
import com.gallavik.btmandroid.core.util.callback.IGlobalCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 在使用call接口动态代理回调的方式中，由于回调接口只有两个参数
 * 一个是call表示retrofit的网络请求，一个是call返回的response
 * 因此无法返回多个参数或额外的参数，那么我们需要再retrofit请求之前
 * 先初始化我们的一些需要项
 */

public final class RequestCallbacks implements Callback<String> {

    private final IRequest REQUEST;
    private final ISuccess SUCCESS;
    private final IFailure FAILURE;
    private final IError ERROR;
    private boolean ISSHOWLOADER;

    private final IFinish FINISH;   //自定义回调接口
    private final String URL;
    private long TAG;
    private Context mContext;
    //连续请求  规定时间内只点击一次
    static long timeNumber;
    /**
     * Static, so shared by every instance: old holds the address of the last response or
     * non-cancel failure, and timeNumber, declared above, holds the time of that failure.
     */
    static String old = "";
    /**
     * Paths for which urlShowToast returns false.
     */
    String[] urlFilters = new String[]{"/pet/sellPetFood","/pet/buyPetFood"};
    public static int onFailure = 1000000010; //请求失败 自定义编号



    //静态变量确保handler唯一
    private static final Handler HANDLER = BlockChain.getHandler();

    private static Gson gson = new Gson();

    public RequestCallbacks(IRequest request, ISuccess success, IFailure failure, IError error, IFinish iFinish,boolean isShowLoader,String url,long TAG) {
        this.REQUEST = request;
        this.SUCCESS = success;
        this.FAILURE = failure;
        this.ERROR = error;
        this.ISSHOWLOADER = isShowLoader;
        this.FINISH = iFinish;
        this.URL = url;
        this.TAG = TAG;
    }

    //收到响应的时候调用
    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        old = call.request().url().toString();
        try {
            if (response.isSuccessful()) {
                if (call.isExecuted()) { //完成标识
                    //200 状态码
                    BaseBaseBean beanCode = gson.fromJson(response.body(), BaseBaseBean.class);
                    // A body that parses to null, such as an empty one, skips every callback here,
                    // but the finally block still ends the request.
                    if(null == beanCode) return;
                    // Code 203 goes only to the global ERROR_RESULT callback; the success callback
                    // is not called.
                    if (beanCode.code == 203) {
                        IGlobalCallback<String> callback = CallbackManager.getInstance().getCallback(CallbackType.ERROR_RESULT);
                        if (callback != null) {
                            callback.executeCallback(null);
                        }
                    } else {
                        if (this.SUCCESS != null) {
                            this.SUCCESS.onSuccess(response.body(), this.URL, this.TAG);
                        }

                        // The success callback has already run by this point. So a body with code
                        // 5 and a message reaches the caller and also shows that message as a
                        // toast, while code 0 shows nothing.
                        if(beanCode.code != 0 ){
                            if(!CommonUtil.strIsemty(beanCode.msg)){
                                Toast.makeText(BlockChain.getApplicationContext(), beanCode.msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } else {
                Log.d("Http", "Error :" +response.code() + response.message());
                Toast.makeText(BlockChain.getApplicationContext(), "Error: " + response.code(), Toast.LENGTH_LONG).show();
                // A 401 goes to the global ERROR_RESULT callback here and, below, to this
                // request's error callback as well.
                if(response.code() == 401){
                    IGlobalCallback<String> callback = CallbackManager.getInstance().getCallback(CallbackType.ERROR_RESULT);
                    if (callback != null) {
                        callback.executeCallback(null);
                    }
                }
            if(ERROR != null){
                this.ERROR.onError(response.code(),response.message());
            }
            }

        } catch (Exception ex) {
            // Reached when the body is not valid JSON for BaseBaseBean or when a callback throws;
            // both are reported as a failure.
            MyLogUtil.v("Http", "Response handling error :" + ex);
            if (this.FAILURE != null) {
                this.FAILURE.onFailure();
            }
        } finally {
            if (this.REQUEST != null) {
                this.REQUEST.onRequestEnd();
            }
            onRequestFinish(false);
        }
    }

    /**
     * Returns false when the address contains any of the filtered paths, and true otherwise.
     */
    public boolean urlShowToast(){
        boolean isTrue = true;
        for (int i = 0; i < urlFilters.length; i++) {
            if(URL.contains(urlFilters[i])){
                isTrue = false;
            }
        }

        return isTrue;
    }
    //请求失败的时候调用
    @Override
    public void onFailure(Call<String> call, Throwable t) {
        boolean isCancel = false;
        String error = t.toString();
        MyLogUtil.v("Http", "Failure :" +error );
        MyLogUtil.v("Http", "questURL :" +call.request().url().toString() );
        // Cancellation is detected from the text of the throwable: OkHttp reports it as an
        // IOException with the message Canceled. For such a call, onRequestFinish does not stop
        // the loader.
        if(error.contains("Canceled")){
            isCancel = true;
        }else {
            if(CommonUtil.getTime() - timeNumber  > 1800){  // 同一个请求短时间内多次请求
                if(call.request().url().toString().equals(old)){
                }
            }
            timeNumber = CommonUtil.getTime();
            old = call.request().url().toString();
        }

        // The failure, request-end and finish callbacks all run whether or not the call was
        // canceled.
        if (this.FAILURE != null) {
            this.FAILURE.onFailure();
        }
        if (this.REQUEST != null) {
            this.REQUEST.onRequestEnd();
        }

        onRequestFinish(isCancel);
    }

    private void onRequestFinish(boolean isCancel) {
        // Empties the shared map that RequestClientBuilder fills, after responses and failures
        // alike.
        RequestCreator.getParams().clear();
        if (this.ISSHOWLOADER&&!isCancel) {
            BlockChainLoader.stopLoading();
        }
        if (this.FINISH != null) {
            this.FINISH.finish();
        }
    }
}
