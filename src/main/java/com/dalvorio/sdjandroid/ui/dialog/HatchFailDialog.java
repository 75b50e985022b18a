/*
 * Inflates R.layout.dialog_hatch_fail in the constructor and keeps its three text views. Each
 * setter writes straight to its view, so callers may set the title, text and button label before
 * or after showing.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

/**
 * A notice with a title, a text and one button that closes it.
 */
public class HatchFailDialog extends Dialog {
    private final TextView titleTxt;
    private final TextView contentTxt;
    private final TextView confirmTxt;

    public HatchFailDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_hatch_fail);
        titleTxt = findViewById(R.id.title_txt);
        contentTxt = findViewById(R.id.content_txt);
        confirmTxt = findViewById(R.id.confirm_txt);
        // The button only closes the dialog; it reports nothing back to the caller.
        confirmTxt.setOnClickListener(v -> dismiss());
    }

    public void setTitle(String title) {
        titleTxt.setText(title);
    }

    public void setContent(String content) {
        contentTxt.setText(content);
    }

    public void setConfirm(String confirm) {
        confirmTxt.setText(confirm);
    }
}
