/*
 * Lets the user buy egg warehouse capacity in steps of ten, shows the price and whether the
 * balance covers it, and lists the warehouse's expansion records. The paged record request also
 * returns the unit price and balance, which are parsed into bean; bean gates every price
 * calculation until it arrives. The plus/minus buttons and direct typing all update number, and
 * the quantity field's TextWatcher recomputes the confirm state and the price line from the
 * field's text. Confirming opens a dialog whose button posts the purchase; a successful reply
 * broadcasts an EventBus event and closes the screen.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.ActivityAddeggwarehouseBinding;
import com.dalvorio.sdjandroid.model.CommonDialogBean;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.AddEggWarehouseResp;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/AddEggWarehouseActivity")
public class AddEggWarehouseActivity extends BaseActivity<ActivityAddeggwarehouseBinding> {
    /**
     * Adapter over list, handed to ExpansionLogic, which fills it page by page.
     */
    private BaseBindingListAdapter<ExpandWarehouseResBean.DataBean.Record.ListData> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;
    List<ExpandWarehouseResBean.DataBean.Record.ListData> list = new ArrayList<>();
    /**
     * Quantity to buy, starting at 100; the plus and minus buttons move it in steps of ten and
     * typing sets it directly.
     */
    int number = 100;

    @Override
    public Object getLayout() {
        return R.layout.activity_addeggwarehouse;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The stored flag defaults to 0 when never set, so buyLin stays hidden unless it has been
        // set to a non-zero value.
        if((int)ShandinjiPreference.getApp(PreferenceKeys.buyEggwarehoseIsShow.name(), 0) == 0){
            viewDataBinding.buyLin.setVisibility(View.GONE);
        }else{
            viewDataBinding.buyLin.setVisibility(View.VISIBLE);
        }
        // Registration is paired with unregister in onDestroy and lets onMessageEvent refresh the
        // list.
        EventBus.getDefault().register(this);
        // The adapter must exist before intBaseLoadMoreLogic, which passes mListAdapter into
        // ExpansionLogic.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        rxClick();
    }

    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.confirmBuyTxt, o -> {
            // Only the dialog's positive action calls load(), so the purchase request is sent only
            // after the user confirms.
            Common1Dialog dialog = new Common1Dialog(activityContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            }, null);
            dialog.show();

            CommonDialogBean bean = new CommonDialogBean();
            bean.title = "提示";

            SpannableStringBuilder str = new SpannableStringBuilder();
            // The quantity is coloured over its full length, e.g. "100" gets a span over
            // characters 0 to 3, inside the confirmation sentence.
            SpannableString sp = new SpannableString(number + "");
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cFF7733)), 0, (number + "").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            str.append("确定购买").append(sp).append("个容量吗？");

            bean.spanContent = str;
            dialog.setContent(bean);

        });

        // Sends the user to the main screen with the "shopping" tab selected and closes this one.
        RxUtils.rxClick(viewDataBinding.buyTxt, o -> {

            Bundle bundle = new Bundle();
            bundle.putString("tab", "shopping");
            Router.route("/main/index", this, bundle);
            finish();
        });

        viewDataBinding.addTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is null until the first record page has been parsed, so the buttons do
                // nothing before prices are known.
                if (bean == null) {
                    return;
                }
                // Tells afterTextChanged, run by setText below, to move the cursor to the end of
                // the new text; it is reset to 0 there.
                click = 1;
                number += 10;
                // Example: 110 units at unit price "0.5" cost 55.0, compared with the balance to
                // show or hide the recharge row.
                float money = number * Float.parseFloat(bean.data.buy.unit_price);
                if (Float.parseFloat(bean.data.buy.balance) < money) {
                    viewDataBinding.rechargeRe.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                } else {
                    viewDataBinding.rechargeRe.setVisibility(View.GONE);
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                }
                // setText fires the TextWatcher, which parses the text back into number and redoes
                // the balance check and the price line.
                viewDataBinding.numberTxt.setText(number + "");
            }
        });

        viewDataBinding.lessTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                // Keeps the quantity at ten or more, since a step would otherwise reach zero or
                // below.
                if (number <= 10) {
                    return;
                }
                click = 1;
                float money = number * Float.parseFloat(bean.data.buy.unit_price);

                number -= 10;

                if (Float.parseFloat(bean.data.buy.balance) < money) {
                    viewDataBinding.rechargeRe.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                } else {
                    viewDataBinding.rechargeRe.setVisibility(View.GONE);
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                }
                viewDataBinding.numberTxt.setText(number + "");
            }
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
                // Clearing the field disables confirm but leaves number unchanged.
                if (TextUtils.isEmpty(s.toString())) {
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    return;
                }
                // A value that is not a valid int, such as one above 2147483647, disables confirm
                // like an empty field.
                int inputCom;
                try {
                    inputCom = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    return;
                }
                // Text typed before prices arrive is not stored in number.
                if (bean == null) {
                    return;
                }
                // The typed value replaces number, so any typed amount, not only a multiple of
                // ten, is what gets bought.
                number = inputCom;
                float money = number * Float.parseFloat(bean.data.buy.unit_price);
                // The cost is cut to three decimals with a Locale.US pattern, so the decimal point
                // is always "." and parseFloat can read it back.
                String moneyStr = (new DecimalFormat("#.000", new DecimalFormatSymbols(Locale.US))).format(money);
                float result=Float.parseFloat(moneyStr);
                // When the balance is below the cost, the recharge row shows and confirm is
                // disabled with its insufficient-balance label; otherwise it reads as the normal
                // confirm label.
                if (Float.parseFloat(bean.data.buy.balance) < Float.parseFloat(moneyStr)) {
                    viewDataBinding.rechargeRe.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    viewDataBinding.confirmBuyTxt.setText("余额不足");
                } else {
                    viewDataBinding.rechargeRe.setVisibility(View.GONE);
                    viewDataBinding.confirmBuyTxt.setText("确定");
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                }
                if (click == 1) viewDataBinding.numberTxt.setSelection(viewDataBinding.numberTxt.getText().toString().length());
                // Keeps the price line in step with every change of number, whether from the
                // buttons or typing.
                getMoney();
                click = 0;
            }
        });
    }

    /**
     * Computes the price in double and rounds it up to whole cents before showing it with
     * setmoney.
     */
    private void getMoney() {
        double money = number * Double.parseDouble(bean.data.buy.unit_price);
        DecimalFormat df = new DecimalFormat("#.000", new DecimalFormatSymbols(Locale.US));
        // Example: 100 units at "0.01234" give 1.234; formatting x*100 to three decimals turns a
        // near value like 123.39999 into 123.4, ceil makes 124, and dividing by 100 shows 1.24.
        double x = Double.parseDouble(df.format(money));
        double y = Double.parseDouble(df.format(x * 100));
        x = Math.ceil(y);
        x = x / 100;
        setmoney(number + "", x + "");
    }

    /**
     * Posts the quantity held in number; the reply returns to onSuccess, matched there by this
     * url.
     */
    private void load() {
        addCall(RequestClient.builder()
                .url("/api/v2/event/buyEggWarehouseVolume")
                .params("quantity", number + "")
                .loader(activityContext, false)
                .success(this)
                .build()
                .post());
    }

    public void initBaseBindingListAdapter() {
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activityContext)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(1)
                .firstLineVisible(false)
                .lastLineVisible(false)
                .create());
        // Items are drawn with item_expansion_log and bound from list.
        mListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_expansion_log, list);
    }

    public void intBaseLoadMoreLogic() {
        // Requests the expansion records with an empty BaseListRequestBean and shows nullTxt as
        // the status view.
        mLoadLogic = new ExpansionLogic(activityContext, viewDataBinding.recyclerview,
                mListAdapter, ExpandWarehouseResBean.DataBean.Record.ListData.class)
                .loadData("/api/v2/event/expandEggWarehouse", new BaseListRequestBean())
                .setStatusView(viewDataBinding.nullTxt);
        mLoadLogic.setScrollviewLoadMore(viewDataBinding.srcollview);
        // Each response body is also parsed as AddEggWarehouseResp to read the unit price and
        // balance beside the records.
        mLoadLogic.getDataBean(body -> {

            try {
                bean = DataConverter.getSingleBean(body, AddEggWarehouseResp.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A failed parse leaves bean null or unchanged and a non-zero code skips the update,
            // so the buttons keep their last state.
            if (bean != null && bean.code == 0) {
                viewDataBinding.setData(bean.data);
                float money = number * Float.parseFloat(bean.data.buy.unit_price);
                String moneyStr = (new DecimalFormat(".000", new DecimalFormatSymbols(Locale.US))).format(money);
                if (Float.parseFloat(bean.data.buy.balance) < Float.parseFloat(moneyStr)) {
                    viewDataBinding.rechargeRe.setVisibility(View.VISIBLE);
                    viewDataBinding.confirmBuyTxt.setEnabled(false);
                    viewDataBinding.confirmBuyTxt.setText("余额不足");
                } else {
                    viewDataBinding.confirmBuyTxt.setText("确定");
                    viewDataBinding.confirmBuyTxt.setEnabled(true);
                    viewDataBinding.rechargeRe.setVisibility(View.GONE);
                }
                // Shows the price for the current number as soon as prices are known.
                getMoney();
            }
        });
    }

    /**
     * Builds the summary sentence with both the quantity rc and the amount rmb coloured.
     */
    private void setmoney(String rc, String rmb) {

        SpannableStringBuilder str = new SpannableStringBuilder();

        SpannableString sp = new SpannableString(rmb);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cFF7733)), 0, rmb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString sp1 = new SpannableString(rc);
        sp1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cFF7733)), 0, rc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        str.append("购买").append(sp1).append("个仓库容量，余额支付").append(sp).append("元");
        viewDataBinding.buyDescTxt.setText(str);
    }

    /**
     * Only the purchase url is handled here; the record pages are handled through ExpansionLogic.
     */
    @Override
    public void onSuccess(String response, String url, long requestId) {
        super.onSuccess(response, url, requestId);
        if ("/api/v2/event/buyEggWarehouseVolume".equals(url)) {
            BaseResponseBean bean = null;
            try {
                bean = DataConverter.getSingleBean(response, BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (bean != null && bean.code == 0) {
                show("购买成功");
                // Notifies other screens of the purchase before this one finishes.
                EventBus.getDefault().post(new MessageEvent<>(EvenBusId.Pay_forTanxianji.ordinal()));
                finish();
            }
        }
    }

    /**
     * Latest parsed price and balance response; stays null until the first successful page.
     */
    AddEggWarehouseResp bean = null;
    /**
     * 1 only between a plus/minus click and the TextWatcher run it triggers.
     */
    int click;

    /**
     * Reloads the expansion records from the start when a ConfirmOrder event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (EvenBusId.ConfirmOrder.ordinal() == event.pos) {
            mLoadLogic.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus keeps no reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
