/*
 * Reads the versionCode of an APK archive at a file path without installing it, and returns 0 when
 * the package manager cannot parse the file.
 */
package com.dalvorio.sdjandroid.versionUpdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UpdateUtils {
    public static int getVersionName(Context ctx,String path){
        PackageInfo packageInfo=ctx.getPackageManager().getPackageArchiveInfo(path,PackageManager.GET_ACTIVITIES);
        if(packageInfo!=null){
            return packageInfo.versionCode;
        }
        return 0;
    }
}
