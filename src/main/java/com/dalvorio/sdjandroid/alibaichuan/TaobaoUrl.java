package com.dalvorio.sdjandroid.alibaichuan;

/**
 * Reads the goods a Taobao or coupon link names.
 */
public class TaobaoUrl {

    /**
     * The goods id of the link (item_id), or null.
     */
    public static String parseItemId(String url) {
        return getParameter(url, "item_id");
    }

    /**
     * A query parameter of the link, or null when it has none.
     */
    public static String getParameter(String url, String name) {
        return UrlUtil.parseItemId(url, name);
    }
}
