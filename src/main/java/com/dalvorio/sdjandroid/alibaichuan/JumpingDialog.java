package com.dalvorio.sdjandroid.alibaichuan;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

/**
 * Says the app is leaving for Taobao, and closes itself after a moment; the jump follows its dismissal.
 */
public class JumpingDialog extends Dialog {
    private static final long SHOWN_MS = 1000;

    public JumpingDialog(Activity activity) {
        super(activity);
        TextView text = new TextView(activity);
        text.setText(R.string.orders_jumping_taobao);
        text.setGravity(Gravity.CENTER);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.orders_dialog_padding);
        text.setPadding(padding, padding, padding, padding);
        setContentView(text);
    }

    @Override
    public void show() {
        super.show();
        getWindow().getDecorView().postDelayed(this::dismiss, SHOWN_MS);
    }
}
