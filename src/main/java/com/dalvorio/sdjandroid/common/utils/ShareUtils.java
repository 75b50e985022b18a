/*
 * Reports a share by posting the goods' itemId to the share endpoint; no success or error callback
 * is attached.
 */
package com.dalvorio.sdjandroid.common.utils;

import com.gallavik.btmandroid.core.net.RequestClient;

/**
 * Tells the server a goods was shared.
 */
public class ShareUtils {

    public static void shareCallBack(String itemId) {
        RequestClient.builder()
                .url("/api/v2/share/share")
                .params("itemId", itemId)
                .build()
                .post();
    }
}
