/*
 * Runs two Alipay authorisations against the test server while AlipayApp is installed and answers
 * with a granted result. In the first, the path the payment-method chooser takes starts the
 * authorisation from a binding screen, and once Alipay's code has been shared a fresh binding
 * screen comes up with its number empty. In the second, the account change sends an SMS code and
 * submits it, and Alipay is answered after that submit. Both tests set the alipay_auth preference
 * to 1 before anything starts the authorisation, and they read the server's recorded requests
 * through WeixinLoginTest.last.
 */
package com.dalvorio.sdjandroid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.constants.BundleKey;
import com.dalvorio.sdjandroid.present.ChooseGetZhifubaoPresent;
import com.dalvorio.sdjandroid.ui.BindingmobileActivity;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Alipay authorisation through the served Alipay SDK, with the Alipay app played by AlipayApp: the
 * auth info comes from the backend, Alipay's auth code goes back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {
    /**
     * The text that AlipayApp.answer returns from Pay: resultStatus 9000, with a result carrying
     * auth_code AUTH-2088, which the tests expect to reach userInfoShare as authorization_code.
     */
    private static final String GRANTED =
            "resultStatus={9000};memo={处理成功};result={success=true&result_code=200&auth_code=AUTH-2088&user_id=2088102}";

    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    @Test
    public void aFirstAuthorisationLeadsOnToBindingTheMobileNumber() throws Exception {
        // Installed before the authorisation starts, so the SDK finds the Alipay package with the
        // certificate it checks for.
        AlipayApp.install();
        BindingmobileActivity withdrawing = ScreenRun.open("/app/BindingmobileActivity", null);
        ShandinjiPreference.putApp(PreferenceKeys.alipay_auth.name(), 1);

        // as the payment method chooser does for an Alipay method that is not authorised yet
        new ChooseGetZhifubaoPresent(withdrawing, 0).choose();

        // answer waits until the SDK has called the pay service and returns the order info it
        // passed; apiname com.alipay.account.auth shows it was an account authorisation.
        String orderInfo = AlipayApp.answer(GRANTED);
        assertTrue(orderInfo.contains("apiname=com.alipay.account.auth"));
        // The granted code leads the app to start a second binding screen; awaitStarted returns
        // that one, not the withdrawing screen it came from.
        BindingmobileActivity binding = ScreenRun.awaitStarted();
        assertEquals("AUTH-2088", WeixinLoginTest.last("/api/v2/thirdAuth/userInfoShare").field("authorization_code"));
        // The new screen gets no mobile extra, so its number field stays empty, unlike the screen
        // in the second test.
        assertEquals("", ((EditText) binding.findViewById(R.id.moble_edt)).getText().toString());
    }

    @Test
    public void changingTheAccountAuthorisesTheNewOneAfterTheSmsCheck() throws Exception {
        AlipayApp.install();
        ShandinjiPreference.putApp(PreferenceKeys.alipay_auth.name(), 1);
        Bundle extras = new Bundle();
        extras.putString(BundleKey.mobile, "13800138000");
        // The mobile extra prefills the number field, and the SMS code request later sends that
        // same number.
        BindingmobileActivity screen = ScreenRun.open("/app/BindingmobileActivity", extras);
        assertEquals("13800138000", ((EditText) screen.findViewById(R.id.moble_edt)).getText().toString());

        screen.findViewById(R.id.getcode_txt).performClick();
        // The code request finishes asynchronously, so the test waits for the code-sent toast
        // before typing the code.
        ScreenRun.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.code_edt)).setText("135790");
        screen.findViewById(R.id.submit_txt).performClick();

        // Submitting is what starts the authorisation, so Alipay is answered only after the click;
        // the returned order info is not needed here.
        AlipayApp.answer(GRANTED);
        ScreenRun.waitFor(() -> "更改授权支付宝成功".equals(ShadowToast.getTextOfLatestToast()));
        // The three requests follow the flow in order: the SMS code for the number, the change
        // carrying the typed code, then the sharing of Alipay's auth code.
        assertEquals("13800138000", WeixinLoginTest.last("/api/v2/sms/changeAliPayCode").field("mobile"));
        assertEquals("135790", WeixinLoginTest.last("/api/v2/user/changeAliPay").field("verify_code"));
        assertEquals("AUTH-2088", WeixinLoginTest.last("/api/v2/thirdAuth/userInfoShare").field("authorization_code"));
        assertTrue(screen.isFinishing());
    }
}
