/*
 * A notice with a fixed title and button label. setRevive writes the egg count into the text: for
 * example, "5" gives 获得 5 个鸡蛋.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.View;

/**
 * The eggs that came with the gift pack.
 */
public class EggGiftDialog extends MainNoticeDialog {

    public EggGiftDialog(Context context, View.OnClickListener listener) {
        super(context, listener);
        titleTxt.setText("鸡蛋礼包");
        btnTxt.setText("知道了");
    }

    public void setRevive(String egg) {
        contentTxt.setText("获得 " + egg + " 个鸡蛋");
    }
}
