/*
 * Shows one order's details, fetched by the "id" intent extra. loading() posts ORDER_DETAILS with
 * that id. onSuccess binds the item info and keeps its goods id, order id, seller, shop title and
 * order type in fields. onclick reads those fields: one row opens the goods through TaobaoUtils,
 * and the other opens the order page on Taobao. Until a reply has filled the fields, the goods row
 * does nothing.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityOrderdetailsBinding;
import com.dalvorio.sdjandroid.model.requestbean.OrderDetails;
import com.dalvorio.sdjandroid.model.responbean.ItemDetailResp;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.taobao.TaobaoUtils;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of an order that hatched (or waits to): its goods, the lightning and eggs it gives, and
 * links to the goods and to the order on Taobao. Opened with the order's "id".
 */
@Route(path = "/app/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseActivity<ActivityOrderdetailsBinding> implements ISuccess {

    /**
     * This stays null if the intent has no "id" extra. In that case the request is sent with a
     * null id.
     */
    String id;
    String mItemId;
    String orderId;
    String seller_id;
    String shop_title;
    /**
     * This stays null until the details arrive, which keeps the goods row inert.
     */
    String order_type;

    @Override
    public Object getLayout() {
        return R.layout.activity_orderdetails;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id");
        }
        statusbar = viewDataBinding.statusView;
        viewDataBinding.setHandlers(this);
        loading();
    }

    public void onclick(View view) {
        // Taps that come too fast are dropped for both rows.
        if (Utils.isFastDoubleClick())
            return;
        if (view == viewDataBinding.detailsRe) {
            // These two order types have no goods page.
            if (order_type == null || order_type.equals("出师礼包") || order_type.equals("闪电鸡极速版")
                    || TextUtils.isEmpty(mItemId)) {
                return;
            }
            // Opens the goods through TaobaoUtils with the seller and shop title saved from the
            // reply.
            TaobaoUtils.ishaveBrokerage(activity, mItemId, seller_id, shop_title);
        } else if (view == viewDataBinding.takeDeliveryRe) {
            // orderId is whatever the last reply gave. It is null if no details have arrived yet.
            Router.route("https://h5.m.taobao.com/mlapp/odetail.html?bizOrderId=" + orderId, activityContext);
        }
    }

    public void loading() {
        OrderDetails orderDetails = new OrderDetails();
        // The id is sent as a JSON body built from OrderDetails, not as a form parameter.
        orderDetails.id = id;
        addCall(RequestClient.builder()
                .url(UrlConstant.ORDER_DETAILS)
                .raw(DataConverter.mGson.toJson(orderDetails))
                .loader(activity, true)
                .success(this)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String url, long outtime) {
        super.onSuccess(response, url, outtime);
        if (url.equals(UrlConstant.ORDER_DETAILS)) {
            try {
                ItemDetailResp itemDetailResp = DataConverter.getSingleBean(response, ItemDetailResp.class);
                // A reply with a code other than 0, or without data or item_info, leaves both the
                // fields and the page untouched.
                if (itemDetailResp.code == 0 && itemDetailResp.data != null && itemDetailResp.data.item_info != null) {
                    ItemDetailResp.DataBean.ItemInfo info = itemDetailResp.data.item_info;
                    order_type = info.order_type;
                    // These values are built by joining with "", so numeric ids become strings for
                    // TaobaoUtils.
                    mItemId = "" + info.goods_id;
                    orderId = info.order_id;
                    seller_id = "" + info.seller_id;
                    shop_title = "" + info.shop_title;
                    viewDataBinding.goodsnameTxt.setText(info.goods_name);
                    // store_name is read from the raw JSON's data object, not from the parsed
                    // bean. optString gives "" when the key is missing. getJSONObject throws if
                    // data is not an object, and that exception is caught below.
                    viewDataBinding.setStorename(new JSONObject(response).getJSONObject("data").optString("store_name"));
                    viewDataBinding.setItemInfo(info);
                }
            } catch (JSONException e) {
                // If the JSON fails to parse, the exception is only logged. Fields already set by
                // that point in the same reply stay set.
                OutPut.printl("json异常");
            }
        }
    }
}
