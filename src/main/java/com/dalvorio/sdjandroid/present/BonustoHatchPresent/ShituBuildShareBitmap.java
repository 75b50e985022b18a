package com.dalvorio.sdjandroid.present.BonustoHatchPresent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The mentoring invite poster: laid out as BuildShareBitmap's, on the mentoring colour.
 */
public class ShituBuildShareBitmap extends BuildShareBitmap {

    public ShituBuildShareBitmap(Context context, Bitmap avatar, Bitmap qrCode, String title, String content) {
        super(context, avatar, qrCode, title, content);
    }

    @Override
    int background() {
        return Color.parseColor("#FF7733");
    }
}
