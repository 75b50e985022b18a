/*
 * Shows the super egg screen: it fetches the super egg data, animates the user's profit from its
 * old value to its new total, and runs a countdown in a text view. Data is fetched on creation, on
 * pull-to-refresh, on a matching EventBus event, and on every tick of a repeating Timer. Timer
 * ticks run on a background thread, so they post an empty message to a Handler, which calls load()
 * on the main looper. Ticks are skipped while the activity is paused, and onDestroy cancels the
 * countdown and the Timer and unregisters from EventBus.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.databinding.ActivitySuperedgeBinding;
import com.dalvorio.sdjandroid.model.EventBusBean;
import com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean;
import com.dalvorio.sdjandroid.present.SimpleCountDownTimer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.widget.MyHeader;
import com.gallavik.btmandroid.core.widget.RiseAnimatorTime;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/SuperEdgeActivity")
public class SuperEdgeActivity extends BaseActivity<ActivitySuperedgeBinding> implements ISuccess {
    /**
     * Drives the totalProfit text from an old value to a new one over a set duration, using the
     * shared decimal format.
     */
    RiseAnimatorTime veluaRiseAnimator;
    /**
     * Tag value in an EventBusBean that makes abc() reload the data.
     */
    public static final int REFRESH_TAG=854542;
    /**
     * Non-null only while polling is scheduled; startPlayerTimer uses this to avoid scheduling a
     * second task.
     */
    PlayerTimer playTimer;
    Timer timer;
    SimpleCountDownTimer simpleCountDownTimer;
    /**
     * Set in onPause and cleared in onResume; PlayerTimer reads it on the Timer thread to skip
     * ticks while the screen is not in the foreground.
     */
    boolean isOnPause = false;
    public static int intervalTime = 3;
    /**
     * Created during construction of the activity, which runs on the main thread, so load() calls
     * posted through it run there.
     */
    SuperHandler handler = new SuperHandler(this);
    /**
     * Makes the first scroll() call animate even when the old and new profit are equal.
     */
    boolean isfirst = true;

    @Override
    public Object getLayout() {
        return R.layout.activity_superedge;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The binding's status view is given to the base class as its status bar.
        statusbar = viewDataBinding.statusView;
        veluaRiseAnimator = new RiseAnimatorTime(CommonUtil.getDecimalFormatVelua());
        veluaRiseAnimator.listen(viewDataBinding.totalProfit);
        EventBus.getDefault().register(this);
        viewDataBinding.setHandelers(this);
        // Pull-to-refresh reuses load(); onSuccess ends the refresh indicator.
        viewDataBinding.refreshLayout.setRefreshHeader(new MyHeader(activityContext, R.color.c383A3E, null));
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        // Loads once right away, then starts the periodic reload.
        load();
        startPlayerTimer();
    }

    public void load() {
        // When the stored AppIsTop value is 0, no request is made at all; a missing value defaults
        // to 1, so a fresh install does load.
        if((int)ShandinjiPreference.getApp(PreferenceKeys.AppIsTop.name(),1)==0)return;
        addCall(RequestClient.builder().url("/api/v2/egg/superEgg")
                .loader(activity, false)
                .success(this)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String data, String url, long id) {
        super.onSuccess(data, url, id);
        // The refresh indicator is closed before the URL and response code are checked, so a pull
        // always finishes once a response arrives.
        viewDataBinding.refreshLayout.finishRefresh(true);
        if (url.equals("/api/v2/egg/superEgg")) {
            try {
                SuperEdgeResponseBean responseBean = DataConverter.getSingleBean(data, SuperEdgeResponseBean.class);
                if (responseBean.code == 0) {
                    viewDataBinding.setDatabean(responseBean.data);
                    // The server gives the interval in seconds; for example, 5 becomes a 5000 ms
                    // animation.
                    int playtime = responseBean.data.self.interval * 1000;
                  scroll(Double.parseDouble(responseBean.data.self.old_profit),Double.parseDouble(responseBean.data.self.total_profit),  playtime);
                    OutPut.printl("selfe"+responseBean.data.self.old_profit);
                    OutPut.printl("selfe"+responseBean.data.self.total_profit);
                    OutPut.printl("selfe"+playtime);
                    // The countdown arrives in seconds; multiplying by the long literal 1000L does
                    // the arithmetic in long, so 86400 gives 86400000 ms.
                    long countdown = responseBean.data.super_egg.countdown * 1000L;
                    // Each response builds a new countdown, so the previous one is cancelled first
                    // and two timers never write the same text view.
                    if (simpleCountDownTimer != null) {
                        simpleCountDownTimer.cancel();
                    }
                    simpleCountDownTimer = new SimpleCountDownTimer(countdown, 1, viewDataBinding.countdownTxt)
                            .setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
                        @Override
                        public void onFinish() {

                        }
                    });
                    simpleCountDownTimer.start();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    //关闭定时器
    public synchronized void stopPlayerTimer() {
        try {
            if (playTimer != null) {
                playTimer.cancel();
                playTimer = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //启动定时器
    public synchronized void startPlayerTimer() {
        // Guards against a second schedule: repeated calls leave the running Timer alone.
        if (playTimer == null) {
            playTimer = new PlayerTimer();
            timer = new Timer();
            // The delay comes from the stored EGG_SPACE value, in ms, defaulting to 3000; with the
            // default, the first tick is at 3 s and then every 3 s.
            int playtime = (int) ShandinjiPreference.getApp(PreferenceKeys.EGG_SPACE.name(), 3000);
            timer.schedule(playTimer, playtime, playtime);
        }
    }

    /**
     * Holds the activity only weakly, so messages queued on the looper do not keep a strong
     * reference to it.
     */
    public static class SuperHandler extends Handler {
        private final WeakReference<SuperEdgeActivity> mActivity;

        public SuperHandler(SuperEdgeActivity activity) {
            mActivity = new WeakReference<SuperEdgeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mActivity.get().load();
        }
    }

    public class PlayerTimer extends TimerTask {
        @Override
        public void run() {
            if (isOnPause) {
                return;
            }
            // The load is not run on this Timer thread; it is posted to the main-thread handler.
            handler.sendEmptyMessage(0x0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (simpleCountDownTimer != null)
            simpleCountDownTimer.cancel();
        stopPlayerTimer();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so load() can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abc(EventBusBean beam) {
        if(beam.tag== REFRESH_TAG)
        {
            load();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
    }

    public void scroll(double before, double now, long time) {
        // After the first call, equal values are skipped. For example, if before and now are both
        // 12.50, no new animation starts.
        if (isfirst||before != now) {
            isfirst = false;
            OutPut.printl("scroll"+time);
            // The duration must be set before rise() so the animation uses the server interval.
            veluaRiseAnimator.setTime(time);
            veluaRiseAnimator.rise(before, now);

        }

    }
}
