/*
 * Shows a paged list of orders fetched from one report endpoint and filtered by two tab rows: the
 * top row sets is_share and the second row sets is_freeze and is_invalid. Each filter change,
 * pull-to-refresh or reload event resets page to 1, clears the list and calls loadStudio.
 * loadStudio cancels any pending call and posts a new request. onSuccess fills the list, and
 * onScrollChanged asks for the next page when the scroll view reaches its bottom. page,
 * noMoreData, isfirst, call and list are shared by all these callbacks. Arguments built by
 * createBundle are applied once in onResume by selecting tabs, and EventBus messages trigger
 * reloads, tab switches or an icon update.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.blankj.utilcode.util.LogUtils;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.databinding.FragmentOrder1Binding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.OrderRequestBean;
import com.dalvorio.sdjandroid.model.responbean.OrderListResp;
import com.dalvorio.sdjandroid.present.CheckMethod;
import com.dalvorio.sdjandroid.present.OrderVisibleHatch;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.UserStatusCheck;
import com.dalvorio.sdjandroid.present.ipresent.IRefrest;
import com.dalvorio.sdjandroid.ui.adapter.OrderAdapter1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class OrderFrameny1 extends BaseFragment<FragmentOrder1Binding>implements SwipeRefreshLayout.OnRefreshListener,IScrollViewListener,ISuccess ,IRecyclerViewOnItemClickListener{
    /**
     * Event codes matched against MessageEvent.pos in onMessageEvent.
     */
    static public final int UpdateOrder =111112,FindOrder= 111113 ,UpdateOrder1=111114;
    static public String TAG ="2";
    @BindView(R.id.tablayout)
    XTabLayout tableLayout;
    @BindView(R.id.tab_lin)
    LinearLayout tabLin;
    @BindView(R.id.ordernull_re)
    RelativeLayout ordernull_re;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int is_share;
    private int is_freeze;
    private int is_invalid;
    /**
     * Backing list handed to OrderAdapter1. It is cleared on every reset and appended to with each
     * page that arrives.
     */
    List<OrderListResp.DataBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.msg_img)
    public ImageView msg_img;
    private ILoadView iLoadView = null;
    private View loadMoreView = null;
    /**
     * One-based page number sent with each request. onScrollChanged raises it, and noAnswer lowers
     * it again when a page above 1 fails.
     */
    public int page = 1;
    /**
     * True while the next response is the first of a fresh load. Only then does an empty page show
     * the empty-orders view.
     */
    boolean isfirst=true;
    /**
     * Cleared when the view is built and when setArguments runs, so that onResume applies the
     * arguments once per change.
     */
    boolean argsApplied;
    @BindView(R.id.value_txt)
    TextView title_txt;
    @BindView(R.id.status_view)
    View status_view;
    int statusBarH ;

    // 任意消息都会重新加载列表
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadStudio();
        }
    };

    @Override
    public Object setLayout() {
        return R.layout.fragment_order1;
    }



    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Turns on scroll reporting, so that onScrollChanged can detect the bottom of the list.
        viewDataBinding.scrollview.isListenScrolling	=true;
        // Registered here and unregistered in onDestroyView, so events only reach a fragment whose
        // view exists.
        EventBus.getDefault().register(this);
        BaseActivity.setStatusbar(status_view,getActivity());
        statusBarH= CommonUtil.getStatusH(getActivity());
        initTitle();
        refreshLayout.setHeaderTriggerRate(0.5f);
        // A pull resets paging and loads page 1. mIRefrest is called without a check, so
        // setMainActivity must have run before the user pulls.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mIRefrest.reFrest();
                noMoreData		=false;
                isfirst=true;
                list.clear();
                headerFooterAdapter.notifyDataSetChanged();
                page =1;
                loadStudio();
            }
        });
        // initRecyclerview creates iLoadView and loadMoreView, so it must run before the
        // loadStudio call below.
        initTablayout();
        initRecyclerview();
        viewDataBinding.scrollview.setScrollViewListener(this);
        argsApplied = false;
        viewDataBinding.setHandelers(this);
        list.clear();
        page =1;
        loadStudio();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("JpushReciver");



        rxclick();
    }

    private void initTitle() {
        title_txt.setText(" ");
        // The first tab is added already selected before the listener is attached, so setting up
        // the tabs starts no load.
        viewDataBinding.tabTitle.addTab(viewDataBinding.tabTitle.newTab().setText("我的订单"),
                true);
        viewDataBinding.tabTitle.addTab(viewDataBinding.tabTitle.newTab().setText("分享订单"));
        viewDataBinding.tabTitle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                iLoadView.showLoadingView(loadMoreView);

                page =1;
                noMoreData = false;
                isfirst = true;
                list.clear();
                headerFooterAdapter.notifyDataSetChanged();

                // The load is delayed by 200 ms. The is_share value assigned just below is
                // therefore already set when the request is built.
                viewDataBinding.recyclerView.postDelayed(() -> {
                  loadStudio();
                },200);

                // Position 0 means own orders (is_share 0) and shows the find-order button. Any
                // other position means shared orders (is_share 1) and hides the button.
                if (tab.getPosition() == 0){
                    is_share = 0;
                    viewDataBinding.findOrder.setVisibility(View.VISIBLE);
                    viewDataBinding.howGetstock.setText("如何网购获闪电？");
                }else {
                    is_share = 1;
                    viewDataBinding.findOrder.setVisibility(View.GONE);
                    viewDataBinding.howGetstock.setText("如何分享赚钱？");
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    // 清空数据
    public void clearList(){
        list.clear();
    }



    IRefrest mIRefrest;
    /**
     * onResume reads these keys back. order_type is a tab index into tablayout (0 to 3), and share
     * is a tab index into tabTitle (0 to 1).
     */
    public static Bundle createBundle(int order_type,int share){
        Bundle bundle = new Bundle();
        bundle.putInt("order_type",order_type);
        bundle.putInt("is_share",share);
        return bundle;
    }

    public void setMainActivity(IRefrest mIRefrest){
        this.mIRefrest = mIRefrest;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Cleared so that the next onResume selects the tabs named by the new arguments.
        argsApplied = false;
    }



    RecyclerViewHeaderFooterAdapter headerFooterAdapter;

    public void initRecyclerview(){

        viewDataBinding.recyclerView.addItemDecoration(
                new RecyclerViewItemDecoration.Builder(activity)
                        .color(getResources().getColor(R.color.trans))
                        .thickness((int) getResources().getDimension(R.dimen.d15dp))
                        .firstLineVisible(false)
                        .lastLineVisible(true)
                        .create());
        viewDataBinding.recyclerView.setFocusableInTouchMode(false);
        viewDataBinding.recyclerView.requestFocus();
        viewDataBinding.recyclerView.setHasFixedSize(true);
        viewDataBinding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewDataBinding.recyclerView.setLayoutManager(manager);
        OrderAdapter1 adapter = new OrderAdapter1(getActivity(),list,this);
        // Wraps the adapter so that the load-more view can be added and removed as a footer.
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(manager,adapter);
        viewDataBinding.recyclerView.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();
        //实例化加载更多的视图，并作为尾部添加进RecyclerView
        iLoadView = new ILoadViewImpl(activity, null);
        loadMoreView = iLoadView.inflate();
        headerFooterAdapter.addFooter(loadMoreView);

    }
    boolean noMoreData=false;
    /**
     * Builds a request for the current page from the filter fields. It replaces any pending call,
     * so a response to an older filter no longer arrives.
     */
    public void loadStudio(){
        iLoadView.showLoadingView(loadMoreView);
        if (call!=null){
            call.cancel();
        }

        OrderRequestBean bean =new OrderRequestBean();
        bean.page = page;
        // Twenty rows per page. onSuccess treats a page with fewer than 20 rows as the last one.
        bean.page_size =20;
        bean.is_freeze = is_freeze;
        bean.is_invalid= is_invalid;
        bean.is_share = is_share;

        // The stored call stays non-null until a response or failure clears it. onScrollChanged
        // relies on this to avoid starting a second page load.
        call = RequestClient.builder()
                .url("/api/v2/item/tbkReportDetail")
                .raw(DataConverter.mGson.toJson(bean))
                .loader(getActivity(),false)
                .success(this)
                // A page that got no answer is asked for again at the next scroll to the end.
                .failure(this::noAnswer)
                .error((code, msg) -> noAnswer())
                .build()
                .post();
    }

    Call call;

    /**
     * Clears call so that paging can resume, and steps page back so the same page is requested
     * again. For example, if page 3 fails, page becomes 2, and the next bottom scroll asks for 3
     * again. Page 1 stays at 1.
     */
    private void noAnswer() {
        call = null;
        if (page > 1) {
            page--;
        }
    }
    @Override
    public void OnItemClick(int position, View v) {
        // Only clicks on the row's root view open a detail screen. The position must fall inside
        // list.
        if (v.getId()==R.id.root_re) {
            if(list.size()>0){
                // Status 0 or 4 with hatch_status 0 opens the failed-order detail route. Every
                // other combination opens the order detail route with the row id.
                if (list.get(position).status!=4&&list.get(position).status!=0){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",""+list.get(position).id);
                    Router.route("/app/OrderDetailsActivity", activity,bundle);
                }else {
                    if (list.get(position).hatch_status==0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + list.get(position).id);
                        Router.route("/app/OrderDetailFaildActicvity", activity, bundle);
                    }else {
                        if (list.get(position).is_promote==1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + list.get(position).id);
                            Router.route("/app/OrderDetailsActivity", activity, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + list.get(position).id);
                            Router.route("/app/OrderDetailsActivity", activity, bundle);
                        }
                    }
                }
            }
        }
    }


    /**
     * Adds four filter tabs. The first is selected before the listener exists, so adding it
     * triggers no load.
     */
    public void initTablayout(){
        tableLayout.addTab(tableLayout.newTab().setText("全部订单"), true);
        tableLayout.addTab(tableLayout.newTab().setText("冻结中"));
        tableLayout.addTab(tableLayout.newTab().setText("已解冻"));
        tableLayout.addTab(tableLayout.newTab().setText("已失效"));

        tableLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                iLoadView.showLoadingView(loadMoreView);

                page =1;
                noMoreData		=false;
                isfirst=true;
                list.clear();
                headerFooterAdapter.notifyDataSetChanged();
                viewDataBinding.recyclerView.postDelayed(() -> {
                    loadStudio();
                },200);
                // Tab to filter mapping: 0 gives is_freeze 0 and is_invalid 0; 1 gives 1 and 0; 2
                // gives 2 and 0; 3 gives 0 and 1. These values are set before the delayed load
                // builds its request.
                switch (tab.getPosition()) {
                    case 0:
                        is_freeze = 0;
                        is_invalid= 0;
                        break;
                    case 1:
                        is_freeze = 1;
                        is_invalid= 0;
                        break;
                    case 2:
                        is_freeze = 2;
                        is_invalid= 0;
                        break;
                    case 3:
                        is_invalid= 1;
                        is_freeze = 0;
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {



            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the message icon on every resume, not only when arguments are applied.
        updateMsg();
        Bundle bundle = getArguments();
        if (bundle!=null && !argsApplied){
            argsApplied = true;
           // Both values default to 0, which selects the first tab in each row when a key is
           // absent.
           int order_type= bundle.getInt("order_type",0);
         int share=  bundle.getInt("is_share",0);
            LogUtils.e("===order:"+order_type+"==="+share);
            // Runs on the first resume after the view is built or new arguments are set. If a tab is already selected the reselect callback is empty,
            // so no reload; a different tab goes through onTabSelected and reloads.
            viewDataBinding.tabTitle.getTabAt(share).select();
            viewDataBinding.tablayout.getTabAt(order_type).select();
        }


    }

    private void rxclick() {
        RxUtils.rxClick(viewDataBinding.findOrder, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A stored value of 0 sends the user through a login check before the first search
                // screen. Any other value goes straight to the second search screen.
                int p = (int) ShandinjiPreference.getApp(PreferenceKeys.authorizationPrecept.name(),0);
                if (p==0) {
                    // The first search screen opens either when the check returns true or from the
                    // succeed callback. The failure callback does nothing.
                    if (CheckMethod.checkTaoBaoLoginHanLlisen(getActivity(), new UserStatusCheck.IChecklisner() {
                        @Override
                        public void succeed() {
                            Router.route("/app/FindTaobaoOrderActivity1", SdjApplication.context);
                        }

                        @Override
                        public void failure() {

                        }
                    })) {
                        Router.route("/app/FindTaobaoOrderActivity1", SdjApplication.context);
                    }
                }else {

                    Router.route("/app/FindOrder203Activity", SdjApplication.context);

                }
            }
        });
    }



    public void updateMsg(){
        // msg_img is null before binding and after unbind. In that case the icon update is
        // skipped.
        if (msg_img==null){
            return;
        }
        // A positive new_notification count selects the alert icon, and zero or less selects the
        // plain icon.
        if (UserConfig.getInstance().new_notification>0) {
            msg_img.setImageResource(R.mipmap.xiaoxitishi);
        }else {
            msg_img.setImageResource(R.mipmap.xiaoxi);
        }
    }

    @Override
    public void onRefresh(){
        page=1;
        clearList();
        loadStudio();
        mIRefrest.reFrest();
    }
    /**
     * Same reload as onRefresh, but without notifying mIRefrest.
     */
    public void updateList(){

        page=1;
        clearList();
        loadStudio();
    }

    @Override
    public void Onclick(View view) {
        super.Onclick(view);
        // Returns early on a rapid second click. No further handling follows.
        if (Utils.isFastDoubleClick())
            return;
    }

    @Override
    public void onSuccess(String response, String url, long id) {
        // call is cleared before the view check, so a response that is dropped still unblocks
        // later paging.
        call = null;
        // Responses that arrive after the activity or the fragment's view is gone are dropped before any view is touched.
        if (getActivity() == null || getActivity().isDestroyed() || getView() == null) {
            return;
        }
        // A page-1 response replaces the list instead of extending it.
        if (page == 1) {
            list.clear();
        }
        refreshLayout.finishRefresh(true);
        // The footer is added back because an empty first page removes it.
        headerFooterAdapter.addFooter(loadMoreView);
        iLoadView.showLoadingView(loadMoreView);
        if(url.equals("/api/v2/item/tbkReportDetail")){

            try{
                OrderListResp resp = DataConverter.getSingleBean(response, OrderListResp.class);
                if (resp.code==0) {
                    viewDataBinding.getshandianTnumberTxt.setText(resp.data.total_light);
                    viewDataBinding.geteggTnumberTxt.setText(resp.data.total_egg);

                    // An empty first page stops paging, removes the footer, links the help text to
                    // jump_url and shows the empty-orders view.
                    if (isfirst&&resp.data.list.size()==0){
                        noMoreData=true;
                        headerFooterAdapter.removeFooter(loadMoreView);

                        ViewAdapter.adatperLinkRouter(viewDataBinding.howGetstock,resp.data.jump_url);
                        ordernull_re.setVisibility(View.VISIBLE);
                    }else{
                        if (resp.getData() != null) {
                            ordernull_re.setVisibility(View.GONE);
                            list.addAll(resp.data.list);
                            // A page with 20 rows keeps paging open. A page with 13 rows sets
                            // noMoreData and shows the finished footer.
                            if (resp.data.list.size() < 20) {
                                noMoreData = true;
                                iLoadView.showFinishView(loadMoreView);

                            } else {
                                noMoreData = false;
                            }
                            headerFooterAdapter.notifyDataSetChanged();
                            viewDataBinding.recyclerView.requestLayout();
                        } else {
                            iLoadView.showFinishView(loadMoreView);
                        }
                    }
                }else {
                    // A non-zero response code stops further paging until the next reset.
                    noMoreData=true;
                }
            }catch(Exception e){
                // Parse or view errors are printed and swallowed. finally still clears isfirst.
                e.printStackTrace();
            }finally{

                isfirst=false;
            }

        }

        // Also clears isfirst for responses from any other url.
        isfirst=false;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        // The bottom is reached when the scroll offset equals the content height minus the
        // viewport height. For example, content 3000 px in a 1800 px view is at the bottom when t
        // is 1200.
        if (t == (viewDataBinding.scrollview.getChildAt(0).getMeasuredHeight() - viewDataBinding.scrollview.getMeasuredHeight())) {
            // list.size()>0 keeps an empty or still-loading list from moving past page 1, and
            // call==null waits until the pending page has arrived or failed.
            if (!noMoreData&&list.size()>0&&call==null) {
                page++;
                loadStudio();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onBindView.
        EventBus.getDefault().unregister(this);
    }

    OrderVisibleHatch orderVisibleHatch;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Selects the first filter tab and reloads page 1 at once. If the tab actually changes,
        // onTabSelected schedules another load, and that load cancels this one.
        if (UpdateOrder ==event.pos) {
            tableLayout.getTabAt(0).select();
            noMoreData		=false;
            isfirst=true;
            list.clear();
            page =1;
            loadStudio();
        }else  if (FindOrder ==event.pos) {
            // Only selects the second filter tab. The reload comes from onTabSelected when the tab
            // changes.
            tableLayout.getTabAt(1).select();
        }else if (UpdateOrder1 ==event.pos) {
            noMoreData		=false;
            isfirst=true;
            list.clear();
            page =1;
            loadStudio();

        }else  if (EvenBusId.RUN_ORDERVISIBLEHATCH.ordinal()==event.pos){
            // Acts only when orderVisibleHatch is set and the payload is an Integer. A payload of
            // 0 stops it and any other value runs it.
            if (orderVisibleHatch!=null&&event.t instanceof Integer) {
                if ((Integer)event.t==0){
                    orderVisibleHatch.isrun=false;
                }else {
                    orderVisibleHatch.isrun=true;
                }
            }
        }else  if (EvenBusId.newMsg.ordinal()==event.pos){
            updateMsg();
        }
    }




}
