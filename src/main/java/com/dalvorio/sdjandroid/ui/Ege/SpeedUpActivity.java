/*
 * Shows the details of an auto-explore entry passed in the launching intent, with its time length
 * split into hours and minutes, and offers a share action. OnBindingView reads the serializable
 * extra "auto_explore". Only when that extra is present does it fill the binding and attach the
 * click handler, so a missing extra leaves an unbound screen with no share action.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.TimeTools;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivitySpeedupBinding;
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp;
import com.dalvorio.sdjandroid.present.TanxianQRCodeShare;
import com.gallavik.btmandroid.core.util.RxUtils;

@Route(path = "/app/SpeedUpActivity")
public class SpeedUpActivity extends BaseActivity<ActivitySpeedupBinding> {
    ExploreChickResp.DataBean.AutoExplore  autoExplore;
    TanxianQRCodeShare tanxianQRCodeShare;
    @Override
    public Object getLayout() {
        return R.layout.activity_speedup;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        autoExplore = (ExploreChickResp.DataBean.AutoExplore)getIntent().getSerializableExtra("auto_explore");
        if (autoExplore != null){
            // TimeTools turns time_length into the hour-and-minute Time object that the layout
            // binds.
            TimeTools.Time time = TimeTools.getHourMinute(autoExplore.time_length);
            viewDataBinding.setTime(time);
            viewDataBinding.setData(autoExplore);
            rxClick();
        }


    }

    private void  rxClick(){
        RxUtils.rxClick(viewDataBinding.speedUpTxt, o -> {
                // The sharer is created on the first tap only, with the fixed arguments 3, the
                // poster drawable and the share caption; later taps reuse the same instance.
                if (tanxianQRCodeShare ==null){
                    tanxianQRCodeShare = new TanxianQRCodeShare(activityContext,3, R.drawable.tanxian_poster_txt_3x,"派探险鸡去探险可以赚钱！！！");
                }
                tanxianQRCodeShare.share();
        });
    }

}
