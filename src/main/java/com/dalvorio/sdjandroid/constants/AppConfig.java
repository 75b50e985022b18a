/*
 * Keeps app-wide settings as public mutable fields on one shared instance. The nested holder's
 * class initialisation creates that instance once, on the first getInstance call. Callers read and
 * assign the fields directly, without locking.
 */
package com.dalvorio.sdjandroid.constants;

import com.dalvorio.sdjandroid.model.responbean.AppConfigReasponseBean;

public class AppConfig {

    public String h5_host;
    public String get_tb_order;
    public String tips;
    public String openRobotInShuntMode;
    public long tb_interval;
    public long stock_interval;
    public AppConfigReasponseBean appConfigReasponseBean;
    public int isloadPrice = 0;


    public int mentor_sys;
    public int find_item = 0;




    public int alipay_auth;
    //穿山甲信息
    public AppConfigReasponseBean.DataBean.TouTiaoAd toutiao_android;

    private static class Holder {
        private static final AppConfig INSTANCE= new AppConfig();

    }

    public static  AppConfig  getInstance() {
        return Holder.INSTANCE;
    }

    protected AppConfig() {
    }
}
