/*
 * Wraps the system clipboard to copy plain text, read the first clip item back as text, and clear
 * the clipboard by copying an empty string.
 */
package com.dalvorio.sdjandroid.constants;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制   清除剪切板   粘贴
 */

public class ClipboardUtil {

    public static void copy(Context context, String text) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    //获取剪切板内容
    public static String getContent(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            ClipData data = manager.getPrimaryClip();
            if (data != null) {
                // Only the first item is read. No service, no clip, or a first item without text
                // all give an empty string, never null.
                ClipData.Item item = data.getItemAt(0);
                if (item.getText() != null)
                    return item.getText().toString();

            }
        }
        return "";
    }

    public static void clear(Context context) {
        // After clearing, getContent returns an empty string, the same as for an empty clipboard.
        ClipboardUtil.copy(context, "");
    }

}
