/*
 * Shows the user's own egg ranking. One request is posted when the page is bound, and the activity
 * is its own success callback. onSuccess parses the reply and binds the user's own entry (rank,
 * name, avatar, egg total) to the layout. A reply that is not code 0, or that has no data or no
 * own entry, leaves the page as the layout drew it.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityEggrankingBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.EggRankingResp;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

/**
 * The egg ranking: the user's own place, name, avatar and egg total from /event/eggRanking; the
 * rule link opens the egg page.
 */
@Route(path = "/app/EggRankingActivity")
public class EggRankingActivity extends BaseActivity<ActivityEggrankingBinding> {

    @Override
    public Object getLayout() {
        return R.layout.activity_eggranking;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        viewDataBinding.closeImg.setOnClickListener(view -> finish());
        // The body is an empty BaseListRequestBean sent as raw JSON, the same shape the paged list
        // pages send.
        addCall(RequestClient.builder()
                .url(UrlConstant.eggRanking)
                .raw(DataConverter.mGson.toJson(new BaseListRequestBean()))
                .loader(activity, true)
                .success(this)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String url, long outtime) {
        super.onSuccess(response, url, outtime);
        try {
            EggRankingResp resp = DataConverter.getSingleBean(response, EggRankingResp.class);
            // Each level is checked in turn, because a reply with code 0 can still lack data or
            // the user's own entry.
            if (resp.code == 0 && resp.data != null && resp.data.mine != null) {
                viewDataBinding.setData(resp.data.mine);
                // The rank goes through String.valueOf because TextView.setText with an int would
                // look up a string resource with that id.
                viewDataBinding.rankingTxt.setText(String.valueOf(resp.data.mine.rank));
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged, and the page keeps its unfilled
            // layout.
            OutPut.printl("json异常");
        }
    }
}
