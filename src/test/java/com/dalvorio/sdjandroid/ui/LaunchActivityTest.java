/*
 * Robolectric tests of the app's start, beginning each time at what the manifest's launcher intent
 * resolves to. The class runs its own StandInServer and publishes its url under the sdj.api.host
 * system property. Routes are registered before each test. Each test seeds preferences first. With
 * none, the first start shows a three-page guide whose last page opens WeixinLoginActivity. With
 * "nofirst" and launch number 1, a countdown runs and then opens login. With launch number 6, a
 * token and three permissions granted, the launch goes straight to MainActivity.
 */
package com.dalvorio.sdjandroid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.stub.StandInServer;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The start from the manifest's launcher, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    /**
     * Shared by every test of the class; started once and shut down once.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer().start();
        // Set after start(), because the url is known only once the server is listening.
        System.setProperty("sdj.api.host", server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void registerRoutes() {
        ScreenRun.routes();
    }

    @Test
    public void firstStartShowsTheGuideAndItsLastPageOpensLogin() {
        // Counted before launching, so the wait below sees a config request made by this launch.
        int asked = server.requests("/api/v1/app/config").size();
        LaunchActivity activity = launch();

        assertEquals(View.VISIBLE, activity.viewpage.getVisibility());
        assertEquals(View.GONE, activity.launch_two_re.getVisibility());
        assertEquals(3, activity.viewpage.getAdapter().getCount());
        ScreenRun.waitFor(() -> server.requests("/api/v1/app/config").size() > asked);
        // The config reply sets h5_host to the server's url followed by "h5/".
        ScreenRun.waitFor(() -> (server.url() + "h5/").equals(AppConfig.getInstance().h5_host));

        // Jumping without smooth scrolling leaves no page animation to wait out. Index 2 is the
        // last of the three pages.
        activity.viewpage.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager can hold more than one page as children, so the button is taken from whichever
        // page shows it.
        View go = visibleGoButton(activity.viewpage);
        go.performClick();
        assertEquals(WeixinLoginActivity.class.getName(), ScreenRun.nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartCountsDownThenOpensLoginWithoutAToken() {
        ShandinjiPreference.putApp(PreferenceKeys.FIRST_START_TAG.name(), "nofirst");
        ShandinjiPreference.putApp(PreferenceKeys.launchNumber.name(), 1);
        LaunchActivity activity = launch();

        assertEquals(View.GONE, activity.viewpage.getVisibility());
        assertEquals(View.VISIBLE, activity.time_txt.getVisibility());
        // The stored launch number of 1 became 2, so this launch was counted.
        assertEquals(2, ShandinjiPreference.getApp(PreferenceKeys.launchNumber.name(), 0));
        ScreenRun.waitFor(() -> activity.time_txt.getText().toString().endsWith("跳过"));
        // A one-slot array lets the lambda keep the intent it polled.
        Intent[] next = new Intent[1];
        ScreenRun.waitFor(() -> (next[0] = ScreenRun.nextStarted()) != null);
        assertEquals(WeixinLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void seventhStartWithAStoredTokenGoesPastTheMissingAdToTheMainScreen() {
        ShandinjiPreference.putApp(PreferenceKeys.FIRST_START_TAG.name(), "nofirst");
        // With 6 stored, this launch is counted as the seventh.
        ShandinjiPreference.putApp(PreferenceKeys.launchNumber.name(), 6);
        ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), "token-7");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        LaunchActivity activity = launch();

        // No countdown is shown on this path.
        assertEquals(View.GONE, activity.time_txt.getVisibility());
        // Read with no wait, so the main screen must already have been started during launch().
        Intent next = ScreenRun.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored token was loaded into UserConfig.
        assertEquals("token-7", UserConfig.getInstance().token);
        assertTrue(activity.isFinishing());
    }

    /**
     * Starts what the manifest's launcher intent names, through the application it names.
     */
    private static LaunchActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms that Robolectric built the application class that the manifest names.
        assertTrue(app instanceof SdjApplication);
        // The package manager resolves the launcher intent from the manifest, so a change to the
        // launcher entry fails here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), intent.getComponent().getClassName());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        // Runs the work the activity posted to the main looper during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * findViewById returns null for a page without gobuy_txt, and the visibility check then
     * throws. When no page shows the button, an AssertionError says so.
     */
    private static View visibleGoButton(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View go = pager.getChildAt(i).findViewById(R.id.gobuy_txt);
            if (go.getVisibility() == View.VISIBLE) {
                return go;
            }
        }
        throw new AssertionError("no page shows the button");
    }
}
