/*
 * Handles verification of a mobile number by SMS code, in one of two modes chosen by the "Mobile"
 * intent extra. Without the extra, the field is editable and the screen uses the bind-mobile code
 * and bind endpoints. With the extra, the number is prefilled and locked, and the change endpoints
 * are used instead. Tapping the code button calls getcode. A successful code reply disables that
 * button and starts a 60-second countdown that re-enables it. Tapping submit calls binding, which
 * posts the number and the code. onSuccess routes each reply by flag, and on success either closes
 * the screen or hands off to ChooseGetZhifubaoPresent and then closes.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.databinding.ActivityBindingmobileBinding;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.present.ChooseGetZhifubaoPresent;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

@Route(path = "/app/BindingmobileActivity")
public class BindingmobileActivity extends BaseActivity<ActivityBindingmobileBinding> implements ISuccess {
    /**
     * Holds the "Mobile" extra. A null value means bind mode, and binding() tests this same null
     * to pick its endpoint.
     */
    String mobile;
    /**
     * Holds the running countdown, if any, so a new countdown or onDestroy can cancel it first.
     */
    CountDownTimer autoCountdown;
    /**
     * True in bind mode. It is set together with mobile, so it always agrees with mobile == null.
     * getcode() reads this flag rather than mobile.
     */
    boolean isfirst;
    @Override
    public Object getLayout() {
        return R.layout.activity_bindingmobile;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        mobile=getIntent().getStringExtra("Mobile");
        if(mobile==null) {
            viewDataBinding.toolbar.setTitle("绑定手机号");
            isfirst=true;
            // In change mode the field is not focusable, so the prefilled number can't be edited
            // before the code is requested.
            viewDataBinding.mobleEdt.setFocusable(true);
        }else{
            viewDataBinding.toolbar.setTitle("更换支付宝");
            viewDataBinding.mobleEdt.setText(mobile);
            viewDataBinding.mobleEdt.setFocusable(false);
            isfirst=false;
        }
        rxClick();
    }

    private void rxClick(){
        RxUtils.rxClick(viewDataBinding.getcodeTxt, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                getcode();
            }
        });
        RxUtils.rxClick(viewDataBinding.submitTxt, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                binding();
            }
        });
    }
    /**
     * Only checks that the field isn't empty. The number sent is trimmed and has every space
     * removed, so "138 1234 5678" is sent as "13812345678".
     */
    private void getcode(){
        if(CommonUtil.strIsemty(viewDataBinding.mobleEdt.getText().toString())){
            show("手机号码不能为空！");
            return;
        }
        String urlurl="/api/v2/sms/bindMobileCode";
        if (!isfirst){
            urlurl="/api/v2/sms/changeAliPayCode";
        }
        addCall(RequestClient.builder()
                .url(urlurl)
                .success(this)
                .loader(activityContext,true)
                .params("mobile", viewDataBinding.mobleEdt.getText().toString().trim().replace(" ",
                        ""))
                .build()
                .post());
    }

    /**
     * Both the number and the code must be non-empty. Both are stripped of spaces the same way as
     * in getcode, so the number sent here matches the one the code was sent to.
     */
    private void binding(){
        String url="/api/v2/user/bindMobile";
        if(mobile!=null){
            url="/api/v2/user/changeAliPay";
        }
        if(CommonUtil.strIsemty(viewDataBinding.mobleEdt.getText().toString())){
            show("手机号码不能为空！");
            return;
        }
        if(CommonUtil.strIsemty(viewDataBinding.codeEdt.getText().toString())){
            show("验证码不能为空！");
            return;
        }
        addCall(RequestClient.builder()
                .url(url)
                .success(this)
                .loader(activityContext,false)
                .params("mobile", viewDataBinding.mobleEdt.getText().toString().trim().replace(" "
                        , ""))
                .params("verify_code", viewDataBinding.codeEdt.getText().toString().trim().replace(" ", ""))
                .build()
                .post());
    }

    /**
     * The two code-request branches behave the same. Each keeps the button disabled and starts the
     * countdown only for a parsed reply with code 0. A parse failure or a non-zero code leaves the
     * button usable.
     */
    @Override
    public void onSuccess(String response, String flag, long id) {
        super.onSuccess(response, flag, id);
        if(flag.equals("/api/v2/sms/bindMobileCode")){
            BaseResponseBean baseResponseBean=null;
            try {
                baseResponseBean=DataConverter.getSingleBean(response,BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(baseResponseBean!=null && baseResponseBean.code==0){
                show("验证码已发送");
                viewDataBinding.getcodeTxt.setEnabled(false);
                countDown();
            }
        }else if( "/api/v2/sms/changeAliPayCode".equals(flag)){
            BaseResponseBean baseResponseBean=null;
            try {
                baseResponseBean=DataConverter.getSingleBean(response,BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(baseResponseBean!=null && baseResponseBean.code==0){
                show("验证码已发送");
                viewDataBinding.getcodeTxt.setEnabled(false);
                countDown();
            }
        } else if(flag.equals("/api/v2/user/bindMobile")){
            BaseResponseBean baseResponseBean=null;
            try {
                baseResponseBean=DataConverter.getSingleBean(response,BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(baseResponseBean!=null && baseResponseBean.code==0){
                show("已绑定支付宝");
                finish();
            }
        } else if(flag.equals("/api/v2/user/changeAliPay")){
            BaseResponseBean baseResponseBean=null;
            try {
                baseResponseBean=DataConverter.getSingleBean(response,BaseResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // After a successful change, a ChooseGetZhifubaoPresent is built with this activity
            // and 1 and asked to choose, before the screen finishes.
            if(baseResponseBean!=null && baseResponseBean.code==0){
                //绑定支付宝或微信
                new ChooseGetZhifubaoPresent(this,1).choose();
                finish();
            }
        }
    }


    /**
     * Cancels any earlier timer first, so two timers never write to the button text at once. The
     * timer runs 60,000 ms and ticks every 1,000 ms.
     */
    private void countDown(){
        if(autoCountdown!=null) {
            autoCountdown.cancel();
            autoCountdown=null;
        }
        autoCountdown=new CountDownTimer(60000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the time left, so 59,400 ms left shows 59.
                viewDataBinding.getcodeTxt.setText("重新发送("+millisUntilFinished/1000+")");
            }
            @Override
            public void onFinish() {
                // Re-enables the button that the success handler disabled, so a new code can be
                // requested.
                viewDataBinding.getcodeTxt.setEnabled(true);
                viewDataBinding.getcodeTxt.setText("重新发送");
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks don't touch the binding's views after the activity is
        // gone.
        if(autoCountdown!=null) {
            autoCountdown.cancel();
            autoCountdown=null;
        }
        super.onDestroy();
    }
}
