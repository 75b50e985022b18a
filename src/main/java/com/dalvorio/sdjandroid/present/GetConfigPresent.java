/*
 * Fetches the app configuration. When the reply code is 0, it spreads the fields across the
 * in-memory AppConfig singleton and ShandinjiPreference. Other classes read these values back;
 * GetStockTimer reads STOCK_INTERVAL and ChooseGetZhifubaoPresent reads alipay_auth. The caller's
 * callback runs only after every value is stored. A nonzero code or a JSON parse error skips it,
 * so the callback means the config was fully applied.
 */
package com.dalvorio.sdjandroid.present;

import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.model.responbean.AppConfigReasponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import org.json.JSONException;

public class GetConfigPresent {
    /**
     * iSuccess may be null; it is then simply not called.
     */
    public static void getAppCofig(final ISuccess iSuccess) {
        RequestClient.builder()
                .url("/api/v1/app/config")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String url, long space) {
                        try {
                            AppConfigReasponseBean appConfigReasponseBean = DataConverter.getSingleBean(response, AppConfigReasponseBean.class);

                            if (appConfigReasponseBean.code == 0) {

                                // The in-memory intervals keep the server's raw values, while the
                                // stored copies below are multiplied by 1000: stock_space 10 stays
                                // 10 here but is saved as 10000, the period in milliseconds that
                                // GetStockTimer schedules with.
                                AppConfig.getInstance().stock_interval = appConfigReasponseBean.data.stock_space;
                                AppConfig.getInstance().tb_interval = appConfigReasponseBean.data.tb_space;

                                AppConfig.getInstance().find_item = appConfigReasponseBean.data.find_item;
                                AppConfig.getInstance().tips = appConfigReasponseBean.data.tx_tips;
                                AppConfig.getInstance().mentor_sys = appConfigReasponseBean.data.mentor_sys;
                                AppConfig.getInstance().h5_host = appConfigReasponseBean.data.h5_hose;
                                ShandinjiPreference.putApp(PreferenceKeys.tips_space.name(), appConfigReasponseBean.data.tips_space * 1000);
                                ShandinjiPreference.putApp(PreferenceKeys.tb_order_url.name(), appConfigReasponseBean.data.tb_order_url);
                                ShandinjiPreference.putApp(PreferenceKeys.convert_type.name(), appConfigReasponseBean.data.convert_type);
                                // Flags from the nested withdraw.balance and buy_limit objects are
                                // flattened into separate keys. If a nested object is missing, a
                                // NullPointerException is thrown, which the JSONException catch
                                // does not handle, so the remaining values and the callback are
                                // skipped.
                                ShandinjiPreference.putApp(PreferenceKeys.isshowre.name(), appConfigReasponseBean.data.withdraw.balance.recharge_btn);
                                ShandinjiPreference.putApp(PreferenceKeys.withdraw.name(), appConfigReasponseBean.data.withdraw.balance.withdraw_btn);
                                ShandinjiPreference.putApp(PreferenceKeys.limit_max.name(), appConfigReasponseBean.data.withdraw.balance.limit_max);
                                ShandinjiPreference.putApp(PreferenceKeys.buyChookIsShoe.name(), appConfigReasponseBean.data.buy_limit.explore_chick);
                                ShandinjiPreference.putApp(PreferenceKeys.buyChookwarehouseIsShow.name(), appConfigReasponseBean.data.buy_limit.chick_warehouse);
                                ShandinjiPreference.putApp(PreferenceKeys.buyEggwarehoseIsShow.name(), appConfigReasponseBean.data.buy_limit.egg_warehouse);
                                ShandinjiPreference.putApp(PreferenceKeys.bankcard_limit.name(), appConfigReasponseBean.data.withdraw.bankcard_limit);
                                ShandinjiPreference.putApp(PreferenceKeys.alipay_auth.name(), appConfigReasponseBean.data.alipay_auth);
                                ShandinjiPreference.putApp(PreferenceKeys.authorizationPrecept.name(), appConfigReasponseBean.data.tb_auth);
                                // find_item is kept both in AppConfig and under FIND_ITEM.
                                // tb_space likewise feeds both tb_interval and CATCH_INTERVAL.
                                ShandinjiPreference.putApp(PreferenceKeys.FIND_ITEM.name(), appConfigReasponseBean.data.find_item);
                                // The 1000L factor makes these two products long, matching the
                                // long default GetStockTimer uses when reading STOCK_INTERVAL.
                                ShandinjiPreference.putApp(PreferenceKeys.CATCH_INTERVAL.name(), appConfigReasponseBean.data.tb_space * 1000L);
                                ShandinjiPreference.putApp(PreferenceKeys.STOCK_INTERVAL.name(), appConfigReasponseBean.data.stock_space * 1000L);
                                ShandinjiPreference.putApp(PreferenceKeys.EGG_SPACE.name(), appConfigReasponseBean.data.egg_space * 1000);
                                AppConfig.getInstance().openRobotInShuntMode = appConfigReasponseBean.data.openRobotInShuntMode;
                                AppConfig.getInstance().get_tb_order = appConfigReasponseBean.data.get_tb_order;
                                // The whole parsed reply is kept as well, so fields not copied out
                                // above stay reachable.
                                AppConfig.getInstance().appConfigReasponseBean = appConfigReasponseBean;
                                AppConfig.getInstance().toutiao_android = appConfigReasponseBean.data.toutiao_android;
                                if (iSuccess != null) {
                                    iSuccess.onSuccess(response, url, space);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .post();
    }
}
