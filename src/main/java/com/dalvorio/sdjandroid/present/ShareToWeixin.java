/*
 * Builds a WeChat image message from the param's bitmap, attaches a small JPEG thumbnail and sends
 * it through the application's shared WeChat API object. Moments is chosen for
 * Type_WXSceneTimeline and a chat for any other share type. The work runs in doInBackground, so
 * callers start it with execute and one param, and nothing is returned or reported back.
 */
package com.dalvorio.sdjandroid.present;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.model.ShareToWeixinParam;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

/**
 * Shares a picture through WeChat, to a chat or to Moments as the param says; the picture is packed off the main
 * thread.
 */
public class ShareToWeixin extends AsyncTask<ShareToWeixinParam, Void, Void> {
    private static final int THUMB_SIZE = 150;

    @Override
    protected Void doInBackground(ShareToWeixinParam... params) {
        // Only the first param is read, and calling with none throws
        // ArrayIndexOutOfBoundsException.
        ShareToWeixinParam param = params[0];
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(param.bitmap));
        // The thumbnail is forced to 150×150 whatever the aspect ratio; for example, a 750×1200
        // poster is scaled by 0.2 across and 0.125 down.
        Bitmap thumb = Bitmap.createScaledBitmap(param.bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 keeps the thumbnail bytes small.
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        message.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time stamp keeps each request's transaction string distinct.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = param.share_type == WeiXinPresent.SHARE_TYPE.Type_WXSceneTimeline
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        SdjApplication.api.sendReq(req);
        return null;
    }
}
