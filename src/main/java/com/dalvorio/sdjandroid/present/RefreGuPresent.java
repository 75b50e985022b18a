/*
 * Advances hatching amounts locally on a schedule. A java.util.Timer fires a PlayerTimer every
 * intervalTime seconds, which moves amounts from mHatching to mTodayGu at the per-second rates
 * mSDownGuNumber and mSUpGuNumber. Each tick copies both values into the UserConfig singleton and
 * asks the IRefreGuUI to refresh. startPlayerTimer and stopPlayerTimer share the playTimer and
 * mTimer fields and are synchronized, so a restart never leaves two timers running.
 */
package com.dalvorio.sdjandroid.present;

import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.present.ipresent.IRefreGuUI;

import java.util.Timer;
import java.util.TimerTask;

public class RefreGuPresent {
    double price;
    double priceIncremental;//增量
    double customerPrice;//用户价格
    public static double oldPrice;
    /**
     * Static, so it is shared by all instances; it sets the tick period when the timer is
     * scheduled and the step size on each tick.
     */
    public static int intervalTime=10;//间隔（秒）
    double mGuNumber;
    double mTodayGu;//今日孵化
    double mHatching;
    double mSUpGuNumber;
    double mSDownGuNumber;
    Double mIntiVelua;
    Double mSecondVelua;
    public double bf20Price;
    public double bh20Price;
    IRefreGuUI mIRefreGuUI;

    public void initPrice(double price){
        this.price=price;
    }

    public RefreGuPresent(double mTodayGu, double mGuNumber, Double mIntiVelua,double mSUpGuNumber,double mSDownGuNumber, double secondVelua, double mHatching, IRefreGuUI mIRefreGuUI) {
        this.mTodayGu=mTodayGu;
        this.mGuNumber = mGuNumber;
        this.mSUpGuNumber=mSUpGuNumber;
        this.mSDownGuNumber=mSDownGuNumber;
        this.mIntiVelua = mIntiVelua;
        mSecondVelua = secondVelua;
        this.mIRefreGuUI = mIRefreGuUI;
        this.mHatching=mHatching;
    }

    public double getmSUpGuNumber() {
        return mSUpGuNumber;
    }

    public void setmSUpGuNumber(double mSUpGuNumber) {
        this.mSUpGuNumber = mSUpGuNumber;
    }

    public double getmSDownGuNumber() {
        return mSDownGuNumber;
    }

    public void setmSDownGuNumber(double mSDownGuNumber) {
        this.mSDownGuNumber = mSDownGuNumber;
    }

    /**
     * 今日已经孵蛋
     * @return
     */
    public double getmTodayGu() {
        return mTodayGu;
    }

    public void setmTodayGu(double mTodayGu) {
        this.mTodayGu = mTodayGu;
    }

    /**
     * 剩余孵蛋
     * @return
     */
    public double getmHatching() {
        return mHatching;
    }

    public void setmHatching(double mHatching) {
        this.mHatching = mHatching;
    }

    public double getmGuNumber() {
        return mGuNumber;
    }

    public void setmGuNumber(double mGuNumber) {
        this.mGuNumber = mGuNumber;
    }

    public Double getmIntiVelua() {
        return mIntiVelua;
    }

    public void setmIntiVelua(Double mIntiVelua) {
        this.mIntiVelua = mIntiVelua;
    }

    public Double getmSecondVelua() {
        return mSecondVelua;
    }

    public void setmSecondVelua(Double mSecondVelua) {
        this.mSecondVelua = mSecondVelua;
    }

    PlayerTimer playTimer;
    Timer mTimer;

    public void setPlayTimer(PlayerTimer playTimer) {
        this.playTimer = playTimer;
    }


    public PlayerTimer getPlayTimer() {
        return playTimer;
    }

    public IRefreGuUI getmIRefreGuUI() {
        return mIRefreGuUI;
    }

    public void setmIRefreGuUI(IRefreGuUI mIRefreGuUI) {
        this.mIRefreGuUI = mIRefreGuUI;
    }

    /**
     * Stopping first leaves playTimer null, so a fresh task and timer are always created here.
     * Example: intervalTime 10 schedules the first run at once and then every 10000 ms.
     */
    public synchronized void startPlayerTimer() {
        // 先停止正在运行的定时器
        stopPlayerTimer ();
        if(playTimer==null){
            playTimer=new PlayerTimer ();
            mTimer=new Timer ();
            mTimer.schedule ( playTimer, 0,intervalTime*1000 ); // 立即开始，每隔intervalTime秒执行一次

        }
    }

    /**
     * A cancelled TimerTask cannot be scheduled again, which is why both fields are cleared and
     * startPlayerTimer builds new ones.
     */
    public synchronized void stopPlayerTimer() {
        try {
        if(playTimer!=null) {
            playTimer.cancel ( );
            playTimer=null;
        }
        if(mTimer!=null) {
            mTimer.cancel ( );
            mTimer=null;
        }
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    public class PlayerTimer extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's background thread, so refre is called off the main thread.
            // Example: interval 10, mSDownGuNumber 0.5, mSUpGuNumber 0.3, mHatching 100 and
            // mTodayGu 2 become 95 and 5. Once mHatching reaches zero or below, ticks keep firing
            // but change nothing; the last step can leave it negative.
            if(mHatching>0) {
                double a=mHatching-(mSDownGuNumber*intervalTime);
                mHatching=a;
                double b=mTodayGu+(mSUpGuNumber*intervalTime);
                mTodayGu=b;
                UserConfig.getInstance().today_hatched=mTodayGu;
                UserConfig.getInstance().hatching=mHatching;
                OutPut.printl("用户已孵化"+UserConfig.getInstance().hatched);
                mIRefreGuUI.refre(mGuNumber,mIntiVelua,true);
            }
        }
    }
}
