package com.dalvorio.sdjandroid.sdd;

import com.dalvorio.sdjandroid.common.RetrofitFactory;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.model.responbean.FTbuyResponsBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The trade queries made through Retrofit (the app's default Retrofit, so after the app's start).
 */
public class RetofitLjex {

    public interface RetrofitNet {
        /**
         * The state of an order paid through Alipay, by the app's trade number.
         */
        @FormUrlEncoded
        @POST(UrlConstant.QueryAliTradeOrder)
        Observable<FTbuyResponsBean> queryTradOrder(@Field("out_trade_no") String tradNo);
    }

    public static RetrofitNet retrofitNet = RetrofitFactory.INSTANCE.getDefault().create(RetrofitNet.class);
}
