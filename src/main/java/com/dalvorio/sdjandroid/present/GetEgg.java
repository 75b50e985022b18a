/*
 * Posts the receiveWarehouseEgg request. When the reply parses with code 0, it calls the caller's
 * callback and then shows a GetEggDialog filled with the parsed reply. The Call is handed to
 * iRequest when one is given.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.responbean.GetEggResp;
import com.dalvorio.sdjandroid.ui.dialog.GetEggDialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

import retrofit2.Call;

public class GetEgg {
    public void sell(BaseActivity.IRequest iRequest, Context mContext, final ISuccess iSuccess) {
        Call call = RequestClient.builder()
                .url("/api/v2/event/receiveWarehouseEgg")
                .loader(mContext, true)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String url, long space) {
                        // Only the reply for this endpoint is acted on.
                        if (url.equals("/api/v2/event/receiveWarehouseEgg")) {
                            GetEggResp bean = null;
                            try {
                                bean = DataConverter.getSingleBean(response, GetEggResp.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // A parse error leaves bean null, so neither the callback nor the
                            // dialog runs.
                            if (bean != null && bean.code == 0) {
                                // iSuccess is called without a null check, so callers must pass
                                // one.
                                iSuccess.onSuccess(response, url, space);
                                GetEggDialog buyDialog = new GetEggDialog(mContext);
                                // setBean comes after show(), so the dialog is already displayed
                                // when it gets its data.
                                buyDialog.show();
                                buyDialog.setBean(bean);
                            }
                        }
                    }
                })
                .build().post();
        if (iRequest != null)
            iRequest.addCall(call);
    }
}
