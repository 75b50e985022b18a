package com.dalvorio.sdjandroid.model;

import android.graphics.Bitmap;

import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;

/**
 * A picture to share through WeChat and where to share it.
 */
public class ShareToWeixinParam {
    public Bitmap bitmap;
    public WeiXinPresent.SHARE_TYPE share_type;
}
