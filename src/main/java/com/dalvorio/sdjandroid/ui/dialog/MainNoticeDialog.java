package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;

/**
 * The main screen's notice dialogs: a title, an optional picture, a text and one button. The button
 * runs the listener given, or closes the dialog when there is none.
 */
abstract class MainNoticeDialog extends BaseDialog<MainNoticeDialog> {
    final View.OnClickListener listener;
    TextView titleTxt;
    ImageView noticeImg;
    TextView contentTxt;
    TextView btnTxt;
    private final View content;

    MainNoticeDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        View view = content = LayoutInflater.from(context).inflate(R.layout.dialog_main_notice, null);
        titleTxt = view.findViewById(R.id.notice_title_txt);
        noticeImg = view.findViewById(R.id.notice_img);
        contentTxt = view.findViewById(R.id.notice_content_txt);
        btnTxt = view.findViewById(R.id.notice_btn_txt);
        btnTxt.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClick(v);
            } else {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView() {
        return content;
    }

    @Override
    public void setUiBeforShow() {
    }

    public void dialogShow() {
        show();
    }
}
