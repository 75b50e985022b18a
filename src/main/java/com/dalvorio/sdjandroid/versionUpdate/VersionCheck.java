/*
 * Tells whether a given code is newer than the running app's: installed 5 with code 6 gives true,
 * and equal codes give false.
 */
package com.dalvorio.sdjandroid.versionUpdate;

import android.content.Context;

import com.gallavik.btmandroid.core.Common.CommonUtil;

public class VersionCheck {
    public static boolean isInstallApk(int code, Context ctx){
        return CommonUtil.getVersionCode(ctx)<code;
    }
}
