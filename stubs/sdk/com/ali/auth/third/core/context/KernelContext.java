// Stand-in for the Alibaba auth SDK (com.ali.auth.third): the application context, set by AlibcTradeSDK.asyncInit.
package com.ali.auth.third.core.context;

import android.content.Context;

public class KernelContext {
    public static Context context;
}
