/*
 * Shows the result of an exchange payment after a fixed wait. OnBindingView shows a loading
 * indicator and posts a delayed message to Myhandler, whose handleMessage calls loadData three
 * seconds later. loadData queries /api/v1/payment/query_order with district_id and out_trade_no,
 * two static fields that ExchangeconfirmActivity fills in before routing here. onSuccess binds the
 * returned before and after data into the layout, then posts a MessageEvent carrying
 * ExchangeSucceed so that the confirm screen finishes itself.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.databinding.ActivityGuexchangeresultBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.ExchangeResultRequestBean;
import com.dalvorio.sdjandroid.model.responbean.ExchangeSuccedResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

@Route(path = "/app/ExchangeSucceedActivity")
public class ExchangeSucceedActivity extends BaseActivity<ActivityGuexchangeresultBinding> implements ISuccess {
    @BindView(R.id.status_view)
    View statusbar;
    @BindView(R.id.right_txt)
    TextView right;
    @BindView(R.id.title_txt)
    TextView title;
    @BindView(R.id.root_re)
    RelativeLayout relativeLayout;
    @BindView(R.id.close_img)
    ImageView closeImg;
    /**
     * Static so that another activity can set it before this one exists; it keeps its last value
     * across launches until it is overwritten.
     */
    static int district_id=0;
    /**
     * Event code that ExchangeconfirmActivity.onExchangeSucceedEvent compares against, so both
     * sides always read the same constant.
     */
    final static int ExchangeSucceed=10001;
    static String out_trade_no;
    Myhandler myhandler;
    @Override
    public Object getLayout() {
        return R.layout.activity_guexchangeresult;
    }
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        closeImg.setVisibility(View.GONE);
        super.statusbar=statusbar;
        right.setText("完成");
        title.setText("兑换结果");
        relativeLayout.setBackgroundResource(R.color.white);
        BlockChainLoader.showLoading(this);
        myhandler=new Myhandler(this);
        // The query runs 3000 ms after the screen opens rather than at once; what 0 must match the
        // removeMessages call in onDestroy.
        myhandler.sendEmptyMessageDelayed(0,3000);


    }
    private void loadData()
    {  BlockChainLoader.stopLoading();
        ExchangeResultRequestBean requestBean=new ExchangeResultRequestBean();
        requestBean.district_id=district_id;
        requestBean.out_trade_no=out_trade_no;
        addCall(RequestClient.builder().url("/api/v1/payment/query_order").raw(DataConverter.mGson.toJson(requestBean)).loader(activity, true).success(this).build().post());
    }
    @OnClick(R.id.right_txt)
    public void right_txt() {
        if (Utils.isFastDoubleClick()) {
            return;
        }
       finish();
    }
    @Override
    public void onSuccess(String response, String url, long requestId) {
        super.onSuccess(response, url, requestId);
        try {
            ExchangeSuccedResponseBean responseBean=DataConverter.getSingleBean(response,ExchangeSuccedResponseBean.class);
            if(responseBean.code==0)
            { viewDataBinding.scrollview.setVisibility(View.VISIBLE);
            viewDataBinding.setDatabean(responseBean.data);
            viewDataBinding.setAfter(responseBean.data.after);
            viewDataBinding.setOriginal(responseBean.data.original);
                EventBus.getDefault().post(new MessageEvent(ExchangeSucceed));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
   public static class Myhandler extends Handler
   {private WeakReference<ExchangeSucceedActivity> mActivity;
        public Myhandler(ExchangeSucceedActivity activity)
        {mActivity=new WeakReference<ExchangeSucceedActivity>(activity);
        }
    @Override
    public void handleMessage(Message msg) {
         super.handleMessage(msg);
      mActivity.get().loadData();
    }
   }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending what-0 messages keeps loadData from running for this activity when it
        // is destroyed before the 3-second wait ends.
        myhandler.removeMessages(0);
    }
}
