/*
 * Shows two lists of exploration teams: a paged, sortable list of shop teams from the
 * tbShopExplorers endpoint, and a friend-team list fetched once by loading(). OnBindingView wires
 * both adapters and sets the default egg-count descending order on the shared request object, then
 * starts the friend-team request. The sort toggles in rxClick change that same request object and
 * refresh the paged list from the start. onSuccess fills the friend list and sets the static
 * haveMyTean flag when any returned team has is_header equal to 1.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.common.recyc.BaseNoMorelogic;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityExpeditionBinding;
import com.dalvorio.sdjandroid.model.requestbean.ShopExplorersReq;
import com.dalvorio.sdjandroid.model.responbean.RelationExploresResp;
import com.dalvorio.sdjandroid.model.responbean.TbShopExplorersResp;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.FriendExpeditionAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/ExpeditionActivity")
public class ExpeditionActivity extends BaseActivity<ActivityExpeditionBinding> {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.right_txt)
    TextView right_txt;
    /**
     * The shop-team click handler reads group_id from this list by adapter position, so it must
     * hold the rows logAdapter displays.
     */
    List<TbShopExplorersResp.DataBean.ListBean> list = new ArrayList<>();
    List<RelationExploresResp.DataBean.ListBean> groupMemberList = new ArrayList<>();
        /**
         * Static, so the value outlives this activity instance; this class only ever sets it to
         * true.
         */
        public static boolean  haveMyTean;
    BaseBindingListAdapter<String> logAdapter;
    BaseLoadMoreLogic baseLoadMoreLogic;
    FriendExpeditionAdapter friendExpeditionAdapter;
    ShopExplorersReq shopExplorersReq = new ShopExplorersReq();
    /**
     * Current direction for each sort key; a tap flips it before sending, so the first people tap
     * sends "desc" and the first egg tap sends "asc", since eggs start at the default "desc".
     */
    String group_people = "asc";
    String group_eggs = "desc";
    /**
     * Default sort key, copied into the request before the first page is loaded.
     */
    String field = "group_eggs";
    private BaseNoMorelogic baseNoMorelogic;

    @Override
    public Object getLayout() {
        return R.layout.activity_expedition;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        rxClick();
        right_txt.setVisibility(View.GONE);
        title_txt.setText("探险队");
        img.setVisibility(View.VISIBLE);
        viewDataBinding.storeExpeditionRe.addItemDecoration(
                new RecyclerViewItemDecoration.Builder(activity)
                        .color(getResources().getColor(R.color.ctransparent))
                        //横向分割线厚度
                        .thickness(CommonUtil.dp2px(activityContext, 14))
                        //不启用第一条分割线
                        .firstLineVisible(false)
                        //不启用最后一条分割线
                        .lastLineVisible(false)
                        .create());
        // Tapping a shop team opens FriendExpeditionActivity with group_type 2 and that row's
        // group_id as a string.
        logAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_store_expedition, list).bindOnclick((o, position, activity) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("group_type", 2);
            bundle.putString("group_id", list.get(position).group_id + "");
            Router.route("/app/FriendExpeditionActivity", activityContext, bundle);
        });
        //加载默认 按蛋排序
        shopExplorersReq. field=field;
        shopExplorersReq. order_by=group_eggs;
        // The paged loader posts shopExplorersReq and shows null1Txt as its status view; the
        // callback parses the raw response again only to show the total result_qty in the header
        // when code is 0, and parse errors are only logged.
        baseLoadMoreLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.storeExpeditionRe, logAdapter, TbShopExplorersResp.DataBean.ListBean.class).
                loadData("/api/v2/explorers/tbShopExplorers",shopExplorersReq).
                setStatusView(viewDataBinding.null1Txt).
                getDataBean(s -> {
                    try {
                        TbShopExplorersResp singleBean = DataConverter.getSingleBean(s, TbShopExplorersResp.class);
                        if (singleBean.code == 0) {
                            viewDataBinding.storeNumTxt.setText("店铺探险队 (" + singleBean.data.result_qty + ")");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
        // The friend-team adapter is backed by groupMemberList, which onSuccess refills; a tap
        // opens the same detail screen with group_type 1.
        friendExpeditionAdapter = new FriendExpeditionAdapter<>(activityContext, R.layout.item_friend_expedition, groupMemberList);
        friendExpeditionAdapter.bindOnclickView((o, position, activity) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("group_type", 1);
            bundle.putString("group_id", groupMemberList.get(position).group_id + "");
            Router.route("/app/FriendExpeditionActivity", activityContext, bundle);
        });
        // Displays friendRe without paging; its callback repeats the is_header scan that onSuccess
        // also performs.
        baseNoMorelogic = new BaseNoMorelogic(activityContext, viewDataBinding.friendRe, friendExpeditionAdapter).getDataBean(s -> {
            try {
                RelationExploresResp singleBean = DataConverter.getSingleBean(s, RelationExploresResp.class);
                if (singleBean.code == 0) {
                    for(RelationExploresResp.DataBean.ListBean bean:singleBean.data.list){
                            if(bean.is_header==1){
                                haveMyTean=true;
                            }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Issued after baseNoMorelogic is built, because onSuccess calls notifyDataSetAll on it.
        loading();
    }
    public void rxClick() {
        RxUtils.rxClick(img, o -> {
            // The image button opens the help page at UrlConstant.explorersQuestion.
            Router.routeServiceForname(UrlConstant.explorersQuestion);
        });
        // People sort: shows the people arrow, greys the egg arrow, flips the direction, then
        // refreshes the paged list with the new order; dhjiantoux marks "desc" and dhjiantous
        // marks "asc".
        RxUtils.rxClick(viewDataBinding.peopleLin, o -> {
            viewDataBinding.peoplesortImg.setVisibility(View.VISIBLE);
            viewDataBinding.eggsortImg.setBackgroundResource(R.mipmap.dhjiantouhui);
            field = "group_people";
            if (group_people.equals("asc")) {
                group_people = "desc";
                viewDataBinding.peoplesortImg.setBackgroundResource(R.mipmap.dhjiantoux);
            } else {
                group_people = "asc";
                viewDataBinding.peoplesortImg.setBackgroundResource(R.mipmap.dhjiantous);
            }
            shopExplorersReq.field="group_people";
            shopExplorersReq.order_by=group_people;
            baseLoadMoreLogic.onRefresh(shopExplorersReq);
        });
        // Egg sort mirrors the people sort with the roles of the two arrows swapped.
        RxUtils.rxClick(viewDataBinding.eggLin, o -> {
            viewDataBinding.peoplesortImg.setBackgroundResource(R.mipmap.dhjiantouhui);
            viewDataBinding.eggsortImg.setVisibility(View.VISIBLE);
            field = "group_eggs";
            if (group_eggs.equals("asc")) {
                group_eggs = "desc";
                viewDataBinding.eggsortImg.setBackgroundResource(R.mipmap.dhjiantoux);
            } else {
                viewDataBinding.eggsortImg.setBackgroundResource(R.mipmap.dhjiantous);
                group_eggs = "asc";
            }
            shopExplorersReq.field="group_eggs";
            shopExplorersReq.order_by=group_eggs;
            baseLoadMoreLogic.onRefresh(shopExplorersReq);

        });
    }
    public void loading(){
    // The loader is shown during the call, and success is delivered to this activity's onSuccess.
    addCall(RequestClient.builder()
            .url("/api/v2/explorers/relationExplores")
            .loader(activity, true)
            .success(ExpeditionActivity.this).
                    build().post()
    );}

    @Override
    public void onSuccess(String context, String url, long id) {
        super.onSuccess(context, url, id);

        // Only the friend-team response is handled here; other URLs go only to the base class.
        if (url.equals("/api/v2/explorers/relationExplores")) {
            try {
                RelationExploresResp singleBean = DataConverter.getSingleBean(context, RelationExploresResp.class);
                if (singleBean.code == 0) {
                    for(RelationExploresResp.DataBean.ListBean bean:singleBean.data.list){
                        if(bean.is_header==1){
                            haveMyTean=true;
                        }
                    }
                    // The count is the size of the returned list, not a server-side total.
                    viewDataBinding.friendNumTxt.setText("好友探险队 (" + singleBean.data.list.size() + ")");
                    // Clearing and refilling in place keeps the list object the adapter holds, so
                    // notifyDataSetAll shows the new rows.
                    groupMemberList.clear();
                    groupMemberList.addAll(singleBean.data.list);
                    baseNoMorelogic.notifyDataSetAll();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }}
}
