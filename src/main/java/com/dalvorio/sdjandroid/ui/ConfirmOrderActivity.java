/*
 * Loads the order form as soon as the view is bound and posts the purchase when the confirm text
 * is tapped. Both requests go through withExtras, so every extra of the starting intent becomes a
 * request parameter. Both replies come back to this activity's onSuccess, which tells them apart
 * by URL. The form reply fills the binding and shows either the address block or the no-address
 * row. The purchase reply shows the server's message and, on code 0, posts the ConfirmOrder event
 * and closes the screen.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.constants.RouterCons;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityConfirmOrderBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.OrderFormResponseBean;
import com.dalvorio.sdjandroid.present.Router;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.RequestClientBuilder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Confirms a shop order: the goods and the delivery address from /shop/orderForm; confirming
 * buys it (/shop/buyProduct) and tells the waiting screens (the ConfirmOrder event). The extras the
 * screen is opened with are the order's fields and are sent with both requests.
 */
@Route(path = "/app/ConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseActivity<ActivityConfirmOrderBinding> {

    @Override
    public Object getLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        // One listener serves both the edit button and the empty-address row, so either of them
        // opens the receipt-information editor.
        View.OnClickListener editAddress = view -> Router.route(RouterCons.EdietReceiptInformationActivity, activityContext);
        viewDataBinding.editePlace.setOnClickListener(editAddress);
        viewDataBinding.noaddresRe.setOnClickListener(editAddress);
        viewDataBinding.confirmTxt.setOnClickListener(view -> {
            // A fast repeat tap is dropped, so the purchase is not posted twice.
            if (Utils.isFastDoubleClick())
                return;
            addCall(withExtras(RequestClient.builder().url(UrlConstant.BUYPRODUCT)).success(this).build().post());
        });
        // Only the form load shows a loader; the purchase request goes out without one.
        addCall(withExtras(RequestClient.builder().url(UrlConstant.ORDERFORM)).loader(activity, true).success(this).build().post());
    }

    private RequestClientBuilder withExtras(RequestClientBuilder builder) {
        // Each extra is copied under its own key; with no extras, the request carries no
        // parameters from the intent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                builder.params(key, extras.get(key));
            }
        }
        return builder;
    }

    @Override
    public void onSuccess(String response, String url, long outtime) {
        // The base class handles the reply first, before this screen's own handling.
        super.onSuccess(response, url, outtime);
        try {
            if (url.equals(UrlConstant.ORDERFORM)) {
                OrderFormResponseBean bean = DataConverter.getSingleBean(response, OrderFormResponseBean.class);
                if (bean.code == 0 && bean.data != null) {
                    viewDataBinding.setItem(bean);
                    // A null deliver_address hides the address block and shows the no-address row,
                    // whose tap leads to the address editor.
                    boolean hasAddress = bean.data.deliver_address != null;
                    viewDataBinding.setAddres(bean.data.deliver_address);
                    viewDataBinding.addresRe.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
                    viewDataBinding.noaddresRe.setVisibility(hasAddress ? View.GONE : View.VISIBLE);
                }
            } else if (url.equals(UrlConstant.BUYPRODUCT)) {
                BaseResponseBean bean = DataConverter.getSingleBean(response, BaseResponseBean.class);
                // The server's message is shown whether or not the purchase succeeded.
                if (!TextUtils.isEmpty(bean.msg)) {
                    show(bean.msg);
                }
                if (bean.code == 0) {
                    EventBus.getDefault().post(new MessageEvent(EvenBusId.ConfirmOrder.ordinal()));
                    finish();
                }
            }
        } catch (JSONException e) {
            // A parse failure is only logged, and the screen stays as it was.
            OutPut.printl("json异常");
        }
    }
}
