package com.dalvorio.sdjandroid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvorio.sdjandroid.stub.StandInServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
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
     * The stand-in backend's own answer at path, from its data file.
     */
    public static String stored(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data" + path + ".json")), StandardCharsets.UTF_8);
    }

    /**
     * The stored answer at path with its list filled to a whole page of size rows, so the screen asks for the next
     * page at its end.
     */
    public static String wholePage(String path, int size) throws IOException {
        JsonObject full = new JsonParser().parse(stored(path)).getAsJsonObject();
        JsonArray rows = full.getAsJsonObject("data").getAsJsonArray("list");
        while (rows.size() < size) {
            rows.add(rows.get(0));
        }
        return full.toString();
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

    /**
     * Touches view at its centre as a finger does, through its window, once every control of that window has passed
     * {@link #usable(View)}.
     */
    public static void touch(View view) {
        View root = view.getRootView();
        usable(root);
        int[] at = centre(view);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /**
     * Fails on a shown control of a window (a view with a click listener) that has no size, that lies off the screen
     * outside anything that scrolls, or that a touch at its centre does not reach as another view takes it; and on a
     * shown list that has items but no size. A control inside a list, pager or scroll view is checked where that
     * container shows it.
     */
    public static void usable(View root) {
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        check(root, root, Math.min(root.getWidth(), screen.widthPixels), Math.min(root.getHeight(), screen.heightPixels));
    }

    private static void check(View root, View view, int width, int height) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean list = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0
                || view instanceof AbsListView && ((AbsListView) view).getCount() > 0;
        if (view.hasOnClickListeners() || list) {
            assertTrue(name(view) + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            int[] at = centre(view);
            View scroller = scroller(view);
            Rect shown = new Rect(0, 0, width, height);
            if (scroller != null && !scroller.getGlobalVisibleRect(shown)) {
                shown.setEmpty();
            }
            if (!shown.contains(at[0], at[1])) {
                assertTrue(name(view) + " lies off the screen", scroller != null);
            } else if (view.hasOnClickListeners()) {
                View taker = taker(root, at[0], at[1]);
                assertTrue("a touch at the centre of " + name(view) + " reaches " + (taker == null ? "nothing" : name(taker)),
                        taker != null && (taker == view || within(taker, view)));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(root, group.getChildAt(i), width, height);
            }
        }
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    private static View scroller(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ViewPager
                    || parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView) {
                return (View) parent;
            }
        }
        return null;
    }

    private static boolean within(View view, View ancestor) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view that takes a touch at (x, y) of the window, as touch dispatch picks it: the top-most shown child there
     * that takes it, else the group itself when it is clickable.
     */
    private static View taker(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View taker = taker(group.getChildAt(i), x, y);
                if (taker != null) {
                    return taker;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight();
    }
}
