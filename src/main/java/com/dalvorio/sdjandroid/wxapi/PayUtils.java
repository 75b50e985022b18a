/*
 * Handles Alipay payment and the server check that follows it. aliPay runs the blocking SDK
 * payment on a new thread and reports the status through mHandler, which posts an EventBus event
 * or shows a failure toast. checkResult queries the trade order after payment; the public static
 * From, which this class only reads, selects the path. Values 10002 and 10003 use the Retrofit
 * query in retrofitCheckResult. Value 10001 also turns the consign order into a market row and
 * opens PayResultActivity. Any other value only posts a refresh event and shows the server
 * message. Outcomes are broadcast over EventBus with numeric tags.
 */
package com.dalvorio.sdjandroid.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.EventBusBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2;
import com.dalvorio.sdjandroid.model.responbean.ConsignResponsBean;
import com.dalvorio.sdjandroid.model.responbean.FTbuyResponsBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.sdd.NetObserver;
import com.dalvorio.sdjandroid.sdd.RetofitLjex;
import com.dalvorio.sdjandroid.ui.PayResultActivity;
import com.dalvorio.sdjandroid.ui.TradeResultActivity;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.net2.util.ToastUtil;
import com.gallavik.topspeed.wxapi.WXPayEntryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class PayUtils {
    /**
     * The only what value mHandler acts on.
     */
    private static final int SDK_PAY_FLAG = 542;

    /**
     * Global state shared by every caller; it must hold the right value before checkResult runs,
     * and it keeps that value between calls.
     */
    public static int From;


    /**
     * The bundle is optional; when it is given, it must hold a serializable result bean under the
     * key "bundle", and its type must match the path From selects.
     */
    public static void checkResult(Activity ctx, String tradNo, Bundle bundle){
        // Returns early because the Retrofit path does its own routing and events.
        if(From==10002||From==10003){
            retrofitCheckResult(ctx,bundle,tradNo);
            return;
        }
        // Queries the order by out_trade_no without a loader, and handles the response on the
        // success callback.
        RequestClient.builder().url("/api/v2/pet/queryTradeOrder")
                .params("out_trade_no",tradNo)
                .loader(ctx,false)
                .success((response, url, time) -> {
                    BaseResponseBean rep=null;
                    try {
                        rep=DataConverter.getSingleBean(response,BaseResponseBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    //刷新盲盒数量
                    HenhouseFragment.EventBean eventBean = new HenhouseFragment.EventBean();
                    eventBean.type = 879846;
                    EventBus.getDefault().post(eventBean);
                    if (From == 10001) {
                        //买单
                        if (rep.code == 0 && ctx.getLocalClassName().contains("ConsignActivity")){
                            ctx.finish();
                        }

                        // Parses the same response a second time to get the trade details that the
                        // generic bean lacks.
                        ConsignResponsBean consign = null;
                        try {
                            consign = DataConverter.getSingleBean(response, ConsignResponsBean.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (consign != null && consign.code == 0){
                            // Builds a row marked as the user's own, with traded_qty "0", so
                            // subscribers can insert it into the market list.
                            BuyOrSellResponseBean2.ListData listData = new BuyOrSellResponseBean2.ListData();
                            listData.is_self = 1;
                            // The trade id arrives as a string; a non-numeric value makes parseInt
                            // throw NumberFormatException.
                            listData.id = Integer.parseInt(consign.data.trade.id);
                            listData.price = consign.data.trade.price;
                            listData.type = consign.data.trade.type;
                            listData.trade_no = consign.data.trade.trade_no;
                            listData.remaining_qty = consign.data.trade.remaining_qty;
                            listData.trans_qty = consign.data.trade.trans_qty;
                            listData.unit_price = consign.data.trade.unit_price;
                            listData.unit_qty = consign.data.trade.unit_qty;
                            listData.traded_qty = "0";

                            //插入行情
                            EventBus.getDefault().post(listData);

                            // If present, the bean is updated and sent on in a new Bundle; for
                            // example, a trans_amount of 12.5 shows as "12.5元".
                            if(bundle!=null) {
                                PayResultActivity.PayResultBean bean = (PayResultActivity.PayResultBean) bundle.getSerializable("bundle");
                                bean.success = (rep.code == 0);
                                bean.total = consign.data.trade.trans_amount + "元";
                                Bundle bundle1 = new Bundle();
                                bundle1.putSerializable("bundle", bean);
                                Router.route("/app/PayResultActivity", ctx, bundle1);
                            }

                            // Tells listeners the payment flow finished, tagged with the value 5.
                            EventBus.getDefault().post(new WXPayEntryActivity.PayEventBean(5));
                        } else {
                            // When the consign parse fails or its code is not 0, this returns
                            // before the message toast, so the user sees nothing.
                            return;
                        }
                    }
                    // Reached on paths other than 10001 and on a successful 10001; an empty msg
                    // shows no toast.
                    if (!TextUtils.isEmpty(rep.msg)) {
                        ToastUtil.show(ctx, rep.getMsg());
                    }
                })
                .build()
                .post();

    }
    /**
     * Runs the query on an IO thread and delivers the result on the main thread, so the routing
     * and toasts below run on the UI thread.
     */
    public static void retrofitCheckResult(Context ctx,Bundle bundle,String tradNo){
            RetofitLjex.retrofitNet.queryTradOrder(tradNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetObserver<FTbuyResponsBean>(){
                        @Override
                        public void onResult(FTbuyResponsBean o) {
                            try {
                                // Without a bundle, no screen or toast is shown, but the event
                                // below is still posted.
                                if(bundle!=null) {
                                    TradeResultActivity.TradeResultBean bean = (TradeResultActivity.TradeResultBean) bundle.getSerializable("bundle");
                                    //若成功
                                    bean.success = (o.code == 0);
                                    //则显示
                                    if (o.code == 0) {
                                        // The total is filled only on success, so a failure leaves
                                        // the bean's earlier total in place.
                                        bean.total = o.data.trade_detail.trade_amount + "元";
                                    }
                                    //设置描述
                                    bean.title = bean.success ? "饭团已增加，快去喂食小鸡获得闪电" : "抱歉，交易失败，请稍后重试，金额将退回";
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putSerializable("bundle", bean);
                                    //跳转页面展示结果
                                    Router.route("/app/TradeResultActivity", ctx, bundle1);
                                    if (!TextUtils.isEmpty(o.msg)) {
                                        ToastUtil.show(ctx, o.getMsg());
                                    }
                                }
                            }catch (Exception e){
                                Log.e("ljwx",e.toString());
                            }
                            // Posted after every result, whether it succeeded or failed; onError
                            // posts nothing.
                            EventBus.getDefault().post(new WXPayEntryActivity.PayEventBean(8754));
                        }
                        @Override
                        public void onError(Throwable throwable) {
                            // A network or stream error shows a toast only, with no routing and no
                            // event.
                            ToastUtil.show(ctx,"交易失败");
                        }
                    });
    }
    /**
     * 支付宝支付业务
     */
    public static void aliPay(final Activity activity, final String orderInfo) {


        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // Blocks until the payment UI returns, which is why the call sits in a background
                // Runnable.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result to the static handler, so the status check runs on that
                // handler's thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // aliPay returns at once; the outcome arrives later only through mHandler.
        payThread.start();

    }

    /**
     * Created when PayUtils is first initialized, so it binds to that thread's Looper, and that
     * thread must have one.
     */
    private static Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Status "9000" posts an EventBusBean tagged 14588; every other status,
                    // including a user cancel, shows "支付失败".
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //刷新
                        EventBus.getDefault().post(new EventBusBean(14588));
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        Toast.makeText(SdjApplication.context, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    // There is no default case, so a message with any other what value is ignored.
                    break;
                }

            }
        }
        ;
    };
}
