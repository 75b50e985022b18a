/*
 * Keeps a self-rescheduling loop that calls NewMsgRemindPresent.getMsgRemind on its handler every
 * tips_space milliseconds, 30,000 by default, while the service lives.
 */
package com.dalvorio.sdjandroid;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

import com.dalvorio.sdjandroid.present.NewMsgRemindPresent;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

public class NewOrderRemindService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Dropping any pending message before sending one keeps a single loop running however
        // often the service is started.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
        return START_NOT_STICKY;
    }

    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                // The next run is queued before the reminder call, so the loop keeps the same
                // spacing.
                send();
                NewMsgRemindPresent.getMsgRemind();
            }
        }
    };

    public void send(){
        handler.sendEmptyMessageDelayed(0, (Integer)ShandinjiPreference.getApp(PreferenceKeys.tips_space.name(),30000));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);
    }
}
