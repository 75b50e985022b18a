/*
 * Shows the energy gathered towards a free explore chick and lets the user buy chicks with the
 * balance. load() posts getExploreChick when the page opens and on each pull-to-refresh. Its reply
 * fills the layout and the energy progress bar. Confirm posts buyExploreChick with the quantity
 * text. onSuccess tells the two replies apart by URL, and a successful purchase calls load() again
 * to refresh the figures.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityGetexpeditionchookBinding;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.GetExploreChickResp;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

/**
 * Getting explore chicks (a link of the explore home): the energy gathered towards a free one and
 * buying them with the balance (/event/getExploreChick, /event/buyExploreChick).
 */
@Route(path = "/app/GetExpeditionChookActivity")
public class GetExpeditionChookActivity extends BaseActivity<ActivityGetexpeditionchookBinding> {
    /**
     * Only the add and less buttons change this field, and each writes the new value into
     * numberTxt.
     */
    int number = 1;

    @Override
    public Object getLayout() {
        return R.layout.activity_getexpeditionchook;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        viewDataBinding.numberTxt.setText(number + "");
        // The prefix ++ raises `number` before it is shown, so 1 becomes 2 both in the field and
        // on screen.
        viewDataBinding.addTxt.setOnClickListener(view -> viewDataBinding.numberTxt.setText(++number + ""));
        viewDataBinding.lessTxt.setOnClickListener(view -> {
            // Never below one chick.
            if (number > 1) {
                viewDataBinding.numberTxt.setText(--number + "");
            }
        });
        viewDataBinding.confirmBuyTxt.setOnClickListener(view -> {
            // The request sends the text in the field, not `number`, so a typed quantity is what
            // gets bought.
            String typed = viewDataBinding.numberTxt.getText().toString();
            // Taps that come too fast, and an empty field, send nothing.
            if (Utils.isFastDoubleClick() || TextUtils.isEmpty(typed))
                return;
            addCall(RequestClient.builder()
                    .url(UrlConstant.buyExploreChick)
                    .params("quantity", typed)
                    .loader(activity, true)
                    .success(this)
                    .build()
                    .post());
        });
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> load());
        load();
    }

    public void load() {
        addCall(RequestClient.builder()
                .url(UrlConstant.getExploreChick)
                .loader(activity, true)
                .success(this)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String url, long outtime) {
        super.onSuccess(response, url, outtime);
        try {
            if (url.equals(UrlConstant.getExploreChick)) {
                // Each getExploreChick reply ends the pull-to-refresh spinner, including the first
                // load, which no pull started.
                viewDataBinding.refreshLayout.finishRefresh();
                GetExploreChickResp resp = DataConverter.getSingleBean(response, GetExploreChickResp.class);
                if (resp.code == 0 && resp.data != null) {
                    viewDataBinding.setData(resp.data);
                    if (resp.data.energy != null && resp.data.energy.total_energy > 0) {
                        // The cast to float avoids integer division. For example, 30 of 120 gives
                        // 0.25, where int division would give 0. Progress is drawn only when
                        // total_energy is above 0, so there is no division by zero.
                        viewDataBinding.pressbar.setPress((float) resp.data.energy.energy / resp.data.energy.total_energy);
                    }
                }
            } else if (url.equals(UrlConstant.buyExploreChick)) {
                BaseResponseBean resp = DataConverter.getSingleBean(response, BaseResponseBean.class);
                // The server's message is shown whether the purchase worked or not.
                if (!TextUtils.isEmpty(resp.msg)) {
                    show(resp.msg);
                }
                if (resp.code == 0) {
                    // The balance went down: show it again.
                    load();
                }
            }
        } catch (JSONException e) {
            // Invalid JSON in either reply is only logged. If that happens to a getExploreChick
            // reply, the spinner has already been stopped.
            OutPut.printl("json异常");
        }
    }
}
