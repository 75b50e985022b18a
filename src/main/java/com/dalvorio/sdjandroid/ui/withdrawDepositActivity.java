/*
 * Runs the withdrawal screen. The user types an amount, picks a payout method and confirms in a
 * dialog, and the amount is then posted to the server; on success the form is swapped for a result
 * panel. Each onResume fetches wallet data into bean and payout methods into a presenter, and the
 * two network responses come back through onSuccess, keyed by request path. The TextWatcher
 * callbacks check the amount against the balance and minimum, then set status and confirmStatus,
 * which onclick and the presenter's Handsome callback read. EventBus is registered in
 * OnBindingView and unregistered in onDestroy.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.databinding.ActivityWithdrawdepositBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.WithdrawRequestBean;
import com.dalvorio.sdjandroid.model.responbean.AppConfigReasponseBean;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean;
import com.dalvorio.sdjandroid.model.responbean.WDepositRtResponseBean;
import com.dalvorio.sdjandroid.model.responbean.stockInfoResponseBean;
import com.dalvorio.sdjandroid.present.GetpaymentMethod;
import com.dalvorio.sdjandroid.present.PayMentMethodChoosePre;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.dialog.WithdrAwannouncementDialog;
import com.dalvorio.sdjandroid.ui.dialog.WithdrawChooseDialog;
import com.dalvorio.sdjandroid.ui.dialog.WithdrawConfirmDialog;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * ARouter path under which Router.route and other screens open this activity.
 */
@Route(path = "/app/withdrawDepositActivity")
public class withdrawDepositActivity extends BaseActivity<ActivityWithdrawdepositBinding> implements ISuccess, TextWatcher {
    /**
     * Payout-method response stored by getWithdrawMethod; the chooser in rxclick does nothing
     * while it is null.
     */
    PaymentMethodResponseBean paymentMethodResponseBean;
    PayMentMethodChoosePre payMentMethodChoosePre;
    String selectType = "wx";
    /**
     * Chosen payout method, null until a chooser callback sets it; onclick refuses to open the
     * confirm dialog while it is null, and touUserBalance reads its pay_type.
     */
    PaymentMethodResponseBean.Databean.Method method=null;

    /**
     * Wallet data from the withdraw endpoint (stock_value, today_stock_price, freeze_value); null
     * until that request succeeds, and afterTextChanged skips all validation while it is null.
     */
    stockInfoResponseBean.DataBean bean;
    /**
     * Written by afterTextChanged; onclick only shows the confirm dialog when it is 0.
     */
    int status = 0;//0可提现  1：金额大于余额   2:金额小于最小可提现金额
    @BindView(R.id.title_txt)
    TextView title;
    @BindView(R.id.right_txt)
    TextView right;
    @BindView(R.id.root_re)
    RelativeLayout root_re;
    @BindView(R.id.status_view)
    View status_view;

    int type;

    /**
     * Title-bar right text opens the withdrawal history screen.
     */
    @OnClick(R.id.right_txt)
    public void onRigthclick(View view) {
        Router.route("/app/WithdrawHistoryActivity", activityContext);
    }

    @OnClick(R.id.dialoghint_txt)
    public void dialoghint_txt(View view) {
        // Shows each line of lighting.notice, which OnBindingView always sets before any click can
        // arrive.
        WithdrAwannouncementDialog dialog = new WithdrAwannouncementDialog(activityContext, lighting.notice);
        dialog.setConfirm("知道了");
        dialog.setTitle("提现须知");
        dialog.show();
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_withdrawdeposit;
    }

    /**
     * Withdrawal minimum and notice lines, taken from the app config when it is loaded, otherwise
     * from the local defaults built in OnBindingView.
     */
    AppConfigReasponseBean.DataBean.Withdraw.Lighting lighting;

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Without a fetched app config, falls back to a minimum of 1, a maximum of 10000 and two
        // notice lines; judgeNumber takes its cap from preferences, not from this maximum.
        if (AppConfig.getInstance().appConfigReasponseBean == null) {
            if (lighting == null) {
                lighting = new AppConfigReasponseBean.DataBean.Withdraw.Lighting();
                lighting.notice=new ArrayList<>();
                lighting.notice.add("1、冻结的闪电暂不能提现，详情在钱包页“我的闪电数”中查看；");
                lighting.notice.add("2、最低提现金额为1元。");
                lighting.limit_min=1;
                lighting.limit_max=10000;
            }
        }else {
            lighting=AppConfig.getInstance().appConfigReasponseBean.data.withdraw.lighting;
        }
        rxclick();
        // Posts an event keyed by MainActivity.indexOfFragment; the same event is posted again
        // after a successful withdrawal.
        EventBus.getDefault().post(new MessageEvent(MainActivity.indexOfFragment, "自定义modle"));
        // Keeps the soft keyboard open so the amount can be typed at once.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Every edit runs onTextChanged (truncation and cap) and then afterTextChanged
        // (validation).
        viewDataBinding.stocknumberEdt.addTextChangedListener(this);
        // Exposes this activity to the binding layout as its handlers variable.
        viewDataBinding.setHandlers(this);
        statusbar = status_view;
        statusbar.setBackgroundResource(R.color.white);
        root_re.setBackgroundResource(R.color.white);
        // Renders the label underlined via HTML.
        viewDataBinding.checkTxt.setText(Html.fromHtml("<u>查看</u>"));
        title.setText("提现");
        right.setText("提现记录");
        viewDataBinding.setTips(AppConfig.getInstance().tips);
    }


    /**
     * Fetches the methods with getMethod(1), builds a presenter over viewDataBinding.lin and
     * passes it the current method, so a selection survives the refetch on every resume or auth
     * event.
     */
    private void getWithdrawMethod() {
        new GetpaymentMethod(activityContext, new GetpaymentMethod.GetMethod() {
            @Override
            public void get(PaymentMethodResponseBean paymentMethodResponseBean) {
                withdrawDepositActivity.this.paymentMethodResponseBean = paymentMethodResponseBean;
                payMentMethodChoosePre = new PayMentMethodChoosePre(new WithdrawChooseDialog.IClickLisenner() {
                    @Override
                    public void onclick(PaymentMethodResponseBean.Databean.Method method) {
                        withdrawDepositActivity.this.method = method;
                        if (method != null) {
                            Glide.with(activityContext).load(method.icon).into(viewDataBinding.paytypeImg);
                            viewDataBinding.typeTxt.setText(method.pay_type_name);
                            viewDataBinding.explainTxt.setText(method.desc);
                        }
                    }

                    @Override
                    public void Handsome() {
                        if (method == null || !confirmStatus) {
                            viewDataBinding.confirmwithdrawTxt.setEnabled(false);
                        } else {
                            if (confirmStatus)
                                viewDataBinding.confirmwithdrawTxt.setEnabled(true);
                        }
                    }
                }, withdrawDepositActivity.this.paymentMethodResponseBean, viewDataBinding.lin, withdrawDepositActivity.this,method);
                // Seeds the presenter with the typed amount, e.g. "12.5" gives 12.5 and an empty
                // field gives 0.
                double money = !CommonUtil.strIsemty(viewDataBinding.stocknumberEdt.getText().toString()) ? Double.parseDouble(viewDataBinding.stocknumberEdt.getText().toString()) : 0;
                payMentMethodChoosePre.setMoney(money);
            }
        }).getMethod(1);
    }

    /**
     * Posts with no body; the wallet data is handled in onSuccess under this same path string.
     */
    public void load() {
        addCall(RequestClient.builder().url("/api/v1/wallet/withdraw").success(this).loader(activityContext, false).build().post());
    }

    /**
     * Sends the typed amount, formatted to two decimals by CommonUtil, with the method's pay_type
     * as a JSON body; amounts of zero or less stop with a message before any request.
     */
    public void touUserBalance() {
        WithdrawRequestBean bean = new WithdrawRequestBean();
        bean.amount = CommonUtil.getDecimalFormattwo().format(Double.parseDouble(viewDataBinding.stocknumberEdt.getText().toString()));
        double amount = Double.parseDouble(viewDataBinding.stocknumberEdt.getText().toString());
        if (amount <= 0) {
            show("提现金额必须大于0");
            return;
        }
        // onclick has already checked method before the confirm dialog that leads here can open.
        bean.pay_type = ""+method.pay_type;
        addCall(RequestClient.builder().url("/api/v1/payment/to_user_balance").raw(DataConverter.mGson.toJson(bean)).success(this).loader(activityContext, true).build().post());
    }


    @Override
    public void onSuccess(String response, String pfuc, long time) {
        super.onSuccess(response, pfuc, time);
        if (pfuc.equals("/api/v1/wallet/withdraw")) {
            try {
                stockInfoResponseBean t = DataConverter.getSingleBean(response, stockInfoResponseBean.class);
                if (t.code == 0) {
                    bean = t.data;
                    viewDataBinding.freezeValueTxt.setText("冻结闪电价值："+t.data.freeze_value + "元，");
                    // Rewrites the balance label only while the field is empty, so a red
                    // validation message from afterTextChanged stays visible.
                    if (viewDataBinding.stocknumberEdt.getText().toString().length() == 0)
                        viewDataBinding.mystocknuberTxt.setText(getResources().getText(R.string.mystocknumber).toString() + t.data.stock_value + "元，");
                    viewDataBinding.setTips(AppConfig.getInstance().tips);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (pfuc.equals("/api/v1/payment/to_user_balance")) {
            try {
                WDepositRtResponseBean wDepositRtResponseBean = DataConverter.getSingleBean(response, WDepositRtResponseBean.class);
                // Success hides the history link and the form, shows the result panel, posts the
                // refresh event and hides the keyboard.
                if (wDepositRtResponseBean.code == 0) {
                    right.setVisibility(View.GONE);
                    viewDataBinding.withdrawdepositLin.setVisibility(View.GONE);
                    viewDataBinding.withdrawdepositsucceedLin.setVisibility(View.VISIBLE);
                    withdrawDepositResult(wDepositRtResponseBean);
                    viewDataBinding.setTips(AppConfig.getInstance().tips);
                    // Runs after withdrawDepositResult, so the server's desc replaces the amount
                    // hint set there.
                    viewDataBinding.resultHintTxt.setText(wDepositRtResponseBean.data.desc);
                    EventBus.getDefault().post(new MessageEvent(MainActivity.indexOfFragment, "自定义modle"));
                    CommonUtil.HideKeyboard(activity);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created once on first confirm and reused; its callback reads the field again when the user
     * submits.
     */
    WithdrawConfirmDialog dialog;


    /**
     * Click handler for confirm, finish-on-result (ok_txt) and withdraw-all.
     */
    public void onclick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.confirmwithdraw_txt:
                if (method == null){
                    show("请选择提现方式");
                    return;
                }
                if (status == 0) {
                    if (!viewDataBinding.stocknumberEdt.getText().toString().equals("")) {
                        if (dialog == null) {
                            dialog = new WithdrawConfirmDialog(activityContext, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dimis();
                                    touUserBalance();
                                }
                            });
                        }

                        dialog.show();
                        // Called after show; fills in the amount with a ¥ prefix and the estimated
                        // lightning text that afterTextChanged wrote into veluaTxt.
                        dialog.setData("¥" + viewDataBinding.stocknumberEdt.getText(), getResources().getString(R.string.withdraw_number_hint) + viewDataBinding.veluaTxt.getText().toString());
                    } else {
                        show("请输入金额");
                    }
                    status = 0;
                }

                break;
            case R.id.ok_txt:
                finish();
                break;
            case R.id.withdrawall_txt:
                if (bean != null) {
                    // Copies the full withdrawable value into the field, which runs the watcher
                    // and its validation.
                    viewDataBinding.stocknumberEdt.setText(bean.stock_value);
                }
                break;
        }


    }

    /**
     * 选择提现方式
     */
    private void rxclick() {
        // Opens the method chooser once methods are loaded; its Handsome is empty, so picking here
        // does not recompute the confirm button.
        RxUtils.rxClick(viewDataBinding.chooseRe, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (paymentMethodResponseBean == null) return;
                WithdrawChooseDialog dialog = new WithdrawChooseDialog(activityContext, paymentMethodResponseBean);
                dialog.setClickListener(new WithdrawChooseDialog.IClickLisenner() {
                    @Override
                    public void onclick(PaymentMethodResponseBean.Databean.Method _method) {
                        method = _method;
                        Glide.with(activityContext).load(method.icon).into(viewDataBinding.paytypeImg);
                        viewDataBinding.typeTxt.setText(method.pay_type_name);
                        viewDataBinding.explainTxt.setText(method.desc);
                    }

                    @Override
                    public void Handsome() {

                    }
                });

                dialog.show();

            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.equals("")) {
            judgeNumber(s, viewDataBinding.stocknumberEdt);
        }
    }

    /**
     * Trims input to DECIMAL_DIGITS decimals, e.g. "12.345": dot at 2, 6-1-2=3>2, so it keeps
     * subSequence(0,5) = "12.34". A lone "." becomes "0." with the cursor after it, and amounts
     * over the cap are replaced by the cap, e.g. 25000 becomes 20000 with the default.
     */
    public void judgeNumber(CharSequence charSequence, EditText editText) {
        if (charSequence != null) {
            CharSequence s = charSequence;

            if (charSequence.toString().contains(".")) {
                if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > DECIMAL_DIGITS) {
                    s = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    // setText runs the watcher again on the trimmed text; the selection puts the
                    // cursor at the end.
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }

            if (s.toString().trim().equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }
            if (s.length() == 0) {
                return;
            }
            // "0." parses as 0.0, so the prefixed text is safe to parse here.
            double amount = Double.parseDouble(s.toString());

            // The cap comes from preferences with a default of 20000, not from lighting.limit_max.
            int limit_max = (int) ShandinjiPreference.getApp(PreferenceKeys.limit_max.name(), 20000);
            if (amount > limit_max) {
                editText.setText(limit_max + "");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * True only while the amount passed validation; Handsome reads it to decide the confirm
     * button.
     */
    boolean confirmStatus = false;
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            viewDataBinding.confirmwithdrawTxt.setEnabled(false);
            confirmStatus = false;
            status = 0;
            viewDataBinding.withdrawallTxt.setVisibility(View.VISIBLE);
            if (bean == null) return;
            viewDataBinding.mystocknuberTxt.setTextColor(getResources().getColor(R.color.color222222));
            viewDataBinding.mystocknuberTxt.setText(getResources().getText(R.string.mystocknumber) + bean.stock_value + "元，");
            return;
        }
        if (bean != null) {

            double stockvalue = 0;
            // Guards parsing: "" and "." leave the value at 0.
            if (!"".equals(s.toString()) && !".".equals(s.toString())) {
                stockvalue = Double.parseDouble(s.toString());
            }
            if (s.toString() != null) {
                if (!s.toString().equals("") && !s.toString().equals(".")) {

                    if (s.toString().contains(".")) {

                        // Leaves text with more than two decimals to the pass that judgeNumber's
                        // truncating setText triggers.
                        if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                            return;
                        }
                    }

                    double xmnuber = stockvalue / Double.parseDouble(bean.today_stock_price);
                    // Six decimal places, with at least one integer digit.
                    DecimalFormat df = new DecimalFormat("######0.000000");
                    viewDataBinding.veluaTxt.setText("预计" + df.format(xmnuber) + "闪电");
                    // Over the balance is checked first, so an amount both over balance and under
                    // the minimum shows the balance message.
                    if (stockvalue > Double.parseDouble(bean.stock_value)) {
                        status = 1;
                        viewDataBinding.mystocknuberTxt.setText("超过可提现闪电总价值");
                        viewDataBinding.mystocknuberTxt.setTextColor(getResources().getColor(R.color.red));
                        viewDataBinding.withdrawallTxt.setVisibility(View.GONE);

                        viewDataBinding.confirmwithdrawTxt.setEnabled(false);
                        confirmStatus = false;
                    } else if (stockvalue < lighting.limit_min) {
                        viewDataBinding.confirmwithdrawTxt.setEnabled(false);
                        confirmStatus = false;
                        status = 2;
                        viewDataBinding.mystocknuberTxt.setText("提现最低金额为" + lighting.limit_min + "元");
                        viewDataBinding.mystocknuberTxt.setTextColor(getResources().getColor(R.color.red));
                        viewDataBinding.withdrawallTxt.setVisibility(View.GONE);

                    } else {
                        viewDataBinding.mystocknuberTxt.setTextColor(getResources().getColor(R.color.color222222));
                        viewDataBinding.confirmwithdrawTxt.setEnabled(true);
                        confirmStatus = true;
                        status = 0;
                        viewDataBinding.mystocknuberTxt.setText(getResources().getText(R.string.mystocknumber).toString() + bean.stock_value + "元，");
                        viewDataBinding.withdrawallTxt.setVisibility(View.VISIBLE);
                    }

                    // Skipped until getWithdrawMethod has built the presenter, which then seeds
                    // itself with the current amount.
                    if (payMentMethodChoosePre != null)
                        payMentMethodChoosePre.setMoney(stockvalue);
                } else {
                    // Reached for a lone ".", which this branch treats as valid and enables
                    // confirm.
                    viewDataBinding.confirmwithdrawTxt.setEnabled(true);
                    confirmStatus = true;
                    status = 0;
                    viewDataBinding.withdrawallTxt.setVisibility(View.VISIBLE);
                    if (bean == null) return;
                    viewDataBinding.mystocknuberTxt.setText(getResources().getText(R.string.mystocknumber).toString() + bean.stock_value + "元，");
                }
            }
        } else {
            // No wallet data yet, so confirm is enabled without any checks.
            viewDataBinding.confirmwithdrawTxt.setEnabled(true);
        }

    }

    /**
     * Decimal limit shared by judgeNumber's truncation and afterTextChanged's early return.
     */
    private static final int DECIMAL_DIGITS = 2;
    private static final float MAX_VALUE = 9999.99f;

    /**
     * Fills the result panel with icon, title, amount and method name; onSuccess then replaces
     * resultHintTxt with the server's desc.
     */
    private void withdrawDepositResult(WDepositRtResponseBean bean) {
        if (bean.code == 0) {
            viewDataBinding.resultImg.setImageResource(R.mipmap.dhchenggong);
            viewDataBinding.resultTxt.setText(getResources().getText(R.string.submitsussese_hint));
            viewDataBinding.resultHintTxt.setText("提现金额¥" + bean.data.amount + " (24小时内到账)");
            viewDataBinding.moneyTxt.setText(bean.data.amount);
            viewDataBinding.nameTxt.setText(bean.data.pay_type_name);
            viewDataBinding.resultHintTxt.setFocusable(true);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
        getWithdrawMethod();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in OnBindingView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only the AlibcAuthSucceed event reloads the methods, and all
     * other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (EvenBusId.AlibcAuthSucceed.ordinal() == event.pos) {
            getWithdrawMethod();
        }
    }

}
