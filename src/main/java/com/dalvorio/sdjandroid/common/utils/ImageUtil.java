package com.dalvorio.sdjandroid.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes pictures to files as JPEG.
 */
public class ImageUtil {

    /**
     * Saves the bitmap to file, lowering the JPEG quality until it fits in maxBytes, and tells the gallery about it.
     */
    public static boolean compressCircularly(Context context, Bitmap bitmap, File file, int maxBytes) {
        boolean saved = compressCircularly(bitmap, file, maxBytes);
        if (saved) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return saved;
    }

    /**
     * Saves the bitmap to file, lowering the JPEG quality in steps of 10 until it fits in maxBytes.
     */
    public static boolean compressCircularly(Bitmap bitmap, File file, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
