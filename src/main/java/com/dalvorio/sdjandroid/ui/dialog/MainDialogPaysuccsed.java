package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * An order was paid: its goods and the lightning it brings over the days given.
 */
public class MainDialogPaysuccsed extends MainNoticeDialog {

    public MainDialogPaysuccsed(Context context, View.OnClickListener listener) {
        super(context, listener);
        titleTxt.setText("付款成功");
        btnTxt.setText("知道了");
    }

    public void setData(String goodsImage, String orderType, String goodsName, String stockNumber, String days) {
        noticeImg.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(goodsImage).into(noticeImg);
        contentTxt.setText(goodsName + "\n" + days + " 天孵化 " + stockNumber + " 闪电");
    }
}
