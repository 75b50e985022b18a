/*
 * Handles JPush broadcasts by branching on the intent action: received custom messages and
 * notifications go through one shared handler, and a tapped notification opens a screen chosen
 * from the push's JSON extras. Both paths parse the extras with the shared Gson from DataConverter
 * into a PushBean. The shared handler only posts an EventBus signal for certain push types. The
 * tap path picks its target in priority order: a route URL first, then the self_mall flag, then
 * the numeric type.
 */
package com.dalvorio.sdjandroid.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.PushBean;
import com.dalvorio.sdjandroid.present.RoleJump;
import com.dalvorio.sdjandroid.present.Router;

import org.greenrobot.eventbus.EventBus;

public class JpushReciver extends BroadcastReceiver {
    private static final String TAG = "My";
    /**
     * Overwritten with the Context of every onReceive call; the private helpers take their own
     * context argument rather than reading this field.
     */
    Context context;
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // The NotificationManager is looked up only on the first broadcast this instance handles
        // and is reused after that.
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The helpers read the JPush title, alert and extra keys from this bundle, so a null
        // bundle would fail inside them.
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            OutPut.logOutput(TAG, "JPush用户注册成功");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            JPushInterface.getRegistrationID(context);
            OutPut.logOutput(TAG, "接受到推送下来的自定义消息" + intent.getStringExtra(""));
            // The custom message body comes from the msg extra and is parsed as a PushBean, while
            // receivingNotification below works from the bundle's extra key.
            String message=intent.getStringExtra("msg");
            PushBean bean = DataConverter.mGson.fromJson(message, PushBean.class);

            // Custom messages and notifications share one handler, so either can trigger the
            // refresh event for type 3 or 4.
            receivingNotification(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            OutPut.logOutput(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            OutPut.logOutput(TAG, "用户点击打开了通知");

            openNotify(context, bundle);
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Logs the title, alert and extras, then parses the extras JSON. For type 3 or 4 it posts a
     * MessageEvent carrying 111114 on the default EventBus. If the extras are absent, Gson returns
     * null and nothing is posted.
     */
    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        Log.d(TAG, " title : " + title);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        Log.d(TAG, "message : " + message);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        OutPut.logOutput(TAG, "接受到推送下来的自定义消息" + extras);
        Log.d(TAG, "extras : " + extras);
        PushBean pushBean = DataConverter.mGson.fromJson(extras, PushBean.class);
        if (pushBean != null && (pushBean.type == 4||pushBean.type==3)) {
            EventBus.getDefault().post(new MessageEvent<>(111114));
        }

    }

    //打开自定义的Activity
    private void openNotify(Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        PushBean pushBean = DataConverter.mGson.fromJson(extras, PushBean.class);
        // Without parsable extras the tap opens nothing.
        if (pushBean == null) {
            return;
        }
        OutPut.printl("openNotifyindex" + pushBean.order_id);

        // A non-empty route_url wins over every other field and goes straight to the router.
        if (pushBean.route_url != null && !pushBean.route_url.isEmpty()) {
            Router.of(context, pushBean.route_url);
            return;
        }

        // self_mall equal to 1 is checked next and routes to LibaoOrderDtsActivity with order_id
        // as a string id, whatever the type.
        if (pushBean.self_mall == 1) {
            Bundle bundleRoute = new Bundle();
            bundleRoute.putString("id", "" + pushBean.order_id);
            Router.route("/app/LibaoOrderDtsActivity", context, bundleRoute);
            return;
        }

        // Types 3 through 6 inclusive share the order detail route. For example, type 5 with
        // order_id 42 sends id "42".
        if (pushBean.type >= 3 && pushBean.type <= 6) {
            Bundle bundleRoute = new Bundle();
            bundleRoute.putString("id", "" + pushBean.order_id);
            Router.route("/app/OrderDetailsActivity", context, bundleRoute);
        } else if (pushBean.type == 7) {
            // Type 7 restarts MainActivity in a fresh task. NEW_TASK is needed because a
            // receiver's context is not an Activity, and CLEAR_TASK drops the existing back stack.
            Intent startActivity = new Intent(context, MainActivity.class);
            startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(startActivity);
        } else if (pushBean.type == 8) {
            Router.route("/app/AddtionActivity", context);
        } else if (pushBean.type == 60) {
            new RoleJump(context).jumpNoBase();
        } else if (pushBean.type == 61) {
            Router.route("/app/TeacherEstimateIncomeActivity", context);
        } else if (pushBean.type == 30) {
            Router.route("/app/TaskActivity", context);
        } else if (pushBean.type == 70) {
            // Types 70 and 80 both open the main index route and pass the type itself as the index
            // extra. Any type not listed here does nothing.
            Bundle b = new Bundle();
            b.putInt("index",70);
            Router.route("/main/index",context,b);
        } else if (pushBean.type == 80) {
            Bundle b = new Bundle();
            b.putInt("index",80);
            Router.route("/main/index",context,b);
        }

    }
}
