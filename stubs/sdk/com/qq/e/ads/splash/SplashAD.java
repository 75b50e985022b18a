// Stand-in for the GDT ad SDK (com.qq.e): no ad service; the fetch that construction starts answers that no ad came.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    public static final int NO_AD = 5004;

    public SplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        listener.onNoAD(new AdError(NO_AD, "no ad for " + posId));
    }
}
