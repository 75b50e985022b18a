package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.SellOwnResponseBean;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Shows a chick sale: its title, the chicks sold, what they brought and the tip.
 */
public class SellJidialog extends BaseDialog<SellJidialog> {
    /**
     * Kept from the constructor and read only in onCreateView, so the dialog shows whatever the
     * bean holds when its view is built.
     */
    private final SellOwnResponseBean bean;

    public SellJidialog(Context context, SellOwnResponseBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_selljidialog, null);
        // Fills R.layout.dialog_selljidialog from the response's data block when the view is
        // created.
        SellOwnResponseBean.DataBean data = bean.data;
        // With no data block, the labels keep the layout's own text; the ok button is still wired
        // below.
        if (data != null) {
            ((TextView) view.findViewById(R.id.title_txt)).setText(data.title);
            ((TextView) view.findViewById(R.id.quantity_txt)).setText(mContext.getString(R.string.egg_sell_quantity, data.quantity));
            ((TextView) view.findViewById(R.id.amount_txt)).setText(data.amount);
            ((TextView) view.findViewById(R.id.tips_txt)).setText(data.tips);
        }
        view.findViewById(R.id.ok_txt).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }
}
