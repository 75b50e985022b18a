/*
 * A thread that repeatedly calls the subclass's doThing, sleeping between calls for an interval
 * shared by all instances. A static flag pauses the work of every task at once, while each loop
 * keeps sleeping and waking.
 */
package com.dalvorio.sdjandroid.present;

public abstract class TimedTask extends Thread{
    public  static boolean isRun=true;
    public void stopAllTask(){
        isRun=false;
    }
    protected boolean isRunCustermo=true;
    public void stopIsRunCustermo(){
        isRunCustermo=false;
    }
    /**
     * Static, so calling setInterval on any one task changes the sleep time for all of them.
     */
    public static long interval;
    public void setInterval(long in){
        interval=in;
    }
    @Override
    public void run() {
        super.run();
        // The loop has no exit; with isRun false it only skips doThing and keeps sleeping.
        while (true){
            if (isRun){ //主应用没有结束是否一直循环
                doThing();
            }
                try {
                    Thread.sleep(interval);//休息一会执行
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

        }
    }
    public abstract void doThing();
}
