/*
 * Wraps Baichuan's trade and login calls. An instance carries the activity, the open type and an
 * optional trade callback, and goGood builds the item page link from the id and shows it through
 * AlibcTrade.show. goLogin uses only the shared login instance, so the no-argument constructor is
 * enough for it. With that constructor, activity and openType stay null when goGood runs.
 */
package com.dalvorio.sdjandroid.alibaichuan;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens Taobao pages through Baichuan: a goods' detail page, or the Taobao login.
 */
public class OpenAliPage {
    /**
     * itemId is appended as it is, with no encoding, so it must already be URL-safe.
     */
    private static final String ITEM_URL = "https://item.taobao.com/item.htm?id=";
    private Activity activity;
    private OpenType openType;
    private AlibcTradeCallback alibcTradeCallback;

    public OpenAliPage() {
    }

    public OpenAliPage(Activity activity, OpenType openType) {
        this.activity = activity;
        this.openType = openType;
    }

    /**
     * The field is read when goGood runs, so set it before that call.
     */
    public void setAlibcTradeCallback(AlibcTradeCallback alibcTradeCallback) {
        this.alibcTradeCallback = alibcTradeCallback;
    }

    public void goGood(String itemId) {
        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        AlibcTrade.show(activity, new AlibcPage(ITEM_URL + itemId), new AlibcShowParams(openType, false), null,
                exParams, alibcTradeCallback);
    }

    public void goLogin(AlibcLoginCallback callback) {
        AlibcLogin.getInstance().showLogin(callback);
    }
}
