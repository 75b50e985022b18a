package com.dalvorio.sdjandroid.present;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvorio.sdjandroid.alibaichuan.UrlUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Router {

    public static void of(Context context, String url) {
        if (isHttpUrl(url)) {
            routeToH5(url);
        } else {
            ARouter.getInstance()
                    .build(Uri.parse(url.replace("sdj://", "sdj://app.example/")))
                    .navigation();
        }
    }

    public static void route(String url) {
        route(url, null, "", null, null);
    }

    public static void route(String url, Context context) {
        route(url, context, "", null, null);
    }

    public static void route(String url, Context context, Bundle bundle) {
        route(url, context, "", bundle, null);
    }

    public static void route(String url, Context context, String title) {
        route(url, context, title, null, null);
    }

    public static void route(String url, Context context, String title, Bundle bundle, ActivityOptionsCompat compat) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Bundle b = new Bundle();
            b.putString("KEY_WEBVIEW_URL", url);
            b.putString("KEY_TAOBAO_TYPE", "");
            if (!TextUtils.isEmpty(title)) {
                b.putString("title", title);
            }
            if (bundle != null) {
                b.putAll(bundle);
            }
            ARouter.getInstance()
                    .build("/app/TaobaoActivity")
                    .with(b)
                    .withOptionsCompat(compat)
                    .navigation();
        } else {
            if (url.contains("sdj://app.example/route")) {
                // The target path is "/app/" followed by whatever UrlUtil.parseItemId reads for
                // "type".
                ARouter.getInstance().build("/app/" + UrlUtil.parseItemId(url, "type"))
                        .with(bundle)
                        .withOptionsCompat(compat)
                        .navigation();
            } else {
                ARouter.getInstance().build(Uri.parse(url.replace("sdj://", "sdj://app.example/")))
                        .with(bundle)
                        .withOptionsCompat(compat)
                        .navigation();
            }
        }
    }

    /**
     * No web or sdj handling: url must already be an ARouter path, and navigation starts from the
     * given context.
     */
    public static void route(String url, Context context, Bundle bundle, ActivityOptionsCompat compat) {
        ARouter.getInstance()
                .build(url)
                .with(bundle)
                .withOptionsCompat(compat)
                .navigation(context);
    }

    public static void route(String url, Bundle bundle) {
        // Here the URL keys are written after the caller's bundle, so they win over same-named
        // entries; non-web paths navigate without the bundle.
        if (isHttpUrl(url)) {
            Bundle b = new Bundle();
            if (bundle != null) {
                b.putAll(bundle);
            }
            b.putString("KEY_WEBVIEW_URL", url);
            b.putString("KEY_TAOBAO_TYPE", "");
            ARouter.getInstance()
                    .build("/app/TaobaoActivity")
                    .with(b)
                    .navigation();
        } else {
            ARouter.getInstance().build(url).navigation();
        }
    }

    public static void routeService(String url, Context context) {
        if (isHttpUrl(url)) {
            Bundle b = new Bundle();
            b.putString("KEY_WEBVIEW_URL", url);
            b.putString("KEY_TAOBAO_TYPE", "");
            ARouter.getInstance().build("/app/TaobaoActivity").with(b).navigation();
        } else {
            if (url.contains("sdj://app.example/route")) {
                String name = UrlUtil.parseItemId(url, "type");
                // "shitu" resolves through RoleJump, which needs a non-null context. Other names
                // go through getActivityName. Unknown names, and links that are neither web nor
                // route links, do nothing.
                if(name.equals("shitu")){
                    if(context!=null){
                        RoleJump roleJump=new RoleJump(context);
                        roleJump.jumpNoBase();
                    }
                }else {
                    String path = getActivityName(name);
                    if (path != null) {
                        ARouter.getInstance().build(path).navigation();
                    }
                }
            }
        }
    }

    public static void routeServiceForname(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Bundle b = new Bundle();
            b.putString("KEY_WEBVIEW_URL", url);
            b.putString("KEY_TAOBAO_TYPE", "");
            ARouter.getInstance().build("/app/TaobaoActivity").with(b).navigation();
        } else {
            if (url.contains("sdj://app.example/route")) {
                // Unlike routeService, the type value is used directly as the path suffix with no
                // mapping.
                ARouter.getInstance().build("/app/" + UrlUtil.parseItemId(url, "type")).navigation();
            }
        }
    }

    public static void routeService(String url, Bundle bundle) {
        if (isHttpUrl(url)) {
            Bundle b = new Bundle();
            b.putString("KEY_WEBVIEW_URL", url);
            b.putString("KEY_TAOBAO_TYPE", "");
            ARouter.getInstance().build("/app/TaobaoActivity").with(b).navigation();
        } else {
            // Same as routeService(String, Context) but forwards the bundle, and has no "shitu"
            // case.
            if (url.contains("sdj://app.example/route")) {
                String path = getActivityName(UrlUtil.parseItemId(url, "type"));
                if (path == null) {
                    return;
                }
                if (bundle != null) {
                    ARouter.getInstance().build(path)
                            .with(bundle)
                            .navigation();
                } else {
                    ARouter.getInstance().build(path).navigation();
                }
            }
        }
    }

    private static boolean isHttpUrl(String url) {
        boolean bool = false;
        // matches() requires the whole trimmed string to fit the pattern, and the scheme group is
        // optional, so this test differs from the startsWith checks in other overloads. The
        // pattern is compiled again on every call.
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";//设置正则表达式

        Pattern pat = Pattern.compile(regex.trim());
        Matcher mat = pat.matcher(url.trim());

        bool = mat.matches();
        return bool;
    }

    public static void routeToH5(String url) {
        // Opens SdjH5Activity with only the address; unlike the web branches of route, no
        // KEY_TAOBAO_TYPE is set.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_WEBVIEW_URL", url);
        ARouter.getInstance().build("/app/SdjH5Activity").with(bundle).navigation();
    }

    public static void routeToH5(String url, Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_WEBVIEW_URL", url);
        ARouter.getInstance().build("/app/SdjH5Activity").with(bundle).navigation();
    }

    /**
     * Unknown names return null, which callers check before navigating; a null name throws
     * NullPointerException in the string switch.
     */
    public static String getActivityName(String s) {
        String name = null;
        switch (s) {
            case "lighting":
                name = "/app/LightningActivity";
                break;

            case "wx":
                name = "/app/ShituInfoEditeActivity";
                break;

            case "gift":
                name = "/app/ChushiLibaoActivity";
                break;
        }
        return name;
    }
}
