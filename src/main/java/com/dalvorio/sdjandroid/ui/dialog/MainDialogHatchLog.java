/*
 * Uses the shared notice layout with a fixed title and button. setData joins its three values into
 * three lines: for example, 10, 2 and 12 give 昨日孵化 10 闪电, 奖励 2 闪电 and 昨日合计 12.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.View;

/**
 * Yesterday's hatching: lightning hatched, the reward on it and yesterday's total.
 */
public class MainDialogHatchLog extends MainNoticeDialog {

    public MainDialogHatchLog(Context context, View.OnClickListener listener) {
        super(context, listener);
        titleTxt.setText("孵化日志");
        btnTxt.setText("知道了");
    }

    public void setData(String stockQty, String stockReward, String yesterday) {
        contentTxt.setText("昨日孵化 " + stockQty + " 闪电\n奖励 " + stockReward + " 闪电\n昨日合计 " + yesterday);
    }
}
