/*
 * Signs a user in by writing their uid, nickname and token into the user preferences and
 * UserConfig, loads the app config from the test server, then opens the customer-service chat and
 * logs out. The chat request that Unicorn records is checked for its title, group and user data.
 * The logout is checked for clearing that user info, the stored token and UserConfig's token, and
 * for finishing the screen. The config has to be loaded before the chat opens, because its
 * openRobotInShuntMode decides which source the chat gets.
 */
package com.dalvorio.sdjandroid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.present.GetConfigPresent;
import com.dalvorio.sdjandroid.present.UserGallavikLogout;
import com.dalvorio.sdjandroid.present.qiyu.OpenQiyuPresent;
import com.dalvorio.sdjandroid.ui.WeixinLoginActivity;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The signed-in user's customer-service chat and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * One server runs for all tests of the class; it starts before the first test and stops after
     * the last.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    @Test
    public void customerServiceOpensWithTheUsersDataAndLogoutForgetsTheUser() {
        // The login screen is opened first so that the chat has an activity to open from and the
        // logout has one to finish.
        WeixinLoginActivity screen = ScreenRun.open("/app/WeixinLoginActivity", null);
        ShandinjiPreference.putUser(PreferenceKeys.uid.name(), "10001");
        ShandinjiPreference.putUser(PreferenceKeys.NICKNAME.name(), "小明");
        ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), "token-10001");
        UserConfig.getInstance().token = "token-10001";
        // as the login does once the user is in
        GetConfigPresent.getAppCofig(null);
        // The config request completes asynchronously. Waiting until openRobotInShuntMode reads
        // "0" makes sure the backend's value is in AppConfig before the chat opens.
        ScreenRun.waitFor(() -> "0".equals(AppConfig.getInstance().openRobotInShuntMode));

        // Unicorn.openRequests keeps growing across calls, so the count is taken beforehand and
        // only the request added by this open is read, at index opened.
        int opened = Unicorn.openRequests.size();
        OpenQiyuPresent.open(screen);
        assertEquals(opened + 1, Unicorn.openRequests.size());
        Unicorn.OpenRequest chat = Unicorn.openRequests.get(opened);
        assertEquals("在线客服", chat.title);
        // the backend's config has openRobotInShuntMode "0": a service group, not the robot first
        assertEquals(397704568L, chat.source.groupId);
        assertEquals("10001", Unicorn.getUserInfo().userId);
        // The user data is JSON text; matching just the nickname's value entry keeps the check
        // independent of field order.
        assertTrue(Unicorn.getUserInfo().data.contains("\"value\":\"小明\""));

        assertTrue(new UserGallavikLogout().Logout());
        assertNull(Unicorn.getUserInfo());
        assertEquals("", ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), ""));
        assertNull(UserConfig.getInstance().token);
        assertTrue(screen.isFinishing());
    }
}
