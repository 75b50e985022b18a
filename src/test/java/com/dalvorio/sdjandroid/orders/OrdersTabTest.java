/*
 * Checks the main screen's orders fragment against the test backend. openOrders stores a user
 * token, opens the main route and clicks the orders entry. The tests then follow the fragment's
 * list, its state tabs and the report requests the backend logged. One test makes a next page fail
 * and checks that the fragment asks for that page again. Another feeds intents to a running main
 * screen through askForState, which pauses, delivers and resumes in the order Android uses.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The orders tab of the main screen: its list from the backend, its state tabs, and a failed order's row leading to
 * the failed-order detail.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTabTest extends OrdersRun {

    /** Whether the tab at position shows as selected. */
    private static boolean selected(XTabLayout tabs, int position) {
        // The tab views sit inside the layout's first child in tab order, and their selected flag
        // is what the layout shows.
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).isSelected();
    }

    /** An intent for the orders tab in a state, as Android hands it to the running screen: paused, told, resumed. */
    private static void askForState(ActivityController<MainActivity> main, int state) {
        main.pause();
        // onNewIntent is protected, so it is called by reflection between the pause and the resume
        // that Android sends with a new intent to a running activity.
        ReflectionHelpers.callInstanceMethod(main.get(), "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class,
                new Intent().putExtra("tab", "order").putExtra("order_type", state)));
        main.resume();
        // Lets the work posted on resume run before the caller checks the tabs.
        ScreenRun.idle();
    }

    /** The orders tab of main. */
    private static OrderFrameny1 orders(MainActivity main) {
        // get() throws when main holds no orders fragment, which fails the test at once.
        return (OrderFrameny1) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFrameny1).findFirst().get();
    }

    /** The orders tab, opened as a signed-in user opens it from the main screen. */
    private static OrderFrameny1 openOrders() {
        // Stored before the screen opens, so the main screen starts as a signed-in user's.
        ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), "token-orders");
        MainActivity main = ScreenRun.open("/main/index", null);
        main.viewDataBinding.orderRe.performClick();
        // Idle lets the click's fragment change run before the fragment is looked up.
        ScreenRun.idle();
        return orders(main);
    }

    @Test
    public void ordersTabListsTheOrdersFiltersByStateAndOpensAFailedOrder() {
        OrderFrameny1 orders = openOrders();
        RecyclerView rows = orders.getView().findViewById(R.id.recyclerView);
        // At least two rows are needed, since the test later clicks the second one.
        waitFor("the orders", () -> rows.getChildCount() >= 2);
        // The first page is asked with page 1 and both the share and freeze filters at 0.
        assertTrue(requested("/api/v2/item/tbkReportDetail", "page", "1", "is_share", "0", "is_freeze", "0"));
        assertTrue(texts(orders.getView()).contains("12.50"));

        ((XTabLayout) orders.getView().findViewById(R.id.tablayout)).getTabAt(1).select();
        // Selecting the second tab asks for the report again with is_freeze 1; the wait ends once
        // that request is logged.
        waitFor("the frozen orders", () -> requested("/api/v2/item/tbkReportDetail", "is_freeze", "1"));

        // The list refills from the new reply, so the rows are awaited again before the second
        // row, order 8002, is clicked.
        waitFor("the orders again", () -> rows.getChildCount() >= 2);
        rows.getChildAt(1).performClick();
        OrderDetailFaildActicvity detail = opened(OrderDetailFaildActicvity.class);
        assertEquals("8002", detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void anOrdersPageThatGotNoAnswerIsAskedForAgain() throws Exception {
        String path = "/api/v2/item/tbkReportDetail";
        // The default reply is kept so the finally block can restore it for the class's other
        // tests.
        String held = ScreenRun.stored(path);
        // A reply with 20 rows, enough to fill the list that the wait below counts.
        String full = ScreenRun.wholePage(path, 20);
        server().answer(path, full);
        try {
            OrderFrameny1 orders = openOrders();
            waitFor("the orders", () -> ((RecyclerView) orders.getView().findViewById(R.id.recyclerView)).getChildCount() >= 20);
            ScreenRun.pass();
            // The number of report requests so far, the base for the next-page checks.
            int pages = ScreenRun.asked(path);
            CustomerNestedScrollView scroll = orders.viewDataBinding.scrollview;
            // The scroll offset that brings the bottom into view: content height minus the scroll
            // view's own height.
            int end = scroll.getChildAt(0).getHeight() - scroll.getHeight();
            // A reply that is not JSON makes the next page fail.
            server().answer(path, "<html>502 Bad Gateway</html>");
            scroll.scrollTo(0, end);
            waitFor("the next page", () -> ScreenRun.asked(path) == pages + 1);
            // After the failed reply the fragment's page is back at 1, so the next scroll asks for
            // page 2 again.
            waitFor("no answer", () -> orders.page == 1);
            server().answer(path, full);
            // Scrolling to the top and down again makes a fresh scroll to the end, which triggers
            // the next page request.
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, end);
            waitFor("the next page again", () -> ScreenRun.asked(path) == pages + 2);
            // Index pages is the failed request and pages + 1 is the retry, which must ask for
            // page 2, not 3.
            assertEquals("2", server().requests(path).get(pages + 1).field("page"));
        } finally {
            server().answer(path, held);
        }
    }

    @Test
    public void aStateAskedForByAnIntentIsShownOnceAndTheUsersChoiceStays() {
        ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), "token-orders");
        // Built directly rather than routed, so the test keeps the controller it needs for pausing
        // and resuming.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        askForState(main, 2);
        OrderFrameny1 orders = orders(main.get());
        XTabLayout states = orders.getView().findViewById(R.id.tablayout);
        assertTrue(selected(states, 2));

        // The user picks another state, opens an order and comes back.
        states.getTabAt(1).select();
        // A pause and resume with no new intent, as when coming back from an order, must keep the
        // user's tab rather than reapply state 2.
        main.pause().resume();
        ScreenRun.idle();
        assertTrue(selected(states, 1));

        // A later intent does move the tab, here to state 3.
        askForState(main, 3);
        assertTrue(selected(states, 3));
    }
}
