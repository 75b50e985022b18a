package com.dalvorio.sdjandroid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvorio.sdjandroid.stub.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's screens under Robolectric against the stand-in backend: a screen is opened through
 * its route as the app opens it, and replies are awaited on the main looper.
 */
public final class ScreenRun {
    public static StandInServer server;

    private ScreenRun() {
    }

    /**
     * Starts the stand-in backend and points the app at it (before the application starts).
     */
    public static void startServer() throws IOException {
        server = new StandInServer().start();
        System.setProperty("sdj.api.host", server.url());
    }

    public static void stopServer() throws IOException {
        server.shutdown();
    }

    /**
     * Routes to path with extras the way the app's Router does, then starts the screen that ARouter
     * asked for.
     */
    public static <T extends Activity> T open(String path, Bundle extras) {
        routes();
        ARouter.getInstance().build(path).with(extras).navigation();
        return started();
    }

    /**
     * Plays the part of ARouter's start-up that scans the APK's dex files for the route tables,
     * which Robolectric has none of: registers the app's and ARouter's own generated tables, as that
     * scan would, then lets ARouter finish its start; and points ARouter (set up once per run) at
     * this test's application.
     */
    public static void routes() {
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
            Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The intent of the next screen the app started, if any.
     */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Starts the screen the app asked for last (set up, resumed, visible).
     */
    public static <T extends Activity> T started() {
        Intent intent = nextStarted();
        assertNotNull("no screen was started", intent);
        return start(intent);
    }

    /**
     * Waits for the app to start a screen (after a reply), then starts it.
     */
    public static <T extends Activity> T awaitStarted() {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = nextStarted()) != null);
        return start(intent[0]);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets a second pass (taps closer together are taken as one double tap).
     */
    public static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run what replies and the clock post, for up to 8 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 80 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /**
     * How many requests the stand-in backend got for path so far.
     */
    public static int asked(String path) {
        return server.requests(path).size();
    }

    /**
     * Taps view as a user can: it is shown and enabled, has a size, and shows a picture or a word.
     */
    public static void tap(View view) {
        boolean seen;
        if (view instanceof ImageView) {
            seen = ((ImageView) view).getDrawable() != null || view.getBackground() != null;
        } else if (view instanceof TextView) {
            seen = ((TextView) view).getText().length() > 0 || view.getBackground() != null;
        } else {
            seen = view.getBackground() != null || view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0;
        }
        assertTrue("a user can't see or tap " + view, view.isShown() && view.isEnabled() && view.getWidth() > 0 && view.getHeight() > 0 && seen);
        view.performClick();
    }
}
