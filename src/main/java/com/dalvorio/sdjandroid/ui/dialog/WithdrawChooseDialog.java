/*
 * In the constructor, builds one row from R.layout.item_paymoth for each method with status 1 and
 * appends it to the lin container of the shared withdrawal layout, whose text, hint and confirm
 * views are hidden. A tap marks that method selected in the bean itself, so the caller's bean
 * keeps the choice. It then calls the listener and closes the dialog.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean;

/**
 * Lists the usable withdrawal methods (status 1), the selected one ticked; a tap chooses that
 * method and closes the dialog.
 */
public class WithdrawChooseDialog extends Dialog {
    private final PaymentMethodResponseBean bean;
    /**
     * Optional. Set it with setClickListener before a tap, because rows read it only when clicked.
     */
    private IClickLisenner clickListener;

    /**
     * onclick gets the chosen method (or null when a choice is cleared); Handsome follows each
     * change of choice.
     */
    public interface IClickLisenner {
        void onclick(PaymentMethodResponseBean.Databean.Method bean);

        void Handsome();
    }

    public WithdrawChooseDialog(Context context, PaymentMethodResponseBean bean) {
        super(context);
        this.bean = bean;
        setContentView(R.layout.dialog_withdraw);
        ((TextView) findViewById(R.id.title_txt)).setText("选择提现方式");
        findViewById(R.id.content_txt).setVisibility(View.GONE);
        findViewById(R.id.hint_txt).setVisibility(View.GONE);
        findViewById(R.id.confirm_txt).setVisibility(View.GONE);
        LinearLayout lin = findViewById(R.id.lin);
        // Methods with any other status are skipped, not shown disabled. bean.data.method must be
        // non-null, or the loop throws.
        for (PaymentMethodResponseBean.Databean.Method method : bean.data.method) {
            if (method.status == 1) {
                lin.addView(row(lin, method));
            }
        }
    }

    private View row(LinearLayout lin, PaymentMethodResponseBean.Databean.Method method) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_paymoth, lin, false);
        ((TextView) v.findViewById(R.id.typename_txt)).setText(method.pay_type_name);
        ((TextView) v.findViewById(R.id.tips_txt)).setText(method.desc);
        v.findViewById(R.id.warning_txt).setVisibility(View.GONE);
        ((ImageView) v.findViewById(R.id.select_img)).setImageResource(method.isSelect ? R.mipmap.dhgou : R.mipmap.qdefaults);
        Glide.with(getContext()).load(method.icon).into((ImageView) v.findViewById(R.id.type_img));
        v.setOnClickListener(view -> {
            for (PaymentMethodResponseBean.Databean.Method m : bean.data.method) {
                // The identity comparison clears every other method's flag, so exactly one method
                // in the list stays selected.
                m.isSelect = m == method;
            }
            // Both callbacks run only when a listener is set; the dialog closes either way.
            if (clickListener != null) {
                clickListener.onclick(method);
                clickListener.Handsome();
            }
            dismiss();
        });
        return v;
    }

    public void setClickListener(IClickLisenner clickListener) {
        this.clickListener = clickListener;
    }
}
