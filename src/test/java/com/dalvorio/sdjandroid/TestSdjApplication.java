package com.dalvorio.sdjandroid;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.model.UserConfig;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The app's Application as Robolectric runs it (robolectric.properties): SdjApplication itself, and after each test
 * what a new process would not carry over is stopped, as the tests share one JVM: the timers, polls and requests that
 * screens left running on RxJava's schedulers; Glide's singleton, which holds the application of the test before; the
 * default event bus, to which the screens of the test before (never destroyed under Robolectric) stay subscribed; the
 * time of the last tap, as each test starts on a fresh clock and a tap of the test before must not count as the first
 * half of a double tap; and the Taobao sign-in (the Baichuan stand-in's) with the authorisation the app found for it.
 */
public class TestSdjApplication extends SdjApplication implements TestLifecycleApplication {
    private static final long RUNNING_REQUEST_MILLIS = 2000;

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void afterTest(Method method) {
        // A request still running on the schedulers' threads would post its reply into the next test's start: the
        // threads, stopped here, end before the test does.
        List<Thread> running = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Rx")) {
                running.add(thread);
            }
        }
        Schedulers.shutdown();
        try {
            for (Thread thread : running) {
                thread.join(RUNNING_REQUEST_MILLIS);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Schedulers.start();
        try {
            // The screens of the test before stay alive, and a picture still waiting for its size there would load
            // on the next test's frames through the engine torn down below: their requests end with the test.
            Field managers = Glide.class.getDeclaredField("managers");
            managers.setAccessible(true);
            for (RequestManager manager : new ArrayList<>((List<RequestManager>) managers.get(Glide.get(this)))) {
                manager.onDestroy();
            }
            Glide.tearDown();
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field lastTap = Utils.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, Long.MIN_VALUE / 2);
            Field taobaoLogin = AlibcLogin.class.getDeclaredField("login");
            taobaoLogin.setAccessible(true);
            taobaoLogin.setBoolean(AlibcLogin.getInstance(), false);
            UserConfig.getInstance().queryOauth = 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
