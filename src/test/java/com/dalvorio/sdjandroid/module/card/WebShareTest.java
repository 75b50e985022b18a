/*
 * Opens the in-app web page screen through the router. It then hands the page's WebViewClient a
 * request for the share URL, as a page would by fetching it. The test checks that the share
 * endpoint is asked with type 5 and that a card with the invite code appears. shownCard scans the
 * dialogs Robolectric has recorded for a share card that is still showing.
 */
package com.dalvorio.sdjandroid.module.card;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.module.card.ui.dailog.ShareCardDialog;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.SdjH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/** A web page that asks for the share page gets the share of type 5 (CommonVM) on the invite card. */
@RunWith(RobolectricTestRunner.class)
public class WebShareTest extends CardRun {

    @Test
    public void theWebPagesShareShowsTheInviteCard() {
        ScreenRun.routes();
        Router.routeToH5(Companion.getServer().url() + "h5/help/shop.html");
        SdjH5Activity page = ScreenRun.started();
        WebView web = page.findViewById(R.id.webview);
        // The request goes straight to shouldInterceptRequest, so no page has to load first. Apart
        // from the share URL, the members describe a plain GET for a sub-resource with no headers.
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(UrlConstant.SHAREURL);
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
        });
        // shownCard returns null until a showing share card exists, so this wait ends once the
        // card is up.
        ScreenRun.waitFor(() -> shownCard() != null);
        assertTrue(Companion.getServer().requests("/api/v1/user/share").stream()
                .anyMatch(r -> "5".equals(r.field("type"))));
        // The text is gathered from the dialog window's decor view, so every text view in the card
        // is searched.
        assertTrue(Companion.texts(shownCard().getWindow().getDecorView()).contains("邀请码 G501"));
    }

    private static ShareCardDialog shownCard() {
        // getShownDialogs also lists dialogs that were later dismissed, hence the isShowing test.
        // The first showing ShareCardDialog is returned, and null means none is showing.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ShareCardDialog && dialog.isShowing()) return (ShareCardDialog) dialog;
        }
        return null;
    }
}
