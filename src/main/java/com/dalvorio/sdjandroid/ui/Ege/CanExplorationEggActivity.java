/*
 * Shows a paged list of eggs for one group, fetched from one of two endpoints chosen by two tabs.
 * The intent extras type, group_id and group_type set the first tab and the request before the
 * adapter and load logic are built, and that first load fires straight away. Tab clicks change url
 * and load again through the same BaseLoadMoreLogic with a fresh request of 13 items per page.
 * Each response is also read as EggsByExplorersResp to show a count and a text in the header.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.ActivityCanexpeditioneggBinding;
import com.dalvorio.sdjandroid.model.requestbean.GroupMemberListreqs;
import com.dalvorio.sdjandroid.model.responbean.EggsByExplorersResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/CanExplorationEggActivity")
public class CanExplorationEggActivity extends BaseActivity<ActivityCanexpeditioneggBinding> {
    private BaseBindingListAdapter getListAdapter;
    private BaseLoadMoreLogic getLoadLogic;
    /**
     * Chooses the first tab: 0 selects the group list, any other value the own list.
     */
    int type;

    @Override
    public Object getLayout() {
        return R.layout.activity_canexpeditionegg;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The field's default 0 is the fallback, so a missing "type" extra opens the group tab.
        type = getIntent().getIntExtra("type", type);
        group_type = getIntent().getStringExtra("group_type");
        group_id = getIntent().getStringExtra("group_id");
        // url must be set here, since intGetBaseLoadMoreLogic uses it for the first request.
        if (type == 0) {
            viewDataBinding.getTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            viewDataBinding.sellTxt.setBackgroundResource(R.color.trans);
            url = "/api/v2/explorers/groupEggsByExplorers";
        } else {
            viewDataBinding.getTxt.setBackgroundResource(R.color.trans);
            viewDataBinding.sellTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            url = "/api/v2/explorers/ownEggsByExplorers";
        }
        statusbar = viewDataBinding.statusView;
        viewDataBinding.getRe.setVisibility(View.VISIBLE);
        viewDataBinding.redRl.setVisibility(View.VISIBLE);
        // Draws thin dividers inset on both sides, with none above the first or below the last
        // item.
        viewDataBinding.getrecyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext, 0.3f))
                .firstLineVisible(false)
                .lastLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        // The adapter must be built first, because the load logic takes getListAdapter.
        initGetBaseBindingListAdapter();
        intGetBaseLoadMoreLogic();
        rxClick();


    }

    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.getTxt, o -> {
            viewDataBinding.getTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            viewDataBinding.sellTxt.setBackgroundResource(R.color.trans);
            url = "/api/v2/explorers/groupEggsByExplorers";
            // A new request is built per click so the list loads with the stored group_id and
            // group_type under the newly chosen url.
            GroupMemberListreqs groupMemberListreqs = new GroupMemberListreqs();
            groupMemberListreqs.page_size = 13;
            groupMemberListreqs.group_id = group_id;
            groupMemberListreqs.group_type = group_type;
            getLoadLogic.loadData(url, groupMemberListreqs);
        });

        RxUtils.rxClick(viewDataBinding.sellTxt, o -> {
            viewDataBinding.getTxt.setBackgroundResource(R.color.trans);
            viewDataBinding.sellTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            url = "/api/v2/explorers/ownEggsByExplorers";
            GroupMemberListreqs groupMemberListreqs = new GroupMemberListreqs();
            groupMemberListreqs.page_size = 13;
            groupMemberListreqs.group_id = group_id;
            groupMemberListreqs.group_type = group_type;
            getLoadLogic.loadData(url, groupMemberListreqs);

        });

    }

    /**
     * Backing list that getListAdapter shows; the load logic fills it.
     */
    List<EggsByExplorersResp.DataBean.ListBean> listGet = new ArrayList<>();
    String group_id = "", group_type = "";
    String url;

    public void initGetBaseBindingListAdapter() {

        getListAdapter = new BaseBindingListAdapter<EggsByExplorersResp.DataBean.ListBean>(activityContext, R.layout.item_canexpeditionegg, listGet);
    }

    public void intGetBaseLoadMoreLogic() {
        try {
            // Any exception while setting up the load logic is swallowed, leaving getLoadLogic
            // possibly null for the tab clicks.
            getLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.getrecyclerview,
                    getListAdapter, EggsByExplorersResp.DataBean.ListBean.class);

            GroupMemberListreqs groupMemberListreqs = new GroupMemberListreqs();
            groupMemberListreqs.page_size = 13;
            groupMemberListreqs.group_id = group_id;
            groupMemberListreqs.group_type = group_type;
            getLoadLogic.setStatusView(viewDataBinding.nullgetView);
            // Sends the first page request with the url chosen in OnBindingView.
            getLoadLogic.loadData(url, groupMemberListreqs);

            getLoadLogic.setScrollviewLoadMore(viewDataBinding.srcollview);
            // Runs per response to fill the header; a failed parse is logged and leaves the header
            // unchanged.
            getLoadLogic.getDataBean(body -> {
                EggsByExplorersResp bean = null;
                try {
                    bean = DataConverter.getSingleBean(body, EggsByExplorersResp.class);
                } catch (JSONException e) {
                    Log.e("ljwx", e.toString());
                }
                if (bean != null && bean.code == 0) {
                    // result_qty goes to the layout binding and result_txt straight to yongyouTxt.
                    viewDataBinding.setValue(bean.data.result_qty);
                    viewDataBinding.yongyouTxt.setText(bean.data.result_txt);
                }
            });
        } catch (Exception e) {

        }
    }
}
