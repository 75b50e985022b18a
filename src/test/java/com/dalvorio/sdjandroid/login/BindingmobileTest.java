/*
 * Drives the binding screen through its two buttons, tapping each first with its field empty and
 * then with it filled. An empty field gets a toast. A filled number sends the code request and
 * turns the button into a disabled countdown. A filled code sends the bind request with both
 * values and finishes the screen. Second taps go through tapAgain because the app drops a repeat
 * tap within a second.
 */
package com.dalvorio.sdjandroid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.stub.StandInServer;
import com.dalvorio.sdjandroid.ui.BindingmobileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding a mobile number for Alipay withdrawals, on the screen its route opens (as the Alipay
 * authorisation does): empty fields are refused, a code is sent, the number is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingmobileTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    @Test
    public void emptyFieldsAreRefusedThenTheCodeIsSentAndTheNumberBound() {
        // Opened with no extras, so the number field starts empty and the first tap hits the
        // empty-number check.
        BindingmobileActivity screen = ScreenRun.open("/app/BindingmobileActivity", null);
        EditText mobile = screen.findViewById(R.id.moble_edt);
        EditText code = screen.findViewById(R.id.code_edt);
        TextView getCode = screen.findViewById(R.id.getcode_txt);

        getCode.performClick();
        // Running the main looper lets the toast posted by the click appear before it is read.
        ScreenRun.idle();
        assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());

        mobile.setText("13800138000");
        tapAgain(getCode);
        ScreenRun.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800138000", WeixinLoginTest.last("/api/v2/sms/bindMobileCode").field("mobile"));
        // Once the code is sent, the button stays disabled and shows the resend countdown, so it
        // cannot be tapped again during the countdown.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().startsWith("重新发送("));

        screen.findViewById(R.id.submit_txt).performClick();
        ScreenRun.idle();
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());

        // The code goes through tapAgain too, because the submit button shares the one-second
        // throttle.
        code.setText("246810");
        tapAgain(screen.findViewById(R.id.submit_txt));
        ScreenRun.waitFor(() -> "已绑定支付宝".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.Request bind = WeixinLoginTest.last("/api/v2/user/bindMobile");
        assertEquals("13800138000", bind.field("mobile"));
        assertEquals("246810", bind.field("verify_code"));
        assertTrue(screen.isFinishing());
    }

    /**
     * Taps a view whose clicks the app throttles (RxUtils.rxClick takes one a second) again.
     */
    static void tapAgain(View view) {
        try {
            // 1100 ms is just past the one-second window, so the throttle accepts the next tap; an
            // interruption fails the test rather than tapping too early.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ScreenRun.pass();
        view.performClick();
        // Running the main looper after the click lets its toast or request start before the
        // caller checks for it.
        ScreenRun.idle();
    }
}
