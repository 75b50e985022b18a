package com.dalvorio.sdjandroid.alibaichuan;

import android.app.Activity;

import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.RequestCreator;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finds the user's Taobao orders: reads the user's order page (the tb_order_url setting) and hands its content to the
 * server, which takes the orders from it. Mode 1 is a search the user asked for (reply from foundItemList, for the
 * screen that asked), mode 2 one made in the background (boughtList). The time of each search is kept as CATCH_TIME.
 */
public class CatchBypc {
    private final ISuccess iSuccess;
    private final int type;

    public CatchBypc(int type) {
        this(null, null, type);
    }

    public CatchBypc(Activity activity, ISuccess iSuccess, int type) {
        this.iSuccess = iSuccess;
        this.type = type;
    }

    public void catchOrder() {
        ShandinjiPreference.putApp(PreferenceKeys.CATCH_TIME.name(), CommonUtil.getTimeMilli());
        String page = (String) ShandinjiPreference.getApp(PreferenceKeys.tb_order_url.name(), "");
        if (CommonUtil.strIsemty(page)) {
            submit("");
            return;
        }
        RequestCreator.getRequestService().get(page, new WeakHashMap<>(), null).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                submit(response.isSuccessful() ? response.body() : "");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                submit("");
            }
        });
    }

    private void submit(String content) {
        RequestClient.builder()
                .url(type == 1 ? "/api/v2/taoBao/foundItemList" : "/api/v2/taoBao/boughtList")
                .params("content", content)
                .success(iSuccess)
                .build()
                .post();
    }
}
