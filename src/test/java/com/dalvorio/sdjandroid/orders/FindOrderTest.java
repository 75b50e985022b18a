/*
 * Tests the order-finding screen after the @Before step has loaded the app settings. The automatic
 * test checks that the tap signs in to Taobao, shows the searching panel, sends the fetched order
 * page to the backend and lists what it found. The by-number test checks that a blank number is
 * refused with a toast and no request, and that a real number opens the success screen. With the
 * order block removed from the settings, the main button's label changes and the number field
 * still shows. open() routes to the screen and returns the activity that starts.
 */
package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.present.GetConfigPresent;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.FindOrder203Activity;
import com.dalvorio.sdjandroid.ui.FindSuccessActivity;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Order finding, as the orders tab opens it once the app's settings are in (the launch loads them): automatic, after
 * signing in to Taobao, and by order number.
 */
@RunWith(RobolectricTestRunner.class)
public class FindOrderTest extends OrdersRun {

    @Before
    public void settings() {
        // The wait below reads FIND_ITEM with a default of 0 and compares its text with "1". It
        // holds only once the loaded settings have stored 1 there.
        GetConfigPresent.getAppCofig(null);
        // The settings are kept in the preferences (fresh for each test) as well as in AppConfig.
        waitFor("the settings", () -> "1".equals(String.valueOf(ShandinjiPreference.getApp(PreferenceKeys.FIND_ITEM.name(), 0))));
    }

    private static FindOrder203Activity open() {
        // The route is started from the application context, and opened then returns the
        // FindOrder203Activity that started.
        Router.route("/app/FindOrder203Activity", RuntimeEnvironment.getApplication());
        return opened(FindOrder203Activity.class);
    }

    @Test
    public void automaticFindingSignsInToTaobaoThenListsTheFoundOrders() {
        // This HTML is served as the order page the search fetches. The backend request below must
        // carry it unchanged as content.
        server().answer("/h5/help/order_search.html", "<html>订单 3200000000000001</html>");
        FindOrder203Activity activity = open();
        // With the stock settings, the main button and the hint offer manual finding. The third
        // test shows the label when the order block is missing.
        assertEquals("手动找回", activity.viewDataBinding.findOrderTxt.getText().toString());
        assertEquals("找不到订单？试试手动找回", activity.viewDataBinding.hintTxt1.getText().toString());
        ScreenRun.tap(activity.viewDataBinding.findOrderTxt);
        // Sign-in must already be done right after the tap, before any wait.
        assertTrue(AlibcLogin.getInstance().isLogin());
        waitFor("the searching panel", () -> activity.viewDataBinding.findingRe.isShown());

        // The user's order page, fetched, goes to the backend, which answers with the orders found in it.
        waitFor("the found orders", () -> activity.viewDataBinding.findOrderRecyclerView.isShown());
        assertTrue(requested("/api/v2/taoBao/foundItemList", "content", "<html>订单 3200000000000001</html>"));
        // The count shown must be exactly 1, while the list only needs at least one row.
        assertEquals("1", activity.viewDataBinding.sumnumberTxt.getText().toString());
        assertTrue(activity.viewDataBinding.findOrderRecyclerView.getAdapter().getItemCount() >= 1);

        // Signed in already, a later search starts with the tap.
        FindOrder203Activity again = open();
        ScreenRun.tap(again.viewDataBinding.findOrderTxt);
        waitFor("the second search", () -> ScreenRun.asked("/api/v2/taoBao/foundItemList") == 2);
    }

    @Test
    public void findingByNumberRefusesAnEmptyNumberAndShowsTheFoundOrder() throws InterruptedException {
        FindOrder203Activity activity = open();
        EditText number = activity.findViewById(R.id.order_number);
        // A number made only of spaces is refused like an empty one: it brings a toast and no
        // trade-id request.
        number.setText("  ");
        activity.findViewById(R.id.find_now).performClick();
        ScreenRun.idle();
        assertEquals("请输入订单编号！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ScreenRun.asked("/api/v2/taoBao/foundItemByTradeId"));

        // Taps closer together than a second (wall clock) count as one.
        Thread.sleep(1100);
        number.setText("3200000000000001");
        activity.findViewById(R.id.find_now).performClick();
        // A real number sends the trade-id lookup and opens the success screen, which gets a
        // serializable "key" extra.
        FindSuccessActivity found = opened(FindSuccessActivity.class);
        assertTrue(requested("/api/v2/taoBao/foundItemByTradeId", "trade_parent_id", "3200000000000001"));
        assertNotNull(found.getIntent().getSerializableExtra("key"));
    }

    @Test
    public void settingsWithoutTheOrderBlockStillOfferFindingByNumber() throws Exception {
        // The config stub is read as UTF-8, its data.order is removed and the rest is served. The
        // finally block serves the full text again, so the screen and other tests keep the stock
        // settings.
        String file = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/v1/app/config.json")), "UTF-8");
        JsonObject config = new JsonParser().parse(file).getAsJsonObject();
        config.getAsJsonObject("data").remove("order");
        server().answer("/api/v1/app/config", config.toString());
        try {
            GetConfigPresent.getAppCofig(null);
            // This wait reads AppConfig, where the missing block shows as a null order.
            waitFor("the settings without an order block", () -> AppConfig.getInstance().appConfigReasponseBean.data.order == null);
        } finally {
            server().answer("/api/v1/app/config", file);
        }
        FindOrder203Activity activity = open();
        // Without the order block, the main button offers automatic finding and the number field
        // is visible.
        assertEquals("自动找回", activity.viewDataBinding.findOrderTxt.getText().toString());
        assertTrue(activity.findViewById(R.id.order_number).isShown());
    }
}
