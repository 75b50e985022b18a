package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.View;

import com.dalvorio.sdjandroid.model.CommonDialogBean;

/**
 * The two-button question with confirm as its first (highlighted) button; buttons the bean leaves
 * without words read 确定 and 取消.
 */
public class Common1Dialog extends CommonDialog {

    public Common1Dialog(Context context, View.OnClickListener confirm, View.OnClickListener other) {
        super(context, other, confirm);
    }

    @Override
    public void setContent(CommonDialogBean bean) {
        if (bean.leftStr == null) {
            bean.leftStr = "确定";
        }
        if (bean.rightStr == null) {
            bean.rightStr = "取消";
        }
        super.setContent(bean);
    }
}
