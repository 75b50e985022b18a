package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalvorio.sdjandroid.module.goods.GoodsDetailActivity;
import com.dalvorio.sdjandroid.present.taobao.TaobaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends OrdersRun {

    /** The route TaobaoUtils.toDetial takes, with the extras it passes. */
    private GoodsDetailActivity openDetail() {
        Application app = RuntimeEnvironment.getApplication();
        TaobaoUtils.toDetial(app, "600000000001", "2200000001", "优选好店");
        GoodsDetailActivity activity = opened(GoodsDetailActivity.class);
        waitFor("the goods", () -> activity.viewDataBinding.list.getAdapter().getItemCount() == 2);
        return activity;
    }

    @Test
    public void detailShowsTheGoodsWithItsCouponAndPictures() {
        GoodsDetailActivity activity = openDetail();
        assertTrue(requested("/api/v2/share/itemDetail",
                "itemId", "600000000001", "seller_id", "2200000001", "shop_title", "优选好店"));
        assertEquals("纯棉四件套", activity.viewDataBinding.getGoods().title);
        assertEquals("领券立减10元", activity.viewDataBinding.viewGetCoupon.getText().toString());
    }

    @Test
    public void buyingWithoutTaobaoLoginOpensNoPage() {
        GoodsDetailActivity activity = openDetail();
        activity.viewDataBinding.viewGetCoupon.performClick();
        waitFor("the refused login", () -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(com.alibaba.baichuan.android.trade.AlibcTrade.openedUrls.isEmpty());
    }
}
