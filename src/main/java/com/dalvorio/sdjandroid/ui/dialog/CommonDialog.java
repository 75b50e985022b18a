/*
 * The two-button question is built from R.layout.dialog_common once, in the constructor.
 * setContent then fills the title, text and both button labels from a CommonDialogBean, and
 * showDialog shows it. The constructor takes the right listener before the left one.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.CommonDialogBean;

/**
 * A question with two buttons. Either button closes the dialog, then runs its listener when there is one.
 */
public class CommonDialog extends Dialog {
    public TextView title_txt;
    private final TextView contentTxt;
    private final TextView leftTxt;
    private final TextView rightTxt;

    public CommonDialog(Context context, View.OnClickListener rightClick, View.OnClickListener leftClick) {
        super(context);
        setContentView(R.layout.dialog_common);
        title_txt = findViewById(R.id.title_txt);
        contentTxt = findViewById(R.id.content_txt);
        leftTxt = findViewById(R.id.left_txt);
        rightTxt = findViewById(R.id.right_txt);
        leftTxt.setOnClickListener(v -> {
            // The dismiss comes first, so the dialog is already closing when the listener runs,
            // even if the listener throws.
            dismiss();
            if (leftClick != null) {
                leftClick.onClick(v);
            }
        });
        rightTxt.setOnClickListener(v -> {
            dismiss();
            if (rightClick != null) {
                rightClick.onClick(v);
            }
        });
    }

    public void showDialog() {
        show();
    }

    public void setContent(CommonDialogBean bean) {
        title_txt.setText(bean.title);
        // Styled spanContent, when set, takes precedence over plain content.
        contentTxt.setText(bean.spanContent != null ? bean.spanContent : bean.content);
        leftTxt.setText(bean.leftStr);
        rightTxt.setText(bean.rightStr);
    }
}
