package com.dalvorio.sdjandroid.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

/**
 * Asks to confirm a withdrawal: the amount and what it comes to; the button calls the screen's
 * listener, which closes the dialog and submits.
 */
public class WithdrawConfirmDialog extends Dialog {
    private final TextView amount;
    private final TextView hint;

    public WithdrawConfirmDialog(Context context, View.OnClickListener confirm) {
        super(context);
        setContentView(R.layout.dialog_withdraw);
        ((TextView) findViewById(R.id.title_txt)).setText("确认提现");
        amount = findViewById(R.id.content_txt);
        amount.setTextSize(24);
        hint = findViewById(R.id.hint_txt);
        TextView button = findViewById(R.id.confirm_txt);
        button.setText("确认");
        button.setOnClickListener(confirm);
    }

    public void setData(String amountText, String hintText) {
        amount.setText(amountText);
        hint.setText(hintText);
    }

    public void dimis() {
        dismiss();
    }
}
