/*
 * Opens the Qiyu (Unicorn) customer-service chat screen and attaches the current user's profile to
 * the session. open first applies UI options using the stored avatar, then builds a ConsultSource
 * and records an access event. It then launches the chat activity and finally sends a YSFUserInfo
 * whose data is the JSON list built by userInfoData. The user id, nickname, mobile and avatar come
 * from stored preferences, each read with an empty string as the default.
 */
package com.dalvorio.sdjandroid.present.qiyu;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.model.YSFUser;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import java.util.ArrayList;
import java.util.List;

public class OpenQiyuPresent {



    public static void  open(Context context){


        YSFOptions options = new YSFOptions();
        options.uiCustomization = new UICustomization();
        options.uiCustomization.titleCenter = true;
        options.uiCustomization.rightAvatar= (String) ShandinjiPreference.getUser(PreferenceKeys.AVATARURL.name(),"");
        // The options are applied before openServiceActivity is called further down.
        Unicorn.updateOptions(options);
        ConsultSource source = new ConsultSource("kefu", "闪电鸡极速版_Android " +
                CommonUtil.packageName(SdjApplication.context), "在线客服");
        // 分流模式下指定客服组，不优先进入机器人
        if("0".equals(AppConfig.getInstance().openRobotInShuntMode)){
            source.groupId = 397704568;
            source.robotFirst = false;
        }
        Unicorn.trackUserAccess("闪电鸡极速版_Android " +
                CommonUtil.packageName(SdjApplication.context),"闪电鸡安卓极速版");
        Unicorn.openServiceActivity(context, // 上下文
                "在线客服", // 聊天窗口的标题
                source // 咨询的来源信息，包括指定客服、转人工的组ID等
        );

        // User info is sent after the activity launch. The callback ignores success, failure and
        // exceptions, so a failed upload is not reported anywhere.
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = (String) ShandinjiPreference.getUser(PreferenceKeys.uid.name(),"");
        userInfo.data = userInfoData();
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    protected static String userInfoData() {
        String nickname = (String) ShandinjiPreference.getUser(PreferenceKeys.NICKNAME.name(),"");
        String phone = (String) ShandinjiPreference.getUser(PreferenceKeys.mobile.name(),"");
        String avatar = (String) ShandinjiPreference.getUser(PreferenceKeys.AVATARURL.name(),"");
        return userInfoData(nickname, phone, avatar);
    }


    /**
     * Serializes four key/value entries in a fixed order: real_name, mobile_phone, avatar, and a
     * source entry made of a fixed prefix plus the package name. Only the source entry gets an
     * explicit label.
     */
    private static String userInfoData(String nick, String phone, String icon) {

        List<YSFUser> infos = new ArrayList<YSFUser>();

        YSFUser name = new YSFUser("real_name", nick);

        YSFUser mobile = new YSFUser("mobile_phone", phone);

        YSFUser avatar = new YSFUser("avatar", icon);
        YSFUser source = new YSFUser("来源", "闪电鸡极速版_Android " +
                CommonUtil.packageName(SdjApplication.context));
        source.setLabel("来源");
        infos.add(name);
        infos.add(mobile);
        infos.add(avatar);
        infos.add(source);


        return DataConverter.toJson(infos);
    }



}
