package com.dalvorio.sdjandroid.present;

import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

/**
 * Asks whether buying a Taobao goods earns a rebate (/api/v1/tbk/getItemInfo); the reply goes to the given callback.
 */
public class CheckBrokerage {
    private final ISuccess iSuccess;

    public CheckBrokerage(ISuccess iSuccess) {
        this.iSuccess = iSuccess;
    }

    public void check(long itemId) {
        RequestClient.builder()
                .url("/api/v1/tbk/getItemInfo")
                .params("item_id", itemId)
                .success(iSuccess)
                .build()
                .post();
    }
}
