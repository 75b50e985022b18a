/*
 * Lists the members of an expedition group in a paged RecyclerView and shows the member count and
 * tips that come back with each response. OnBindingView reads the group id, group type and leader
 * flag from the intent, and uses them to choose the endpoint and set up the two tabs. It then
 * builds the load-more logic, which fires the first request, and wires the tab clicks. The `url`
 * field holds the active endpoint and is shared by the initial load and both tab handlers.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.ActivityFriendExpeditionmemberBinding;
import com.dalvorio.sdjandroid.model.requestbean.GroupMemberListreqs;
import com.dalvorio.sdjandroid.model.responbean.RelationUserListResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/expedition_team/members")
public class FriendExpeditionMemberActivity extends BaseActivity<ActivityFriendExpeditionmemberBinding> {
    /**
     * Adapter and paging logic are created together in intGetBaseLoadMoreLogic; the tab handlers
     * reuse getLoadLogic to reload with a new endpoint.
     */
    private BaseBindingListAdapter getListAdapter;
    private BaseLoadMoreLogic getLoadLogic;
    /**
     * Current endpoint; OnBindingView may replace it before the first load, and each tab click
     * overwrites it.
     */
    String url = "/api/v2/explorers/groupMemberList";
    /**
     * Routing fills these fields, but OnBindingView reassigns all three from the intent extras
     * anyway.
     */
    @Autowired
    String group_id = "";
    @Autowired
    String group_type = "";
    //是否是团长
    @Autowired
    String is_header = "";
    /**
     * Backing list handed to the adapter, so rows added by the paging logic appear without
     * copying.
     */
    List<RelationUserListResp.DataBean.ListBean> listGet = new ArrayList<>();

    /**
     * Keys match the extras read back in OnBindingView.
     */
    public static Bundle createBundle(String group_id, String group_type,String is_header) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", group_id);
        bundle.putString("group_type", group_type);
        bundle.putString("is_header", is_header);
        return bundle;
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_friend_expeditionmember;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        group_type = getIntent().getStringExtra("group_type");
        group_id = getIntent().getStringExtra("group_id");
        is_header = getIntent().getStringExtra("is_header");

        // Type "2", or type "1" with leader flag "1", hides the tabs and lists group members. Any
        // other flag under type "1" shows the tabs: "-1" highlights the first tab (group members),
        // anything else highlights the second (relation users). Any other type keeps the default
        // endpoint and leaves the tabs as laid out.
        if (group_type.equals("2")) {
            viewDataBinding.selectRe.setVisibility(View.GONE);
            url = "/api/v2/explorers/groupMemberList";
        } else if (group_type.equals("1")) {
            if (is_header.equals("1")){
                viewDataBinding.selectRe.setVisibility(View.GONE);
                url = "/api/v2/explorers/groupMemberList";
            }else {
                viewDataBinding.selectRe.setVisibility(View.VISIBLE);
                if (is_header.equals("-1")){
                    viewDataBinding.getTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
                    viewDataBinding.sellTxt.setBackgroundResource(R.color.trans);
                    url = "/api/v2/explorers/groupMemberList";
                }else {
                    viewDataBinding.getTxt.setBackgroundResource(R.color.trans);
                    viewDataBinding.sellTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
                    url = "/api/v2/explorers/relationUserList";
                }
            }
        }
        statusbar = viewDataBinding.statusView;
        // Thin divider between rows only, with no line above the first item or below the last.
        viewDataBinding.getrecyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity).color(getResources().getColor(R.color.cE1E1E1)).thickness(CommonUtil.dp2px(activityContext, 0.3f)).firstLineVisible(false).lastLineVisible(false).create());
        // The endpoint must already be chosen here, because this call fires the first request. The
        // click handlers are wired after it, since they call getLoadLogic.
        intGetBaseLoadMoreLogic();

        rxClick();
    }

    public void rxClick(){
        // Each tab swaps the highlight to itself, points `url` at its endpoint and reloads from a
        // fresh request asking for 13 rows per page.
        RxUtils.rxClick(viewDataBinding.getTxt, view -> {
            viewDataBinding.getTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            viewDataBinding.sellTxt.setBackgroundResource(R.color.trans);
            url = "/api/v2/explorers/groupMemberList";
            GroupMemberListreqs reqs = new GroupMemberListreqs();
            reqs.page_size = 13;
            reqs.group_id = group_id;
            reqs.group_type = group_type;
            getLoadLogic.loadData(url, reqs);
        });
        RxUtils.rxClick(viewDataBinding.sellTxt, view -> {
            viewDataBinding.getTxt.setBackgroundResource(R.color.trans);
            viewDataBinding.sellTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            url = "/api/v2/explorers/relationUserList";
            GroupMemberListreqs reqs = new GroupMemberListreqs();
            reqs.page_size = 13;
            reqs.group_id = group_id;
            reqs.group_type = group_type;
            getLoadLogic.loadData(url, reqs);
        });
    }

    public void intGetBaseLoadMoreLogic() {
        getListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_expedition_member, listGet);
        // The item class tells the paging logic what type each list entry is parsed into.
        getLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.getrecyclerview, getListAdapter, RelationUserListResp.DataBean.ListBean.class);
        GroupMemberListreqs reqs = new GroupMemberListreqs();
        reqs.group_type = group_type;
        reqs.group_id = group_id;

        // View the paging logic uses to show an empty or error state in place of the list.
        getLoadLogic.setStatusView(viewDataBinding.nullsekkView);
        getLoadLogic.loadData(url, reqs);
        // Receives the raw response, apart from the row mapping, to fill the header fields. If
        // parsing throws, `mess` stays null and the member count and tips keep their previous
        // text. They are also left unchanged when the code is non-zero.
        getLoadLogic.getDataBean(datas -> {
            RelationUserListResp mess = null;
            try {
                mess = DataConverter.getSingleBean(datas, RelationUserListResp.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (mess != null) {
                if  (mess.code == 0){
                    viewDataBinding.memberTxt.setText(mess.data.result_qty);
                    viewDataBinding.tipsTxt.setText(mess.data.tips);
                }
            }
        });


    }


}
