/*
 * Routes to the H5 screen with a page on the test backend, then acts as that page would. It calls
 * the JS object registered as obj, and hands the web view client a coupon link as a page request.
 * Each step is checked by what the app starts next: first the card list, then the goods detail
 * after the rebate request.
 */
package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.module.card.ui.CardListActivity;
import com.dalvorio.sdjandroid.module.goods.GoodsDetailActivity;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.SdjH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/**
 * The H5 page: loads the link it is given, its JS object opens the app's screens, and a coupon link the page asks for
 * goes through the rebate check to the goods detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SdjH5Test extends OrdersRun {

    @Test
    public void loadsTheLinkAndOpensWhatThePageAsksFor() {
        // The shadow web view only records the URL it was given, and the assertion reads that
        // record.
        String page = server().url() + "h5/help/shop.html";
        Router.routeToH5(page);
        SdjH5Activity activity = opened(SdjH5Activity.class);
        WebView webView = activity.findViewById(com.dalvorio.sdjandroid.R.id.webview);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        ((SdjH5Activity.JSInterface) shadowOf(webView).getJavascriptInterface("obj")).openSellPoker();
        // Calling the interface method directly starts the card list with no page script involved.
        Intent cards = ScreenRun.nextStarted();
        assertEquals(CardListActivity.class.getName(), cards.getComponent().getClassName());

        // The coupon address with the item, seller and shop as query fields, which the client
        // reads to open the goods detail.
        String coupon = UrlConstant.getcoupon + "?item_id=600000000001&seller_id=2200000001&shop_title=shop";
        // Only the interception's side effects are checked; the response it returns is ignored.
        shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request(coupon));
        waitFor("the rebate check", () -> requested("/api/v1/tbk/getItemInfo", "item_id", "600000000001"));
        GoodsDetailActivity detail = opened(GoodsDetailActivity.class);
        assertEquals("2200000001", detail.getIntent().getStringExtra("sellerId"));
    }

    /**
     * A minimal request carrying only the URL; the other answers describe a plain GET sub-resource
     * request with no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
