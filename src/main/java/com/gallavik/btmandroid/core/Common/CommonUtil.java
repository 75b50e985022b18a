/*
 * Static helpers: text checks, the clock, dp to pixel conversion, package and device info, a
 * six-decimal number format, clearing Glide's memory cache, placing a popup beside an anchor, and
 * MD5 hex digests.
 */
package com.gallavik.btmandroid.core.Common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gallavik.btmandroid.core.app.BlockChain;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

public class CommonUtil {

    public static boolean strIsemty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Current time in milliseconds.
     */
    public static long getTime() {
        return System.currentTimeMillis();
    }

    public static int dp2px(Context context, float dp) {
        // The +0.5 rounds to the nearest pixel before the int cast truncates. For example, 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The app's version name, or null when the package cannot be read.
     */
    public static String packageName(Context context) {
        // Despite the method's name, the version name is returned.
        PackageInfo info = packageInfo(context);
        return info == null ? null : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package info only. A NameNotFoundException is turned into
            // null, which the callers map to null or 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Format of the values that count up on screen.
     */
    public static DecimalFormat getDecimalFormatVelua() {
        // A new instance is made on each call, so callers never share one mutable DecimalFormat.
        // For example, 1.5 formats as "1.500000".
        return new DecimalFormat("0.000000");
    }

    public static void clearImageMemoryCache() {
        // The context comes from BlockChain, so init must have run first. Glide requires
        // clearMemory to run on the main thread.
        Glide.get(BlockChain.getApplicationContext()).clearMemory();
    }

    /**
     * Where to show contentView beside anchorView: below it when the screen has room, else above
     * it. Returns the window's x and y; contentView is measured on the way.
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        // MeasureSpec.UNSPECIFIED used as a whole spec means no size limit, so the measured size
        // is the content's own size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // Shows above when the room below the anchor is smaller than the window. For example, with
        // a screen 1920 high, the anchor's top at 1700, an anchor height of 100 and a window
        // height of 300, the room is 120, so y = 1700 - 300 = 1400.
        boolean showUp = screenHeight - anchorLoc[1] - anchorHeight < windowHeight;
        // x puts the window's right edge on the screen's right edge, whatever the anchor's
        // horizontal position.
        int x = screenWidth - windowWidth;
        int y = showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorHeight;
        return new int[]{x, y};
    }

    public static String md5(String text) {
        try {
            // String.valueOf turns null into the text "null" before hashing. getBytes uses the
            // platform's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff stops negative bytes from sign-extending, so each byte becomes
                // exactly two lowercase hex digits, giving 32 characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
