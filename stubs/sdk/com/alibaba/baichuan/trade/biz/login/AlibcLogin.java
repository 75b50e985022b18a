// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): no Taobao account can sign in here, so the user is never logged in.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    /** A login attempt fails: there is no Taobao sign-in service behind this stand-in. */
    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "Taobao login is not available");
    }

    /** Nobody is logged in, so logging out succeeds at once. */
    public void logout(AlibcLoginCallback callback) {
        callback.onSuccess(0);
    }
}
