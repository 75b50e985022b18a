/*
 * Keeps, in one process-wide instance, the signed-in user, its token and the values the screens
 * share. Assigning token alone does nothing: setToken must run after it to hand the value to
 * Configurator. clean clears user and token there too. The other figures are plain fields with no
 * locking.
 */
package com.dalvorio.sdjandroid.model;

import com.dalvorio.sdjandroid.model.responbean.LoginResponseBean;
import com.gallavik.btmandroid.core.app.Configurator;

/**
 * The signed-in user and the figures the main screen keeps between its polls.
 */
public class UserConfig {

    public LoginResponseBean.DataBean data;
    public String token;
    public String avatarUrl;
    public String nick;
    public String openId;
    public String opensId;
    public int queryOauth;
    public int new_notification;

    public double today_hatched;
    public double hatching;
    public double hatched;
    public double stock_value;
    public double upSpeed;
    public double downSpeed;
    public double sec_stock_value;
    public double today_stock_price;
    public double mumite20price;
    public double oldPrice;
    public double additionPrice;
    public String addition_times;
    public String cloud_rank;
    public String stock_reward;
    public int surplus;
    public boolean isTow;
    public boolean priceAnminationCanstart;

    private static class Holder {
        /**
         * Built on the first getInstance call; class initialization makes that one instance
         * visible to every thread.
         */
        private static final UserConfig INSTANCE = new UserConfig();
    }

    public static UserConfig getInstance() {
        return Holder.INSTANCE;
    }

    private UserConfig() {
    }

    public void setData(LoginResponseBean.DataBean data) {
        this.data = data;
    }

    /**
     * Makes token the one every request sends.
     */
    public void setToken() {
        Configurator.getInstance().putToken(token);
    }

    /**
     * Forgets the signed-in user; requests go without a token.
     */
    public void clean() {
        // Only data and token are cleared; avatar, nick and the figures stay until overwritten.
        data = null;
        token = null;
        Configurator.getInstance().putToken(null);
    }
}
