// Stand-in for Tencent MTA analytics (com.tencent.stat): records nothing and sends nothing.
package com.tencent.stat;

import android.app.Application;
import android.content.Context;

public class StatService {
    public static void setContext(Context context) {
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
    }

    public static void reportMultiAccount(Context context, StatMultiAccount account) {
    }
}
