/*
 * Builds a selectable list of payment-method rows inside a LinearLayout from a shared
 * PaymentMethodResponseBean. The choice is kept in each method's isSelect flag and reported
 * through the WithdrawChooseDialog listener. setMoney stores the amount and rebuilds the list.
 * setData inflates one row per method, but attaches only pay_type 4 rows when the amount exceeds
 * the stored bank card limit, and only pay_type 2 and 3 rows otherwise. A row click updates the
 * flags or opens a binding screen, then clears the layout and runs setData again; setSelect
 * finally paints the check images from the flags.
 */
package com.dalvorio.sdjandroid.present;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean;
import com.dalvorio.sdjandroid.ui.dialog.WithdrawChooseDialog;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import java.util.ArrayList;
import java.util.List;

public class PayMentMethodChoosePre {
    WithdrawChooseDialog.IClickLisenner mClickListener;
    PaymentMethodResponseBean mPaymentMethodResponseBean;
    LinearLayout mLinearLayout;
    BaseActivity baseActivity;
    List<ImageView> imgViews=new ArrayList<>();
    PaymentMethodResponseBean.Databean.Method mMethod;
    public int type;
    double money;
    public PayMentMethodChoosePre(WithdrawChooseDialog.IClickLisenner mClickListener, PaymentMethodResponseBean mPaymentMethodResponseBean, LinearLayout mLinearLayout, BaseActivity baseActivity, PaymentMethodResponseBean.Databean.Method mMethod) {
        this.mClickListener = mClickListener;
        this.mPaymentMethodResponseBean = mPaymentMethodResponseBean;
        this.mLinearLayout = mLinearLayout;
        this.baseActivity = baseActivity;
        this.mMethod = mMethod;
        // Only clears old rows; nothing is shown until setMoney or setData runs.
        mLinearLayout.removeAllViews();
    }

    public void setMoney(double money){
        this.money=money;
        mLinearLayout.removeAllViews();
        setData();
    }

    public void setData() {
        // Reports "no selection" first; any row auto-selected below reports again, so the listener
        // ends with the last method passed, or null when none qualified.
        mClickListener.onclick(null);
        imgViews.clear();
        // chosen becomes true when an enabled (status 1) pay_type 2 or 3 method is already
        // flagged, so the under-limit branch keeps that one instead of auto-selecting the first
        // eligible method. Example: [type 2 enabled unflagged, type 3 enabled flagged] gives
        // chosen true, so only type 3 is reported again.
        boolean chosen=false;
        for (PaymentMethodResponseBean.Databean.Method m : mPaymentMethodResponseBean.data.method){
            if ((m.pay_type==2||m.pay_type==3)&&m.status==1&&m.isSelect){
                chosen=true;
            }
        }
        for (final PaymentMethodResponseBean.Databean.Method method :mPaymentMethodResponseBean.data.method){
            View v=LayoutInflater.from(mLinearLayout.getContext()).inflate(R.layout.item_paymoth,null);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Status 1 selects: every flag is cleared, then only the clicked method is
                   // flagged and its pay_type is stored in type. The loop variable shadows the
                   // captured method only inside the loop.
                   if(method.status==1){
                       for(PaymentMethodResponseBean.Databean.Method method : mPaymentMethodResponseBean.data.method){
                           method.isSelect=false;
                       }
                       method.isSelect=true;
                       type=method.pay_type;
                       mClickListener.onclick(method);
                   }else if(method.status==0){
                       //暂未开放
                       Toast.makeText(mLinearLayout.getContext(),"暂未开放",Toast.LENGTH_SHORT).show();
                   }else if(method.status==2){
                       if(method.pay_type==2){
                           //微信
                       }else if(method.pay_type==3){
                           //支付宝

                           new ChooseGetZhifubaoPresent(baseActivity,0).choose();
                       }else if(method.pay_type==4){
                           //银行卡
                           Router.route("/app/BankcarActivity",baseActivity);
                       }
                   }else if(method.status==3){
                       //去绑定
                       if(method.pay_type==3){
                           //手机号
                           Router.route("/app/BindingmobileActivity",mLinearLayout.getContext());
                       }
                   }
                   // Runs after every status branch, so the rows and check images are redrawn from
                   // the updated flags.
                   mLinearLayout.removeAllViews();
                   setData();
                }
            });
            ImageView view_next=v.findViewById(R.id.next_img);
            ImageView view_select=v.findViewById(R.id.select_img);
            ImageView view_type=v.findViewById(R.id.type_img);
            TextView view_isbading =v.findViewById(R.id.isbinding_txt);
            TextView view_name=v.findViewById(R.id.typename_txt);
            TextView view_tips=v.findViewById(R.id.tips_txt);
            TextView view_warnging=v.findViewById(R.id.warning_txt);
            if(method.warning!=null){
                view_warnging.setText(method.warning);
            }
            view_tips.setText(method.desc);
            view_name.setText(method.pay_type_name);
            if(method.status==0){
                view_name.setTextColor(mLinearLayout.getContext().getResources().getColor(R.color.c999999));
            }else if(method.status==1){
                view_name.setTextColor(mLinearLayout.getContext().getResources().getColor(R.color.color222222));
            }


            // Status 0 matches neither branch and keeps the layout's default visibilities.
            if(method.status==2||method.status==3){
                view_select.setVisibility(View.GONE);
                view_next.setVisibility(View.VISIBLE);
                view_isbading.setVisibility(View.VISIBLE);
            }else if(method.status==1){
                view_select.setVisibility(View.VISIBLE);
                view_next.setVisibility(View.GONE);
                view_isbading.setVisibility(View.GONE);
            }
            Glide.with(mLinearLayout.getContext()).load(method.icon).into(view_type);

            // 超过银行卡限额时只显示银行卡，否则只显示微信和支付宝
            if(money> (Integer) ShandinjiPreference.getApp(PreferenceKeys.bankcard_limit.name(),5000)){
                view_warnging.setVisibility(View.VISIBLE);
                if(method.pay_type==4){
                    if (method.status==1){
                        method.isSelect=true;
                        mClickListener.onclick(method);
                    }
                    mLinearLayout.addView(v);
                }
            }else {
                if (method.pay_type==2||method.pay_type==3){
                    // When nothing was chosen, the first enabled type 2 or 3 method is flagged;
                    // setting chosen stops later unflagged ones from being auto-flagged, though an
                    // already flagged one is still reported.
                    if (method.status==1&&(method.isSelect||!chosen)){
                        method.isSelect=true;
                        chosen=true;
                        mClickListener.onclick(method);
                    }
                    view_warnging.setVisibility(View.GONE);
                    mLinearLayout.addView(v);
                }
            }
            // Added for every method, even for rows that were not attached, so imgViews indices
            // match the method list that setSelect walks.
            imgViews.add(view_select);
        }
        mClickListener.Handsome();
        setSelect();
    }

    /**
     * Needs imgViews filled by setData for the same list; a longer method list would index past
     * the end of imgViews.
     */
    public void setSelect(){
        for(int i=0;i<mPaymentMethodResponseBean.data.method.size();i++){
            if(mPaymentMethodResponseBean.data.method.get(i).isSelect){
                imgViews.get(i).setImageResource(R.mipmap.dhgou);
            }else {
                imgViews.get(i).setImageResource(R.mipmap.qdefaults);
            }
        }
    }
}
