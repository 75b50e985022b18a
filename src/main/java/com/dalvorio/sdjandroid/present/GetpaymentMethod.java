/*
 * Posts the payment kind to UrlConstant.PAYMENTMETHOD without a blocking loader and parses the
 * reply into a PaymentMethodResponseBean. The bean goes to the GetMethod callback only when its
 * code is 0 and its data is non-null. If the reply fails to parse or reports an error, the
 * callback is never called, so the caller hears nothing in those cases.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

/**
 * Loads the payment methods of one kind of payment (1: withdrawals) and hands them to the caller.
 */
public class GetpaymentMethod {
    private final Context context;
    private final GetMethod getMethod;

    /**
     * Called only with a bean whose code is 0 and whose data is present.
     */
    public interface GetMethod {
        void get(PaymentMethodResponseBean bean);
    }

    public GetpaymentMethod(Context context, GetMethod getMethod) {
        this.context = context;
        this.getMethod = getMethod;
    }

    public void getMethod(int type) {
        RequestClient.builder()
                .url(UrlConstant.PAYMENTMETHOD)
                .params("type", type)
                .loader(context, false)
                .success((response, url, tag) -> {
                    try {
                        PaymentMethodResponseBean bean = DataConverter.getSingleBean(response, PaymentMethodResponseBean.class);
                        if (bean.code == 0 && bean.data != null) {
                            getMethod.get(bean);
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only printed here and the callback is skipped.
                        e.printStackTrace();
                    }
                })
                .build()
                .post();
    }
}
