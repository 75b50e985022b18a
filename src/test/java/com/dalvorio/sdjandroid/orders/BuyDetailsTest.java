/*
 * Opens the recommended goods detail by route with id 501 and checks the detail request and the
 * title. A tap on buy must then make the rebate item lookup and open the goods detail, whose
 * extras carry the item and seller ids.
 */
package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.module.goods.GoodsDetailActivity;
import com.dalvorio.sdjandroid.ui.BuyDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recommended goods detail, leading to the goods detail through the rebate check.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyDetailsTest extends OrdersRun {

    @Test
    public void recommendedGoodsShowsItsNameAndBuyingLeadsToTheGoodsDetail() {
        Bundle extras = new Bundle();
        extras.putString("id", "501");
        BuyDetailsActivity activity = ScreenRun.open("/app/BuyDetailsActivity", extras);
        waitFor("the goods", () -> activity.viewDataBinding.getDetails() != null);
        assertTrue(requested("/api/v1/index/recommend_goods_detail", "id", "501"));
        // The title is compared whole, including the "[icon] " before the name.
        assertEquals("[icon] 纯棉四件套", activity.viewDataBinding.goodsnameTxt.getText().toString());

        activity.viewDataBinding.gobuyTxt.performClick();
        waitFor("the rebate check", () -> requested("/api/v1/tbk/getItemInfo", "item_id", "600000000001"));
        GoodsDetailActivity detail = opened(GoodsDetailActivity.class);
        // The item id sent in the rebate check must also reach the goods detail as itemId,
        // together with the seller id.
        assertEquals("600000000001", detail.getIntent().getStringExtra("itemId"));
        assertEquals("2200000001", detail.getIntent().getStringExtra("sellerId"));
    }
}
