// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): hands out loaders of plain ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in needs no permissions, so it asks for none. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
