// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): no Taobao sign-in service; showLogin signs the user in at once, logout signs out.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private boolean login;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    /** Signs the user in, as a Taobao login page the user completes would; signed in until logout. */
    public void showLogin(AlibcLoginCallback callback) {
        login = true;
        callback.onSuccess(0);
    }

    public void logout(AlibcLoginCallback callback) {
        login = false;
        callback.onSuccess(0);
    }
}
