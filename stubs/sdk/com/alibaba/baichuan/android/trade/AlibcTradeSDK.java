// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): init succeeds at once, with no server behind it.
package com.alibaba.baichuan.android.trade;

import android.content.Context;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    /** Keeps the application context for the auth helpers (KernelContext) and reports success. */
    public static void asyncInit(Context context, AlibcTradeInitCallback callback) {
        KernelContext.context = context.getApplicationContext();
        callback.onSuccess();
    }
}
