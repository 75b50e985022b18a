// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): how AlibcTrade.show would open a page; the stand-in opens none.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    public AlibcShowParams(OpenType openType, boolean showTitleBar) {
    }

    public void setClientType(String clientType) {
    }
}
