/*
 * Loads the stored config.json reply, overrides its interval, alipay_auth and h5_hose fields, and
 * has the server return it for the config path. The launcher activity is then started with the
 * app's own launch intent. The test waits until the new host shows in AppConfig.h5_host and then
 * checks where each value landed. AppConfig keeps tb_space as given, while the preferences hold
 * each interval multiplied by 1000.
 */
package com.dalvorio.sdjandroid.login;

import static com.dalvorio.sdjandroid.ScreenRun.server;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.ui.LaunchActivity;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app configuration the launcher asks for: kept in AppConfig, its intervals stored in
 * milliseconds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    @Test
    public void theLaunchersConfigLandsInAppConfigAndThePreferences() throws Exception {
        // The relative path resolves against the working directory, so the test must run where the
        // stubs folder is reachable.
        JsonObject config = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/api/v1/app/config.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject data = config.getAsJsonObject("data");
        // Intervals are given in seconds: tb_space 45 shows up as 45 in tb_interval but as 45000
        // in CATCH_INTERVAL.
        data.addProperty("tb_space", 45);
        data.addProperty("stock_space", 12);
        data.addProperty("tips_space", 7);
        data.addProperty("egg_space", 20);
        data.addProperty("alipay_auth", 0);
        data.addProperty("h5_hose", "https://h5.example/");
        // The reply must be registered before the launcher starts, since the launcher asks for the
        // config once it is set up.
        server.answer("/api/v1/app/config", config.toString());

        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage builds the intent from the manifest's launcher entry, so the
        // activity started is the one that entry names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        // The host value is the marker that the reply has been applied; the assertions below run
        // only after it appears.
        ScreenRun.waitFor(() -> "https://h5.example/".equals(AppConfig.getInstance().h5_host));

        assertEquals(45L, AppConfig.getInstance().tb_interval);
        assertEquals(45000L, ShandinjiPreference.getApp(PreferenceKeys.CATCH_INTERVAL.name(), 0L));
        assertEquals(12000L, ShandinjiPreference.getApp(PreferenceKeys.STOCK_INTERVAL.name(), 0L));
        // tips_space and EGG_SPACE are read as int, while the other two intervals are read as
        // long, so each default must have the matching type: 7 seconds is read back as 7000.
        assertEquals(7000, ShandinjiPreference.getApp(PreferenceKeys.tips_space.name(), 0));
        assertEquals(20000, ShandinjiPreference.getApp(PreferenceKeys.EGG_SPACE.name(), 0));
        assertEquals(0, ShandinjiPreference.getApp(PreferenceKeys.alipay_auth.name(), -1));
        // bankcard_limit is not overridden, so its 100 comes from config.json itself.
        assertEquals(100, ShandinjiPreference.getApp(PreferenceKeys.bankcard_limit.name(), 0));
    }
}
