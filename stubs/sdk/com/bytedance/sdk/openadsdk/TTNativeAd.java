// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a loaded native ad; the stand-in never loads one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTNativeAd {
    TTAdDislike getDislikeDialog(Activity activity);
}
