/*
 * Runs an order catch through a CatchBypc when the service is started, either on demand or only
 * once a stored interval has passed since the stored catch time. The CatchBypc is created on the
 * first start with a non-null intent, and later starts and the handler reuse it.
 */
package com.dalvorio.sdjandroid;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

import com.dalvorio.sdjandroid.alibaichuan.CatchBypc;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

public class GallavikService extends Service {
    CatchBypc catchBypc;
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            catchBypc.catchOrder();
        }
    };
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent!=null) {
            int type=intent.getIntExtra("type",0);
            if(catchBypc==null)
                catchBypc=new CatchBypc(2);
            long appTime = (long) ShandinjiPreference.getApp(PreferenceKeys.CATCH_TIME.name(), 0L);
            // Elapsed time since CATCH_TIME: a stored 1,000,000 with a current 1,600,000 gives
            // 600,000, and with an interval of 300,000 the difference is 300,000 > 0, so a catch
            // runs. With nothing stored both default to 0, so elapsed equals getTimeMilli() and
            // the check passes.
            long appTime2 = CommonUtil.getTimeMilli() - (long) ShandinjiPreference.getApp(PreferenceKeys.CATCH_TIME.name(), 0L);
            long catchInterval = (long) ShandinjiPreference.getApp(PreferenceKeys.CATCH_INTERVAL.name(), 0L);
            OutPut.printl("appTime"+appTime2+"系统"+CommonUtil.getTime()+"catchIntercal"+catchInterval);
            // type 1 forces a catch; a missing extra reads as 0 and falls to the interval check.
            if(type==1){
                catchBypc.catchOrder();
            }else if(appTime2-catchInterval>0){
                catchBypc.catchOrder();
            }
        }
        return START_NOT_STICKY;
    }

}
