package com.dalvorio.sdjandroid.common.utils;

import com.dalvorio.sdjandroid.constants.UrlConstant;

/**
 * Tells the app's own pages apart by their links.
 */
public class UrlUtils {

    /**
     * The coupon page, whose link names the goods (item_id, seller_id, shop_title).
     */
    public static boolean isCoupon(String url) {
        return url != null && url.startsWith(UrlConstant.getcoupon);
    }
}
