// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): keeps the settings and user, records each chat window asked for, talks to no server.
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Unicorn {
    /** The chat windows asked for, oldest first. */
    public static final List<OpenRequest> openRequests = new ArrayList<>();

    private static YSFUserInfo userInfo;

    /** The stand-in shows no chat window, so the options and the image loader go unused. */
    public static void init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
    }

    public static void updateOptions(YSFOptions options) {
    }

    public static void trackUserAccess(String url, String title) {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        openRequests.add(new OpenRequest(title, source));
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    public static void logout() {
        userInfo = null;
    }

    public static final class OpenRequest {
        public final String title;
        public final ConsultSource source;

        OpenRequest(String title, ConsultSource source) {
            this.title = title;
            this.source = source;
        }
    }
}
