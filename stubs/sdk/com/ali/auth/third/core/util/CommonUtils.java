// Stand-in for the Alibaba auth SDK (com.ali.auth.third): a short toast over the context kept at init.
package com.ali.auth.third.core.util;

import android.widget.Toast;

import com.ali.auth.third.core.context.KernelContext;

public class CommonUtils {
    public static void toast(String message) {
        if (KernelContext.context != null) {
            Toast.makeText(KernelContext.context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
