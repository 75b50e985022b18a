/*
 * Robolectric tests of the withdrawal screens, run against the server that ScreenRun starts once
 * for the class. RichToMonyActivity withdraws the balance: it refuses amounts outside its limits,
 * cuts input to two decimals, shows the fee, and sends the chosen method. An amount above the bank
 * card limit leaves only the bank card method, which opens BankcarActivity to save the card.
 * withdrawDepositActivity turns lightning value into balance after a confirm dialog. A test blanks
 * the payment methods to check that both screens then ask for one.
 */
package com.dalvorio.sdjandroid.ui;

import static com.dalvorio.sdjandroid.ScreenRun.open;
import static com.dalvorio.sdjandroid.ScreenRun.server;
import static com.dalvorio.sdjandroid.ScreenRun.started;
import static com.dalvorio.sdjandroid.ScreenRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.databinding.ActivityWithdrawRichBinding;
import com.dalvorio.sdjandroid.databinding.ActivityWithdrawdepositBinding;
import com.dalvorio.sdjandroid.stub.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Withdrawing the balance, and the bank card a withdrawal above the bank card limit needs.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    /**
     * Returns once the balance text and both payment methods have loaded.
     */
    private static RichToMonyActivity openWithdraw() {
        RichToMonyActivity activity = open("/app/RichToMonyActivity", null);
        ActivityWithdrawRichBinding b = activity.viewDataBinding;
        waitFor(() -> b.mystocknuberTxt.getText().toString().equals("可提现金额12.35元，") && b.lin.getChildCount() == 2);
        return activity;
    }

    @Test
    public void amountsOutsideTheLimitsAreRefusedAndAValidOneIsWithdrawn() {
        ActivityWithdrawRichBinding b = openWithdraw().viewDataBinding;

        // 1 is below the 2.0 minimum, and 20 is above the 12.35 balance. Both disable confirm, as
        // does an empty field.
        b.stocknumberEdt.setText("1");
        assertEquals("提现最低金额为2.0元", b.mystocknuberTxt.getText().toString());
        assertFalse(b.confirmwithdrawTxt.isEnabled());
        b.stocknumberEdt.setText("20");
        assertEquals("超出总金额", b.mystocknuberTxt.getText().toString());
        assertFalse(b.confirmwithdrawTxt.isEnabled());
        b.stocknumberEdt.setText("");
        assertFalse(b.confirmwithdrawTxt.isEnabled());

        b.stocknumberEdt.setText("10.567");
        // 10.567 is cut, not rounded, to 10.56; rounding would give 10.57.
        assertEquals("10.56", b.stocknumberEdt.getText().toString());
        assertEquals("手续费0.1", b.feeRateTxt.getText().toString());
        assertTrue(b.confirmwithdrawTxt.isEnabled());
        // the tapped method, WeChat of the two shown, is the one withdrawn to
        b.lin.getChildAt(0).performClick();
        b.confirmwithdrawTxt.performClick();
        waitFor(() -> b.withdrawdepositsucceedLin.getVisibility() == View.VISIBLE);

        List<StandInServer.Request> asked = server.requests("/api/v2/user/withdraw");
        assertEquals("10.56", asked.get(asked.size() - 1).json.get("amount"));
        // WeChat, the first of the two methods, is sent as pay_type "2".
        assertEquals("2", asked.get(asked.size() - 1).json.get("pay_type"));
        assertEquals("提现申请已提交", b.resultTxt.getText().toString());
        assertEquals(View.GONE, b.withdrawdepositLin.getVisibility());
    }

    @Test
    public void aBankCardWithdrawalAsksForTheCardWhichRefusesEmptyFieldsAndIsSaved() throws Exception {
        ActivityWithdrawRichBinding b = openWithdraw().viewDataBinding;
        b.stocknumberEdt.setText("6000");
        // At 6000 the method list drops to one entry, the bank card.
        assertEquals(1, b.lin.getChildCount());
        b.lin.getChildAt(0).performClick();

        BankcarActivity card = started();
        // The card form is filled from the saved account, so only the bank name needs clearing to
        // test the empty-field check.
        waitFor(() -> card.viewDataBinding.realnameEdt.getText().toString().equals("张小明"));
        card.viewDataBinding.bankNameEdt.setText("");
        card.viewDataBinding.submitTxt.performClick();
        assertEquals("银行名称不能为空", ShadowToast.getTextOfLatestToast());

        card.viewDataBinding.bankNameEdt.setText("招商银行");
        // More than a second passes between the first and second submit taps.
        Thread.sleep(1100);
        card.viewDataBinding.submitTxt.performClick();
        waitFor(card::isFinishing);
        StandInServer.Request saved = server.requests("/api/v2/payment/saveBankAccount").get(0);
        assertEquals("招商银行", saved.json.get("bank"));
        // The card number sent is the one prefilled from the stub, not retyped.
        assertEquals("6222020200001234567", saved.json.get("card_no"));
    }

    @Test
    public void lightningValueIsWithdrawnToTheBalanceAfterTheConfirmDialog() {
        withdrawDepositActivity activity = open("/app/withdrawDepositActivity", null);
        ActivityWithdrawdepositBinding b = activity.viewDataBinding;
        // Both the data bean and the method choice must have loaded before typing.
        waitFor(() -> activity.bean != null && activity.payMentMethodChoosePre != null);

        b.stocknumberEdt.setText("15");
        // An input of 15 gives an estimate of 10 lightning, shown with six decimals.
        assertEquals("预计10.000000闪电", b.veluaTxt.getText().toString());
        assertTrue(b.confirmwithdrawTxt.isEnabled());
        b.confirmwithdrawTxt.performClick();
        // The confirm dialog is the latest one shown, and its confirm_txt sends the request.
        ShadowDialog.getLatestDialog().findViewById(com.dalvorio.sdjandroid.R.id.confirm_txt).performClick();
        waitFor(() -> b.withdrawdepositsucceedLin.getVisibility() == View.VISIBLE);

        List<StandInServer.Request> asked = server.requests("/api/v1/payment/to_user_balance");
        // The typed 15 is sent as "15.00".
        assertEquals("15.00", asked.get(asked.size() - 1).json.get("amount"));
        assertEquals("闪电值已转入余额", b.resultHintTxt.getText().toString());
        assertEquals(View.GONE, b.withdrawdepositLin.getVisibility());
    }

    @Test
    public void withdrawalsWhosePaymentMethodsDidNotLoadAskForOne() throws Exception {
        // Read as UTF-8 so that finally restores the stub reply unchanged.
        String methods = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/v2/payment/method.json")), "UTF-8");
        // Code 1 with null data, so neither screen gets any payment methods.
        server.answer("/api/v2/payment/method", "{\"code\":1,\"msg\":\"\",\"data\":null}");
        try {
            RichToMonyActivity rich = open("/app/RichToMonyActivity", null);
            ActivityWithdrawRichBinding b = rich.viewDataBinding;
            waitFor(() -> b.mystocknuberTxt.getText().toString().equals("可提现金额12.35元，"));
            b.stocknumberEdt.setText("10");
            b.confirmwithdrawTxt.performClick();
            assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());

            // Clearing the toasts keeps the second check from passing on the first screen's toast.
            ShadowToast.reset();
            withdrawDepositActivity lightning = open("/app/withdrawDepositActivity", null);
            waitFor(() -> lightning.bean != null);
            lightning.viewDataBinding.stocknumberEdt.setText("15");
            lightning.viewDataBinding.confirmwithdrawTxt.performClick();
            assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        } finally {
            server.answer("/api/v2/payment/method", methods);
        }
    }
}
