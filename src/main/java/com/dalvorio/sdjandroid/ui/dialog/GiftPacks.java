package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.View;

/**
 * The newcomer's gift pack. The button claims it (the caller's listener); once claimed (isRe) it
 * shows what was received and the button closes it.
 */
public class GiftPacks extends MainNoticeDialog {
    public boolean isRe;

    public GiftPacks(Context context, View.OnClickListener listener) {
        super(context, listener);
        titleTxt.setText("新人礼包");
        contentTxt.setText("领取礼包，立得闪电和鸡蛋");
        btnTxt.setText("立即领取");
    }

    public void setRevive(String stockNumber) {
        isRe = true;
        contentTxt.setText("已领取 " + stockNumber + " 闪电");
        btnTxt.setText("知道了");
    }
}
