/*
 * Shows the result of a trade from a TradeResultBean passed in the intent extra "bundle", bound
 * straight to the layout, with a button that closes the screen.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.TradeResultActivityBinding;

import java.io.Serializable;

@Route(path = "/app/TradeResultActivity")
public class TradeResultActivity extends BaseActivity<TradeResultActivityBinding> {


    @Override
    public Object getLayout() {
        return R.layout.trade_result_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The extra is stored under the key "bundle" and cast to TradeResultBean, so callers must
        // put this exact type under that key.
        TradeResultBean bean = (TradeResultBean) getIntent().getSerializableExtra("bundle");
        viewDataBinding.setBean(bean);
        viewDataBinding.tvFinish.setOnClickListener(view -> {
            finish();
        });
    }


    /**
     * Serializable so it can travel as an intent extra; amounts and counts are carried as display
     * strings.
     */
    public static class TradeResultBean implements Serializable {
        //是否成功
        public boolean success;
        //标题
        public String title;
        //返回来源
        public int from;
        //订单总额标题
        public String totalTitle;
        //支付标题
        public String priceTitle;
        //总额
        public String total;
        //支付
        public String price;
        //数量标题
        public String countTitle;
        //数量
        public String count;
    }
}
