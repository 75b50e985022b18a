/*
 * Tests three WeChat login outcomes on the login screen: WeChat not installed, the backend
 * accepting the code, and the backend refusing it. signIn installs WeChatApp, taps login, and
 * reads the SendAuth request the app sent to WeChat's package. WeChat then answers the entry
 * screen with the given error code and login code, and the server's prepared /api/v1/wechat/login
 * reply decides what follows. Requests are checked through last, which the other login tests also
 * use. The double-tap guard's last tap time outlives each test, so open moves the main looper's
 * clock further on each time.
 */
package com.dalvorio.sdjandroid.login;

import static com.dalvorio.sdjandroid.ScreenRun.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.WeChatApp;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.stub.StandInServer;
import com.dalvorio.sdjandroid.ui.WeixinLoginActivity;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.topspeed.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * WeChat login on the screen the launcher routes to: WeChat (played by WeChatApp) answers through
 * the WeChat entry screen, and the backend's answer decides.
 */
@RunWith(RobolectricTestRunner.class)
public class WeixinLoginTest {
    /** Seconds the device clock is moved on before a test's taps. */
    private static long uptime;

    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    @After
    public void noFix() {
        // The location is cleared after each test so that one test's location does not reach the
        // next.
        LocationClient.testFix = null;
    }

    @Test
    public void withoutWeChatTheScreenSaysSo() {
        // WeChatApp is not installed in this test, so the tap finds no WeChat package.
        WeixinLoginActivity login = open();
        ScreenRun.tap(login.findViewById(R.id.login_re));
        ScreenRun.idle();
        assertEquals("未安装微信！", ShadowToast.getTextOfLatestToast());
        // No activity starts: the app stops at the toast and sends nothing to WeChat.
        assertNull(ScreenRun.nextStarted());
    }

    @Test
    public void secondUserWithoutAnAreaIsLocatedAndEntersTheMainScreen() throws Exception {
        // The reply carries uid 10002 and token-10002, which are expected later in the preferences
        // and UserConfig, along with pos_city 0.
        server.answer("/api/v1/wechat/login", "{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":10002,\"is_firstl\":1,"
                + "\"access_token\":\"token-10002\",\"pos_city\":0,\"nickname\":\"小红\",\"avatar\":\"\"}}");
        // Phone, location and storage permissions are granted in advance so the app can read the
        // location without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // LocationClient hands back this location, so the district request carries lat 31.23 and
        // lng 121.47 with is_gps 1.
        LocationClient.testFix = new BDLocation(31.23, 121.47, 20f);
        WeixinLoginActivity login = signIn(BaseResp.ErrCode.ERR_OK, "code-of-user-2");

        Intent[] next = new Intent[1];
        // The main screen starts only after several server round trips, so nextStarted is polled
        // until it returns an intent, which is kept in next[0] for the checks.
        ScreenRun.waitFor(() -> (next[0] = ScreenRun.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("code-of-user-2", last("/api/v1/wechat/login").field("code"));
        StandInServer.Request district = last("/api/v1/user/modify_district");
        assertEquals("1", district.field("is_gps"));
        assertEquals("31.23", district.field("lat"));
        assertEquals("121.47", district.field("lng"));
        assertEquals("token-10002", ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), ""));
        assertEquals("10002", ShandinjiPreference.getUser(PreferenceKeys.uid.name(), ""));
        assertEquals("token-10002", UserConfig.getInstance().token);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aRefusedCodeShowsTheServersMessageAndDisablesLogin() throws Exception {
        // A non-zero code with a message and null data is the backend's refusal.
        server.answer("/api/v1/wechat/login", "{\"code\":500,\"msg\":\"该微信号已被限制登录\",\"data\":null}");
        WeixinLoginActivity login = signIn(BaseResp.ErrCode.ERR_OK, "refused-code");

        TextView message = login.findViewById(R.id.msg_txt);
        // The message appears only after the server replies, so the test waits for the view to
        // become visible.
        ScreenRun.waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("该微信号已被限制登录", message.getText().toString());
        assertFalse(login.findViewById(R.id.login_re).isEnabled());
        assertFalse(login.isFinishing());
        // On refusal no token is stored, so the stored TOKEN read falls back to the empty default.
        assertEquals("", ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), ""));
    }

    /**
     * Opens the login screen by its route, as the launcher does. The device clock starts over with
     * each test, the double-tap guard's time of the last tap does not: the clock is moved on past
     * the taps of the tests before.
     */
    private static WeixinLoginActivity open() {
        // uptime grows by 10 on each call, so the clock moves on 10 s in the first open, 20 s in
        // the second, and so on. Each test's clock therefore passes the tap times recorded by
        // earlier tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(uptime += 10));
        return ScreenRun.open("/app/WeixinLoginActivity", null);
    }

    /**
     * Taps login with WeChat installed; WeChat takes the sign-in request and answers the app's
     * entry screen with errCode and code.
     */
    private static WeixinLoginActivity signIn(int errCode, String code) throws Exception {
        // WeChat is installed before the tap so the app finds its package and sends the request.
        WeChatApp.install();
        WeixinLoginActivity login = open();
        login.findViewById(R.id.login_re).performClick();
        // The click starts an activity in WeChat's package whose extras hold the SendAuth request;
        // rebuilding the Req from them gives the scope and state.
        Intent request = ScreenRun.nextStarted();
        assertEquals(WeChatApp.PACKAGE, request.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        // The answer carries req.state back along with errCode and code, and the entry screen is
        // started with it.
        WXEntryActivity entry = WeChatApp.signIn(req, errCode, code);
        ScreenRun.idle();
        // The entry screen finishes once it has passed the answer on.
        assertTrue(entry.isFinishing());
        return login;
    }

    /**
     * Returns the latest request the server got for path. The assertion fails with the path named
     * when none was recorded.
     */
    static StandInServer.Request last(String path) {
        List<StandInServer.Request> requests = server.requests(path);
        assertFalse("no request for " + path, requests.isEmpty());
        return requests.get(requests.size() - 1);
    }
}
