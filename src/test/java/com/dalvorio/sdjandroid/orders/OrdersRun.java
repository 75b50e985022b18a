package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.stub.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * What the orders, goods and Taobao tests share, on ScreenRun: the stand-in backend, the route tables, the screen a
 * route opened, and what the backend got.
 */
public abstract class OrdersRun {

    @BeforeClass
    public static void useServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    @Before
    public void routesAndNoOpenedPage() {
        ScreenRun.routes();
        AlibcTrade.openedUrls.clear();
    }

    static StandInServer server() {
        return ScreenRun.server;
    }

    /** The screen the app asks for (waiting for a reply to ask), started as Android would start it; it must be of cls. */
    static <A extends Activity> A opened(Class<A> cls) {
        ScreenRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity activity = ScreenRun.started();
        assertEquals(cls, activity.getClass());
        return cls.cast(activity);
    }

    /** Lets the backend's replies reach the main looper, for up to 8 s; what names what is awaited. */
    static void waitFor(String what, BooleanSupplier condition) {
        ScreenRun.waitFor(condition);
    }

    /** Whether the backend got a request for path with these fields (name, value, name, value...). */
    static boolean requested(String path, String... fields) {
        for (StandInServer.Request request : server().requests(path)) {
            boolean all = true;
            for (int i = 0; i < fields.length; i += 2) {
                all &= fields[i + 1].equals(request.field(fields[i]));
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** Every text the view tree shows. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return all.toString();
    }
}
