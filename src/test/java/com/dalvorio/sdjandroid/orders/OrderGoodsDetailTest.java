/*
 * Drives the failed-order detail screen against the test backend through the OrdersRun helpers.
 * Each test routes to the screen with an order id and, except the last, waits for the item detail
 * reply before tapping the goods row. With the default replies the tap asks the rebate endpoint
 * and opens the goods detail. With an is_tbk of 0 a question dialog appears instead, and with an
 * order reply that has no data the tap starts nothing. The backend is shared by the whole class,
 * so a test that swaps a reply reads the stored file first and restores it in a finally block.
 */
package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.module.goods.GoodsDetailActivity;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity;
import com.dalvorio.sdjandroid.ui.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

/**
 * The failed-order detail, leading to the goods detail through the rebate check, or to a question where the goods earn
 * no rebate.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderGoodsDetailTest extends OrdersRun {

    /**
     * Extras as the router hands them to the screen: just the order id under "id", which the item
     * detail request then carries.
     */
    private static Bundle id(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        return bundle;
    }

    @Test
    public void failedOrderShowsWhyAndItsGoodsLeadsToTheGoodsDetail() {
        // The orders tab opens it this way for an order in state 0 or 4 that did not hatch.
        Router.route("/app/OrderDetailFaildActicvity", RuntimeEnvironment.getApplication(), id("8001"));
        OrderDetailFaildActicvity activity = opened(OrderDetailFaildActicvity.class);
        // The wait ends once the binding holds the order's item info, that is after the reply has
        // been handled on the main looper.
        waitFor("the order", () -> activity.viewDataBinding.getItemInfo() != null);
        assertTrue(requested("/api/v2/item/itemDetail", "id", "8001"));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("订单未通过校验"));
        // The expected name keeps four leading spaces, so the screen's padding of the name is part
        // of the check.
        assertEquals("    纯棉四件套", activity.viewDataBinding.goodsnameTxt.getText().toString());

        ScreenRun.tap(activity.findViewById(R.id.details_re));
        // The tap first asks the rebate endpoint for the order's item id; this wait checks that
        // request went out before the goods detail is looked for.
        waitFor("the rebate check", () -> requested("/api/v1/tbk/getItemInfo", "item_id", "600000000001"));
        GoodsDetailActivity detail = opened(GoodsDetailActivity.class);
        // The item and seller ids reach the goods detail as intent extras taken from the order
        // reply.
        assertEquals("600000000001", detail.getIntent().getStringExtra("itemId"));
        assertEquals("2200000001", detail.getIntent().getStringExtra("sellerId"));
    }

    @Test
    public void goodsWithoutRebateAsksBeforeGoingToTaobao() throws Exception {
        Router.route("/app/OrderDetailFaildActicvity", RuntimeEnvironment.getApplication(), id("8001"));
        OrderDetailFaildActicvity activity = opened(OrderDetailFaildActicvity.class);
        waitFor("the order", () -> activity.viewDataBinding.getItemInfo() != null);

        // The default rebate reply is read from its stored file, so the finally block can serve it
        // again.
        String file = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/v1/tbk/getItemInfo.json")), "UTF-8");
        // A zero is_tbk makes the tap raise the no-rebate question instead of opening the goods
        // detail.
        server().answer("/api/v1/tbk/getItemInfo", "{\"code\":0,\"msg\":\"\",\"data\":{\"is_tbk\":0}}");
        try {
            ScreenRun.tap(activity.findViewById(R.id.details_re));
            waitFor("the no-rebate question", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        } finally {
            // Restored whether or not the dialog appeared, since every test in the class shares
            // this backend.
            server().answer("/api/v1/tbk/getItemInfo", file);
        }
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("该商品暂无返利"));
        // The left button buys on Taobao; the checks below expect the dialog closed, a login, no
        // app screen and exactly one opened URL built from the item id.
        dialog.findViewById(R.id.left_txt).performClick();
        // Buying on signs in to Taobao and opens the goods there, not in the app's goods detail.
        assertFalse(dialog.isShowing());
        assertTrue(AlibcLogin.getInstance().isLogin());
        // A null here is taken to mean the app started no screen of its own.
        assertNull(ScreenRun.nextStarted());
        // OrdersRun clears openedUrls before each test, so the list holds only this test's
        // opening.
        assertEquals(Collections.singletonList("https://item.taobao.com/item.htm?id=600000000001"), AlibcTrade.openedUrls);
    }

    @Test
    public void theGoodsTappedBeforeTheOrderHasLoadedLeadNowhere() throws Exception {
        String file = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/v2/item/itemDetail.json")), "UTF-8");
        // A code of 1 with null data leaves the order unloaded, so the goods row has nothing to
        // lead to.
        server().answer("/api/v2/item/itemDetail", "{\"code\":1,\"msg\":\"\",\"data\":null}");
        try {
            Router.route("/app/OrderDetailFaildActicvity", RuntimeEnvironment.getApplication(), id("8001"));
            OrderDetailFaildActicvity activity = opened(OrderDetailFaildActicvity.class);
            // Tapped as soon as the screen opens, without waiting for the order, as a user could
            // before the reply arrives.
            ScreenRun.tap(activity.findViewById(R.id.details_re));
        } finally {
            server().answer("/api/v2/item/itemDetail", file);
        }
        // The test passes only if the early tap started no screen.
        assertNull(ScreenRun.nextStarted());
    }
}
