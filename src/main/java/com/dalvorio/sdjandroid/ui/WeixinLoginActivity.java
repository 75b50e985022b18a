/*
 * Runs the WeChat login screen. A tap on the login area starts WeChat authorization if WeChat is
 * installed, and the outcome returns as EventBus messages. A WEILOGIN message passes the stored
 * WeChat result code to LoginPresent. A Landed message shows its text and disables the login
 * button. The protocol line makes its last ten characters a coloured link to the policy page, and
 * pressing back ends the whole process.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.present.LoginPresent;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.topspeed.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 微信登陆
 */
@Route(path = "/app/WeixinLoginActivity")
public class WeixinLoginActivity extends BaseActivity {

    @BindView(R.id.protocol_txt)
    TextView protocol_txt;
    @BindView(R.id.msg_txt)
    TextView msg_txt;
    @BindView(R.id.login_re)
    RelativeLayout login_re;

    /**
     * Reset to false when this screen is destroyed.
     */
    public static boolean isClickLogin = false;

    @OnClick(R.id.login_re)
    public void oncliciLogin() {
        // Rapid repeated taps are ignored so only one WeChat request starts.
        if (Utils.isFastDoubleClick()){return;}
        if (CommonUtil.isWeChatAppInstalled(activityContext)) {
            new WeiXinPresent().wxLogin();
        } else {
            //没有安装微信
            show("未安装微信！");
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_weinxin;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Registered before any login is started so the WeChat result message is not missed.
        EventBus.getDefault().register(this);
        SpannableString msp = new SpannableString(getResources().getString(R.string.protocol));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.c4C8BFF));
        //设置部分点击
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Router.routeToH5(UrlConstant.POLICY,activityContext);
            }
        };

        // Only the last 10 characters of the protocol string become clickable and coloured, so the
        // string must be at least 10 characters long or setSpan throws.
        msp.setSpan(myClickableSpan, msp.length() - 10, msp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置部分文字颜色
        msp.setSpan(colorSpan, msp.length() - 10, msp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        protocol_txt.setText(msp);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        protocol_txt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The event's pos is compared with enum ordinals, so senders must use the same EvenBusId
        // ordinal values.
        if (event.pos == EvenBusId.WEILOGIN.ordinal()) {
            new LoginPresent(this).login(WXEntryActivity.resultCode);
        } else if (event.pos == EvenBusId.Landed.ordinal()) {
            msg_txt.setVisibility(View.VISIBLE);
            msg_txt.setText((String) event.t);
            // Once this message has arrived, the login area stays disabled for the rest of this
            // screen.
            login_re.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isClickLogin = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // After finishing, System.exit(0) ends the whole process, not just this screen.
        System.exit(0);
    }
}
