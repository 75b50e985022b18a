// Stand-in for the JPush SDK (cn.jpush.android): keeps a local registration id, receives no pushes and calls no server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";

    public static void setDebugMode(boolean debug) {
    }

    /** Makes the registration id on the first start and announces it to this app's receivers. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_ID, "").isEmpty()) {
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).apply();
            context.sendBroadcast(new Intent(ACTION_REGISTRATION_ID)
                    .setPackage(context.getPackageName())
                    .putExtra(EXTRA_REGISTRATION_ID, id));
        }
    }

    /** The id kept by init, or "" before the first init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    /** Nothing arrives from a server here, so there is nothing to stop or resume. */
    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }

    /** This stand-in posts no notifications, so there are none to clear. */
    public static void clearAllNotifications(Context context) {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
