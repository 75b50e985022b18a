/*
 * Lets the user buy extra room in the chick warehouse and shows the past expansions.
 * ExpansionLogic loads the history pages from expandWarehouse. The same load hands over the whole
 * reply body, which supplies `data` (title, balance, unit price). The quantity lives in `number`.
 * The add and less buttons only write to numberTxt, and the TextWatcher parses that text back into
 * `number` and calls showCost. showCost turns number times unit price into a price in cents, and
 * it turns the confirm button on or off against the balance. Confirming opens a dialog, and its OK
 * posts buyWarehouseVolume. On success the page sends an EventBus message and closes.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.constants.RouterCons;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityExpansionwarehoseBinding;
import com.dalvorio.sdjandroid.model.CommonDialogBean;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.ExpansionLogic;
import com.dalvorio.sdjandroid.ui.dialog.Common1Dialog;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Buying room in the explorer chick warehouse: the title, balance and shop offer come with the
 * expansion history from /event/expandWarehouse; the quantity changes in steps of 10 or by typing
 * and is bought from the balance with /event/buyWarehouseVolume; its cost (quantity x unit price,
 * rounded up to cents) shows as it changes, and a cost above the balance shows the recharge row
 * and is refused, as on the egg warehouse's screen.
 */
@Route(path = RouterCons.ExpansionWarehouseActivity)
public class ExpansionWarehouseActivity extends BaseActivity<ActivityExpansionwarehoseBinding> {
    private BaseBindingListAdapter<ExpandWarehouseResBean.DataBean.Record.ListData> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;
    List<ExpandWarehouseResBean.DataBean.Record.ListData> list = new ArrayList<>();
    /**
     * The starting quantity is 100. It changes only through the TextWatcher, which parses whatever
     * numberTxt shows.
     */
    int number = 100;
    /**
     * Stays null until the first expandWarehouse reply arrives, and showCost does nothing until
     * then.
     */
    ExpandWarehouseResBean.DataBean data;

    @Override
    public Object getLayout() {
        return R.layout.activity_expansionwarehose;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        // The buy row shows only when the stored buyChookwarehouseIsShow flag is not 0. When the
        // flag has never been stored, the default of 0 hides the row.
        if ((int) ShandinjiPreference.getApp(PreferenceKeys.buyChookwarehouseIsShow.name(), 0) == 0) {
            viewDataBinding.buyLin.setVisibility(View.GONE);
        } else {
            viewDataBinding.buyLin.setVisibility(View.VISIBLE);
        }
        mListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_expansion_log, list);
        mLoadLogic = new ExpansionLogic(activityContext, viewDataBinding.recyclerview,
                mListAdapter, ExpandWarehouseResBean.DataBean.Record.ListData.class)
                .loadData(UrlConstant.expandWarehouse, new BaseListRequestBean())
                .setStatusView(viewDataBinding.nullTxt);
        mLoadLogic.setScrollviewLoadMore(viewDataBinding.srcollview);
        // This callback receives the raw reply of each load. A code-0 reply replaces `data` and
        // redraws the cost against the new balance.
        mLoadLogic.getDataBean(body -> {
            try {
                ExpandWarehouseResBean bean = DataConverter.getSingleBean(body, ExpandWarehouseResBean.class);
                if (bean != null && bean.code == 0) {
                    viewDataBinding.setData(bean.data);
                    data = bean.data;
                    showCost();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // The TextWatcher is attached later, inside rxClick, so this first setText does not run
        // showCost. The cost appears only once `data` arrives and showCost is called from the load
        // callback.
        viewDataBinding.numberTxt.setText(number + "");
        rxClick();
    }

    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.confirmBuyTxt, o -> {
            // The dialog's OK calls load(), which reads `number` when it is tapped. The text shown
            // here reads `number` when the dialog opens.
            Common1Dialog dialog = new Common1Dialog(activityContext, v -> load(), null);
            dialog.show();
            CommonDialogBean bean = new CommonDialogBean();
            bean.title = "提示";
            bean.content = "确定购买" + number + "个容量吗？";
            dialog.setContent(bean);
        });
        RxUtils.rxClick(viewDataBinding.buyTxt, o -> {
            Bundle bundle = new Bundle();
            bundle.putString("tab", "shopping");
            // Opens the main screen on its shopping tab and closes this page.
            Router.route("/main/index", this, bundle);
            finish();
        });
        // Only the text is changed here. The TextWatcher then parses it into `number` and
        // refreshes the cost, so 100 becomes 110.
        viewDataBinding.addTxt.setOnClickListener(v -> viewDataBinding.numberTxt.setText((number + 10) + ""));
        viewDataBinding.lessTxt.setOnClickListener(v -> {
            // Nothing happens at 10 or below. For example, 20 steps to 10, and 15 steps to 5.
            if (number > 10) viewDataBinding.numberTxt.setText((number - 10) + "");
        });
        viewDataBinding.numberTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables confirm and leaves `number` at its last parsed value.
                if (TextUtils.isEmpty(s.toString())) {
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    return;
                }
                try {
                    number = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    return;
                }
                // The button is turned on here first, but showCost may turn it off again when the
                // cost is above the balance.
                viewDataBinding.confirmBuyTxt.setEnabled(true);
                showCost();
            }
        });
    }

    private void showCost() {
        if (data == null || data.buy == null) {
            return;
        }
        // Locale.US keeps the decimal point a dot. In a locale that uses a comma,
        // Double.parseDouble would fail on the formatted text.
        DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
        // The product is first rounded to three decimals so that floating-point noise does not
        // push the cents up. For example, number 7 at unit price "0.013" gives 0.091.
        double money = Double.parseDouble(df.format(number * Double.parseDouble(data.buy.unit_price)));
        // That value is then rounded up to whole cents. For example, 0.091 × 100 = 9.1, which
        // rounds up to 10, so the price is 0.1. A product of exactly 1.25 stays 1.25.
        money = Math.ceil(Double.parseDouble(df.format(money * 100))) / 100;
        viewDataBinding.buyDescTxt.setText("购买" + number + "个仓库容量，余额支付" + money + "元");
        // A balance equal to the price counts as enough. When the balance is short, the recharge
        // row shows and confirm is disabled with the insufficient-balance label.
        boolean enough = Double.parseDouble(data.buy.balance) >= money;
        viewDataBinding.rechargeRe.setVisibility(enough ? View.GONE : View.VISIBLE);
        viewDataBinding.confirmBuyTxt.setEnabled(enough);
        viewDataBinding.confirmBuyTxt.setText(enough ? "确定" : "余额不足");
    }

    private void load() {
        // The quantity is sent as a form parameter, not a JSON body. The loader passes false here,
        // where the page's other requests pass true.
        addCall(RequestClient.builder()
                .url(UrlConstant.buyWarehouseVolume)
                .params("quantity", number + "")
                .loader(activityContext, false)
                .success(this)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String url, long requestId) {
        super.onSuccess(response, url, requestId);
        // Only the purchase reply is handled here. The history pages go through the load logic's
        // own callback.
        if (UrlConstant.buyWarehouseVolume.equals(url)) {
            BaseResponseBean bean = null;
            try {
                bean = DataConverter.getSingleBean(response, BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (bean != null && bean.code == 0) {
                show("购买成功");
                // Other screens listening for Pay_forTanxianji learn that a purchase went through
                // before this page closes.
                EventBus.getDefault().post(new MessageEvent<>(EvenBusId.Pay_forTanxianji.ordinal()));
                finish();
            }
        }
    }
}
