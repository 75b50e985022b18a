// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): there is no stored authorisation to refresh or clear.
package com.alibaba.baichuan.trade.biz.auth;

public class AlibcAuth {
    public static void authRefresh() {
    }

    public static void cleanAuth() {
    }
}
