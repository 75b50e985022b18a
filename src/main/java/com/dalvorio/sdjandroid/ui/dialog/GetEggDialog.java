/*
 * Shows a dismissible result popup for an egg response through a data-bound layout whose close
 * text dismisses it; setBean binds the response's data part.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.ViewDialogGeteggBinding;
import com.dalvorio.sdjandroid.model.responbean.GetEggResp;

public class GetEggDialog extends BaseDialog{
    public GetEggDialog(Context context) {
        super(context);
        mContext = context;
    }

    public GetEggDialog(Context context, boolean isAlert) {
        super(context, isAlert);
        mContext = context;
    }

    Context mContext;
    ViewDialogGeteggBinding binding;

    @Override
    public View onCreateView() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.view_dialog_getegg,null,false);

        binding.dimisTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return binding.getRoot();
    }


    @Override
    public void setUiBeforShow() {

    }

    GetEggResp bean;

    /**
     * Binds bean.data, not the whole response; binding is only created in onCreateView, so call
     * this after the view exists and with a non-null bean.
     */
    public void setBean(GetEggResp bean) {
        this.bean = bean;
        binding.setData(bean.data);
    }
}
