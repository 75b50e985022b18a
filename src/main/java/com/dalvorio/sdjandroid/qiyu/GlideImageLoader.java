package com.dalvorio.sdjandroid.qiyu;

import android.content.Context;

import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * The image loader the customer-service SDK is given at start; the SDK asks it for nothing yet.
 */
public class GlideImageLoader implements UnicornImageLoader {

    public GlideImageLoader(Context context) {
    }
}
