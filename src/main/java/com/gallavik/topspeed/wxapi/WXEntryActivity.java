/*
 * Receives the result of a WeChat login or share request. On binding, it shows a loading image and
 * passes the launching Intent to SdjApplication.api.handleIntent, which calls back onReq or
 * onResp. onResp turns the response's errCode and type into an outcome. A successful login stores
 * the auth code in the static resultCode and sets WeixinLoginActivity.isClickLogin before posting
 * a WEILOGIN MessageEvent, so subscribers can read both. The activity finishes on every path
 * through onResp.
 */
package com.gallavik.topspeed.wxapi;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.ui.WeixinLoginActivity;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.topspeed.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Compared with resp.getType() in onResp to tell login responses from share responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享
    public static String resultCode;

    ImageView imageView;

    private static final String TAG = WXEntryActivity.class.getSimpleName();

    private Context mContext;

    @Override
    public void addCallback() {

    }

    @Override
    public void removeBannedCallbak() {

    }

    @Override
    public Object getLayout() {
        return R.layout.activity_wxentry;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        imageView = (ImageView) findViewById(R.id.loading_img);
        // Loads the drawable into loading_img, so the screen shows an image while the SDK result
        // is handled.
        Glide.with(this).load(R.drawable.xialalaoding).into(imageView);
        mContext = this;
        // 交给微信SDK处理启动本页面的Intent，结果回调到onReq/onResp
        SdjApplication.api.handleIntent(getIntent(), this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {

    }

    //app发送消息给微信，处理返回消息的回调
    @Override
    public void onResp(BaseResp resp) {
        int returnMsgType = resp.getType();
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_COMM:
                show("禁止登陆");
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (returnMsgType == RETURN_MSG_TYPE_LOGIN) {
                    // The cast is reached only when the type is login, so the response is a
                    // SendAuth.Resp carrying the code.
                    resultCode = ((SendAuth.Resp) resp).code;
                    WeixinLoginActivity.isClickLogin = true;
                    finish();
                    // Posted after resultCode and isClickLogin are set; the event id is the
                    // ordinal of EvenBusId.WEILOGIN.
                    EventBus.getDefault().post(new MessageEvent(EvenBusId.WEILOGIN.ordinal()));
                } else if (returnMsgType == RETURN_MSG_TYPE_SHARE) {
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                show("发送失败");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                // 继续按取消处理
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (returnMsgType == RETURN_MSG_TYPE_SHARE) {
                    ToastUtils.showLong("取消了微信分享");
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                show("微信不支持");
                break;
            case BaseResp.ErrCode.ERR_BAN:
                show("禁止登陆");
                break;
            default:
                break;
        }
        // Reached from every case, including default for unknown codes, so the activity closes
        // whatever the result.
        finish();
    }
}
