/*
 * Shares R.layout.dialog_withdraw and hides its hint line. The notices are joined once, in the
 * constructor, so later changes to the list are not shown.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

import java.util.List;

/**
 * The withdrawal notice: a title, one line per notice, and a button that closes it.
 */
public class WithdrAwannouncementDialog extends Dialog {
    private final TextView title;
    private final TextView confirm;

    public WithdrAwannouncementDialog(Context context, List<String> notices) {
        super(context);
        setContentView(R.layout.dialog_withdraw);
        title = findViewById(R.id.title_txt);
        confirm = findViewById(R.id.confirm_txt);
        ((TextView) findViewById(R.id.content_txt)).setText(TextUtils.join("\n", notices));
        findViewById(R.id.hint_txt).setVisibility(View.GONE);
        confirm.setOnClickListener(v -> dismiss());
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setConfirm(String text) {
        confirm.setText(text);
    }
}
