/*
 * Withdrawal screen where the user types an amount, picks a payout method, submits, and then sees
 * a result panel. On creation it sets withdrawal limits and notices, from app config or built-in
 * defaults, and posts for the balance. The balance response supplies the fee rate and the ceiling
 * that the text watcher checks on each edit. Each resume reloads payout methods into a chooser
 * presenter, and the watcher keeps that presenter told of the current amount. The watcher's
 * verdict is held in status and confirmStatus, which gate the confirm button; a successful
 * withdraw response swaps the entry panel for the result panel.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.databinding.ActivityWithdrawRichBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.WithdrawRequestBean;
import com.dalvorio.sdjandroid.model.responbean.AppConfigReasponseBean;
import com.dalvorio.sdjandroid.model.responbean.BalanceResponseBean;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean;
import com.dalvorio.sdjandroid.model.responbean.WDepositRtResponseBean;
import com.dalvorio.sdjandroid.present.GetpaymentMethod;
import com.dalvorio.sdjandroid.present.PayMentMethodChoosePre;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.dialog.WithdrAwannouncementDialog;
import com.dalvorio.sdjandroid.ui.dialog.WithdrawChooseDialog;
import com.dalvorio.sdjandroid.ui.dialog.WithdrawConfirmDialog;
import com.gallavik.btmandroid.core.Common.SoftInputUtil;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Registered with ARouter under this path so it can be opened by its path string.
 */
@Route(path = "/app/RichToMonyActivity")
public class RichToMonyActivity extends BaseActivity<ActivityWithdrawRichBinding> implements ISuccess, TextWatcher {

    @BindView(R.id.title_txt)
    TextView title;
    @BindView(R.id.right_txt)
    TextView right;
    @BindView(R.id.root_re)
    RelativeLayout root_re;
    @BindView(R.id.status_view)
    View status_view;
    /**
     * Balance response data, null until the balance request succeeds; while it is null the watcher
     * skips all validation and withdraw-all does nothing.
     */
    BalanceResponseBean.DataBean bean;
    String selectType = "wx";
    PaymentMethodResponseBean paymentMethodResponseBean;
    /**
     * Selected payout method; submit stops with a prompt while this is null.
     */
    PaymentMethodResponseBean.Databean.Method method = null;
    /**
     * Fraction of the amount charged as a fee, parsed from the balance response; it stays 0 until
     * then.
     */
    double fee_rate;
    /**
     * Withdrawal limits and notice lines; limit_min is the floor the watcher enforces.
     */
    AppConfigReasponseBean.DataBean.Withdraw.Balance balance;
    PayMentMethodChoosePre payMentMethodChoosePre;
    private static final float MAX_VALUE = 9999.99f;
    private static final int DECIMAL_DIGITS = 2;
    WithdrawConfirmDialog dialog;
    int status = 0;//状态 0可用，1可用总金额溢出，2小于提现最低金额上线
    /**
     * True only while the typed amount passed the watcher's checks; the method chooser reads it to
     * decide whether confirm is enabled.
     */
    boolean confirmStatus = false;

    @OnClick(R.id.right_txt)
    public void onRigthclick(View v) {
        // Ignores rapid repeated taps so the history screen opens once.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Router.route("/app/WithdrawHistoryActivity", activityContext);
    }

    @OnClick(R.id.dialoghint_txt)
    public void dialoghint_txt(View v) {
        // Reads balance.notice, so it relies on OnBindingView having set balance.
        WithdrAwannouncementDialog dialog = new WithdrAwannouncementDialog(activityContext, balance.notice);
        dialog.setConfirm("知道了");
        dialog.setTitle("提现须知");
        dialog.show();
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_withdraw_rich;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Without loaded app config, built-in defaults are used: a minimum of 2, a maximum of
        // 10000 and matching notice lines. Balance must be non-null before the watcher or the
        // notice dialog read it.
        if (AppConfig.getInstance().appConfigReasponseBean == null) {
            if (balance == null) {
                balance = new AppConfigReasponseBean.DataBean.Withdraw.Balance();
                balance.notice = new ArrayList<>();
                balance.notice.add("1、提现金额不得低于2元；");
                balance.notice.add("2、按提现金额的0.1%收取手续费，精确到小数点后两位；");
                balance.notice.add("3、单笔手续费少于0.1元的，收取0.1元。");
                balance.limit_min = 2;
                balance.limit_max = 10000;
            }
        } else {
            balance = AppConfig.getInstance().appConfigReasponseBean.data.withdraw.balance;
        }
        rxclick();
        // The history link is given its text below but stays hidden.
        right.setVisibility(View.GONE);
        // Keeps the keyboard open so the amount can be typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        viewDataBinding.stocknumberEdt.setFocusable(true);
        viewDataBinding.stocknumberEdt.requestFocus();
        // The activity watches its own amount field; see judgeNumber and afterTextChanged.
        viewDataBinding.stocknumberEdt.addTextChangedListener(this);
        statusbar = status_view;
        statusbar.setBackgroundResource(R.color.white);
        root_re.setBackgroundResource(R.color.white);
        title.setText("提现");
        right.setText("提现记录");
        viewDataBinding.setTips(AppConfig.getInstance().tips);
        // The balance and fee rate arrive later, in onSuccess.
        loadBalance();
    }

    public void getWithdrawMethod() {
        new GetpaymentMethod(activityContext, new GetpaymentMethod.GetMethod() {
            @Override
            public void get(PaymentMethodResponseBean bean) {
                paymentMethodResponseBean = bean;
                // A new chooser presenter replaces the previous one on each load, and the current
                // method is passed in with it.
                payMentMethodChoosePre = new PayMentMethodChoosePre(new WithdrawChooseDialog.IClickLisenner() {
                    @Override
                    public void onclick(PaymentMethodResponseBean.Databean.Method bean) {
                        method = bean;
                        if (bean != null) {
                            Glide.with(activityContext).load(bean.icon).into(viewDataBinding.paytypeImg);
                            viewDataBinding.typeTxt.setText(bean.pay_type_name);
                            viewDataBinding.explainTxt.setText(bean.desc);
                        }
                    }

                    @Override
                    public void Handsome() {
                        // Confirm is enabled only when a method is chosen and the amount passed
                        // validation.
                        if (method == null || !confirmStatus) {
                            viewDataBinding.confirmwithdrawTxt.setEnabled(false);
                        } else {
                            if (confirmStatus)
                                viewDataBinding.confirmwithdrawTxt.setEnabled(true);
                        }
                    }
                }, paymentMethodResponseBean, viewDataBinding.lin, RichToMonyActivity.this, method);
                // Seeds the presenter with the amount already typed, or 0 for an empty field,
                // because the watcher only updates it on later edits.
                double mon = 0d;
                if (!CommonUtil.strIsemty(viewDataBinding.stocknumberEdt.getText().toString())) {
                    mon = Double.parseDouble(viewDataBinding.stocknumberEdt.getText().toString());
                }
                payMentMethodChoosePre.setMoney(mon);
            }
        }).getMethod(1);
    }

    private void loadBalance() {
        // Posted without a blocking loader; onSuccess routes the response by its URL.
        RequestClient.builder().url("/api/v2/user/balance")
                .success(this)
                .loader(activityContext, false)
                .build()
                .post();
    }

    /**
     * Submits the typed amount with the chosen method, after first filling the result panel's
     * amount, method name and fee.
     */
    public void touUserBalance() {
        if (viewDataBinding.stocknumberEdt.getText().toString() != null && !viewDataBinding.stocknumberEdt.getText().toString().equals("")) {
            if (method == null) {
                show("请选择提现方式");
                return;
            }
            WithdrawRequestBean bean = new WithdrawRequestBean();
            // The amount is reformatted by the shared decimal format, and that same string is both
            // sent and displayed.
            bean.amount = CommonUtil.getDecimalFormattwo().format(Double.parseDouble(viewDataBinding.stocknumberEdt.getText().toString()));
            bean.pay_type = "" + method.pay_type;
            viewDataBinding.amountTxt.setText(bean.amount);
            viewDataBinding.typenameTxt.setText(method.pay_type_name);
            try {
                // Fee shown is a flat 0.1 under 100, otherwise fee_rate times the amount,
                // truncated to cents. For example, with a rate of 0.001, 1234.56 gives 1.23456 and
                // shows ￥1.23. An amount the parser rejects leaves the fee text unchanged.
                if (Double.parseDouble(bean.amount) < 100) {
                    viewDataBinding.feeTxt.setText("￥0.1");
                } else {
                    viewDataBinding.feeTxt.setText("￥" + new BigDecimal("" + (fee_rate * Double.parseDouble(bean.amount))).setScale(2, BigDecimal.ROUND_DOWN));
                }
            } catch (NumberFormatException e) {

            }
            // The request goes through addCall on the base activity, with a blocking loader shown
            // while it runs.
            addCall(RequestClient.builder()
                    .url("/api/v2/user/withdraw")
                    .raw(DataConverter.mGson.toJson(bean))
                    .success(this)
                    .loader(activityContext, true)
                    .build()
                    .post());
        } else {
            show("请输入提现金额");
        }
    }

    @Override
    public void onSuccess(String response, String url, long timell) {
        super.onSuccess(response, url, timell);
        // The keyboard is hidden after every response, balance or withdraw.
        SoftInputUtil.hide(this);
        if (url.equals("/api/v2/user/balance")) {
            BalanceResponseBean balanceResponseBean;
            try {
                balanceResponseBean = DataConverter.getSingleBean(response, BalanceResponseBean.class);
                // Only code 0 is applied; any other code keeps the previous balance and fee rate.
                if (balanceResponseBean.code == 0) {
                    bean = balanceResponseBean.data;
                    this.fee_rate = Double.parseDouble(bean.fee_rate);
                    // The displayed balance is truncated, not rounded, to two decimals: 12.349
                    // shows 12.34.
                    String balance = new BigDecimal(balanceResponseBean.data.balance).setScale(2, BigDecimal.ROUND_DOWN).toString();
                    viewDataBinding.mystocknuberTxt.setText("可提现金额" + balance + "元，");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/user/withdraw")) {
            WDepositRtResponseBean responseBean;
            try {
                responseBean = DataConverter.getSingleBean(response, WDepositRtResponseBean.class);
                // On success the entry panel is hidden and the result panel shows the server's
                // amount, fee and description, replacing what touUserBalance filled in.
                if (responseBean.code == 0) {
                    right.setVisibility(View.GONE);
                    viewDataBinding.withdrawdepositLin.setVisibility(View.GONE);
                    viewDataBinding.withdrawdepositsucceedLin.setVisibility(View.VISIBLE);
                    viewDataBinding.setTips(responseBean.data.tips);
                    viewDataBinding.resultHintTxt.setText(responseBean.data.desc);
                    viewDataBinding.amountTxt.setText(responseBean.data.amount);
                    viewDataBinding.feeTxt.setText(responseBean.data.fee);
                    withdrawDepositResult(responseBean);
                    CommonUtil.HideKeyboard(RichToMonyActivity.this.activity);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void rxclick() {
        RxUtils.rxClick(viewDataBinding.confirmwithdrawTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Over-balance input is ignored here. Other states reach touUserBalance, which
                // checks for empty input and a chosen method.
                if (status == 1) {
                    return;
                }
                touUserBalance();
            }
        });

        RxUtils.rxClick(viewDataBinding.withdrawallTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Setting the full balance fires the watcher, which validates it like typed input.
                if (bean != null) {
                    viewDataBinding.stocknumberEdt.setText(bean.balance);
                }
            }
        });

        RxUtils.rxClick(viewDataBinding.okTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                RichToMonyActivity.this.finish();
            }
        });

        RxUtils.rxClick(viewDataBinding.chooseRe, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                showWithdrawChooseDialog();
            }
        });

    }

    public void showWithdrawChooseDialog() {
        // Does nothing until the payout methods have loaded.
        if (paymentMethodResponseBean == null) return;
        WithdrawChooseDialog dialog = new WithdrawChooseDialog(activityContext, paymentMethodResponseBean);
        dialog.setClickListener(new WithdrawChooseDialog.IClickLisenner() {
            @Override
            public void onclick(PaymentMethodResponseBean.Databean.Method bean) {
                Glide.with(activityContext).load(bean.icon).into(viewDataBinding.paytypeImg);
                viewDataBinding.typeTxt.setText(bean.pay_type_name);
                viewDataBinding.explainTxt.setText(bean.desc);
                // Sets the method that the next submit sends.
                method = bean;
            }

            @Override
            public void Handsome() {

            }
        });
        dialog.show();
    }


    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        if (!s.equals("")) {
            // judgeNumber may rewrite the field, and each rewrite runs this watcher again with the
            // new text.
            judgeNumber(s, viewDataBinding.stocknumberEdt);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {//输入为空
            viewDataBinding.confirmwithdrawTxt.setEnabled(false);
            viewDataBinding.mystocknuberTxt.setTextColor(getResources().getColor(R.color.c999999));
            if (bean != null) {
                String balance = new BigDecimal(bean.balance).setScale(2, BigDecimal.ROUND_DOWN).toString();
                viewDataBinding.mystocknuberTxt.setText("可提现金额" + balance + "元，");
            }
            viewDataBinding.withdrawallTxt.setVisibility(View.VISIBLE);
            return;
        }
        if (bean != null) {
            double inputNum = 0.00f;
            // A lone dot counts as 0, so it falls below the minimum.
            if (!("".equals(s.toString()) || ".".equals(s.toString()))) {
                inputNum = Double.parseDouble(s.toString());
            }
            // Input with more than two decimals is skipped here; judgeNumber truncates it in
            // onTextChanged, and its setText runs this watcher again with the shortened text.
            if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                return;
            }
            // The checks run in order: above the balance sets status 1, below limit_min sets
            // status 2, and otherwise status is 0 and confirm is enabled. For example, with a
            // balance of 50 and a minimum of 2, input 60 gives 1, 1.5 gives 2 and 10 gives 0.
            if (inputNum > Double.parseDouble(bean.balance)) {
                viewDataBinding.confirmwithdrawTxt.setEnabled(false);
                confirmStatus = false;
                status = 1;
                viewDataBinding.mystocknuberTxt.setText("超出总金额");
                viewDataBinding.mystocknuberTxt.setTextColor(getResources().getColor(R.color.red));
                viewDataBinding.withdrawallTxt.setVisibility(View.GONE);
            } else if (inputNum < balance.limit_min) {
                viewDataBinding.confirmwithdrawTxt.setEnabled(false);
                confirmStatus = false;
                status = 2;
                viewDataBinding.mystocknuberTxt.setText("提现最低金额为" + balance.limit_min + "元");
                viewDataBinding.mystocknuberTxt.setTextColor(getResources().getColor(R.color.red));
                viewDataBinding.withdrawallTxt.setVisibility(View.GONE);
            } else {
                viewDataBinding.confirmwithdrawTxt.setEnabled(true);
                confirmStatus = true;
                status = 0;
                viewDataBinding.mystocknuberTxt.setTextColor(getResources().getColor(R.color.c999999));
                // This local string shadows the limits field only inside this block.
                String balance = new BigDecimal(bean.balance).setScale(2, BigDecimal.ROUND_DOWN).toString();
                viewDataBinding.mystocknuberTxt.setText("可提现金额" + balance + "元，");
                viewDataBinding.withdrawallTxt.setVisibility(View.VISIBLE);
                // Same fee rule as touUserBalance, shown as a preview while typing.
                if (inputNum < 100) {
                    viewDataBinding.feeRateTxt.setText("手续费0.1");
                } else {
                    double fee = (fee_rate * inputNum);
                    BigDecimal bigDecimal = new BigDecimal("" + fee).setScale(2, BigDecimal.ROUND_DOWN);
                    viewDataBinding.feeRateTxt.setText("手续费" + bigDecimal);
                }

            }
            // Keeps the chooser presenter's amount in step; the presenter is null before the
            // methods first load.
            if (payMentMethodChoosePre != null) {
                payMentMethodChoosePre.setMoney(inputNum);
            }
        }
    }

    /**
     * Normalises the amount in place: it truncates to two decimals, turns a lone dot into 0., and
     * caps the value at the stored limit_max, which is 20000 if unset. Each setText re-enters the
     * watcher, and the chain stops once the text needs no change.
     */
    public void judgeNumber(CharSequence s, EditText edt) {

        if (s != null) {
            if (s.toString().contains(".")
                    && s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                // For example, 12.345 becomes 12.34 with the cursor at the end.
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                edt.setText(s);
                edt.setSelection(s.length());
            }
            if (s.toString().trim().equals(".")) {
                s = "0" + s;
                edt.setText(s);
                // The cursor goes after the inserted 0 and dot.
                edt.setSelection(2);
            }
            if (s.length() == 0)
                return;
            double txt = Double.parseDouble(s.toString());
            // The cap is cast to int, so with the default an input of 25000 is replaced by 20000.
            if (txt > (int) ShandinjiPreference.getApp(PreferenceKeys.limit_max.name(), 20000)) {
                edt.setText(((int) ShandinjiPreference.getApp(PreferenceKeys.limit_max.name(), 20000)) + "");
            }

        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    /**
     * Sets the result panel's success icon and text, method name and description; it does nothing
     * unless code is 0.
     */
    private void withdrawDepositResult(WDepositRtResponseBean bean) {
        if (bean.code == 0) {

            viewDataBinding.resultImg.setImageResource(R.mipmap.dhchenggong);
            viewDataBinding.resultTxt.setText(getResources().getText(R.string.submitsussese_hint));
            viewDataBinding.typenameTxt.setText(bean.data.pay_type_name);
            viewDataBinding.resultHintTxt.setText(bean.data.desc);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads payout methods on every resume, so the chooser presenter is rebuilt with fresh
        // data.
        getWithdrawMethod();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        int i = event.pos;
        if (i == EvenBusId.UPDATE_WDCHOOSE.ordinal()) {
        }
    }
}
