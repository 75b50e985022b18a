/*
 * Shows a non-cancelable gift popup bound to an egg-page modal; tapping its dismiss text closes it
 * and posts a receiveEgg request. A response whose code is 0 shows a success toast and is
 * forwarded unchanged to the ISuccess given to the first constructor. The second constructor
 * leaves that callback null, so only the toast appears. setBean pushes the modal into the
 * data-bound layout created in onCreateView.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.UiUtils;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.databinding.DialogEggpageGiftBinding;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.EgeResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class EggPageGiftDialog extends BaseDialog {
    ISuccess iSuccess;
    Context mContext;
    public EggPageGiftDialog(Context context, ISuccess iSuccess) {
        super(context);
        mContext = context;
        this.iSuccess = iSuccess;
    }

    public EggPageGiftDialog(Context context, boolean isAlert) {
        super(context, isAlert);
        mContext = context;
    }

    DialogEggpageGiftBinding binding;

    @Override
    public View onCreateView() {

        // Back presses and outside taps are both disabled, so the user cannot close the popup that
        // way; the dismiss text's handler is what closes it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_eggpage_gift, null, false);

        binding.dimisTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent, so the answer arrives after it is
                // gone, and only the toast and the callback report it.
                dismiss();
                RequestClient.builder()
                        .url("/api/v2/event/receiveEgg")
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response, String locationId, long deviceId) {
                                try {
                                    BaseResponseBean singleBean = DataConverter.getSingleBean(response, BaseResponseBean.class);
                                    // Any other code, or a parse failure, is silent: nothing is
                                    // shown and the callback is not called.
                                    if(singleBean.code == 0){
                                        UiUtils.show("领取成功！");
                                        if (iSuccess != null) {
                                            iSuccess.onSuccess(response, locationId, deviceId);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        })
                        .loader(mContext,false)
                        .build()
                        .post();
            }
        });
        return binding.getRoot();
    }


    @Override
    public void setUiBeforShow() {

    }
    EgeResponseBean.DataBean.Modal bean;
    /**
     * binding is only assigned in onCreateView, so call this after the dialog's view has been
     * created.
     */
    public void setBean(EgeResponseBean.DataBean.Modal bean){
        this.bean = bean;
        binding.setData(bean);
    }
}
