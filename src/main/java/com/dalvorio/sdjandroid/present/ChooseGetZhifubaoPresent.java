/*
 * Picks the Alipay binding step from the stored alipay_auth flag. When the flag is 0, which is
 * also the default when nothing is stored, it routes to the MyzhifubaoActivity page. Otherwise it
 * fetches auth content from the server and passes it to AliauthUtils.authV2 with the type given at
 * construction. The request's Call is handed to the BaseActivity through addCall.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.responbean.ThirdAuthResp;
import com.dalvorio.sdjandroid.wxapi.AliauthUtils;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import org.json.JSONException;

import retrofit2.Call;

public class ChooseGetZhifubaoPresent {
    BaseActivity mContext;
    int type;

    public ChooseGetZhifubaoPresent(BaseActivity context, int type) {
        this.mContext = context;
        this.type = type;
    }

    public void choose() {
        // alipay_auth is written by GetConfigPresent from the app config reply.
        int aliStatus = (int) ShandinjiPreference.getApp(PreferenceKeys.alipay_auth.name(), 0);
        if (aliStatus == 0) {
            Router.route("/app/MyzhifubaoActivity", (Context) null);
        } else {
            Call call = RequestClient.builder()
                    .url("/api/v2/thirdAuth/aliPay")
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response, String url, long space) {
                            // t stays null when parsing throws, so a bad reply or a nonzero code
                            // starts no authorization.
                            ThirdAuthResp t = null;
                            try {
                                t = DataConverter.getSingleBean(response, ThirdAuthResp.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (t != null && t.code == 0)
                                new AliauthUtils().authV2(mContext, t.data.content, type);

                        }
                    })
                    .loader(mContext, true)
                    .build().post();
            mContext.addCall(call);
        }
    }
}
