// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): records each page it is asked to open; there is no Taobao client to open it in.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlibcTrade {
    /** URLs of the pages asked for, oldest first. */
    public static final List<String> openedUrls = new ArrayList<>();

    /** Records the page; no trade follows, so the callback is not called. */
    public static void show(Activity activity, AlibcPage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                            Map<String, String> exParams, AlibcTradeCallback callback) {
        openedUrls.add(page.getUrl());
    }
}
