/*
 * Declares a dialog that passes its constructor arguments to BaseDialog and overrides both
 * required hooks without building any content view or pre-show setup.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;

public class FriendExpeditionGuideDialog extends BaseDialog{

    public FriendExpeditionGuideDialog(Context context) {
        super(context);
    }

    public FriendExpeditionGuideDialog(Context context, boolean isAlert) {
        super(context, isAlert);
    }

    @Override
    public View onCreateView() {
        return null;
    }

    @Override
    public void setUiBeforShow() {

    }
}
