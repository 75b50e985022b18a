/*
 * Shows one expedition team: it reads group_id and group_type from the launching intent, then
 * posts two requests, one for team detail and one for team trends, with this activity as the
 * success callback. onSuccess tells the two responses apart by requestUrl. The detail response
 * fills the data binding, two rows of overlapping avatars and several fields that the click
 * handlers in rxClick read later. The trends response refills the list behind the adapter.
 * Pull-to-refresh re-runs both requests, and an UPDATE_TUDI EventBus event re-runs only the detail
 * request. The class-level statics QRCode and header_wx are overwritten by every detail response.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseNoMorelogic;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityFriendExpeditionBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.GroupDetailInfoResp;
import com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.TanxianTeamQRCodeShare;
import com.dalvorio.sdjandroid.present.taobao.JumpByConverUrl;
import com.dalvorio.sdjandroid.ui.adapter.GroupTrendsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.MyHeader;
import com.gallavik.btmandroid.core.widget.RoundImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * ARouter registers this activity under this path, so navigation by the path string can open it.
 */
@Route(path = "/app/FriendExpeditionActivity")
public class FriendExpeditionActivity extends BaseActivity<ActivityFriendExpeditionBinding> {
    /**
     * Read from the intent extra, so it is null when the extra is absent. It is sent with both
     * requests and put in every bundle that opens a child screen.
     */
    String group_id;

    @BindView(R.id.right_txt)
    TextView right_txt;
    /**
     * Passed as "EditeType" when a captain opens the edit screen from updataTxt.
     */
    public static int wx = 2;
    /**
     * Static, so each detail response replaces the value for every instance and for any class that
     * reads it.
     */
    public static String QRCode = "";
    public static String header_wx = "";
    /**
     * Holds the full header_wx. onSuccess stores it before it shortens the copy shown in the
     * binding, so editing and copying always use the untruncated value.
     */
    private String own_header_wx = "";
    @BindView(R.id.title_txt)
    TextView title_txt;
    /**
     * A value of 1 selects the friend-team endpoint, title and member views. Any other value
     * selects the shop-team variants. It defaults to 1 when the intent has no extra.
     */
    int group_type = 1;
    private GroupTrendsAdapter groupTrendsAdapter;
    /**
     * The same instance is handed to the adapter. The trends handler refills it in place instead
     * of replacing it, so the adapter keeps seeing current data.
     */
    private List<GroupTrendsResp.DataBean.ListData> list = new ArrayList<>();
    private BaseNoMorelogic baseNoMorelogic;
    String group_code = "";
    /**
     * Set from the detail response. A value of 1 makes both member-list taps pass authType "1".
     */
    private int is_header;
    /**
     * Built on the first share tap and then reused. Its group_code is whatever value was loaded
     * when it was first created.
     */
    TanxianTeamQRCodeShare tanxianQRCodeShare;
    /**
     * Stays 0 unless group_type is 1 and ExpeditionActivity.haveMyTean is true. In every other
     * case, updataTxt taps take the copy branch.
     */
    int isCaptain;

    @Override
    public Object getLayout() {
        return R.layout.activity_friend_expedition;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        // Registration here must be paired with the unregister in onDestroy. onMessageEvent only
        // receives events while the activity is registered.
        EventBus.getDefault().register(this);
        // The guide shows while the isShowGui preference is 0, which is also the default when it
        // was never stored. The iknowTxt tap stores 1.
        if ((int) ShandinjiPreference.getApp(PreferenceKeys.isShowGui.name(), 0) == 0) {
            viewDataBinding.guideLin.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.guideLin.setVisibility(View.GONE);
        }
        // Hidden until a detail response reports a non-zero is_create.
        right_txt.setVisibility(View.GONE);
        right_txt.setText("创建队伍");
        group_id = getIntent().getStringExtra("group_id");
        group_type = getIntent().getIntExtra("group_type", 1);
        viewDataBinding.setType(group_type);
        viewDataBinding.recy.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(1)
                .firstLineVisible(false)
                .lastLineVisible(true)
                .create());
        // The adapter and BaseNoMorelogic share the list field, which is refilled on each trends
        // response.
        groupTrendsAdapter = new GroupTrendsAdapter(activityContext, R.layout.item_grouptrends, list);
        baseNoMorelogic = new BaseNoMorelogic(activityContext, viewDataBinding.recy, groupTrendsAdapter);
        // Both requests start right away. Their responses can arrive in either order because
        // onSuccess dispatches by URL.
        loading();
        groupTrends();
        rxClick();
        if (group_type == 1) {
            title_txt.setText("好友探险队");
        } else {
            // Shop teams always hide the guide, whatever the preference says.
            viewDataBinding.guideLin.setVisibility(View.GONE);
            title_txt.setText("店铺探险队");
        }
        viewDataBinding.smartrefreshlayout.setRefreshHeader(new MyHeader(activityContext, R.color.trans, null));
        viewDataBinding.smartrefreshlayout.setHeaderTriggerRate(0.4f);
        // A refresh re-runs both requests. finishRefresh is then called by whichever response
        // succeeds first.
        viewDataBinding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loading();
                groupTrends();
            }
        });
        // Load-more is off, so the list only ever shows the one page that groupTrends returns.
        viewDataBinding.smartrefreshlayout.setEnableLoadmore(false);
        viewDataBinding.smartrefreshlayout.setEnableLoadmore(false);
        yindao();
    }

    /**
     * The listener stays registered and runs on every layout pass. It sets titleView's height to
     * 60dp plus the status view's height. For example, at density 3 with a 72px status view, the
     * height is 180 + 72 = 252px.
     */
    public void yindao() {
        viewDataBinding.statusView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewDataBinding.statusView.getLayoutParams();
                        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) viewDataBinding.titleView.getLayoutParams();
                        int height = CommonUtil.dp2px(activityContext, 60)+layoutParams.height;
                        // Set only when it changes: setting it asks for another layout pass.
                        if (layoutParams1.height != height) {
                            layoutParams1.height = height;
                            viewDataBinding.titleView.setLayoutParams(layoutParams1);
                        }
                        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) viewDataBinding.head.getLayoutParams();
                        layoutParams2.height =400;
                    }
                });
    } public void rxClick() {
        // Storing 1 keeps the guide hidden on later visits, as the check in OnBindingView reads
        // this value.
        RxUtils.rxClick(viewDataBinding.iknowTxt, o -> {
            ShandinjiPreference.putApp(PreferenceKeys.isShowGui.name(), 1);
            viewDataBinding.guideLin.setVisibility(View.GONE);
        });
        RxUtils.rxClick(viewDataBinding.shopLin, o -> {
            // shop_type is a static set just before routing. shopid is the shop_url from the last
            // detail response and is empty until that response arrives.
            JumpByConverUrl.shop_type=5;
            Router.route(shopid,activityContext);

        });
        RxUtils.rxClick(viewDataBinding.updataTxt, o -> {
            // A captain opens the edit screen with the full wx value. Anyone else gets that value
            // copied to the clipboard, a toast, and then jumpWX.
            if (isCaptain == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("EditeType", wx);
                bundle.putString("velua", own_header_wx);
                Router.route("/app/ShituInfoEditeActivity", activityContext, bundle);
            } else {
                com.dalvorio.sdjandroid.common.utils.CommonUtil.copy(own_header_wx, activityContext);
                show("复制成功");
                com.dalvorio.sdjandroid.common.utils.CommonUtil.jumpWX();
            }

        });
        RxUtils.rxClick(right_txt, o -> {
            Router.routeServiceForname(UrlConstant.createTeam());
        });
        RxUtils.rxClick(viewDataBinding.headImg, o -> {
            // Taps are ignored until a detail response has supplied a non-empty header_url.
            if (com.dalvorio.sdjandroid.common.utils.CommonUtil.strIsemty(header_url)){
                return;
            }
            Router.route(header_url, activityContext);
        });
        RxUtils.rxClick(viewDataBinding.diahaoLin, o -> {
            Router.route(header_url, activityContext);
        });
        RxUtils.rxClick(viewDataBinding.nameTxt, o -> {
            Router.route(header_url, activityContext);
        });
        RxUtils.rxClick(viewDataBinding.lookMoreTxt, o -> {
            // lookMoreTxt and myLin both open the egg screen with type 1, while teamLin uses type
            // 0. group_type is always passed as a string.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("group_id", group_id);
            bundle.putString("group_type", "" + group_type);
            Router.route("/app/CanExplorationEggActivity", activityContext, bundle);
        });
        RxUtils.rxClick(viewDataBinding.teamLin, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("group_id", group_id);
                bundle.putString("group_type", "" + group_type);
                Router.route("/app/CanExplorationEggActivity", activityContext, bundle);
            }
        });
        RxUtils.rxClick(viewDataBinding.myLin, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("group_id", group_id);
                bundle.putString("group_type", "" + group_type);
                Router.route("/app/CanExplorationEggActivity", activityContext, bundle);
            }
        });
        RxUtils.rxClick(viewDataBinding.teamMemberLin, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A non-header opening the list from this row passes "-1", but from friendRe
                // passes "-2", so the member screen can tell the two entry points apart.
                String authType = is_header == 1 ? "1" : "-1";
                Router.route(
                        "/expedition_team/members",
                        FriendExpeditionActivity.this,
                        FriendExpeditionMemberActivity.createBundle(group_id, "" + group_type, authType)
                );
            }
        });
        RxUtils.rxClick(viewDataBinding.copyTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                com.dalvorio.sdjandroid.common.utils.CommonUtil.copy(group_code, activityContext);
                show("复制成功");
            }
        });
        RxUtils.rxClick(viewDataBinding.shareTxt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Created lazily on the first tap.
                if (tanxianQRCodeShare == null) {
                    tanxianQRCodeShare = new TanxianTeamQRCodeShare(activityContext, 2, R.drawable.tanxian_poster_txt_3x, "派探险鸡去探险可以赚钱！！！", group_code);
                }
                tanxianQRCodeShare.share();
            }
        });
        RxUtils.rxClick(viewDataBinding.friendRe, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String authType = is_header == 1 ? "1" : "-2";
                Router.route(
                        "/expedition_team/members",
                        FriendExpeditionActivity.this,
                        FriendExpeditionMemberActivity.createBundle(group_id, "" + group_type, authType)
                );
            }
        });

    }

    public void loading() {
        // The endpoint chosen here must match the ternary in onSuccess, or the detail response
        // would never be handled.
        addCall(RequestClient.builder().url(group_type == 1 ? "/api/v2/explorers/groupDetailInfo" : "/api/v2/explorers/shopGroupDetailInfo").loader(activity, true).params("group_type", group_type).params("group_id", group_id).success(this).build().post());
    }

    public void groupTrends() {
        addCall(RequestClient.builder().url("/api/v2/explorers/groupTrends").loader(activity, true).params("group_type", group_type).params("group_id", group_id).success(this).build().post());
    }

    /**
     * Filled from the detail response and read by the head, diahao and name click handlers.
     */
    public String header_url = "";
    String shopid = "";

    @Override
    public void onSuccess(String response, String requestUrl, long downtime) {
        super.onSuccess(response, requestUrl, downtime);

        // Stops the refresh indicator on every successful response, whichever request it answers.
        viewDataBinding.smartrefreshlayout.finishRefresh(true);
        if (requestUrl.equals(group_type == 1 ? "/api/v2/explorers/groupDetailInfo" : "/api/v2/explorers/shopGroupDetailInfo")) {
            GroupDetailInfoResp resp = null;
            try {
                resp = DataConverter.getSingleBean(response, GroupDetailInfoResp.class);
                // When code is non-zero the response is ignored, and the fields and views keep
                // their previous values.
                if (resp.code == 0) {
                    header_url = resp.data.header_url;
                    QRCode = resp.data.qr_code;
                    is_header = resp.data.is_header;
                    group_code = resp.data.group_code;
                    header_wx = resp.data.header_wx;
                    own_header_wx = resp.data.header_wx;
                    shopid=resp.data.shop_url;
                    viewDataBinding.setType(group_type);
                    if (resp.data.is_create == 0) {
                        right_txt.setVisibility(View.GONE);
                    } else {
                        right_txt.setVisibility(View.VISIBLE);
                    }
                    // Values longer than 6 characters are cut to the first 6 plus "...". For
                    // example, "abcdefgh" becomes "abcdef...". header_wx and own_header_wx were
                    // stored above, so only the bound view shows the short form.
                    if (resp.data.header_wx!=null) {
                        if (resp.data.header_wx.length()>6)
                            resp.data.header_wx=resp.data.header_wx.substring(0,6)+"...";
                    }
                    viewDataBinding.setData(resp.data);
                    if (group_type == 1) {
                        // In friend teams, friendRe is shown only to members who are not the
                        // header.
                        if (resp.data.is_header == 0) {
                            viewDataBinding.friendRe.setVisibility(View.VISIBLE);

                        } else {
                            viewDataBinding.friendRe.setVisibility(View.GONE);

                        }
                        if (ExpeditionActivity.haveMyTean) {
                            if (resp.data.is_header == 0) {
                                isCaptain = 0;
                            } else {
                                isCaptain = 1;
                            }
                        }
                    } else {
                        viewDataBinding.friendRe.setVisibility(View.GONE);

                    }
                    // The row is cleared before refilling, so a refresh does not append duplicate
                    // avatars.
                    viewDataBinding.headLin.removeAllViews();
                    for (int i = 0; i < resp.data.group_member.size(); i++) {
                        GroupDetailInfoResp.DataBean.GroupMember groupMember = resp.data.group_member.get(i);
                        View view = LayoutInflater.from(activityContext).inflate(R.layout.head_img, null);
                        RoundImageView head_img = view.findViewById(R.id.head_img);
                        Glide.with(activityContext).load(groupMember.avatar).into(head_img);
                        viewDataBinding.headLin.addView(view);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The first avatar gets no margin and each later one gets a -15px left
                        // margin, so they overlap. With three members the left offsets are 0, -15
                        // and -15.
                        if (i == 0) {
                            lp.setMargins(0, 0, 0, 0);
                        } else {
                            lp.setMargins(-15, 0, 0, 0);
                        }
                        view.setLayoutParams(lp);
                    }
                    // Hidden when there are no related users, shown otherwise.
                    if (resp.data.own_relation_user.size() == 0) {
                        viewDataBinding.headLin1.setVisibility(View.GONE);
                    } else {
                        viewDataBinding.headLin1.setVisibility(View.VISIBLE);
                    }
                    // Rebuilt the same way as headLin, using the related-user list instead of
                    // group members.
                    viewDataBinding.headLin1.removeAllViews();
                    for (int i = 0; i < resp.data.own_relation_user.size(); i++) {
                        GroupDetailInfoResp.DataBean.OwnRelationUser groupMember = resp.data.own_relation_user.get(i);
                        View view = LayoutInflater.from(activityContext).inflate(R.layout.head_img, null);
                        RoundImageView head_img = view.findViewById(R.id.head_img);
                        Glide.with(activityContext).load(groupMember.avatar).into(head_img);
                        viewDataBinding.headLin1.addView(view);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (i == 0) {
                            lp.setMargins(0, 0, 0, 0);
                        } else {
                            lp.setMargins(-15, 0, 0, 0);
                        }
                        view.setLayoutParams(lp);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (requestUrl.equals("/api/v2/explorers/groupTrends")) {
            GroupTrendsResp resp = null;
            try {
                resp = DataConverter.getSingleBean(response, GroupTrendsResp.class);
                // An empty trends list disables the look-more button and changes its text. A
                // non-empty list re-enables it.
                if (resp.data.list.size() == 0) {
                    viewDataBinding.lookMoreTxt.setEnabled(false);
                    viewDataBinding.lookMoreTxt.setText("暂无动态");
                } else {
                    viewDataBinding.lookMoreTxt.setEnabled(true);

                    viewDataBinding.lookMoreTxt.setText("查看更多");
                }
                // Cleared and refilled in place, then the helper is notified so the recycler
                // redraws from the shared list.
                list.clear();
                list.addAll(resp.data.list);
                baseNoMorelogic.notifyDataSetAll();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The event's pos is compared with the enum ordinal. Only the detail request is re-run,
        // not the trends request.
        if (EvenBusId.UPDATE_TUDI.ordinal() == event.pos) {
            loading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the register call in OnBindingView.
        EventBus.getDefault().unregister(this);
    }
}
