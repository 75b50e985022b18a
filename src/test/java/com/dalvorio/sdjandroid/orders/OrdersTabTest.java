package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity;
import com.dalvorio.sdjandroid.ui.fragment.OrderFrameny1;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The orders tab of the main screen: its list from the backend, its state tabs, and a failed order's row leading to
 * the failed-order detail.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTabTest extends OrdersRun {

    /** Whether the tab at position shows as selected. */
    private static boolean selected(XTabLayout tabs, int position) {
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).isSelected();
    }

    /** An intent for the orders tab in a state, as Android hands it to the running screen: paused, told, resumed. */
    private static void askForState(ActivityController<MainActivity> main, int state) {
        main.pause();
        ReflectionHelpers.callInstanceMethod(main.get(), "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class,
                new Intent().putExtra("tab", "order").putExtra("order_type", state)));
        main.resume();
        ScreenRun.idle();
    }

    @Test
    public void ordersTabListsTheOrdersFiltersByStateAndOpensAFailedOrder() {
        ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), "token-orders");
        MainActivity main = ScreenRun.open("/main/index", null);
        main.viewDataBinding.orderRe.performClick();
        ScreenRun.idle();
        OrderFrameny1 orders = (OrderFrameny1) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFrameny1).findFirst().get();
        RecyclerView rows = orders.getView().findViewById(R.id.recyclerView);
        waitFor("the orders", () -> rows.getChildCount() >= 2);
        assertTrue(requested("/api/v2/item/tbkReportDetail", "page", "1", "is_share", "0", "is_freeze", "0"));
        assertTrue(texts(orders.getView()).contains("12.50"));

        ((XTabLayout) orders.getView().findViewById(R.id.tablayout)).getTabAt(1).select();
        waitFor("the frozen orders", () -> requested("/api/v2/item/tbkReportDetail", "is_freeze", "1"));

        waitFor("the orders again", () -> rows.getChildCount() >= 2);
        rows.getChildAt(1).performClick();
        OrderDetailFaildActicvity detail = opened(OrderDetailFaildActicvity.class);
        assertEquals("8002", detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void anOrdersPageThatGotNoAnswerIsAskedForAgain() throws Exception {
        String path = "/api/v2/item/tbkReportDetail";
        String held = new String(Files.readAllBytes(Paths.get("stubs/server/data" + path + ".json")), StandardCharsets.UTF_8);
        JsonObject full = new JsonParser().parse(held).getAsJsonObject();
        JsonArray rows = full.getAsJsonObject("data").getAsJsonArray("list");
        while (rows.size() < 20) {
            rows.add(rows.get(0)); // a whole page, so the list asks for the next at its end
        }
        server().answer(path, full.toString());
        try {
            ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), "token-orders");
            MainActivity main = ScreenRun.open("/main/index", null);
            main.viewDataBinding.orderRe.performClick();
            ScreenRun.idle();
            OrderFrameny1 orders = (OrderFrameny1) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof OrderFrameny1).findFirst().get();
            waitFor("the orders", () -> ((RecyclerView) orders.getView().findViewById(R.id.recyclerView)).getChildCount() >= 20);
            ScreenRun.pass();
            int pages = server().requests(path).size();
            CustomerNestedScrollView scroll = orders.viewDataBinding.scrollview;
            int end = scroll.getChildAt(0).getHeight() - scroll.getHeight();
            server().answer(path, "<html>502 Bad Gateway</html>");
            scroll.scrollTo(0, end);
            waitFor("the next page", () -> server().requests(path).size() == pages + 1);
            waitFor("no answer", () -> orders.page == 1);
            server().answer(path, full.toString());
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, end);
            waitFor("the next page again", () -> server().requests(path).size() == pages + 2);
            assertEquals("2", server().requests(path).get(pages + 1).field("page"));
        } finally {
            server().answer(path, held);
        }
    }

    @Test
    public void aStateAskedForByAnIntentIsShownOnceAndTheUsersChoiceStays() {
        ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), "token-orders");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        askForState(main, 2);
        OrderFrameny1 orders = (OrderFrameny1) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFrameny1).findFirst().get();
        XTabLayout states = orders.getView().findViewById(R.id.tablayout);
        assertTrue(selected(states, 2));

        // The user picks another state, opens an order and comes back.
        states.getTabAt(1).select();
        main.pause().resume();
        ScreenRun.idle();
        assertTrue(selected(states, 1));

        askForState(main, 3);
        assertTrue(selected(states, 3));
    }
}
