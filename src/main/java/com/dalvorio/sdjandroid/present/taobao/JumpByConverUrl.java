/*
 * Tracks a Taobao item and opens it in the Baichuan trade SDK, optionally converting the item link
 * first. Callers fill the item fields through the setters and then call mark. With no url, mark
 * posts a trackLog request and, on code 0, either calls start when the stored convert_type is 1 or
 * hands the response to iSuccess. start asks the server for a click URL: non-rebate items go to
 * iSuccess, while rebate items are opened by jump once the Taobao login check passes. jump opens
 * url natively and then clears it, so the next mark call tracks again.
 */
package com.dalvorio.sdjandroid.present.taobao;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.requestbean.TrackLogReq;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.ConvertUrlResp;
import com.dalvorio.sdjandroid.present.CheckMethod;
import com.dalvorio.sdjandroid.present.UserStatusCheck;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 *
 * 1  转链 后 跳转淘宝
 * 2  前 判断  是否登陆
 * 3 判断是否是返利商品
 */

public class JumpByConverUrl {

    /**
     * Item fields default to empty strings and are copied into the track log request; id is also
     * the item_id sent by start and by the denied-permission track request.
     */
    String id="",title="",item_pic="",seller_id = "",price = "";
    /**
     * This field is static, so one value is shared by all instances; mark sends it as a string in
     * shop_type.
     */
    public static int shop_type;

    /**
     * Target link for jump. An empty or null value makes mark track the item and convert the link
     * first; start fills it, and jump sets it back to null.
     */
    String url = "";
    /**
     * Optional callback that receives the server response whenever the item is not opened here:
     * for non-rebate items in start, or when convert_type is not 1 in mark.
     */
    ISuccess iSuccess;
    Activity mActivity;
    /**
     * Created from the activity in the constructor; mark uses it to request READ_PHONE_STATE.
     */
    RxPermissions rxPermissions;

    public void setiSuccess(ISuccess iSuccess) {
        this.iSuccess = iSuccess;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setItem_pic(String item_pic) {
        this.item_pic = item_pic;
    }

    public JumpByConverUrl(Activity activity) {
        mActivity=activity;
        rxPermissions = new RxPermissions(mActivity);
    }
    /**
     * Returns early on an empty url. Otherwise it sets the global isGetMsgRemind flag and shows
     * the page with OpenType.Native and an isv_code extra; both trade callbacks do nothing.
     */
    public void jump(){

        if(CommonUtil.strIsemty(url))
            return;

        BaseActivity.isGetMsgRemind =true;
        Map<String, String> exParams=new HashMap<>();
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, true);
        exParams.put("isv_code","appisvcode");
        AlibcPage alibcBasePage=new AlibcPage(url);

        AlibcTrade.show(mActivity,alibcBasePage,alibcShowParams,null,exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
            }
            @Override
            public void onFailure(int i, String s) {
            }
        });
        // Clearing url after show means a later mark call goes through tracking and conversion
        // again instead of reopening the same link.
        url =null;
    }

    /**
     * Posts item_id to convertUrl. On code 0, click_url is stored in url before branching, so url
     * is set even on the non-rebate path. Any other code is silently ignored.
     */
    public void start(){
        RequestClient.builder().url("/api/v2/taoBao/convertUrl")
                .params("item_id",id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response,String path,long showLoading) {
                        try {
                             ConvertUrlResp convertUrlResp = DataConverter.getSingleBean(response,ConvertUrlResp.class);
                            if(convertUrlResp.code == 0){
                                url = convertUrlResp.data.click_url;
                                // When is_tbk is 0 nothing is opened here; the response goes to
                                // iSuccess, and if iSuccess is null the call ends with no visible
                                // effect.
                                if(convertUrlResp.data.is_tbk ==0){//不是返利商品
                                    if(iSuccess!=null){
                                        BaseActivity.isGetMsgRemind =true;
                                        iSuccess.onSuccess(response,path,showLoading);
                                    }
                                }else {
                                    // If checkTaoBaoLogin returns true, jump runs at once. The
                                    // listener's succeed also calls jump, while failure does
                                    // nothing.
                                    if(CheckMethod.checkTaoBaoLogin(new UserStatusCheck.IChecklisner() {
                                        @Override
                                        public void succeed() {
                                            jump();
                                        }
                                        @Override
                                        public void failure() {
                                        }
                                    })){
                                        jump();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // Parse errors are only printed, so the caller gets no callback.
                            e.printStackTrace();
                        }

                    }
                }).build().post();
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe below is dropped.
     */
    @SuppressLint("CheckResult")
    public void mark(){
        // This uses the app's own CommonUtil, fully qualified because the imported core CommonUtil
        // has the same simple name. An empty url selects the track-then-convert path.
        if(com.dalvorio.sdjandroid.common.utils.CommonUtil.strIsemty(url)){
            TrackLogReq trackLogReq = new TrackLogReq();
            trackLogReq.device_type = "IMEI";
            // The device id is MD5-hashed before it is sent, under the fixed device_type label
            // IMEI.
            trackLogReq.device_value = CommonUtil.md5(com.dalvorio.sdjandroid.common.utils.CommonUtil.getDeviceId());
            trackLogReq.shop_type = shop_type+"";
            trackLogReq.item_title = title;
            trackLogReq.item_id = id;
            trackLogReq.item_pic = item_pic;
            trackLogReq.seller_id = seller_id;
            trackLogReq.price = price;

            // The permission answer decides the request shape: granted sends the full JSON body,
            // denied sends only item_id as a parameter.
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                if (granted) {
                    RequestClient.builder().url("/api/v2/taoBao/trackLog")
                            .raw(DataConverter.toJson(trackLogReq))
                            .success(new ISuccess() {
                                @Override
                                public void onSuccess(String response,String path,long showLoading) {
                                    try {
                                        BaseResponseBean pidResultsBean = DataConverter.getSingleBean(response,BaseResponseBean.class);
                                        if(pidResultsBean.code!=0){
                                            return;
                                        }
                                        // Only the granted branch sets isJumTaobao, and only after
                                        // the server returns code 0.
                                        BaseActivity.isJumTaobao =true;
                                        // A stored convert_type of 1 (default 0) goes on to start
                                        // for link conversion; any other value passes the track
                                        // response to iSuccess, if it is set.
                                        if((Integer) ShandinjiPreference.getApp( PreferenceKeys.convert_type.name(),0) ==1){//判断是否开启转链
                                            start();
                                        }else if(iSuccess !=null){
                                            BaseActivity.isGetMsgRemind = true;
                                            iSuccess.onSuccess(response,path,showLoading);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).build().post();
                } else {
                    // The denied path posts only item_id and never sets isJumTaobao; otherwise its
                    // success handling matches the granted branch.
                    RequestClient.builder().url("/api/v2/taoBao/trackLog")
                            .params("item_id",id)
                            .success(new ISuccess() {
                                @Override
                                public void onSuccess(String response,String path,long showLoading) {
                                    try {
                                        BaseResponseBean pidResultsBean = DataConverter.getSingleBean(response,BaseResponseBean.class);
                                        if(pidResultsBean.code!=0){
                                            return;
                                        }
                                        if((Integer) ShandinjiPreference.getApp( PreferenceKeys.convert_type.name(),0) ==1){//判断是否开启转链
                                            start();
                                        }else if(iSuccess !=null){
                                            BaseActivity.isGetMsgRemind = true;
                                            iSuccess.onSuccess(response,path,showLoading);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).build().post();
                }
            });
        }else {
            // With url already present, tracking and conversion are skipped; the code only checks
            // Taobao login and then opens the link.
            if(CheckMethod.checkTaoBaoLogin(new UserStatusCheck.IChecklisner() {
                @Override
                public void succeed() {
                    jump();
                }
                @Override
                public void failure() {
                }
            })){
                jump();
            }
        }
    }
}
