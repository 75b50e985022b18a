/*
 * Two stages fill the poster. onCreateView sets the fixed poster picture and its line from the
 * constructor, and setUiBeforShow sets the avatar, QR code and both texts from whatever the
 * setters stored. The setters only store fields and touch no view, so their values appear only
 * when setUiBeforShow runs.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * The expedition share poster (bitmap_viewtanxian_poster): the poster picture of the screen that
 * shares, the user's avatar and QR code, the share's title and content, and the screen's line at
 * the bottom of the picture.
 */
public class TanxianPosterDialog extends BaseDialog<TanxianPosterDialog> {
    /**
     * Drawable resource id for the poster picture, fixed for each dialog at construction.
     */
    private final int haibaoRid;
    private final String haibaoTxt;
    private Bitmap headBitmap;
    private Bitmap qrCodeBitmap;
    private String txtTop;
    private String txtBottom;

    public TanxianPosterDialog(Context context, int haibaoRid, String haibaoTxt) {
        super(context);
        this.haibaoRid = haibaoRid;
        this.haibaoTxt = haibaoTxt;
    }

    public void setHeadBitmap(Bitmap headBitmap) {
        this.headBitmap = headBitmap;
    }

    public void setQrCodeBitmap(Bitmap qrCodeBitmap) {
        this.qrCodeBitmap = qrCodeBitmap;
    }

    public void setTxtTop(String txtTop) {
        this.txtTop = txtTop;
    }

    public void setTxtBottom(String txtBottom) {
        this.txtBottom = txtBottom;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bitmap_viewtanxian_poster, null);
        ((ImageView) view.findViewById(R.id.haibao_img)).setImageResource(haibaoRid);
        ((TextView) view.findViewById(R.id.haibao_txt)).setText(haibaoTxt);
        view.findViewById(R.id.dimis_img).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * Looks the views up through the dialog rather than through a kept view, so it relies on the
     * view from onCreateView already being the dialog's content.
     */
    @Override
    public void setUiBeforShow() {
        ((ImageView) findViewById(R.id.head_img)).setImageBitmap(headBitmap);
        ((ImageView) findViewById(R.id.qrcode_img)).setImageBitmap(qrCodeBitmap);
        ((TextView) findViewById(R.id.top_txt)).setText(txtTop);
        ((TextView) findViewById(R.id.bottom_txt)).setText(txtBottom);
    }
}
