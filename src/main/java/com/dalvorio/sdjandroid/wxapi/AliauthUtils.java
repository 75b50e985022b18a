/*
 * Runs the Alipay authorization flow and sends the resulting auth_code to the server. authV2 runs
 * the SDK's blocking AuthTask on a background thread, wraps the result map in a Message tagged by
 * the type argument, and sends it to mHandler. The handler runs on the Looper of the thread that
 * built this object, so the network call and routing happen there. Type 0 is the first-time path
 * and routes to BindingmobileActivity on success; any other type is the change path and shows a
 * toast.
 */
package com.dalvorio.sdjandroid.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.alibaichuan.UrlUtil;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.present.Router;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import java.util.Map;

import org.json.JSONException;

public class AliauthUtils {
    /**
     * Set by authV2 and read later inside the handler's callbacks, so a second authV2 call before
     * the first result arrives replaces it.
     */
    Context context;
    /**
     * These two flags only tag the Message so the handler can tell the change flow from the first
     * authorization.
     */
    private final int SDK_CHANGE_FLAG = 1;
    private final int SDK_AUTH_FLAG = 2;
    int ain;
    /**
     * A type of 0 leads to SDK_AUTH_FLAG; every other value leads to SDK_CHANGE_FLAG.
     */
    public void authV2(final Activity activity, final String authInfo, int type) {
        context = activity;
        final Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                // The result is handed off through a Message because this code runs off the
                // handler's thread.
                Message msg = new Message();
                if (type == 0) {
                    msg.what = SDK_AUTH_FLAG;
                }else{
                    msg.what = SDK_CHANGE_FLAG;
                }
                // The handler casts this raw result map back to Map<String, String>.
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        new Thread( new Runnable() {
            @Override
            public void run() {
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }
        } ).start();

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // PayResult splits the SDK map into the result string and the status code.
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Any status other than "9000" ends this case silently, with no message to the
                    // user.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //去授权
                        String auth_code=UrlUtil.getValueByName(resultInfo,"auth_code");
                        // Posts the auth_code pulled by name out of the result string, and shows a
                        // loader tied to the stored context.
                        RequestClient.builder().url("/api/v2/thirdAuth/userInfoShare")
                                .loader(context,true)
                                .params( "authorization_code",auth_code )
                                .success(new ISuccess(){

                                    @Override
                                    public void onSuccess(String response, String url, long time) {
                                        BaseResponseBean rep=null;
                                        try {
                                            // If parsing fails, the error is only printed.
                                            rep=DataConverter.getSingleBean(response,BaseResponseBean.class);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        if(rep.code==0){
                                            // A code of 0 opens the phone-binding screen using the
                                            // context stored by authV2.
                                            Router.route("/app/BindingmobileActivity",context);
                                        }
                                    }
                                } )
                                .build().post();

                    }
                    break;
                }
                    //改绑
                case SDK_CHANGE_FLAG: {
                    // Same extraction as the first-time path, but the resulting request is built
                    // without a loader.
                    PayResult altpayResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = altpayResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = altpayResult.getResultStatus();
                    // 判断resultStatus 为9000则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //去改绑
                        RequestClient.builder().url( "/api/v2/thirdAuth/userInfoShare" )
                                .params( "authorization_code",UrlUtil.getValueByName(resultInfo,"auth_code") )
                                .success( new ISuccess() {
                                    @Override
                                    public void onSuccess(String response, String url, long time) {
                                        BaseResponseBean rep=null;
                                        try {
                                            rep=DataConverter.getSingleBean(response,BaseResponseBean.class);
                                            if(rep.code==0){
                                                // Uses the application context, so the toast does
                                                // not depend on the activity still being alive.
                                                Toast.makeText(SdjApplication.context,"更改授权支付宝成功",Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } )
                                .build().post();


                    }
                    break;
                }
                // Messages with any other what value are ignored.
                default:
                    break;
            }
        };
    };
}
