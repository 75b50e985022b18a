/*
 * Runs the app's own start path under Robolectric with native graphics, as one test method looping
 * over starts and screens. The backend is started once for the class, and its URL is set as a
 * system property before any activity is built. Each start clears queued intents, reloads the
 * routes and builds the launcher activity. It lets the looper run, dumps and draws the screen,
 * then takes the next started intent as the next screen. A failure stops the loops, but the
 * request log is still printed before the failure is rethrown.
 */
package com.dalvorio.sdjandroid.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvorio.sdjandroid.ScreenRun;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.dalvorio.sdjandroid.stub.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Start runner, not a test (surefire's default includes skip the name): starts the stand-in backend, points the app at
 * it (sdj.api.host), starts the manifest's launcher activity and follows the activities the app starts next, printing
 * each screen's view tree and writing its picture to target/screens/<n>-<Activity>.png. The launcher is started three times
 * in the same install: a first start, a later one, and one with a stored user token. Run it with
 * mvn -B -o test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
public class StartRun {
    /**
     * Three starts; only the last stores a user token.
     */
    private static final int STARTS = 3;
    /**
     * At most four screens are followed per start, which bounds a chain of screens that keep
     * starting new ones.
     */
    private static final int SCREENS_PER_START = 4;
    /** Clock time a screen gets to start the next one (countdowns, replies), in steps of 100 ms. */
    private static final int WAIT_STEPS = 150;

    /**
     * Shared by the class hooks and the request log printed at the end.
     */
    private static StandInServer server;
    /**
     * Counts screens across all starts, so each picture gets its own file name.
     */
    private int shown;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer().start();
        // Set before the first activity is built, so the app reads the test backend's address.
        System.setProperty("sdj.api.host", server.url());
        System.out.println("stand-in backend at " + server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // mkdirs returns false when the folder already exists, and that result is ignored.
        new File("target/screens").mkdirs();
        Exception failure = null;
        // The loop stops at the first failure, so no later start runs after one has failed.
        for (int start = 1; start <= STARTS && failure == null; start++) {
            // Otherwise intents still queued from the previous start would be taken as this
            // start's next screen.
            shadowOf(app).clearNextStartedActivities();
            ScreenRun.routes();
            // The token is stored only before the last start, so the first two run with no
            // signed-in user.
            if (start == STARTS) {
                ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), "start-run");
            }
            // The launch intent resolves the manifest's launcher activity, and its component names
            // the class to build.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            System.out.println("\n#### start " + start + ": " + intent.getComponent().getClassName());
            // intent turns null when no screen follows or the next intent names no app activity,
            // which ends this start early.
            for (int screen = 0; screen < SCREENS_PER_START && intent != null; screen++) {
                try {
                    // asSubclass throws a ClassCastException, caught below, when the named class
                    // is not an Activity.
                    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    // setup drives the activity through create, start, resume and visible, so it
                    // is laid out before it is shown.
                    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                    // Ten steps give the screen 1 s of looper time (10 × 100 ms) before it is
                    // captured.
                    settle(10);
                    show(activity);
                    // next waits up to WAIT_STEPS steps, 150 × 100 ms = 15 s of looper time, for
                    // the next start.
                    intent = next();
                } catch (Exception e) {
                    e.printStackTrace(System.out);
                    failure = e;
                    break;
                }
                if (intent == null) {
                    System.out.println("(no next screen)");
                } else if (intent.getComponent() == null) {
                    System.out.println("(next: " + intent + ", not an activity of the app)");
                    intent = null;
                }
            }
        }
        System.out.println("\nrequests the stand-in backend got:");
        for (StandInServer.Request request : server.requests()) {
            System.out.println("  " + request);
        }
        // Rethrown only after the request log is printed, so a failing run still shows what the
        // app asked for.
        if (failure != null) {
            throw failure;
        }
    }

    /** Lets replies arrive and the main looper run, advancing its clock by steps of 100 ms. */
    private static void settle(int steps) throws InterruptedException {
        // Each step sleeps 20 ms of real time so the backend's replies can arrive, then runs the
        // main looper with its clock moved 100 ms; 10 steps take 200 ms real and 1 s of looper
        // time.
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private Intent next() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < WAIT_STEPS; i++) {
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // followed once.
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                // One more step after finding it lets the current screen settle before the next
                // one is built.
                settle(1);
                return intent;
            }
            settle(1);
        }
        // After 150 empty steps the start ends with no next screen.
        return null;
    }

    private void show(Activity activity) throws Exception {
        // The counter is raised before use, so the first picture is numbered 1.
        String name = (++shown) + "-" + activity.getClass().getSimpleName();
        // A screen that finished itself while starting is marked as such.
        System.out.println("\n== screen " + name + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        List<View> dialogs = new ArrayList<>();
        // The shown-dialog list still holds dialogs of earlier screens, so only those still
        // showing and owned by this activity are printed and drawn.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && owner(dialog.getContext()) == activity) {
                System.out.println("  -- dialog " + dialog.getClass().getSimpleName());
                print(dialog.getWindow().getDecorView(), "  ");
                dialogs.add(dialog.getWindow().getDecorView());
            }
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The bitmap takes the display's size from the qualifiers, 360 by 740 dp at the display
        // density.
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(root, canvas, metrics);
        for (View dialog : dialogs) {
            // A dark translucent layer is painted before each dialog, as a dim behind it.
            canvas.drawColor(0x99000000);
            draw(dialog, canvas, metrics);
        }
        File file = new File("target/screens", name + ".png");
        // try-with-resources closes the file even when compressing fails.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }

    private static Activity owner(Context context) {
        // A dialog's context may wrap the activity in several ContextWrapper layers; unwrapping
        // stops at the first Activity and yields null when the chain ends on a non-wrapper.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Draws a view (laid out to the screen when nothing did so yet), centred when it is smaller than the screen. */
    private static void draw(View root, Canvas canvas, DisplayMetrics metrics) {
        // A view that was never laid out is measured to at most the screen size and placed at the
        // origin.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // White is filled only when the view spans the canvas width and has no background, so a
        // smaller dialog keeps the dim behind it.
        if (root.getBackground() == null && canvas.getWidth() == root.getWidth()) {
            canvas.drawColor(Color.WHITE);
        }
        int save = canvas.save();
        // Offsets of half the spare width and height centre the view: a 600 px wide dialog on a
        // 1080 px canvas moves 240 px right.
        canvas.translate((canvas.getWidth() - root.getWidth()) / 2f, (canvas.getHeight() - root.getHeight()) / 2f);
        root.draw(canvas);
        // Restoring to the saved count undoes the translation before the next draw.
        canvas.restoreToCount(save);
    }

    /** One line a visible view: class, id, texts. */
    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // An id with no resource entry throws a NotFoundException, which is a
            // RuntimeException, and is then printed in hex.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The text is preferred, and the hint is printed only when the text is empty.
            if (text.getText().length() > 0) {
                line.append(" \"").append(text.getText()).append('"');
            } else if (text.getHint() != null) {
                line.append(" hint \"").append(text.getHint()).append('"');
            }
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are printed two spaces deeper than their parent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
