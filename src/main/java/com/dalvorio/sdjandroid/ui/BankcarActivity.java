/*
 * Shows and saves the user's bank card details. On open, initData posts a request for the stored
 * card, and its reply fills the real-name, card-number and bank-name fields. On a submit tap,
 * isNull checks the three fields, and load posts them as a JSON body. Both replies come back
 * through onSuccess, which tells them apart by comparing the flag with the same path strings given
 * to url().
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.databinding.ActivityBankcarBinding;
import com.dalvorio.sdjandroid.model.requestbean.SaveBankCarRqtBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.UserBankCardResp;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

@Route(path = "/app/BankcarActivity")
public class BankcarActivity extends BaseActivity<ActivityBankcarBinding> implements ISuccess {
    @Override
    public Object getLayout() {
        return R.layout.activity_bankcar;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Validation runs before any request, so a tap with an empty field only shows a message
        // and sends nothing.
        RxUtils.rxClick(viewDataBinding.submitTxt, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(isNull()){
                    return;
                }
                load();
            }
        });
        initData();
    }

    /**
     * Returns true as soon as CommonUtil.strIsemty flags a field, checked in the order real name,
     * card number, bank name. Only the first empty field's message is shown per tap.
     */
    private boolean isNull() {
        if(CommonUtil.strIsemty(viewDataBinding.realnameEdt.getText().toString())){
            show("真实姓名不能为空");
            return true;
        }
        if(CommonUtil.strIsemty(viewDataBinding.carnoEdt.getText().toString())){
            show("银行卡号不能为空");
            return true;
        }
        if(CommonUtil.strIsemty(viewDataBinding.bankNameEdt.getText().toString())){
            show("银行名称不能为空");
            return true;
        }
        return false;
    }

    /**
     * The field values go into the bean exactly as typed, without trimming. The bean is serialized
     * with DataConverter.toJson and sent as the raw request body.
     */
    private void load() {
        SaveBankCarRqtBean bankCarRqtBean=new SaveBankCarRqtBean();
        bankCarRqtBean.bank = viewDataBinding.bankNameEdt.getText().toString();
        bankCarRqtBean.card_no = viewDataBinding.carnoEdt.getText().toString();
        bankCarRqtBean.real_name = viewDataBinding.realnameEdt.getText().toString();
        addCall(RequestClient.builder()
                .url("/api/v2/payment/saveBankAccount")
                .loader(activity, true)
                .raw(DataConverter.toJson(bankCarRqtBean))
                .success(this)
                .build()
                .post());
    }

    /**
     * Called once from OnBindingView, so the fields are filled from the server after the click
     * handler is already wired.
     */
    public void initData() {
        addCall(RequestClient.builder()
                .url("/api/v2/user/userBankCard")
                .success(this)
                .loader(activityContext, false)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response,String flag,long id) {
        super.onSuccess(response, flag,id);
        if(flag.equals("/api/v2/payment/saveBankAccount")) {
            BaseResponseBean baseResponseBean=null;
            try {
                baseResponseBean = DataConverter.getSingleBean(response, BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If parsing throws, baseResponseBean stays null, so nothing is shown and the screen
            // stays open. Only code 0 shows the server's msg and closes the screen.
            if(baseResponseBean!=null && baseResponseBean.code==0){
                show(baseResponseBean.msg);
                finish();
            }
        }else if(flag.equals("/api/v2/user/userBankCard")){
            try {
                UserBankCardResp bankCard=DataConverter.getSingleBean(response,
                        UserBankCardResp.class);
                // Only a code of 0 overwrites the three fields. Any other code leaves whatever the
                // user has typed.
                if(bankCard.code==0){
                    viewDataBinding.realnameEdt.setText(bankCard.data.real_name);
                    viewDataBinding.carnoEdt.setText(bankCard.data.card_no);
                    viewDataBinding.bankNameEdt.setText(bankCard.data.bank);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
