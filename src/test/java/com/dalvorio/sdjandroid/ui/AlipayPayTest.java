/*
 * Drives a purchase through the consign screen against a local test server and an Alipay app
 * installed in the Robolectric environment. The server is started once before all tests and
 * stopped after them. The test fills in price and quantity and submits, then waits for the trade
 * request and answers Alipay's pay with a 9000 status. It then checks the order query and the
 * result screen's payload.
 */
package com.dalvorio.sdjandroid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.login.AlipayApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Buying an acquisition through Alipay: the app's order goes to Alipay, and its paid answer leads to the order query.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayPayTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    @Test
    public void aPaidAcquisitionIsQueriedAndItsResultShown() throws Exception {
        AlipayApp.install();
        Bundle extras = new Bundle();
        extras.putInt("key", 2);
        ConsignActivity consign = ScreenRun.open("/app/CosignActivity", extras);
        consign.viewDataBinding.etleft.setText("1.50");
        consign.viewDataBinding.etRight.setText("10");
        // the SDK takes a pay within 3 s of the clock's start (or of the last pay) for a repeat
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        consign.viewDataBinding.btnSubmit.performClick();

        // Waits for the trade request so the app has handed an order to Alipay before Alipay is
        // answered.
        ScreenRun.waitFor(() -> ScreenRun.asked("/api/v2/pet/createTradeRequest") > 0);
        String orderInfo = AlipayApp.answer("resultStatus={9000};memo={};result={paid}");
        assertTrue(orderInfo.contains("app_id=2021000000000000"));
        PayResultActivity result = ScreenRun.awaitStarted();
        assertEquals("T202612160001", ScreenRun.server.requests("/api/v2/pet/queryTradeOrder").get(0).field("out_trade_no"));
        PayResultActivity.PayResultBean paid = (PayResultActivity.PayResultBean) result.getIntent().getSerializableExtra("bundle");
        assertTrue(paid.success);
        // 15.00 is 1.50 times 10, the two values entered above.
        assertEquals("15.00元", paid.total);
    }
}
