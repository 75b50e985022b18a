/*
 * Robolectric tests of the exchange hall (GuExchangeActivity), its history, and the confirm
 * screen's WeChat payment, run against the server that ScreenRun starts once for the class.
 * ScreenRun.open routes to a screen and returns its activity, waitFor polls a condition, and
 * server.requests lists what each path was asked. A test that swaps a reply holds the stored one
 * and puts it back in finally. button and find search a dialog's view tree for a button by its
 * text. waitForStarted polls until a started intent appears.
 */
package com.dalvorio.sdjandroid.ui;

import static com.dalvorio.sdjandroid.ScreenRun.asked;
import static com.dalvorio.sdjandroid.ScreenRun.open;
import static com.dalvorio.sdjandroid.ScreenRun.pass;
import static com.dalvorio.sdjandroid.ScreenRun.server;
import static com.dalvorio.sdjandroid.ScreenRun.started;
import static com.dalvorio.sdjandroid.ScreenRun.stored;
import static com.dalvorio.sdjandroid.ScreenRun.waitFor;
import static com.dalvorio.sdjandroid.ScreenRun.wholePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.WeChatApp;
import com.dalvorio.sdjandroid.stub.StandInServer;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.topspeed.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The exchange hall with its city picker, sorts and history; an exchange paid through WeChat and
 * its result.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    /**
     * Throws on an empty list, so callers first wait for the rows to load.
     */
    private static String firstDistrict(GuExchangeActivity hall) {
        return hall.list.get(0).district;
    }

    @Test
    public void hallSortsPicksACityAndOpensTheHistory() {
        GuExchangeActivity hall = open("/app/GuExchangeActivity", null);
        waitFor(() -> hall.list.size() == 2);
        assertEquals("北京市", hall.viewDataBinding.areaTxt.getText().toString());
        assertEquals("上海市", firstDistrict(hall));

        // Asserted with no wait: clicking the price sort reorders the two loaded rows before
        // performClick returns, moving Guangzhou ahead of Shanghai.
        hall.findViewById(com.dalvorio.sdjandroid.R.id.prise_re).performClick();
        assertEquals("广州市", firstDistrict(hall));

        pass();
        hall.findViewById(com.dalvorio.sdjandroid.R.id.area_re).performClick();
        // The dialog's confirm button is found by the platform's OK string rather than by an id.
        String ok = hall.getString(android.R.string.ok);
        // The button lookup is part of the wait, so the click below never acts on a null button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && button(ShadowDialog.getLatestDialog(), ok) != null);
        // Counting first lets the wait below detect the reload that this pick causes, whatever
        // earlier tests asked.
        int halls = asked("/api/v1/exchange/hall");
        button(ShadowDialog.getLatestDialog(), ok).performClick();
        // The province text changes at once on OK, without waiting for the reload.
        assertEquals("北京市", hall.viewDataBinding.provinceTxt.getText().toString());
        waitFor(() -> asked("/api/v1/exchange/hall") > halls);
        List<StandInServer.Request> asked = server.requests("/api/v1/exchange/hall");
        // The newest hall request carries the picked city's code as "city".
        assertEquals("110100", asked.get(asked.size() - 1).json.get("city"));

        pass();
        // The right-hand title text opens the history, and started() returns the activity that was
        // launched.
        hall.right_txt.performClick();
        ExchangeHistoryActivity history = started();
        waitFor(() -> history.list.size() == 1);
        assertEquals("上海市", history.list.get(0).district);
        assertTrue(history.recyclerView.isShown());
    }

    @Test
    public void aPageThatGotNoAnswerIsAskedForAgain() throws Exception {
        String path = "/api/v1/exchange/hall";
        // Keeps the reply the server gave before the test, so finally can restore it.
        String held = stored(path);
        // A full page of 10 rows, so scrolling to the end asks for a second page.
        String full = wholePage(path, 10);
        server.answer(path, full);
        try {
            GuExchangeActivity hall = open("/app/GuExchangeActivity", null);
            waitFor(() -> hall.list.size() == 10);
            int pages = asked(path);
            CustomerNestedScrollView scroll = hall.viewDataBinding.scrollview;
            // The largest scroll offset is the child's height minus the viewport's. For example,
            // 2000 minus 800 gives 1200, which reaches the end.
            int end = scroll.getChildAt(0).getHeight() - scroll.getHeight();
            // A body that is not JSON, so the second page gets no usable answer.
            server.answer(path, "<html>502 Bad Gateway</html>");
            scroll.scrollTo(0, end);
            waitFor(() -> asked(path) == pages + 1);
            // The failed load leaves page at 1, so the page that failed is the one asked for next.
            waitFor(() -> hall.page == 1);
            server.answer(path, full);
            // Scrolling back to the top first gives a fresh move to the end, which asks again.
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, end);
            waitFor(() -> asked(path) == pages + 2);
            // Requests are counted from zero: index pages is the failed ask and pages + 1 the
            // retry. "2" shows that the same page was asked again, not page 3.
            assertEquals("2", server.requests(path).get(pages + 1).json.get("page"));
        } finally {
            server.answer(path, held);
        }

        String log = "/api/v1/exchange/log";
        String logHeld = stored(log);
        server.answer(log, wholePage(log, 10));
        try {
            ExchangeHistoryActivity history = open("/app/ExchangeHistoryActivity", null);
            waitFor(() -> history.list.size() == 10);
            int pages = asked(log);
            server.answer(log, "<html>502 Bad Gateway</html>");
            // The log list repeats the hall's case, using the RecyclerView's scroll instead of the
            // nested scroll view.
            history.recyclerView.scrollToPosition(10);
            pass();
            history.recyclerView.smoothScrollBy(0, 10);
            history.recyclerView.stopScroll(); // a swipe ending at the list's end
            waitFor(() -> asked(log) == pages + 1);
            waitFor(() -> history.page == 1);
            // The retry gets the stored reply rather than a second full page.
            server.answer(log, logHeld);
            history.recyclerView.smoothScrollBy(0, 10);
            history.recyclerView.stopScroll();
            waitFor(() -> asked(log) == pages + 2);
            assertEquals("2", server.requests(log).get(pages + 1).json.get("page"));
        } finally {
            server.answer(log, logHeld);
        }
    }

    @Test
    public void anExchangePaidThroughWeChatShowsItsResult() throws Exception {
        WeChatApp.install();
        Bundle extras = new Bundle();
        // The district id given to the confirm screen comes back as district_id in both the pay
        // and the order-query requests.
        extras.putInt("district_id", 310100);
        ExchangeconfirmActivity confirm = open("/app/ExchangeconfirmActivity", extras);
        // The commission text fills in only once the confirm screen's data has loaded.
        waitFor(() -> confirm.viewDataBinding.commissionTxt.getText().toString().equals("￥0.30"));
        assertEquals("上海市", confirm.viewDataBinding.bfareaTxt.getText().toString());

        confirm.findViewById(com.dalvorio.sdjandroid.R.id.button).performClick();
        // Exactly one pay request after the single tap.
        waitFor(() -> asked("/api/v1/payment/wechat_pay") == 1);
        assertEquals("310100", server.requests("/api/v1/payment/wechat_pay").get(0).field("district_id"));
        Intent toWeChat = waitForStarted();
        assertEquals(WeChatApp.PACKAGE, toWeChat.getComponent().getPackageName());
        // The prepay id from the pay reply reaches WeChat as an intent extra.
        assertEquals("wx201612161030000001", toWeChat.getStringExtra("_wxapi_payreq_prepayid"));

        PayResp paid = new PayResp();
        // errCode 0 is WeChat's success code for a payment response.
        paid.errCode = 0;
        // Builds the intent that WeChat would send back to the app's payment entry activity,
        // carrying the response.
        Intent answer = WeChatApp.answer(WXPayEntryActivity.class.getName(), paid);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        // The entry activity handles the response during setup and finishes at once.
        assertTrue(entry.isFinishing());

        ExchangeSucceedActivity result = started();
        waitFor(() -> result.viewDataBinding.scrollview.getVisibility() == View.VISIBLE);
        // The order query carries the trade number from the pay reply, together with the same
        // district.
        assertEquals("E202612160001", server.requests("/api/v1/payment/query_order").get(0).json.get("out_trade_no"));
        assertEquals("310100", server.requests("/api/v1/payment/query_order").get(0).field("district_id"));
        // A successful payment closes the confirm screen behind the result.
        assertTrue(confirm.isFinishing());
    }

    /**
     * Polls until an intent has been started and returns it.
     */
    private static Intent waitForStarted() {
        // A one-slot array lets the lambda store the intent, since a Java lambda can capture only
        // effectively final locals.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = ScreenRun.nextStarted()) != null);
        return started[0];
    }

    private static Button button(Dialog dialog, String text) {
        // Searches the whole window, because the dialog's buttons need not sit directly under its
        // content view.
        return find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search that returns the first Button whose text equals text, taken in child
     * order, or null if none matches.
     */
    private static Button find(View view, String text) {
        // contentEquals compares the String with any CharSequence, so styled button text still
        // matches.
        if (view instanceof Button && text.contentEquals(((TextView) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
