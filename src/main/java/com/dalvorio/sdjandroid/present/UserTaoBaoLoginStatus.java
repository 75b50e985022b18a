package com.dalvorio.sdjandroid.present;

import android.app.Activity;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * Whether the user is signed in to Taobao (Baichuan). When not, the Taobao login is started and
 * its outcome goes to the listener, if one was given.
 */
public class UserTaoBaoLoginStatus {
    private final UserStatusCheck.IChecklisner checklisner;

    public UserTaoBaoLoginStatus(UserStatusCheck.IChecklisner checklisner, int type) {
        this.checklisner = checklisner;
    }

    public UserTaoBaoLoginStatus(UserStatusCheck.IChecklisner checklisner) {
        this.checklisner = checklisner;
    }

    public UserTaoBaoLoginStatus(Activity activity) {
        this.checklisner = null;
    }

    public UserTaoBaoLoginStatus(Activity activity, UserStatusCheck.IChecklisner checklisner) {
        this.checklisner = checklisner;
    }

    boolean check() {
        if (AlibcLogin.getInstance().isLogin()) {
            return true;
        }
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult) {
                if (checklisner != null) checklisner.succeed();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (checklisner != null) checklisner.failure();
            }
        });
        return false;
    }
}
