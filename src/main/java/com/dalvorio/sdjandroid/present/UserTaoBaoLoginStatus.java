package com.dalvorio.sdjandroid.present;

import android.app.Activity;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.gallavik.btmandroid.core.app.EvenBusId;

import org.greenrobot.eventbus.EventBus;

/**
 * Whether the user is logged in to Taobao (Baichuan). When not, the Taobao login opens; its success is posted as
 * EvenBusId.LOGINSUSSE and told to the listener, its failure only to the listener.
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

    public boolean check() {
        if (AlibcLogin.getInstance().isLogin()) {
            return true;
        }
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult) {
                EventBus.getDefault().post(new MessageEvent<>(EvenBusId.LOGINSUSSE.ordinal()));
                if (checklisner != null) {
                    checklisner.succeed();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (checklisner != null) {
                    checklisner.failure();
                }
            }
        });
        return false;
    }
}
