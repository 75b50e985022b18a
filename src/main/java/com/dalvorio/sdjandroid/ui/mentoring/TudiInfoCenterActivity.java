/*
 * Student-side profile screen. It posts to the profile endpoint, binds the mentor, profile and
 * master objects, and shows or hides the inviter, mobile and report rows based on the reply.
 * Tapping a row routes to an editor with an edit-type code, to the report screen, to the dialer,
 * or to the mentor details screen. It registers with EventBus so an UPDATE_TUDI event reloads the
 * profile. mentor and jubaoStr are filled by the response and read later by the click handlers.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.databinding.ActivityTudiInfocenterBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean;
import com.dalvorio.sdjandroid.present.Router;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 徒弟端个人信息修改
 */
@Route(path = "/app/TudiInfoCenterActivity")
public class TudiInfoCenterActivity extends BaseActivity<ActivityTudiInfocenterBinding> implements  ISuccess{

    /**
     * Set by each successful profile response. It stays null until then, so the mentor-details
     * click does nothing before load.
     */
    TudiCenterResponseBean.DataBean.Mentor mentor;
    /**
     * Edit-type codes sent as "EditeType": mobile is 0 by int default, wx is 1 and myShifu is 2.
     */
    public static int mobile;
    public static int wx=1;
    public static int myShifu=2;
    /**
     * Report reasons from the last response, sent to the report screen. The response may set this
     * to null.
     */
    ArrayList<String> jubaoStr=new ArrayList<>();
    @Override
    public Object getLayout() {
        return R.layout.activity_tudi_infocenter;
    }
    public void OnBindingView(Bundle savedInstanceState) {
        // Registered before load so the UPDATE_TUDI handler is active from the start.
        EventBus.getDefault().register(this);
        statusbar = viewDataBinding.statusView;
        rxClick();
        load();

    }
    public void load(){
        addCall(RequestClient.builder().url("/api/v2/mentor/profile").loader(activity,true).success(this).build().post());
    }


    @Override
    public void onSuccess(String response, String url, long time) {
        super.onSuccess(response, url, time);
        // Replies from other URLs are ignored.
        if (url.equals("/api/v2/mentor/profile")){

            try {
                TudiCenterResponseBean infoBean =DataConverter.getSingleBean(response,TudiCenterResponseBean.class);
                viewDataBinding.setMentor(infoBean.data.mentor);
                viewDataBinding.setProfile(infoBean.data.profile);
                viewDataBinding.setMaster(infoBean.data.master);
                // The inviter row is shown only when master exists and has a nickname.
                if (infoBean.data.master!=null&&infoBean.data.master.nickname!=null){
                    viewDataBinding.inviterRe.setVisibility(View.VISIBLE);
                }else {
                    viewDataBinding.inviterRe.setVisibility(View.GONE);
                }
                // The mobile row is hidden when master is missing or its mobile is empty by
                // strIsemty.
                if (infoBean.data.master==null||CommonUtil.strIsemty(infoBean.data.master.mobile)){
                    viewDataBinding.mobile1Re.setVisibility(View.GONE);
                }else {
                    viewDataBinding.mobile1Re.setVisibility(View.VISIBLE);
                }
                // The report entry is shown only for a non-empty reason list. A null list and an
                // empty list both hide it.
                if (infoBean.data.report_reason==null||infoBean.data.report_reason.size()==0){
                    viewDataBinding.jubaoTxt.setVisibility(View.GONE);
                }
                else {
                    viewDataBinding.jubaoTxt.setVisibility(View.VISIBLE);
                }
                // This is assigned even when null, so the report screen may receive a null "str"
                // list.
                jubaoStr=infoBean.data.report_reason;
                mentor=infoBean.data.mentor;
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }
    public void rxClick(){
        RxUtils.rxClick(viewDataBinding.mobileRe, o -> {
            Bundle bundle=new Bundle();
            // Passes code 0 together with the number now shown, so the editor opens pre-filled.
            bundle.putInt("EditeType",mobile);
            bundle.putString("velua",viewDataBinding.meMobileTxt.getText().toString());
            Router.route("/app/ShituInfoEditeActivity",activityContext,bundle);
        });
        RxUtils.rxClick(viewDataBinding.weixinRe, o -> {
            Bundle bundle=new Bundle();
            bundle.putInt("EditeType",wx);
            bundle.putString("velua",viewDataBinding.meWxTxt.getText().toString());
            Router.route("/app/ShituInfoEditeActivity",activityContext,bundle);
        });
        RxUtils.rxClick(viewDataBinding.myshifuRe, o -> {
            Bundle bundle=new Bundle();
            // No "velua" is sent for this edit type.
            bundle.putInt("EditeType",myShifu);
            Router.route("/app/ShituInfoEditeActivity",activityContext,bundle);
        });
        RxUtils.rxClick(viewDataBinding.jubaoTxt, o -> {
            Bundle bundle=new Bundle();
            // The reasons are passed under "str" for the report screen.
            bundle.putStringArrayList("str",jubaoStr);
            Router.route("/app/JubaoActivity",activityContext,bundle);

        });
        RxUtils.rxClick(viewDataBinding.copyTxt, o -> {
            // Copies the shown WeChat ID, shows a toast, and then calls jumpWX.
            CommonUtil.copy(viewDataBinding.weixinVeluaTxt.getText().toString(),activityContext);
            show("微信号码已复制");
            CommonUtil.jumpWX();
        });
        RxUtils.rxClick(viewDataBinding.callTxt, o -> {
            // ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + viewDataBinding.mobileTxt.getText().toString());
            intent.setData(data);
            startActivity(intent);
        });
        // Sends the mentor loaded from the profile as the serializable "shifu" extra that
        // TeacherInfoActivity reads.
        RxUtils.rxClick(viewDataBinding.myshifuRe, o -> {
            if (mentor==null){return;}
            Bundle bundle=new Bundle();
            bundle.putSerializable("shifu",mentor);
            Router.route("/app/TeacherInfoActivity",activityContext,bundle);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The event type is compared by ordinal with event.pos. A match reposts the profile
        // request and refreshes every bound field.
        if (EvenBusId.UPDATE_TUDI.ordinal()==event.pos){
            load();
        }

    }
}
