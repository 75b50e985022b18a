/*
 * Shows the energy of an expedition item passed in the intent, as bound data and as a progress
 * bar. A share button opens a QR-code share that is created once on first tap and then reused.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityGetenergyBinding;
import com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp;
import com.dalvorio.sdjandroid.present.TanxianQRCodeShare;
import com.gallavik.btmandroid.core.util.RxUtils;

@Route(path = "/app/GetEnergyActivity")
public class GetEnergyActivity extends BaseActivity<ActivityGetenergyBinding> {

    @Override

    public Object getLayout() {
        return R.layout.activity_getenergy;
    }

    ExploreHomeRsp.DataBean.Chick exploreHomeRsp;
    TanxianQRCodeShare tanxianQRCodeShare;
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Expects a serialized item under the "energy" extra.
        exploreHomeRsp = (ExploreHomeRsp.DataBean.Chick) getIntent().getSerializableExtra("energy");
        viewDataBinding.setData(exploreHomeRsp);
        // Fill fraction, e.g. energy 30 of total 120 gives 0.25. When energy is 0 the value is
        // forced to 0, which also covers a total of 0, where 0f/0 would be NaN.
        float value = (float) exploreHomeRsp.energy / exploreHomeRsp.total_energy;
        if (exploreHomeRsp.energy == 0) {
            value = 0;
        }
        viewDataBinding.pressbar.setPress(value);
        rxClick();
    }

    private void rxClick(){
        RxUtils.rxClick(viewDataBinding.speedUpTxt, view -> {
            // Built lazily on first tap and kept, so later taps share through the same instance.
            if (tanxianQRCodeShare==null){
                tanxianQRCodeShare = new TanxianQRCodeShare(activityContext, 2, R.drawable.haoyou_txt,"派探险鸡去探险得各种奖励");
            }
            tanxianQRCodeShare.share();
        });
    }
}
