package com.dalvorio.sdjandroid.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the images that layouts bind by URL.
 */
public class ImageUtils {

    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
