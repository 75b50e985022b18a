package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityPayResultBinding;
import com.dalvorio.sdjandroid.present.Router;

import java.io.Serializable;

/**
 * The result of a paid consignment buy (PayUtils routes here with a PayResultBean under "bundle"):
 * the title tells success or failure with the total; the user returns or looks at the trade log.
 */
@Route(path = "/app/PayResultActivity")
public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> {

    @Override
    public Object getLayout() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        PayResultBean bean = (PayResultBean) getIntent().getSerializableExtra("bundle");
        if (bean != null) {
            viewDataBinding.toolbar.setTitle((bean.success ? "支付成功 " : "支付失败 ") + bean.total);
        }
        viewDataBinding.returnTxt.setOnClickListener(view -> finish());
        viewDataBinding.lookOrderTxt.setOnClickListener(view -> {
            Router.route("/app/RichTransactionHistoryActivity", activityContext);
            finish();
        });
    }

    public static class PayResultBean implements Serializable {
        public boolean success;
        public String total;
    }
}
