/*
 * Loads the role code. loadData posts to /api/v2/mentor/roleCode with this object as the success
 * callback. onSuccess passes the parsed bean to the IGetetInfoData listener, but only when its
 * code is 0. The returned Call lets the caller keep the request.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.responbean.RoleCodeResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

import retrofit2.Call;

public class GetInfo implements ISuccess {
    Context mContext;
    IGetetInfoData mIGetetInfoData;

    public GetInfo(IGetetInfoData iGetetInfoData, Context context) {
        this.mIGetetInfoData = iGetetInfoData;
        this.mContext = context;
    }

    public Call loadData() {
        return RequestClient.builder()
                .url("/api/v2/mentor/roleCode")
                .loader(mContext, false)
                .success(this)
                .build().post();
    }

    @Override
    public void onSuccess(String response, String url, long space) {
        try {
            RoleCodeResponseBean bean = DataConverter.getSingleBean(response, RoleCodeResponseBean.class);
            // A parse error is only logged and a nonzero code is dropped, so in either case the
            // listener hears nothing.
            if (bean.code == 0) mIGetetInfoData.getinfo(bean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface IGetetInfoData {
        void getinfo(RoleCodeResponseBean bean);
    }
}
