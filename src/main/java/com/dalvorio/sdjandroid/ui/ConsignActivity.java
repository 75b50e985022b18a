/*
 * Runs the form in three steps: the form data request when the view is bound, a live total as the
 * two fields change, and the trade request on submit. Both replies arrive in onSuccess, split by
 * URL. A consignment (type 1) closes the screen once it is accepted. An acquisition keeps its
 * trade number and starts an Alipay payment, and the EventBus subscription later has PayUtils
 * check that trade. The activity registers with EventBus when bound and unregisters in onDestroy.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ConsignActivityBinding;
import com.dalvorio.sdjandroid.model.EventBusBean;
import com.dalvorio.sdjandroid.model.binding.ConsignBean;
import com.dalvorio.sdjandroid.model.responbean.FtConsignBuyBean;
import com.dalvorio.sdjandroid.wxapi.PayUtils;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The rich trade hall's consign (key 1) or acquire (key 2) form for food: the units and the food
 * held come from /pet/tradeRequest, the total follows the typed unit price and count, and
 * /pet/createTradeRequest posts it. An acquisition is paid through Alipay first; PayUtils then checks
 * the trade and shows its result.
 */
@Route(path = "/app/CosignActivity")
public class ConsignActivity extends BaseActivity<ConsignActivityBinding> {
    /**
     * Backs the form: its type picks consign (1) or, for any other value, acquire, and its
     * clickable flag gates submit.
     */
    ConsignBean bean;
    /**
     * The acquisition's trade number; while it is null, onPaid checks nothing.
     */
    String outTradeNo;

    @Override
    public Object getLayout() {
        return R.layout.consign_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        EventBus.getDefault().register(this);
        // A missing extra defaults to 1, a consignment.
        int key = getIntent().getIntExtra("key", 1);
        bean = new ConsignBean(key);
        // init runs here on the starting values and again in onSuccess once the server's values
        // are set.
        bean.init();
        viewDataBinding.setBean(bean);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to either field recomputes the total and the submit state.
                total();
            }
        };
        viewDataBinding.etleft.addTextChangedListener(watcher);
        viewDataBinding.etRight.addTextChangedListener(watcher);
        viewDataBinding.btnSubmit.setOnClickListener(view -> submit());
        addCall(RequestClient.builder()
                .url(UrlConstant.TradeRequest)
                .params("type", key)
                .loader(activity, true)
                .success(this)
                .build()
                .post());
    }

    /**
     * Total = unit price × count; the form can be sent once both are typed.
     */
    void total() {
        String price = viewDataBinding.etleft.getText().toString();
        String count = viewDataBinding.etRight.getText().toString();
        // For example, price "2.5" and count "4" give a total of 10.0 and an enabled submit; a
        // lone "." throws NumberFormatException, which leaves the total at 0 and submit disabled.
        boolean filled = !TextUtils.isEmpty(price) && !TextUtils.isEmpty(count);
        double total = 0;
        if (filled) {
            try {
                total = Double.parseDouble(price) * Double.parseDouble(count);
            } catch (NumberFormatException e) {
                filled = false;
            }
        }
        // The total is written even when incomplete, so clearing a field resets the display to 0.
        bean.setTotalPriceString(total);
        bean.setClickable(filled);
    }

    void submit() {
        // The tap is ignored on a fast second tap, or while a field is empty or unparseable.
        if (Utils.isFastDoubleClick() || !bean.clickable)
            return;
        // The raw typed text is sent, not the parsed numbers.
        addCall(RequestClient.builder()
                .url(UrlConstant.CreateTradeRequest)
                .params("type", bean.type)
                .params("unit_price", viewDataBinding.etleft.getText().toString())
                .params("quantity", viewDataBinding.etRight.getText().toString())
                .loader(activity, true)
                .success(this)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String url, long outtime) {
        super.onSuccess(response, url, outtime);
        try {
            if (url.equals(UrlConstant.TradeRequest)) {
                // The reply is read with opt accessors: a missing string field becomes empty and a
                // missing code reads as 0.
                JSONObject json = new JSONObject(response);
                JSONObject data = json.optJSONObject("data");
                if (json.optInt("code") == 0 && data != null) {
                    bean.food_qty = data.optString("food_qty");
                    bean.tips = data.optString("tips");
                    bean.unit_price = data.optString("unit_price");
                    bean.unit_qty = data.optString("unit_qty");
                    bean.init();
                    // notifyChange pushes the updated fields to the bound views.
                    bean.notifyChange();
                }
            } else if (url.equals(UrlConstant.CreateTradeRequest)) {
                FtConsignBuyBean reply = DataConverter.getSingleBean(response, FtConsignBuyBean.class);
                if (!TextUtils.isEmpty(reply.msg)) {
                    show(reply.msg);
                }
                // A non-zero code stops here, after any message has been shown.
                if (reply.code != 0) {
                    return;
                }
                // A consignment simply closes; an acquisition whose reply has null data does
                // nothing further.
                if (bean.type == 1) {
                    finish();
                } else if (reply.data != null) {
                    outTradeNo = reply.data.out_trade_no;
                    PayUtils.From = 10001;
                    PayUtils.aliPay(activity, reply.data.content);
                }
            }
        } catch (JSONException e) {
            OutPut.printl("json异常");
        }
    }

    /**
     * Alipay took the acquisition's payment (PayUtils' tag): the trade is checked and its result shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaid(EventBusBean event) {
        // Acts only on tag 14588, and only after an acquisition reply has stored a trade number.
        if (event.tag == 14588 && outTradeNo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bundle", new PayResultActivity.PayResultBean());
            PayUtils.checkResult(activity, outTradeNo, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in OnBindingView, so events stop reaching a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
