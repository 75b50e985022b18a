/*
 * Gives each fragment screen an int id from 1001 to 1018, every one distinct, plus an action
 * string and a key string.
 */
package com.dalvorio.sdjandroid.constants;

public class FragConstants {
    public final static String FRG_COMMON_ACTION="common_load_frag_action";
    /**
     * The key is uppercase "ID", unlike BundleKey.ID, which is "id"; the two strings do not match.
     */
    public final static String FRG_KEY = "ID";

    //主页
    public final static int FRAG_MAIN = 1001;
    public final static int FRAG_BUY = 1002;
    public final static int FRAG_ORDER = 1003;
    public final static int FRAG_WALLET = 1004;
    //鸡窝
    public final static int FRAG_HENHOUSE = 1005;
    public final static int FRAG_CONSIGNMENT = 1006;

    public final static int FRAG_RICHBUY = 1007;

    public final static int FRAG_REWARDS = 1008;
    public final static int FRAG_LIGHTNING = 1009;

    public final static int  FRAG_STUDENT_LIST=1010;
    public final static int  FRAG_SLIST=1011;

    /**
     * Ids continue in sequence; a new screen takes 1019 to keep all ids distinct.
     */
    public final static int  FRAG_BUY1=1012;
    public final static int  FRAG_HOT=1013;
    public final static int  FRAG_GOODS=1014;
    public final static int  FRAG_EGE=1015;
    public final static int  FRAG_EC=1016;
    public final static int  FRAG_ORDER1=1017;
    public final static int  FRAG_CARD=1018;
}
