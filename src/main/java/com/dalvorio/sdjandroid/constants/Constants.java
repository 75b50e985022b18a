/*
 * Groups fixed app values in nested static classes by area: SDK keys and ids, load-view texts, a
 * preference key, broadcast action names, a page size, and integer status codes. These are
 * compile-time constants, so the classes that use them hold copies of the values and must be
 * rebuilt when one changes.
 */
package com.dalvorio.sdjandroid.constants;

public class Constants {

    public static final String SCHAME = "sdj";

    //mta 常量
    public static final class Mta {
        public static final String appKey = "YOUR_MTA_APP_KEY";
    }


    //客服
    public static final String QIYU_APPKEY = "YOUR_QIYU_APP_KEY";

    /**
     * bugly 常量
     */
    public final static String BUGLYAPPID = "YOUR_BUGLY_APP_ID";
    /**
     * Currently the same value as BUGLYAPPID.
     */
    public final static String DEGUNGBUGLYAPPID = "YOUR_BUGLY_APP_ID";

    public static final class LoadView {
        /**
         * User-facing texts meaning "tap to load data" and "loading".
         */
        public static final String CLICKLOAD = "点击加载数据";
        public static final String LOADING = "正在加载中...";
    }

    public static final class Advertising {
        public static final String APPID = "YOUR_AD_APP_ID";
        public static final String POSID = "YOUR_AD_POS_ID";
    }

    public static final class GallaVik {
        public static final String IS_FIRST_TAG = "nofirst";
        /**
         * Number of items per page.
         */
        public static final int pageSize = 20;
    }

    //微信常量
    public static final class WeiXin {
        //支付
        public static final String PAY_APP_ID = "YOUR_WECHAT_APP_ID";
    }

    //穿山甲常量
    public static final String TTAD_APPID = "YOUR_TTAD_APP_ID";

    //百川常量
    public static final class Baichuan {
        public static final String TAOKEAPPKEY = "YOUR_TAOKE_APP_KEY";
        public static final String ADZONEID = "YOUR_ADZONE_ID";
        public static final String PID = "YOUR_TAOKE_PID";
        public static final String JUMP = "jump";
    }

    //首选项定义
    public static final class PreferenceVelua {
        public static final String IS_FIRST_LAUNCHER = "IS_FIRST_LAUNCHER";
    }

    //customized-app-action
    public static final class ACTION {
        public static final String MSG_UPDATE = "MSG_UPDATE";
        public static final String JpushReciver = "JpushReciver";

    }


    /**
     * Three distinct codes, 3, 14 and 13, share the TAKE name; comparing a status with one of them
     * does not match the other two.
     */
    public static final class TaobaoTatus {
        public static final int TAKE = 3;
        public static final int TAKE1 = 14;
        public static final int TAKE2 = 13;
    }

    public static final class orderStatus {
        /**
         * Order states run from 0 to 3; a status outside that range matches none of them.
         */
        public static final int NOVERIFICATION = 0;
        public static final int HATCH = 1;
        public static final int FINISH = 2;
        public static final int FAIL = 3;
    }

}
