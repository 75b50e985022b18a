package com.dalvorio.sdjandroid.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws views into bitmaps, for posters and shares.
 */
public class BitmapUtils {

    /**
     * A picture of a view that is on screen, at its laid-out size.
     */
    public static Bitmap getBitmapFromView(View view, Context context) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A picture of a view that was never shown, at the size its content asks for.
     */
    public static Bitmap getBitmapFromnoShowView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        return draw(view, unspecified, unspecified);
    }

    /**
     * A picture of a view that was never shown, laid out as wide as the screen.
     */
    public static Bitmap layoutView(Context context, View view) {
        int width = View.MeasureSpec.makeMeasureSpec(CommonUtil.displayWidth(context), View.MeasureSpec.EXACTLY);
        return draw(view, width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    private static Bitmap draw(View view, int widthSpec, int heightSpec) {
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
