/*
 * Opens a goods detail through TaobaoUtils with an item, a seller and a shop name, and checks that
 * the list header shows the shop. It then follows the shop link into the Taobao web screen, which
 * must load the shop page from the test backend.
 */
package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.goods.GoodsDetailActivity;
import com.dalvorio.sdjandroid.present.taobao.TaobaoUtils;
import com.dalvorio.sdjandroid.ui.TaobaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaobaoPageTest extends OrdersRun {

    @Test
    public void theShopLinkOfAGoodsOpensInTheTaobaoPage() {
        TaobaoUtils.toDetial(RuntimeEnvironment.getApplication(), "600000000001", "2200000001", "优选好店");
        GoodsDetailActivity detail = opened(GoodsDetailActivity.class);
        // The header is the list's first row and exists only after the item reply is bound.
        waitFor("the goods' header", () -> detail.viewDataBinding.list.getChildCount() > 0);
        View shop = detail.viewDataBinding.list.getChildAt(0).findViewById(R.id.tv_shop);
        assertEquals("优选好店", ((android.widget.TextView) shop).getText().toString());

        shop.performClick();
        TaobaoActivity page = opened(TaobaoActivity.class);
        // Read from the shadow of the screen's web view, which records the last URL it was asked
        // to load.
        assertEquals(server().url() + "h5/shop/601.html", shadowOf(page.webView).getLastLoadedUrl());
    }
}
