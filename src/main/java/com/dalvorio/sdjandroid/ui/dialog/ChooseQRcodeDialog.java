/*
 * A bottom sheet with two choices: the album entry opens the system image picker for any image
 * type, and cancel closes the sheet. The picked image goes to the activity passed in, not to this
 * dialog, so that activity must handle REQUEST_CODE itself.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.flyco.dialog.widget.base.BottomBaseDialog;

/**
 * Offers to pick the QR code picture from the album; the picture comes back to the activity's
 * onActivityResult with request code 1001.
 */
public class ChooseQRcodeDialog extends BottomBaseDialog<ChooseQRcodeDialog> {
    public static final int REQUEST_CODE = 1001;
    /**
     * Kept apart from the base dialog's context because startActivityForResult is an Activity
     * method, and the result comes back to that activity.
     */
    private final Activity activity;

    public ChooseQRcodeDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_qrcode, null);
        view.findViewById(R.id.album_txt).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // Nothing here dismisses the sheet, so it stays open behind the picker.
            activity.startActivityForResult(intent, REQUEST_CODE);
        });
        view.findViewById(R.id.cancel_txt).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }
}
