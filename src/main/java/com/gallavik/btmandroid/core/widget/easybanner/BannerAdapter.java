package com.gallavik.btmandroid.core.widget.easybanner;

import android.view.View;

/**
 * The pages of a BannerView.
 */
public abstract class BannerAdapter {

    public abstract int count();

    public abstract View getView(int position);
}
