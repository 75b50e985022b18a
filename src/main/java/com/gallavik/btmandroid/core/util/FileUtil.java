package com.gallavik.btmandroid.core.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * The picture file at path as Base64 text (no line breaks), or "" when it cannot be read.
     */
    public static String pocessBitmapToBase64(String path) {
        if (path == null) {
            return "";
        }
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
