package com.dalvorio.sdjandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.gallavik.topspeed.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the WeChat app in a run: installed under its package with the signature the WeChat SDK
 * checks and its pay entry, it answers the app the way WeChat does, through the SDK's message
 * channel from its own package to the app's entry screen.
 */
public final class WeChatApp {
    public static final String PACKAGE = "com.tencent.mm";

    private WeChatApp() {
    }

    public static void install() throws ReflectiveOperationException {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature(signature())};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * WeChat's certificate, as the SDK holds it.
     */
    private static String signature() throws ReflectiveOperationException {
        java.lang.reflect.Field field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        field.setAccessible(true);
        return (String) field.get(null);
    }

    /**
     * WeChat's answer to the app's entry screen entryClass (a pay result, a login code), sent from
     * WeChat's package; returns the intent the app gets.
     */
    public static Intent answer(String entryClass, BaseResp resp) {
        final Application app = RuntimeEnvironment.getApplication();
        ContextWrapper weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        };
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entryClass;
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(weChat, args);
        return ScreenRun.nextStarted();
    }

    /**
     * WeChat's answer to the app's sign-in request: errCode and code for the request's state, taken by the app's
     * entry screen, which is started with it.
     */
    public static WXEntryActivity signIn(SendAuth.Req request, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = request.state;
        return Robolectric.buildActivity(WXEntryActivity.class, answer(WXEntryActivity.class.getName(), resp)).setup().get();
    }
}
