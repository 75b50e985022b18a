// Stand-in for AndroidUtilCode (com.blankj.utilcode): the served 1.30.7 is built on AndroidX and its androidx.core resources clash with the support library's in aapt; dp to px.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
