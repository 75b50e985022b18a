package com.dalvorio.sdjandroid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvorio.sdjandroid.versionUpdate.RequestUpdate;
import com.dalvorio.sdjandroid.versionUpdate.UpdateUtils;
import com.dalvorio.sdjandroid.versionUpdate.VersionCheck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The version check, as far as the code takes it: an offered version counts when it is above the
 * installed one; the reply that offers it is read without acting further.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Test
    public void onlyAVersionAboveTheInstalledOneIsNew() {
        Context app = RuntimeEnvironment.getApplication();
        // android:versionCode of the manifest
        assertTrue(VersionCheck.isInstallApk(10002, app));
        assertFalse(VersionCheck.isInstallApk(10001, app));
        assertEquals(0, UpdateUtils.getVersionName(app, ""));

        new RequestUpdate().onSuccess("{\"code\":0,\"msg\":\"\",\"data\":{\"isShowUpdateDialog\":1,\"versionCode\":10002}}",
                "/api/v2/index/floatIcon", 0);
    }
}
