/*
 * Builds a goods detail from the itemDetail stub, with one extra picture put at the front of
 * smallImages. It opens the share screen by route with those goods and a Taobao password, then
 * checks the share text and the picture count. It checks that tvWx copies the text, shows a toast
 * and reports the share, and that a tap on the second picture opens the viewer at that picture.
 */
package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.constants.ClipboardUtil;
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp;
import com.dalvorio.sdjandroid.module.goods.GoodsShareActivity;
import com.dalvorio.sdjandroid.module.goods.ShowImageActivity;
import com.dalvorio.sdjandroid.present.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class GoodsShareTest extends OrdersRun {

    @Test
    public void shareTextAndPicturesAreShownAndSharingCopiesTheTextAndTellsTheServer() throws Exception {
        // The first replace puts a banner picture ahead of the stub's pictures. The second swaps
        // every {{base}} for the stub server's URL, so all pictures point at that server.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/v2/share/itemDetail.json")), "UTF-8")
                .replace("\"smallImages\": [", "\"smallImages\": [\"{{base}}img/banner.png\",")
                .replace("{{base}}", server().url());
        GoodsDetailResp.DataBean goods = DataConverter.getSingleBean(json, GoodsDetailResp.class).data;
        // The goods detail opens the share screen this way, with the Taobao password it made.
        Router.route("/app/GoodsShareActivity", RuntimeEnvironment.getApplication(), "",
                GoodsShareActivity.createBundle("600000000001", "￥AbCd1234￥", goods), null);
        GoodsShareActivity activity = opened(GoodsShareActivity.class);
        String text = activity.viewDataBinding.tvContent.getText().toString();
        // Only the start and the end of the text are pinned, and the lines between them may
        // change.
        assertTrue(text.startsWith("纯棉四件套\n【原价】99.00 元\n【券后价】89.00 元"));
        assertTrue(text.endsWith("復製这条￥AbCd1234￥，进入【Tao宝】即可抢购"));
        // Two pictures are expected, counting the banner added above.
        assertEquals(2, activity.viewDataBinding.list.getAdapter().getItemCount());

        activity.viewDataBinding.tvWx.performClick();
        // The clipboard must hold the very text shown on screen.
        assertEquals(text, ClipboardUtil.getContent(activity));
        assertEquals("分享文案已复制", ShadowToast.getTextOfLatestToast());
        waitFor("the share report", () -> requested("/api/v2/share/share", "itemId", "600000000001"));

        // a tap on the second picture opens the viewer on it
        RecyclerView pictures = activity.viewDataBinding.list;
        // The tap needs the second child laid out, so the wait also asks for a height above 0.
        waitFor("the pictures", () -> pictures.getChildCount() == 2 && pictures.getChildAt(1).getHeight() > 0);
        ScreenRun.tap(pictures.getChildAt(1));
        ShowImageActivity viewer = opened(ShowImageActivity.class);
        // Item 1 counts from 0, so the viewer opens on the second picture, the one tapped.
        assertEquals(1, viewer.viewDataBinding.viewpager.getCurrentItem());
    }
}
