/*
 * Shows a filter panel for a product search that edits one SearchRequestBean. The panel holds a
 * two-way choice stored as is_tmall, a minimum and maximum price, a reset button and a submit
 * button. Reset clears the bean and the inputs and reports it through filtrateListenner.reset
 * without closing. Submit orders the price range, reports it through submit and closes. A dismiss
 * listener also calls submit, so every way of closing, including the shadow tap, reports the
 * current bean. dialogShow opens the panel with a short slide-in.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.model.requestbean.SearchRequestBean;

public class FiltrateDialog extends BaseDialog<FiltrateDialog> implements View.OnClickListener {


    View shadowView;
    TextView reset_txt;
    TextView sbmit_txt;
    View rootView;
    /**
     * One instance lives as long as the dialog, so both listener methods get the same object and
     * later clicks keep changing it.
     */
    SearchRequestBean searchRequestBean = new SearchRequestBean();
    TextView taobao_txt;
    TextView tmall_txt;
    EditText min_txt;
    EditText max_txt;
    filtrateListenner mFiltrateListenner;

    public FiltrateDialog(Context context ,filtrateListenner filtrateListenner) {
        super(context);
        mFiltrateListenner = filtrateListenner;
    }

    @Override
    public View onCreateView() {
        // Each new view starts with empty price bounds, the same values reset stores.
        searchRequestBean.end_price = "";
        searchRequestBean.start_price = "";
        rootView = LayoutInflater.from(mContext).inflate(R.layout.filtrate_dialog_layout, null);
        // Tapping the shaded area closes the panel, which through the dismiss listener still
        // submits the current bean.
        rootView.findViewById(R.id.shadow_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This listener and the submit one use the two choice views and both price fields, which
        // are only found further down; that works because a click cannot arrive until onCreateView
        // has returned.
        rootView.findViewById(R.id.reset_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchRequestBean.has_coupon = 0;
                searchRequestBean.is_tmall = 0;
                searchRequestBean.start_price = "";
                searchRequestBean.end_price = "";
                // Restores the look of the first choice, matching is_tmall 0.
                taobao_txt.setBackgroundResource(R.drawable.bg_round14dp__width1_fc6519);
                taobao_txt.setTextColor(mContext.getResources().getColor(R.color.cff661a));
                tmall_txt.setBackgroundResource(R.drawable.bg_round14dp_f4f4f4);
                tmall_txt.setTextColor(mContext.getResources().getColor(R.color.c666666));
                min_txt.setText("");
                max_txt.setText("");
                mFiltrateListenner.reset(searchRequestBean);
            }
        });

        rootView.findViewById(R.id.sbmit_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either bound is blank after removing spaces, both are copied as typed, so a
                // one-sided range such as min 50 with no max is passed through.
                if(CommonUtil.strIsemty(min_txt.getText().toString().trim().replace(" ", "")) ||
                        CommonUtil.strIsemty(max_txt.getText().toString().trim().replace(" ", ""))){
                    searchRequestBean.start_price = min_txt.getText().toString().trim().replace(" ", "");
                    searchRequestBean.end_price = max_txt.getText().toString().trim().replace(" ", "");
                }else if(Integer.parseInt(min_txt.getText().toString().trim().replace(" ", "")) > Integer.parseInt(max_txt.getText().toString().trim().replace(" ", ""))){
                    searchRequestBean.start_price = max_txt.getText().toString().trim().replace(" ", "");
                    searchRequestBean.end_price = min_txt.getText().toString().trim().replace(" ", "");
                    min_txt.setText(searchRequestBean.start_price);
                    max_txt.setText(searchRequestBean.end_price);

                }else{
                    searchRequestBean.start_price = min_txt.getText().toString().trim().replace(" ", "");
                    searchRequestBean.end_price = max_txt.getText().toString().trim().replace(" ", "");
                }

                mFiltrateListenner.submit(searchRequestBean);
                // Dismissing fires the dismiss listener, so submit is reported a second time with
                // the same bean.
                dismiss();
            }
        });


        taobao_txt = rootView.findViewById(R.id.taobao_txt);
        tmall_txt = rootView.findViewById(R.id.tmall_txt);

        tmall_txt.setOnClickListener(this);
        taobao_txt.setOnClickListener(this);
        min_txt = rootView.findViewById(R.id.min_txt);
        max_txt = rootView.findViewById(R.id.max_txt);

        getWindow().setDimAmount(0.8f);

        return rootView;
    }

    @Override
    public void setUiBeforShow() {
        // Registered here so that any dismiss, including back presses and shadow taps, reports the
        // current filter.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mFiltrateListenner.submit(searchRequestBean);
            }
        });
    }

    class WindowsInAs extends BaseAnimatorSet{
        @Override
        public void setAnimation(View view) {
            // Starts the view d67dp to the right of its place and moves it to 0, so the panel
            // slides in from the right over 200 ms.
            ObjectAnimator transInas = ObjectAnimator.ofFloat(view, "translationX", mContext.getResources().getDimension(R.dimen.d67dp), 0.0F);
            transInas.setDuration(200L);
            animatorSet.playTogether(transInas);
        }
    }
    /**
     * Opening through this method rather than show alone adds the slide-in animation.
     */
    public void dialogShow() {
        show();
        WindowsInAs objectAnimator = new WindowsInAs();
        objectAnimator.duration(200L);
        showAnim(objectAnimator);
    }

    @Override
    public void onClick(View v) {
        // Highlights the tapped choice and puts the other in the plain style; taobao_txt sets
        // is_tmall 0 and tmall_txt sets 1.
        switch (v.getId()) {
            case R.id.taobao_txt:
                taobao_txt.setBackgroundResource(R.drawable.bg_round14dp__width1_fc6519);
                taobao_txt.setTextColor(mContext.getResources().getColor(R.color.cff661a));
                tmall_txt.setBackgroundResource(R.drawable.bg_round14dp_f4f4f4);
                tmall_txt.setTextColor(mContext.getResources().getColor(R.color.c666666));
                searchRequestBean.is_tmall = 0;
                break;
            case R.id.tmall_txt:
                tmall_txt.setBackgroundResource(R.drawable.bg_round14dp__width1_fc6519);
                tmall_txt.setTextColor(mContext.getResources().getColor(R.color.cff661a));
                taobao_txt.setBackgroundResource(R.drawable.bg_round14dp_f4f4f4);
                taobao_txt.setTextColor(mContext.getResources().getColor(R.color.c666666));
                searchRequestBean.is_tmall = 1;
                break;
        }
    }


    /**
     * Both methods receive the dialog's own bean instance, not a copy.
     */
    public interface filtrateListenner{
        void submit(SearchRequestBean searchRequestBean);
        void reset(SearchRequestBean searchRequestBean);
    }
}
