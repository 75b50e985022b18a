/*
 * Opens single screens through ScreenRun routes with the extras their callers pass, and waits for
 * the test backend's replies to fill them. It then checks the texts shown, the fields the backend
 * received, and what a tap starts or finishes. The backend is started once for the class, and the
 * routes are reloaded before each test. Helpers read the last logged request for a path, join a
 * view tree's texts, and get taps past the screens' double-tap guard.
 */
package com.dalvorio.sdjandroid.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.stub.StandInServer;
import com.dalvorio.sdjandroid.ui.ConfirmOrderActivity;
import com.dalvorio.sdjandroid.ui.ConsignActivity;
import com.dalvorio.sdjandroid.ui.EggDetailsActivity;
import com.dalvorio.sdjandroid.ui.EggRankingActivity;
import com.dalvorio.sdjandroid.ui.FrozenAssetsActivity;
import com.dalvorio.sdjandroid.ui.GetExpeditionChookActivity;
import com.dalvorio.sdjandroid.ui.MeActivity;
import com.dalvorio.sdjandroid.ui.OrderDetailsActivity;
import com.dalvorio.sdjandroid.ui.PayResultActivity;
import com.dalvorio.sdjandroid.ui.SearchresultActivity;
import com.dalvorio.sdjandroid.module.goods.GoodsDetailActivity;
import com.dalvorio.sdjandroid.ui.RichTransactionActivity;
import com.dalvorio.sdjandroid.ui.RichTransactionHistoryActivity;
import com.dalvorio.sdjandroid.ui.SuperEdgeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Screens, each opened from its route with the extras its callers pass, against the stand-in
 * backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @BeforeClass
    public static void useServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    @Before
    public void routes() {
        // Reloaded before every test, since each one opens its screen through a route.
        ScreenRun.routes();
    }

    @Test
    public void orderDetailsShowsTheOrderAndOpensItOnTaobao() {
        Bundle extras = new Bundle();
        extras.putString("id", "77");
        // The id extra must reach the detail request unchanged, and the assertion reads it from
        // the backend's log.
        OrderDetailsActivity activity = ScreenRun.open("/app/OrderDetailsActivity", extras);
        // The goods name is filled from the reply, so its text is what the test waits for.
        ScreenRun.waitFor(() -> "纯棉四件套".equals(activity.viewDataBinding.goodsnameTxt.getText().toString()));
        assertEquals("77", field("/api/v2/order/detail", "id"));
        assertEquals("优选好店", activity.viewDataBinding.getStorename());
        // The delivery row starts a web screen whose URL ends with the platform order id from the
        // reply.
        ScreenRun.tap(activity.viewDataBinding.takeDeliveryRe);
        Intent web = ScreenRun.nextStarted();
        assertTrue(web.getStringExtra("KEY_WEBVIEW_URL").endsWith("bizOrderId=3200000000000001"));
    }

    @Test
    public void payResultTellsTheTotalAndLeadsToTheTradeLog() {
        // The result travels as one Serializable under the key bundle; its success flag and total
        // string feed the toolbar.
        PayResultActivity.PayResultBean bean = new PayResultActivity.PayResultBean();
        bean.success = true;
        bean.total = "9.90元";
        Bundle extras = new Bundle();
        extras.putSerializable("bundle", bean);
        PayResultActivity activity = ScreenRun.open("/app/PayResultActivity", extras);
        // The toolbar's texts are searched as one string, with views joined by spaces.
        assertTrue(texts(activity.viewDataBinding.toolbar).contains("支付成功 9.90元"));
        ScreenRun.tap(activity.viewDataBinding.lookOrderTxt);
        assertEquals(RichTransactionHistoryActivity.class.getName(), ScreenRun.nextStarted().getComponent().getClassName());
        // Leading to the trade log also finishes the result screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void meShowsTheUserAndSignsOut() {
        MeActivity activity = ScreenRun.open("/app/MeActivity", new Bundle());
        // The nickname arrives with the user reply, so the id is checked only after it.
        ScreenRun.waitFor(() -> "小明".equals(activity.viewDataBinding.nickNameTxt.getText().toString()));
        assertEquals("10001", activity.viewDataBinding.idTxt.getText().toString());
        ScreenRun.tap(activity.viewDataBinding.logoutTxt);
        // Signing out finishes the screen, and the wait gives the logout reply time to be handled.
        ScreenRun.waitFor(activity::isFinishing);
        // Exactly one logout request means the tap sent no second one.
        assertEquals(1, ScreenRun.asked("/api/v1/user/logout"));
    }

    @Test
    public void eggDetailsListsTheEggRecords() {
        EggDetailsActivity activity = ScreenRun.open("/app/EggDetailsActivity", new Bundle());
        RecyclerView list = activity.viewDataBinding.recyclerview;
        // The adapter count is awaited rather than the child count, since rows are laid out later;
        // rows() idles for that.
        ScreenRun.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        String rows = rows(list);
        assertTrue(rows, rows.contains("探险带回 探险鸡带回的鸡蛋 2026-12-16 09:00 +3"));
        // Row texts are joined by spaces in view order, so an empty text leaves two spaces in a
        // row, as in this expected row.
        assertTrue(rows, rows.contains("鸡蛋寄售  2026-12-16 10:30 -2"));
    }

    @Test
    public void eggRankingShowsTheUsersPlaceAndCloses() {
        EggRankingActivity activity = ScreenRun.open("/app/EggRankingActivity", new Bundle());
        // The egg count is awaited, and the place comes from the same reply.
        ScreenRun.waitFor(() -> "120".equals(activity.viewDataBinding.numberTxt.getText().toString()));
        assertEquals("35", activity.viewDataBinding.rankingTxt.getText().toString());
        ScreenRun.tap(activity.viewDataBinding.closeImg);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void frozenAssetsListsTheFrozenOrders() {
        FrozenAssetsActivity activity = ScreenRun.open("/app/FrozenAssetsActivity", new Bundle());
        RecyclerView list = activity.viewDataBinding.recyclerview;
        // One frozen order is enough for the row checks below.
        ScreenRun.waitFor(() -> list.getAdapter().getItemCount() >= 1);
        String rows = rows(list);
        assertTrue(rows, rows.contains("确认收货后15天结算"));
        assertTrue(rows, rows.contains("纯棉四件套 0.50"));
    }

    @Test
    public void confirmOrderShowsTheOrderAndBuysIt() {
        Bundle extras = new Bundle();
        extras.putString("id", "5");
        ConfirmOrderActivity activity = ScreenRun.open("/app/ConfirmOrderActivity", extras);
        // getItem is set once the order form reply is bound.
        ScreenRun.waitFor(() -> activity.viewDataBinding.getItem() != null);
        String shown = texts(activity.viewDataBinding.getRoot());
        assertTrue(shown, shown.contains("鸡蛋仓库扩容卡"));
        assertTrue(shown, shown.contains("收货人：张小明  13800000001"));
        // The order form was asked for with the id from the extras.
        assertEquals("5", field("/api/v2/shop/orderForm", "id"));
        ScreenRun.tap(activity.viewDataBinding.confirmTxt);
        // The purchase shows as one buy request, and only then is the screen's finish awaited.
        ScreenRun.waitFor(() -> ScreenRun.asked("/api/v2/shop/buyProduct") == 1);
        ScreenRun.waitFor(activity::isFinishing);
        // The last buy request carried the same id as the extras.
        assertEquals("5", field("/api/v2/shop/buyProduct", "id"));
    }

    @Test
    public void superEggOpensFromMeAndShowsTheEgg() {
        MeActivity me = ScreenRun.open("/app/MeActivity", new Bundle());
        ScreenRun.waitFor(() -> me.viewDataBinding.nickNameTxt.getText().length() > 0);
        // Idle after the user reply so the super egg icon's visibility has been updated.
        ScreenRun.idle();
        assertEquals(View.VISIBLE, me.viewDataBinding.supereggImg.getVisibility());
        ScreenRun.tap(me.viewDataBinding.supereggImg);
        SuperEdgeActivity activity = ScreenRun.started();
        ScreenRun.waitFor(() -> activity.viewDataBinding.getDatabean() != null);
        assertEquals("超级蛋每日分红", activity.viewDataBinding.getDatabean().tips);
        assertTrue(texts(activity.viewDataBinding.getRoot()).contains("小红"));
        // A pass between taps, as in tap(), keeps the guard from dropping the rule tap.
        ScreenRun.pass();
        ScreenRun.tap(activity.viewDataBinding.eggRuleTxt);
        // The rule link opens a web screen whose URL ends with the egg help page.
        assertTrue(ScreenRun.nextStarted().getStringExtra("KEY_WEBVIEW_URL").endsWith("help/egg.html"));
    }

    @Test
    public void getExpeditionChookShowsTheEnergyAndBuysChicks() {
        GetExpeditionChookActivity activity = ScreenRun.open("/app/GetExpeditionChookActivity", new Bundle());
        // The energy value is awaited, and the scale and balance texts come from the same reply.
        ScreenRun.waitFor(() -> "35".equals(activity.viewDataBinding.pressTxt.getText().toString()));
        assertEquals("/100", activity.viewDataBinding.p100Txt.getText().toString());
        assertEquals("当前余额12.35元", activity.viewDataBinding.balanceTxt.getText().toString());
        // The add tap sets the quantity the buy request must carry; the buy tap then goes through
        // the guard helper because it follows closely.
        ScreenRun.tap(activity.viewDataBinding.addTxt);
        tap(activity.viewDataBinding.confirmBuyTxt);
        // The wait ends at the second chick info request, and only then is the buy request's
        // quantity read.
        ScreenRun.waitFor(() -> ScreenRun.asked("/api/v2/event/getExploreChick") == 2);
        assertEquals("2", field("/api/v2/event/buyExploreChick", "quantity"));
    }

    @Test
    public void consignFormFromTheHallTotalsAndPostsTheConsignment() {
        RichTransactionActivity hall = ScreenRun.open("/app/RichTransactionActivity", new Bundle());
        // The trade hall's sell row opens the consign form.
        tap(hall.findViewById(R.id.sell_re));
        ConsignActivity activity = ScreenRun.started();
        ScreenRun.waitFor(() -> "25".equals(activity.viewDataBinding.getBean().food_qty));
        // The form's trade request was asked for with type 1.
        assertEquals("1", field("/api/v2/pet/tradeRequest", "type"));
        ScreenRun.idle();
        String shown = texts(activity.viewDataBinding.getRoot());
        assertTrue(shown, shown.contains("寄售单价  (元/份)："));
        // A price of 1.5 and a quantity of 4 give 1.5 × 4 = 6, which the bean shows with no
        // decimals.
        activity.viewDataBinding.etleft.setText("1.5");
        activity.viewDataBinding.etRight.setText("4");
        // Idle so the updates from the typed text reach the submit button and the bean.
        ScreenRun.idle();
        assertEquals(View.VISIBLE, activity.viewDataBinding.btnSubmit.getVisibility());
        assertEquals("预计收益： 6元", activity.viewDataBinding.getBean().getTotalPriceString());
        tap(activity.viewDataBinding.btnSubmit);
        ScreenRun.waitFor(activity::isFinishing);
        assertEquals("4", field("/api/v2/pet/createTradeRequest", "quantity"));
        // Price and quantity are posted as typed.
        assertEquals("1.5", field("/api/v2/pet/createTradeRequest", "unit_price"));
    }

    @Test
    public void searchResultListsTheGoodsFoundAndOpensOne() {
        Bundle extras = new Bundle();
        extras.putString("keyword", "四件套");
        SearchresultActivity activity = ScreenRun.open("/app/SearchresultActivity", extras);
        RecyclerView list = activity.viewDataBinding.recyclerView;
        ScreenRun.waitFor(() -> list.getAdapter().getItemCount() >= 1);
        // The keyword extra is sent as the first search request's keyword field.
        assertEquals("四件套", ScreenRun.server.requests("/api/v2/search/itemList").get(0).field("keyword"));
        String rows = rows(list);
        assertTrue(rows, rows.contains("89.00"));
        // Clicking the first row asks the share item detail for that goods and starts the goods
        // detail.
        list.getChildAt(0).performClick();
        GoodsDetailActivity detail = ScreenRun.awaitStarted();
        assertEquals("600000000001", field("/api/v2/share/itemDetail", "itemId"));
        // The return icon finishes the search result screen.
        ScreenRun.tap(activity.viewDataBinding.returnImg);
        assertTrue(activity.isFinishing());
    }

    /** A tap that the screens' double-tap guard lets through (the guard's last tap is a pass ago). */
    static void tap(View view) {
        // Calling the guard here records a tap, and the pass that follows lets enough time go by
        // for the real tap to count.
        Utils.isFastDoubleClick();
        ScreenRun.pass();
        ScreenRun.tap(view);
    }

    /** The value of name in the last request the backend got for path. */
    static String field(String path, String name) {
        // A path that was never requested leaves the list empty, and get(-1) then throws.
        java.util.List<StandInServer.Request> requests = ScreenRun.server.requests(path);
        return requests.get(requests.size() - 1).field(name);
    }

    /** The texts of the rows a list shows on its screen. */
    static String rows(RecyclerView list) {
        // Idle first so the rows the adapter bound are laid out as children before their texts are
        // read.
        ScreenRun.idle();
        return texts(list);
    }

    /** Every text the view tree shows, joined by spaces. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        // A view that is neither text nor group adds nothing, and each child adds a trailing
        // space, so an empty text still leaves its space.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return all.toString();
    }
}
