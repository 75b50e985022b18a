// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): the result of a Taobao login or logout.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult);

    void onFailure(int code, String msg);
}
