/*
 * Asks the user for an invitation code in a non-cancelable dialog and passes the result to an
 * ILingqu. The main button refuses an empty code with a toast. Otherwise it forwards the code, and
 * the dialog stays open after that call. The no-code link sends an empty code, closes the dialog
 * and then calls noCode. Touches outside a focused text field hide the soft keyboard.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.databinding.DialogGeteggBinding;
import com.dalvorio.sdjandroid.ui.ILingqu;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

public class GetEggfromTanxianDialog extends BaseDialog{

    public GetEggfromTanxianDialog(Context context, ILingqu lingqu) {
        super(context);
        mILingqu = lingqu;
    }

    DialogGeteggBinding binding;
    ILingqu mILingqu;

    @Override
    public View onCreateView() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_getegg, null, false);
        rxClick();
        return binding.getRoot();
    }

    public void rxClick() {
        RxUtils.rxClick(binding.getNowTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(CommonUtil.strIsemty(binding.invitationcodeEdt.getText().toString())){
                    Toast.makeText(mContext, "请输入邀请码", Toast.LENGTH_SHORT).show();
                }else{
                    mILingqu.lingqu(binding.invitationcodeEdt.getText().toString());
                }
            }
        });

        RxUtils.rxClick(binding.noInvitationcodeTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The empty string marks the no-code path; lingqu runs before dismiss and noCode
                // after it.
                mILingqu.lingqu("");
                dismiss();
                mILingqu.noCode();
            }
        });
    }


        @Override
        public void setUiBeforShow() {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }

        /**
         * Needs the binding from onCreateView, so call it after the view has been created.
         */
        public void setEggNumber(String number){
            binding.eggNumbetTxt.setText(number);
        }


        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {

            // Checked only on ACTION_DOWN so a gesture hides the keyboard once, and super is still
            // called so the touch reaches its target.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideKeyboard(v, ev)) {
                    hideKeyboard(v.getWindowToken());
                }
            }

            return super.dispatchTouchEvent(ev);
        }


        private boolean isShouldHideKeyboard(View v, MotionEvent event) {
            if (v != null && (v instanceof EditText)) {
                int[] l = {0, 0};
                v.getLocationInWindow(l);
                int left = l[0], top = l[1],
                        bottom = top + v.getHeight(),
                        right = left + v.getWidth();
                // Strict comparisons treat the edge as outside: a 200 by 50 field at (40, 300)
                // keeps the keyboard for a touch at (100, 320) but hides it for (100, 400) or for
                // exactly x = 40.
                return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
            }
            // Focus on anything other than an EditText, or no focus at all, never hides the
            // keyboard.
            return false;
        }

        private void hideKeyboard(IBinder token) {
            // A view that is not attached to a window has a null token, and then nothing is
            // hidden.
            if (token != null) {
                InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }


}
