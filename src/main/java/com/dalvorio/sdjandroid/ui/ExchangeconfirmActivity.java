/*
 * Confirms an exchange for one district and starts its payment. onResume loads
 * /api/v1/exchange/exchange_detail and fills in the before and after rows, and the button calls
 * /api/v1/payment/wechat_pay. Both requests share onSuccess, which branches on the url. A
 * successful pay reply becomes a PayReq sent through SdjApplication.api, and its trade number is
 * stored in ExchangeSucceedActivity.out_trade_no. The activity listens on EventBus from
 * OnBindingView to onDestroy: a payment event of type EXCHANGE routes to ExchangeSucceedActivity,
 * and that screen's ExchangeSucceed MessageEvent finishes this one.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.databinding.ActivityExchangeconfirmBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.CallPayResponseBean;
import com.dalvorio.sdjandroid.model.responbean.ExchangeConfirmResponseBean;
import com.dalvorio.sdjandroid.present.Router;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.topspeed.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/ExchangeconfirmActivity")
public class ExchangeconfirmActivity extends BaseActivity<ActivityExchangeconfirmBinding> implements ISuccess {
    @BindView(R.id.title_txt)
    TextView title;

    @Override
    public Object getLayout() {
        return R.layout.activity_exchangeconfirm;
    }
    /**
     * Read from the intent, with 1 when the extra is missing; it is sent with both requests and
     * handed on to the result screen.
     */
    int district_id;
    @OnClick(R.id.button)
    public void onclick()
    { if(Utils.isFastDoubleClick())
    {return;}
        pay();
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.statusbar=viewDataBinding.statusView;
        title.setText("闪电兑换");
        district_id=getIntent().getIntExtra("district_id",1);
    }

    public void loadData()
    {
        // Called from onResume, so the details are fetched again each time the screen returns to
        // the front.
        addCall(RequestClient.builder().url("/api/v1/exchange/exchange_detail").params("district_id",district_id).success(this)
                .loader(activityContext,false).build().post());
    }
    public void pay()

    {
        addCall(RequestClient.builder().url("/api/v1/payment/wechat_pay").params("district_id",district_id).success(this).loader(activityContext,true).build().post());
    }

    @Override
    public void onSuccess(String response, String url, long requestId) {
        super.onSuccess(response, url, requestId);
       // Each builder call sets one of these two paths, so the url tells the replies apart; a
       // reply for any other url is ignored.
       if(url.equals("/api/v1/exchange/exchange_detail"))
       {  ExchangeConfirmResponseBean responseBean;
           try {

               responseBean=DataConverter.getSingleBean(response,ExchangeConfirmResponseBean.class);
              if(responseBean.code==0)
              { viewDataBinding.bhareaTxt.setText(responseBean.data.original.district);
                  // Values are shown as received, with unit labels appended to the server's
                  // numbers.
                  viewDataBinding.bhgunumberTxt.setText(responseBean.data.original.stock_number+"闪电");
                  viewDataBinding.bhVeluaTxt.setText(responseBean.data.original.stock_value+"元");
                  viewDataBinding.bhPriceinfoTxt.setText("闪电价:"+responseBean.data.original.stock_price+"   昨日涨幅:"+responseBean.data.original.yesterday_range);
                  viewDataBinding.bfareaTxt.setText(responseBean.data.after.district);
                  viewDataBinding.bfgunumberTxt.setText(responseBean.data.after.stock_number+"闪电");
                  viewDataBinding.bfVelueTxt.setText(responseBean.data.after.stock_value+"元");
                  viewDataBinding.bfPriceinfoTxt.setText("闪电价:"+responseBean.data.after.stock_price+"   昨日涨幅:"+responseBean.data.after.yesterday_range);
                  viewDataBinding.commissionTxt.setText("￥"+responseBean.data.fee);

              }
           } catch (JSONException e) {
               e.printStackTrace();
           }

       }
       else if(url.equals("/api/v1/payment/wechat_pay"))
       {
           // Starts as null, so a parse failure falls through to the null check and no payment
           // request is sent.
           CallPayResponseBean responseBean=null;
           try {
               responseBean= DataConverter.getSingleBean(response,CallPayResponseBean.class);
           } catch (JSONException e) {
               e.printStackTrace();
           }
           if(responseBean!=null&&responseBean.code==0)
          { if(responseBean.data!=null)
          {  WXPayEntryActivity.payType=WXPayEntryActivity.EXCHANGE;
              PayReq req=new PayReq();
              req.appId= responseBean.data.appid;
              req.partnerId=responseBean.data.mch_id;
              req.prepayId=responseBean.data.prepay_id;
              req.packageValue= responseBean.data.packages;
              req.nonceStr= responseBean.data.nonce_str;
              req.timeStamp= responseBean.data.timestamp;
              // Stored in a static before the request is sent, so ExchangeSucceedActivity can
              // query this order once it opens.
              ExchangeSucceedActivity.out_trade_no=responseBean.data.trade_no;
              req.sign= responseBean.data.sign;
              SdjApplication.api.sendReq(req);
          }
           else {
              // A code-0 reply without data shows this error; a non-zero code shows nothing here.
              show("兑换出错！");
          }

          }
       }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerMsg(WXPayEntryActivity.PayEventBean eventBean)
    { if(eventBean.type==WXPayEntryActivity.EXCHANGE)
    {OutPut.printl("goExchangeSucceedActivity");
    // Copied into the static just before routing, because the result screen reads it when it loads
    // three seconds later.
    ExchangeSucceedActivity.district_id=district_id;
    Router.route("/app/ExchangeSucceedActivity",activityContext);
    } }
    @Subscribe(threadMode = ThreadMode.MAIN)
public void onExchangeSucceedEvent(MessageEvent event)
{if(event.pos==ExchangeSucceedActivity.ExchangeSucceed)
{
    // Runs when ExchangeSucceedActivity has shown a successful result, which takes this screen off
    // the back stack.
    finish();
}
}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in OnBindingView; without it EventBus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
