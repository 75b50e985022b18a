/*
 * A bottom sheet that shows one bitmap with a close icon. The bitmap may be set before or after
 * the view is built, because setBitmap both stores it and applies it to the view.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dalvorio.sdjandroid.R;
import com.flyco.dialog.widget.base.BottomBaseDialog;

/**
 * Shows a finished share poster.
 */
public class PosterDialog extends BottomBaseDialog<PosterDialog> {
    private Bitmap bitmap;
    private ImageView posterImg;

    public PosterDialog(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // posterImg is null until onCreateView has inflated the layout, so an early call only
        // stores the bitmap, and onCreateView applies it later.
        if (posterImg != null) {
            posterImg.setImageBitmap(bitmap);
        }
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_poster, null);
        posterImg = view.findViewById(R.id.poster_img);
        posterImg.setImageBitmap(bitmap);
        view.findViewById(R.id.dimis_img).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }
}
