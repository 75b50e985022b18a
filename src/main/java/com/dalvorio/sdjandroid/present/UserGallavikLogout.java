/*
 * Logs the user out of the Alibaba trade login and the Unicorn SDK, clears stored user preferences
 * and the in-memory user config, then exits the app through AppManager and reports success.
 */
package com.dalvorio.sdjandroid.present;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.gallavik.btmandroid.core.app.AppManager;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

public class UserGallavikLogout implements Logout.ILogoutImple {
    @Override
    public boolean Logout() {
        // Both callbacks are empty, so the outcome of this logout has no effect on the steps
        // below.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        Unicorn.logout();
        // Stored user data is cleared before the in-memory config and before the app exits.
        ShandinjiPreference.clearUser();
        UserConfig.getInstance().clean();
        String token = (String) ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), "");
        // Runs last, after both the stored and the in-memory user data have been cleared.
        AppManager.getInstance().AppExit();
        return true;
    }
}
