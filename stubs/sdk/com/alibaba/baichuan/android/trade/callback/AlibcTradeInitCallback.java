// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): the result of AlibcTradeSDK.asyncInit.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
