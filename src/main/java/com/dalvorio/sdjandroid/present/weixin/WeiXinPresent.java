package com.dalvorio.sdjandroid.present.weixin;

import com.dalvorio.sdjandroid.SdjApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Asks WeChat to sign the user in. WeChat answers by starting wxapi.WXEntryActivity.
 */
public class WeiXinPresent {

    /**
     * Where a picture is shared: a chat or the Moments timeline.
     */
    public enum SHARE_TYPE {
        Type_WXSceneSession, Type_WXSceneTimeline
    }

    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "sdj_wx_login";
        SdjApplication.api.sendReq(req);
    }
}
