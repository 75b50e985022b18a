/*
 * Reuses MainNoticeDialog's views to show an announcement's title and content, with a single
 * acknowledge button.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;

import com.dalvorio.sdjandroid.model.responbean.AnnouncementResp;

/**
 * The announcement's title and text.
 */
public class AnnouncementDialog extends MainNoticeDialog {

    public AnnouncementDialog(Context context, AnnouncementResp.DataBean data) {
        // null is passed to the parent, and the texts are then set on the views the parent
        // constructor has made.
        super(context, null);
        titleTxt.setText(data.title);
        contentTxt.setText(data.content);
        btnTxt.setText("知道了");
    }
}
