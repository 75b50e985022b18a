/*
 * Drives periodic price loading for MainActivity. startPlayerTimer replaces any running Timer with
 * a new one that runs PlayerTimer at once and then every STOCK_INTERVAL milliseconds, or every
 * 10000 if none is stored. Each run calls loadPrice when AppConfig.isloadPrice is 1 and the
 * activity is not destroyed. Both public methods are synchronized on this object, so a start and a
 * stop never interleave.
 */
package com.dalvorio.sdjandroid.present;

import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import java.util.Timer;
import java.util.TimerTask;

public class GetStockTimer {
    MainActivity mContext;
    PlayerTimer playTimer;
    Timer timer;
  public   GetStockTimer(MainActivity mainActivity) {
        this.mContext=mainActivity;
    }

    public synchronized void startPlayerTimer() {
        stopPlayerTimer();
        // This is always true here, since stopPlayerTimer has just cleared playTimer.
        if(playTimer==null){
            playTimer=new PlayerTimer();
            timer = new Timer();
        long  stock_interval = (long)ShandinjiPreference.getApp(PreferenceKeys.STOCK_INTERVAL.name(),10000L);
            timer.schedule(playTimer, 0, stock_interval);
        }
    }
    public synchronized void stopPlayerTimer() {
        try {
            if ( playTimer != null) {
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
    public class PlayerTimer extends TimerTask {
        @Override
        public void run() {
            // This runs on the Timer's background thread, so loadPrice is called off the main
            // thread.
            if(!mContext.isDestroyed()) {
                OutPut.printl("isloadPrice"+AppConfig.getInstance().isloadPrice);
                if (AppConfig.getInstance().isloadPrice == 1) {
                    mContext.loadPrice();
                }
                OutPut.printl("GetStockTimer");
            }
        }
    }
}
