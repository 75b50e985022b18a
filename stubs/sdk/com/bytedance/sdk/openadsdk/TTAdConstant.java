// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the constants the app passes or compares.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
