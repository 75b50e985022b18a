/*
 * Static helpers for Taobao authorization, rebate checks, link conversion and opening items
 * through the Baichuan trade SDK. checkAuth is the gate for getRelation and convertUrl. It returns
 * true only when Alibaba login is active and the cached UserConfig.queryOauth flag is non-zero.
 * Otherwise it starts Alibaba login or H5 authorization and returns false, so the caller's action
 * is dropped, not queued. queryOauth refreshes that flag from the server only while it is still 0.
 * The remaining helpers post tracking data, create share codes, and route to the goods detail
 * screen or an external Taobao page.
 */
package com.dalvorio.sdjandroid.present.taobao;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.auth.AlibcAuth;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.alibaichuan.OpenAliPage;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.CommonDialogBean;
import com.dalvorio.sdjandroid.model.TransmitVelua;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.TrackLogReq;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.BrokeragerResponseBean;
import com.dalvorio.sdjandroid.model.responbean.ConvertUrlResp;
import com.dalvorio.sdjandroid.model.responbean.OauthUrlResp;
import com.dalvorio.sdjandroid.model.responbean.QueryOauthResp;
import com.dalvorio.sdjandroid.module.goods.GoodsDetailActivity;
import com.dalvorio.sdjandroid.present.CheckBrokerage;
import com.dalvorio.sdjandroid.present.JumDetails;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.dialog.CommonDialog;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 *
 * 1 检查授权并授权
 * 2 获取返利关系
 * 3 检测链接是否返利
 */


public class TaobaoUtils {

    /**
     * 检测授权
     * @param context
     * 未登录时先走阿里登录，已登录但未授权时走 h5 授权
     * @return
     */
    public static boolean checkAuth(Activity context){

        // When logged in with queryOauth at 0, H5 authorization starts and the method falls
        // through to return false; a non-zero flag returns true.
        if(AlibcLogin.getInstance().isLogin()) {
            if(UserConfig.getInstance().queryOauth==0){
                h5Login(context);
            }else {
                return true;
            }
        }else {
            // When not logged in, stored auth is refreshed and cleared before login starts; a
            // successful login then chains into h5Login.
            AlibcAuth.authRefresh();
            AlibcAuth.cleanAuth();
            goAliLogin(context);

        }
        // Both not-ready paths return false, and nothing here calls the original action again once
        // authorization finishes, so the caller must trigger it again.
        return false;
    }

    /**#
     * 强制性 检测返利关系
     * @param mActivity 上下文 淘宝授权使用
     * @param iSuccess  成功回调 可选
     */
    public static void getRelation(Activity mActivity , ISuccess iSuccess){
        // The relation request is posted only when checkAuth passes; otherwise only the
        // authorization flow starts.
        if(checkAuth(mActivity)){
            RequestClient.builder()
                    .url("/api/v2/taoBao/getRelation")
                    .success(iSuccess)
                    .build()
                    .post();
        }
    }

    /**
     * 创建淘口令
     */
    public static void createTkl(String title, String url, String itemId,ISuccess iSuccess) {

        // Posts title, url and itemId as parameters to createTkl and hands the raw response to
        // iSuccess.
        RequestClient.builder()
                .params("title", title)
                .params("url", url)
                .params("itemId", itemId)
                .url("/api/v2/share/createTkl")
                .success(iSuccess)
                .build().post();
    }

    /**
     * h5 登陆
     * @param context
     */
    private static void h5Login(Context context) {
        // Fetches an OAuth page URL from the server and passes it to Router.route; JSON errors are
        // only printed.
        RequestClient.builder()
                .url("/api/v2/taoBao/getOauthUrl")
                .success((String response, String path, long showLoading) -> {
                    try {
                        OauthUrlResp oauthUrlResp = DataConverter.getSingleBean(response, OauthUrlResp.class);
                        String oauthUrl = oauthUrlResp.data.url;
                        Router.route(oauthUrl, context);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).build().post();
    }

    //阿里登陆
    private static void goAliLogin(Context context) {
        // A successful Alibaba login continues straight into h5Login, so both steps run in one
        // flow; a failed login shows a long toast.
        new OpenAliPage().goLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i) {
                h5Login(context);
            }

            @Override
            public void onFailure(int i, String s) {
                ToastUtils.showLong("授权失败");
            }
        });
    }


    /**#
     * 记录淘宝商品ID
     * @param context 上下文 获取权限使用
     * @param itemId 淘宝接口id
     * @param title 标题
     * @param seller_id  店铺id
     * @param price  价格
     * @param shopType   入口
     * @param itemPic  产品图片
     */

    @SuppressLint("CheckResult")
    public static void trackLog(Activity context, String itemId, String title, String seller_id, String price, String shopType, String itemPic){
        // The permission request is asynchronous, so the request body is built inside the
        // subscriber once the user answers.
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
            TrackLogReq trackLogReq = new TrackLogReq();
            trackLogReq.item_id = itemId;
            // item_id is set on both paths. The other item fields and the hashed device id are
            // filled only when READ_PHONE_STATE is granted; otherwise they keep their TrackLogReq
            // defaults.
            if(granted){
                trackLogReq.item_title = title;
                trackLogReq.seller_id = seller_id;
                trackLogReq.price = price;
                trackLogReq.shop_type = shopType;
                trackLogReq.item_pic = itemPic;
                trackLogReq.device_type = "IMEI";
                trackLogReq.device_value = CommonUtil.md5(com.dalvorio.sdjandroid.common.utils.CommonUtil.getDeviceId());
            }

            RequestClient.builder()
                    .url("/api/v2/taoBao/trackLog")
                    .raw(DataConverter.toJson(trackLogReq))
                    .success((response, path, showLoading) -> {
                        try {
                            BaseResponseBean pidResultsBean = DataConverter.getSingleBean(response,BaseResponseBean.class);
                            if(pidResultsBean.code!=0){
                                return;
                            }
                            // isJumTaobao is set only when the server replies with code 0.
                            BaseActivity.isJumTaobao =true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).build().post();
        });

    }

    /***
     * 淘宝 H5转来客户端
     * @param mActivity
     * @param itemId 淘宝接口ID
     */
    public static void convertClient(Activity mActivity,String itemId) {
        // A null or empty itemId does nothing; otherwise JumDetails opens the item with a fresh
        // TransmitVelua.
        if(!TextUtils.isEmpty(itemId)){
            JumDetails jumDetails =new JumDetails(mActivity);
            TransmitVelua transmitVelua=new TransmitVelua();
            jumDetails.setGobuy(transmitVelua);
            jumDetails.setItemId(itemId);
            jumDetails.jumDetails();
        }
    }

    /**
     *
     * @param context 上下文
     * @param itemId 淘宝接口ID
     * @param iSuccess 成功回调 可选
     */
    public static void convertUrl(Activity context, String itemId, ISuccess iSuccess){
        // The flow is: convertUrl request, then a null and code-0 check, then checkAuth. If
        // authorization is not ready, the converted result is discarded.
        RequestClient.builder().url("/api/v2/taoBao/convertUrl")
                .params("item_id",itemId)
                .success((response, path, showLoading) -> {
                    try {
                        ConvertUrlResp convertUrlResp = DataConverter.getSingleBean(response,ConvertUrlResp.class);
                        if(convertUrlResp!=null&&convertUrlResp.code == 0){
                             if(TaobaoUtils.checkAuth(context)){
                                 // Unlike JumpByConverUrl.start, is_tbk 0 here opens click_url
                                 // directly. Rebate items go to iSuccess or, when it is null, to
                                 // the goods detail screen with an empty seller id and title.
                                 if( convertUrlResp.data.is_tbk==0){//不是返利商品
                                     jump(context,convertUrlResp.data.click_url);
                                 }else {
                                     if(iSuccess!=null){
                                         iSuccess.onSuccess(response,path,showLoading);
                                     }else {
                                         Router.route("/app/GoodsDetailActivitykt", context,
                                                 GoodsDetailActivity.createBundle(itemId, "", ""));
                                     }
                                 }
                             }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).build().post();
    }

    /***
     * 跳转详情页
     * @param context
     * @param itemId 接口ID
     * @param seller_id 店铺ID
     */
    public static void toDetial(Context context,String itemId,String seller_id,String shopTitle){

        // Concatenating with "" turns a null seller_id or shopTitle into the string "null" instead
        // of passing null.
        Router.route("/app/GoodsDetailActivitykt", context,
                GoodsDetailActivity.createBundle(itemId, seller_id+"", shopTitle+""));
    }

    /***
     *  跳转淘宝 淘宝App 和H5
     * @param mActivity
     * @param url 淘口令 或者 H5链接等
     */
    public  static void jump( Activity mActivity,String url){

        // This is the same Baichuan call as JumpByConverUrl.jump, but it holds no url to clear and
        // does not set isGetMsgRemind.
        if(TextUtils.isEmpty(url)){
            return;
        }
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
    }

    /**
     * 检测是否有返利
     * @param context
     * @param itemId 接口ID
     * @param seller_id 商店ID
     * @param shopTitle  商品名称
     */
    public static void ishaveBrokerage(Activity context, String itemId, String seller_id,String shopTitle){

        // An empty or null itemId returns early. A non-empty id that is not numeric still throws
        // NumberFormatException at the Long.parseLong call below.
        if(TextUtils.isEmpty(itemId)){
            return;
        }
        new CheckBrokerage(new ISuccess() {
            @Override
            public void onSuccess(String response, String path, long showLoading) {
                // The callback filters by request path, so only getItemInfo responses are handled
                // here.
                if(path.equals("/api/v1/tbk/getItemInfo")){
                    try {
                        BrokeragerResponseBean brokeragerResponseBean = DataConverter.getSingleBean(response,BrokeragerResponseBean.class);
                        if(brokeragerResponseBean.code!=0){
                            return ;
                        }
                        // is_tbk 1 routes to the detail screen. Any other value shows a dialog
                        // using the nobrokerager text with continue/cancel labels, whose click
                        // listener opens the item through JumDetails.
                        if (brokeragerResponseBean.data.is_tbk==1){
                            if(itemId!=null){
                                toDetial(context , itemId ,seller_id,shopTitle);
                            }
                        }else{
                            CommonDialog commonDialog =new CommonDialog(context, null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(itemId!=null){
                                        JumDetails jumDetails =new JumDetails(context);
                                        TransmitVelua transmitVelua=new TransmitVelua();
                                        jumDetails.setGobuy(transmitVelua);
                                        jumDetails.setItemId(itemId);
                                        jumDetails.jumDetails();
                                    }

                                }
                            });
                            commonDialog.showDialog();
                            commonDialog.title_txt.setVisibility(View.GONE);
                            CommonDialogBean commonDialogBean=new CommonDialogBean();
                            commonDialogBean.content=context.getResources().getString(R.string.nobrokerager);
                            commonDialogBean.leftStr="继续购买";
                            commonDialogBean.rightStr="取消";
                            commonDialog.setContent(commonDialogBean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).check(Long.parseLong(itemId));
    }

    /***
     * 查询淘宝授权状态
     */
    public static void queryOauth(){
        // The server is queried only while the cached flag is 0; this method never queries again
        // once the flag is non-zero.
        if(UserConfig.getInstance().queryOauth==0){
            RequestClient.builder().url("/api/v2/taoBao/queryOauth")
                    .success((String response, String path, long showLoading) -> {
                        if(path.equals("/api/v2/taoBao/queryOauth")){
                            try {
                                QueryOauthResp queryOauthResp  = DataConverter.getSingleBean(response,QueryOauthResp.class);
                                if(queryOauthResp.code==0){
                                    // The server's oauth value is stored only on code 0, and
                                    // checkAuth reads it on its next call.
                                    UserConfig.getInstance().queryOauth = queryOauthResp.data.oauth;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).build().post();
        }
    }
}
