/*
 * Opens the picture viewer with two images served by the test backend, picked at index 1. It
 * checks that the viewer shows the second one and that saving writes it into the DCIM folder.
 */
package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.module.goods.ShowImageActivity;
import com.dalvorio.sdjandroid.present.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShowImageTest extends OrdersRun {

    @Test
    public void viewerOpensOnThePickedPictureAndSavesTheShownOne() {
        // Both pictures are fetched from the backend, so the save below depends on the download
        // completing.
        ArrayList<String> images = new ArrayList<>(Arrays.asList(server().url() + "img/goods.png", server().url() + "img/banner.png"));
        // The share screen opens the viewer this way, on the picture tapped.
        Router.route("/app/ShowImageActivity", RuntimeEnvironment.getApplication(),
                ShowImageActivity.createBundle(1, "share-link", null, images), null);
        ShowImageActivity activity = opened(ShowImageActivity.class);
        // The index given to createBundle counts from 0 while the page label counts from 1: index
        // 1 of 2 reads 2/2.
        assertEquals(1, activity.viewDataBinding.viewpager.getCurrentItem());
        assertEquals("2/2", activity.viewDataBinding.getPage());

        activity.viewDataBinding.ivDownload.performClick();
        // Saving ends with a toast, and its text is what is awaited.
        waitFor("the saved picture", () -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // A non-empty file under this name shows the bytes were written.
        assertTrue(new File(Utils.getDCIMDir(activity), "share_1.jpeg").length() > 0);
    }
}
