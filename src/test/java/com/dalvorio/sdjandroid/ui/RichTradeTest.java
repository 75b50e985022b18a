/*
 * Robolectric tests of the rich trade hall, RichTransactionActivity, with its two pager sides, and
 * of the trade log, RichTransactionHistoryActivity, with its type filter. Both run against the
 * server that ScreenRun starts once for the class. EventBus posts stand in for the app's own
 * events: one turns the hall to its purchases side, and one reports a payment and reloads the log.
 */
package com.dalvorio.sdjandroid.ui;

import static com.dalvorio.sdjandroid.ScreenRun.asked;
import static com.dalvorio.sdjandroid.ScreenRun.open;
import static com.dalvorio.sdjandroid.ScreenRun.server;
import static com.dalvorio.sdjandroid.ScreenRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.model.EventBusBean;
import com.dalvorio.sdjandroid.stub.StandInServer;
import com.dalvorio.sdjandroid.ui.fragment.ConsignmentFragment3;
import com.gallavik.topspeed.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The rich trade hall's two sides and the trade log with its filter.
 */
@RunWith(RobolectricTestRunner.class)
public class RichTradeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    @Test
    public void hallListsTheConsignmentsAndTurnsToPurchasesWhenAsked() {
        RichTransactionActivity hall = open("/app/RichTransactionActivity", null);
        // The cast reaches ConsignmentFragment3's binding, which stays null until the fragment's
        // view exists; the wait below covers that.
        ConsignmentFragment3 consignments = (ConsignmentFragment3) hall.mConsignmentFragment;
        waitFor(() -> consignments.viewDataBinding != null
                && consignments.viewDataBinding.recyclerview.getAdapter().getItemCount() == 2);
        // both sides load at once (the pager keeps the next page ready), in no fixed order
        List<String> kinds = new ArrayList<>();
        // Gathers the "type" of every list request. String.valueOf turns a missing type into
        // "null", which the contains check rejects.
        for (StandInServer.Request asked : server.requests("/api/v2/pet/foodTradeList")) {
            kinds.add(String.valueOf(asked.json.get("type")));
        }
        assertTrue(kinds.contains("1"));
        assertEquals(2, hall.xTabLayout.getTabCount());

        // Asserted right after post with no wait, so the event with code 8745 must move the pager
        // to index 1 during the post.
        EventBusBean toPurchases = new EventBusBean(8745);
        EventBus.getDefault().post(toPurchases);
        assertEquals(1, hall.viewDataBinding.viewpager.getCurrentItem());
    }

    @Test
    public void tradeLogIsFilteredByKind() {
        RichTransactionHistoryActivity history = open("/app/RichTransactionHistoryActivity", null);
        // both rows show under the title bar, and the empty note stays hidden
        RecyclerView rows = history.viewDataBinding.recyclerview;
        // mFilter is part of the wait because it is filled when the data arrives, and is read just
        // below.
        waitFor(() -> history.list.size() == 2 && rows.getChildCount() == 2 && history.mFilter != null);
        assertEquals("买入", history.mFilter[1]);
        assertEquals("买入闪电值", ((TextView) rows.getChildAt(0).findViewById(R.id.title_txt)).getText().toString());
        assertEquals("卖出闪电值", ((TextView) rows.getChildAt(1).findViewById(R.id.title_txt)).getText().toString());
        assertFalse(history.null_re.isShown());

        // Opens the filter popup, whose second entry is clicked through the popup's own binding.
        history.viewDataBinding.filterLl.performClick();
        assertTrue(history.popup.isShowing());
        // Counted first, so the wait below sees the request that the filter choice made.
        int logs = asked("/api/v2/pet/tradeLog");
        history.binding.filter2.performClick();
        waitFor(() -> asked("/api/v2/pet/tradeLog") > logs);
        List<StandInServer.Request> asked = server.requests("/api/v2/pet/tradeLog");
        // The second filter entry sends type "2".
        assertEquals("2", asked.get(asked.size() - 1).json.get("type"));

        // A payment made meanwhile reloads the log under the same filter.
        int filtered = asked("/api/v2/pet/tradeLog");
        // A pay event carrying 0, posted on the default bus that the history screen listens to.
        EventBus.getDefault().post(new WXPayEntryActivity.PayEventBean(0));
        waitFor(() -> asked("/api/v2/pet/tradeLog") > filtered);
        asked = server.requests("/api/v2/pet/tradeLog");
        assertEquals("2", asked.get(asked.size() - 1).json.get("type"));
    }
}
