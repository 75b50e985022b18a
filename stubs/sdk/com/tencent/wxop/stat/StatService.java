// Stand-in for Tencent MTA analytics (com.tencent.wxop.stat): starts nothing and sends nothing.
package com.tencent.wxop.stat;

import android.content.Context;

public class StatService {
    public static void startStatService(Context context, String appKey, String sdkVersion) {
    }
}
