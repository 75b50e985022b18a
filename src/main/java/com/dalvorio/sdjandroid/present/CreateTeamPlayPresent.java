/*
 * Extends the Alipay payment flow. After the SDK reports success, the order number saved in
 * rechargeId is checked with queryOrder, and a code of 0 routes to the service named by
 * UrlConstant.createSuccess().
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;

import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

public class CreateTeamPlayPresent extends BaseAliPayPresent {
 public CreateTeamPlayPresent(Activity act, String url) {
  super(act, url);
 }

 @Override
 public void handleResult() {
  // The base handler calls this just before finishing the activity.
  RequestClient.builder()
          .url("/api/v3/payment/queryOrder")
          .params("out_trade_no", rechargeId)
          .loader(mActivity, true)
          .success((String response, String url, long space) -> {
           BaseResponseBean bean = null;
           try {
            // A JSON failure is only logged, and no route happens.
            bean = DataConverter.getSingleBean(response, BaseResponseBean.class);

            if (bean.code == 0) {
             Router.routeServiceForname(UrlConstant.createSuccess());
            }
           } catch (JSONException e) {
            e.printStackTrace();
           }
          })
          .loader(mActivity, false)
          .build()
          .post();
 }
}
