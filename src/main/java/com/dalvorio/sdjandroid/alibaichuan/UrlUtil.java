package com.dalvorio.sdjandroid.alibaichuan;

import android.net.Uri;

/**
 * Reads values out of links and "key=value&..." texts.
 */
public class UrlUtil {

    /**
     * The query parameter name of url, or null when it has none.
     */
    public static String parseItemId(String url, String name) {
        return Uri.parse(url).getQueryParameter(name);
    }

    /**
     * The value of name in a text of "key=value" pairs joined by '&', or "" when absent.
     */
    public static String getValueByName(String text, String name) {
        for (String pair : text.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }
}
