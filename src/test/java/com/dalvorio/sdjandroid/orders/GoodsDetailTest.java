/*
 * Opens the goods detail the way TaobaoUtils.toDetial does and checks its request, title and
 * coupon text. It then walks the copy button through its first use: a Taobao sign-in and an
 * authorisation web page. Copy yields the Taobao password text only after that page has loaded its
 * success address. After this, share passes the password to the share screen, and the coupon opens
 * the item page through AlibcTrade and sends a track log. openDetail returns only once the list
 * adapter holds two items.
 */
package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.constants.ClipboardUtil;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.module.goods.GoodsDetailActivity;
import com.dalvorio.sdjandroid.module.goods.GoodsShareActivity;
import com.dalvorio.sdjandroid.present.taobao.TaobaoUtils;
import com.dalvorio.sdjandroid.ui.TaobaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends OrdersRun {

    /** The route TaobaoUtils.toDetial takes, with the extras it passes. */
    private GoodsDetailActivity openDetail() {
        Application app = RuntimeEnvironment.getApplication();
        TaobaoUtils.toDetial(app, "600000000001", "2200000001", "优选好店");
        GoodsDetailActivity activity = opened(GoodsDetailActivity.class);
        // openDetail requires exactly 2 items. A reply with any other count makes every test here
        // time out at this wait.
        waitFor("the goods", () -> activity.viewDataBinding.list.getAdapter().getItemCount() == 2);
        return activity;
    }

    @Test
    public void detailShowsTheGoodsWithItsCouponAndPictures() {
        GoodsDetailActivity activity = openDetail();
        // All three values given to toDetial must reach the item detail request, the shop name as
        // shop_title.
        assertTrue(requested("/api/v2/share/itemDetail",
                "itemId", "600000000001", "seller_id", "2200000001", "shop_title", "优选好店"));
        assertEquals("纯棉四件套", activity.viewDataBinding.getGoods().title);
        assertEquals("领券立减10元", activity.viewDataBinding.viewGetCoupon.getText().toString());
    }

    /**
     * The first copy signs in to Taobao and opens the authorisation page; once that ends on its success page, copy puts
     * the Taobao password on the clipboard, share opens the share screen and the coupon opens the goods in Taobao.
     */
    @Test
    public void theFirstCopyAuthorisesThenCopyShareAndCouponWork() throws InterruptedException {
        GoodsDetailActivity activity = openDetail();
        ScreenRun.tap(activity.viewDataBinding.tvCopy);
        assertTrue(AlibcLogin.getInstance().isLogin());
        TaobaoActivity authorisation = opened(TaobaoActivity.class);
        // The authorisation page loads from the stub server's h5/oauth/taobao.html.
        assertEquals(server().url() + "h5/oauth/taobao.html", shadowOf(authorisation.webView).getLastLoadedUrl());
        // Before authorisation, the clipboard must not hold the password yet.
        assertFalse(String.valueOf(ClipboardUtil.getContent(activity)).contains("AbCd1234"));

        // the authorisation page goes on to its success page
        shadowOf(authorisation.webView).performSuccessfulPageLoadClientCallbacks();
        // The page must be finishing once the success URL has loaded after the page-load
        // callbacks.
        authorisation.webView.loadUrl(UrlConstant.oauth_success);
        ScreenRun.idle();
        assertTrue(authorisation.isFinishing());
        // queryOauth turning to 1 is taken as the authorisation being recorded.
        waitFor("the authorisation", () -> UserConfig.getInstance().queryOauth == 1);

        // taps of one button closer together than a second (wall clock) count as one
        Thread.sleep(1100);
        ScreenRun.tap(activity.viewDataBinding.tvCopy);
        waitFor("the copied text", () -> String.valueOf(ClipboardUtil.getContent(activity))
                .contains("復製这条(￥AbCd1234￥)，进入【Tao宝】即可抢购"));
        // The copied password must come from a createTkl request for this item.
        assertTrue(requested("/api/v2/share/createTkl", "itemId", "600000000001"));

        ScreenRun.tap(activity.viewDataBinding.viewShare);
        GoodsShareActivity share = opened(GoodsShareActivity.class);
        // Share hands the password over with its ￥ marks, as it appears inside the copied text.
        assertEquals("￥AbCd1234￥", share.getIntent().getStringExtra("tkl"));

        ScreenRun.tap(activity.viewDataBinding.viewGetCoupon);
        // AlibcTrade must hold exactly one opened URL, the item page on the stub server, so a
        // second open also fails this check.
        assertEquals(Collections.singletonList(server().url() + "h5/item/600000000001.html"), AlibcTrade.openedUrls);
        waitFor("the tracked goods", () -> requested("/api/v2/taoBao/trackLog", "item_id", "600000000001"));
    }
}
