/*
 * There is no setter, so the dialog always shows the same title, text and button label.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.View;

/**
 * The 1000 lightning are all hatched.
 */
public class Maindialog1000finish extends MainNoticeDialog {

    public Maindialog1000finish(Context context, View.OnClickListener listener) {
        super(context, listener);
        titleTxt.setText("孵化完成");
        contentTxt.setText("1000 闪电已全部孵化完成");
        btnTxt.setText("知道了");
    }
}
