/*
 * Walks the first run of the app by dispatching real touches through ScreenRun.touch, which checks
 * every control of the touched window with usable before touching. The test server is started once
 * for the class and stopped after it. Routes are registered before the launch screen is built,
 * because the later screens open through ARouter. After each tab touch, a second passes so the
 * next touch is not taken as a double tap, and the whole window is checked again.
 */
package com.dalvorio.sdjandroid;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvorio.sdjandroid.ui.WeixinLoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user's first way through the app on a phone of 360 by 740 dp, by touch alone: the guide, WeChat sign-in, the
 * main screen's announcement and its five tabs. Each screen and dialog on the way must show every control it offers
 * with a size, on the screen, where a touch reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    @Test
    public void fromTheStartThroughSignInToEachTab() throws Exception {
        ScreenRun.routes();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch screen is the activity the package manager names for the launcher intent,
        // built and set up as the system would start it.
        Activity guide = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        ScreenRun.idle();
        ViewPager pages = guide.findViewById(R.id.viewpage);
        // Jumps to the last guide page without animation, so only that page shows its start
        // button.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        ScreenRun.idle();
        // Only the button that is visible on its page is touched, because pages kept by the pager
        // can have theirs hidden.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View go = pages.getChildAt(i).findViewById(R.id.gobuy_txt);
            if (go.getVisibility() == View.VISIBLE) {
                ScreenRun.touch(go);
            }
        }

        WeChatApp.install();
        WeixinLoginActivity login = ScreenRun.started();
        ScreenRun.touch(login.findViewById(R.id.login_re));
        // The sign-in request is rebuilt from the extras of the intent the login tap started, then
        // answered with ERR_OK and a code.
        WeChatApp.signIn(new SendAuth.Req(ScreenRun.nextStarted().getExtras()), BaseResp.ErrCode.ERR_OK, "code-of-the-walk");

        // Waits for the main screen that the sign-in reply starts.
        Activity main = ScreenRun.awaitStarted();
        ScreenRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog announcement = ShadowDialog.getLatestDialog();
        // The announcement's button must close it.
        ScreenRun.touch(announcement.findViewById(R.id.notice_btn_txt));
        assertFalse(announcement.isShowing());
        int[] tabs = {R.id.order_re, R.id.tanxian_re, R.id.ege_re, R.id.wellet_re, R.id.buy_re};
        for (int tab : tabs) {
            ScreenRun.touch(main.findViewById(tab));
            ScreenRun.pass();
            ScreenRun.usable(main.getWindow().getDecorView());
        }
    }
}
