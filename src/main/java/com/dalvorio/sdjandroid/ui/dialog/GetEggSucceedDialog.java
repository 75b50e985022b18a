package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.databinding.DialogGeteggSucceedBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Offers to join explorers. On code 0 it posts the Pay_forTanxianji event; it closes on any answer
 * (a refusal's message is shown as a toast by the request's callbacks).
 */
public class GetEggSucceedDialog extends BaseDialog{
    public GetEggSucceedDialog(Context context, PopupWithJoinResp.DataBean resp) {
        super(context);
        this.resp = resp;
    }
    DialogGeteggSucceedBinding binding;
    PopupWithJoinResp.DataBean resp;

    @Override
    public View onCreateView() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_getegg_succeed, null, false);
        // Binds the constructor's resp. setUiData can replace it later.
        binding.setData(resp);
        rxClick();
        return binding.getRoot();
    }

    public void rxClick(){
        // Tapping getNowTxt posts joinExplorers. A parse failure is only logged; the dialog closes
        // after any answer, so a refused join does not keep the user in it.
        RxUtils.rxClick(binding.getNowTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                RequestClient.builder()
                        .url("/api/v2/explorers/joinExplorers")
                        .loader(mContext,false)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response, String locationId, long deviceId) {
                                try {
                                    BaseResponseBean singleBean = DataConverter.getSingleBean(response, BaseResponseBean.class);
                                    if(singleBean.code == 0){
                                        // The event carries the enum ordinal, so reordering
                                        // EvenBusId changes the number posted.
                                        EventBus.getDefault().post(new MessageEvent( EvenBusId.Pay_forTanxianji.ordinal()));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                dismiss();

                            }
                        })
                        .build()
                        .post();
            }
        });

    }

    @Override
    public void setUiBeforShow() {
        // Back and outside taps are disabled, so only an answer to the join closes this dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setUiData(PopupWithJoinResp.DataBean bean){
        // Before onCreateView the passed bean is ignored, and the constructor's resp is bound when
        // the view is built.
        if(binding != null){
            binding.setData(bean);
        }

    }
}
