/*
 * Static helpers used across the app: time stamps and their text forms, screen and process facts,
 * number formats, app launching, keyboard and clipboard, and lookups in platform services. The
 * date helpers all take seconds and go through one private format method, which multiplies by 1000
 * for Date. jumpWX and getDeviceId use SdjApplication.context, so that must be set before they
 * run.
 */
package com.dalvorio.sdjandroid.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.constants.ClipboardUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtil {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean strIsemty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static long getTimeMilli() {
        return System.currentTimeMillis();
    }

    /**
     * Current time in seconds.
     */
    public static int getTime() {
        // Milliseconds are divided before the cast, e.g. 1700000000123 gives 1700000000; casting
        // first would cut the long's high bits instead.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * True in the process named after the package, the app's main process.
     */
    public static boolean inMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only the entry with this process's pid decides the result; it is the main
                // process when its name equals the package name, while a separate process is
                // usually named package:suffix.
                if (process.pid == android.os.Process.myPid()) {
                    return context.getPackageName().equals(process.processName);
                }
            }
        }
        // With no process list, or no entry for this pid, the process is treated as the main one.
        return true;
    }

    /**
     * Height of the status bar in pixels.
     */
    public static int getStatusH(Activity activity) {
        // The platform's own dimen is looked up by name; getIdentifier returns 0 when it is not
        // found, and the height then falls back to 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int displayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Format of the values that count up on screen.
     */
    public static DecimalFormat getDecimalFormatVelua() {
        // Six decimals are always shown, e.g. 1.5 formats as 1.500000; rounding is HALF_EVEN,
        // DecimalFormat's default.
        return new DecimalFormat("0.000000");
    }

    public static DecimalFormat getDecimalFormattwo() {
        // Two decimals, e.g. 3.456 gives 3.46 and 2 gives 2.00.
        return new DecimalFormat("0.00");
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into 0 to 255, so -1 prints as ff; %02x pads
            // 10 to 0a.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static boolean isWeChatAppInstalled(Context context) {
        try {
            // Flags 0 ask for no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens WeChat; does nothing when it is not installed.
     */
    public static void jumpWX() {
        Intent intent = SdjApplication.context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        // A null launch intent means the package is absent or has no launcher activity.
        if (intent != null) {
            // NEW_TASK is required because the application context, not an activity, starts it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SdjApplication.context.startActivity(intent);
        }
    }

    public static void copy(String text, Context context) {
        ClipboardUtil.copy(context, text);
    }

    public static void HideKeyboard(Activity activity) {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The file path of a picked image, or null when the provider has none.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // An empty cursor gives null; a cursor without the DATA column throws
            // IllegalArgumentException from getColumnIndexOrThrow.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) : null;
        } finally {
            // finally closes the cursor on every path, the throw above included.
            cursor.close();
        }
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(SdjApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A time in seconds as year-month-day hour:minute.
     */
    public static String getDateToString(long seconds) {
        return format("yyyy-MM-dd HH:mm", seconds);
    }

    public static String getDateToSecondString(long seconds) {
        return format("yyyy-MM-dd HH:mm:ss", seconds);
    }

    public static String getDateToStringmonthDay(long seconds) {
        return format("MM-dd", seconds);
    }

    private static String format(String pattern, long seconds) {
        // Locale.CHINA fixes the digits and symbols; the time zone is the device's default, so the
        // same seconds show different times in different zones.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
