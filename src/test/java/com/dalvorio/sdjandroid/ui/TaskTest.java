/*
 * Robolectric tests of the monthly task screen, TaskActivity, and of a trade result reached
 * through PayUtils.checkResult. They run against the server that ScreenRun starts once for the
 * class. Chuck's content provider is registered before each test, so the request log has a
 * provider to write to.
 */
package com.dalvorio.sdjandroid.ui;

import static com.dalvorio.sdjandroid.ScreenRun.open;
import static com.dalvorio.sdjandroid.ScreenRun.awaitStarted;
import static com.dalvorio.sdjandroid.ScreenRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.wxapi.PayUtils;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The month's task, and a trade's result after its payment is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    /**
     * Robolectric installs no content provider of the manifest; Android would install Chuck's,
     * which the request log of the app's Retrofit (the trade check) writes to.
     */
    @Before
    public void installRequestLog() {
        // The second argument is the authority under which the provider is registered.
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.gallavik.topspeed.chuck.provider");
    }

    @Test
    public void taskShowsItsProgressAndLog() {
        TaskActivity task = open("/app/TaskActivity", null);
        // The progress reaches 60 only once the task reply has been applied.
        waitFor(() -> task.viewDataBinding.progressbar.getProgress() == 60);
        assertEquals("本月任务", ((TextView) task.findViewById(R.id.task_title_txt)).getText().toString());
        waitFor(() -> task.viewDataBinding.taskLogRecyclerview.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aCheckedTradeShowsItsResult() {
        TaskActivity from = open("/app/TaskActivity", null);
        // The bean given in the bundle carries only the total's title. The result screen's title
        // and total text come from the order check.
        TradeResultActivity.TradeResultBean bean = new TradeResultActivity.TradeResultBean();
        bean.totalTitle = "订单总额";
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle", bean);
        // From is a static field, so its value stays set for code that runs after this test.
        PayUtils.From = 10002;
        // The trade number passed here is what the order query sends as out_trade_no.
        PayUtils.checkResult(from, "T202612160001", bundle);

        TradeResultActivity result = awaitStarted();
        assertEquals("T202612160001", ScreenRun.server.requests("/api/v2/pet/queryAliPayTradeOrder").get(0).field("out_trade_no"));
        assertEquals("饭团已增加，快去喂食小鸡获得闪电", ((TextView) result.findViewById(R.id.title_txt)).getText().toString());
        // The total is shown with two decimals and the yuan sign.
        assertEquals("15.00元", ((TextView) result.findViewById(R.id.total_txt)).getText().toString());
        result.viewDataBinding.tvFinish.performClick();
        assertTrue(result.isFinishing());
    }
}
