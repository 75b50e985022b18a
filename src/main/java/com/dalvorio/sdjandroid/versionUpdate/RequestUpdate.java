/*
 * Handles a network success callback and acts only on responses from the floatIcon endpoint. It
 * parses a VersionUpdateResp and, when the code is 0 and the server sets isShowUpdateDialog to 1,
 * asks VersionCheck whether the server's versionCode is newer than the installed app.
 */
package com.dalvorio.sdjandroid.versionUpdate;

import android.os.Environment;

import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.responbean.VersionUpdateResp;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class RequestUpdate implements ISuccess{
    @Override
    public void onSuccess(String response, String url, long time) {
        // Responses from any other URL are ignored.
        if("/api/v2/index/floatIcon".equals(url)){
            VersionUpdateResp bean = null;
            try {
                bean = DataConverter.getSingleBean(response, VersionUpdateResp.class);
                // Both conditions must hold: a response code of 0 and an isShowUpdateDialog flag
                // equal to exactly 1.
                if(bean.code==0) {
                    if(bean.data.isShowUpdateDialog==1) {
                        // For example, an installed code of 12 and a server code of 13 passes,
                        // while 13 against 13 does not.
                        if (VersionCheck.isInstallApk(bean.data.versionCode, SdjApplication.context)) {
                            String dir = Environment.getExternalStorageDirectory().getAbsolutePath()
                                    + "/gallavik";
                            int version = UpdateUtils.getVersionName(BlockChain.getApplicationContext(), "");
                            int code = bean.data.versionCode;
                        }
                    }
                }
            } catch (JSONException e) {
                // A malformed response is logged and no further check is made.
                e.printStackTrace();
            }

        }
    }
}
