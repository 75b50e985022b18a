/*
 * Shows two paged histories on one screen: take records from takeChickRecord and sale records from
 * sellChickRecord. Each tab has its own list, adapter, BaseLoadMoreLogic, recycler, scroll view
 * and empty view. The take tab loads in OnBindingView; the sale tab loads only on its first click,
 * with a null sellListAdapter as the marker. The tab click handlers swap headers, highlight and
 * scroll-view visibility, and restore the totals that the load callbacks cached in getNumber and
 * sellNumber.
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
import com.dalvorio.sdjandroid.databinding.ActivityChooklogBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.requestbean.ChickSellLogRb;
import com.dalvorio.sdjandroid.model.responbean.GetChookLogResp;
import com.dalvorio.sdjandroid.model.responbean.SellChickRecordResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.GetchookAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/ChookLogActivity")
public class ChookLogActivity extends BaseActivity<ActivityChooklogBinding> {

    /**
     * Rows of the take tab; the same instance is passed to GetchookAdapter.
     */
    List<GetChookLogResp.DataBean.ListData> listGet = new ArrayList<>();
    /**
     * Rows of the sale tab, handed to sellListAdapter when that adapter is first built.
     */
    List<SellChickRecordResp.DataBean.ListData> listSell = new ArrayList<>();


    /**
     * 收取总数
     */
    String getNumber;

    /**
     * 出售总数
     */
    String sellNumber;


    @Override
    public Object getLayout() {
        return R.layout.activity_chooklog;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=viewDataBinding.statusView;
        // Both containers are made visible here; which history shows is then decided by the two
        // scroll views' visibility in the click handlers.
        viewDataBinding.getRe.setVisibility(View.VISIBLE);
        viewDataBinding.redRl.setVisibility(View.VISIBLE);
        viewDataBinding.getrecyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext,0.3f))
                .firstLineVisible(false)
                .lastLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        viewDataBinding.sellrecyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext,0.3f))
                .firstLineVisible(false)
                .lastLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        // The adapter is built before the load logic because the BaseLoadMoreLogic constructor
        // takes getListAdapter.
        initGetBaseBindingListAdapter();
        intGetBaseLoadMoreLogic();

        rxClick();



    }

    public void rxClick() {
        // Switching to the take tab reloads nothing; it only restores labels and visibility and,
        // when a take response with code 0 has arrived, the cached total.
        RxUtils.rxClick(viewDataBinding.getTxt, o -> {
            viewDataBinding.yongyouTxt.setText("累计收取小鸡数");
            viewDataBinding.titleTxt.setLeftString("收取时间");
            viewDataBinding.titleTxt.setRightString("收取数量");
            viewDataBinding.getTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            viewDataBinding.sellTxt.setBackgroundResource(R.color.trans);


            viewDataBinding.sellsrcollview.setVisibility(View.GONE);
            viewDataBinding.srcollview.setVisibility(View.VISIBLE);
            // getNumber is null until such a response, so the displayed value is then left as it
            // is.
            if (getNumber==null){
                return;
            }
            viewDataBinding.setValue(getNumber);
        });
        RxUtils.rxClick(viewDataBinding.sellTxt, o -> {
            // First sale-tab click: the adapter and its load logic are built and the first request
            // sent; later clicks reuse them and only switch the view.
            if (sellListAdapter==null){
                initSellBaseBindingListAdapter();
                intSellBaseLoadMoreLogic();
            }
            viewDataBinding.yongyouTxt.setText("累计获得闪电数");
            viewDataBinding.titleTxt.setLeftString("出售数量");
            viewDataBinding.titleTxt.setRightString("获得闪电数");

            viewDataBinding.getTxt.setBackgroundResource(R.color.trans);
            viewDataBinding.sellTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);

            viewDataBinding.sellsrcollview.setVisibility(View.VISIBLE);
            viewDataBinding.srcollview.setVisibility(View.GONE);
            // If the sale response has not cached sellNumber yet, the return leaves the value to
            // the sale load callback, which sets it itself.
            if (sellNumber==null){
                return;
            }
            viewDataBinding.setSellvalue(sellNumber);
        });
    }


    /**
     * Stays null until the sale tab is first clicked, which is what the click handler tests.
     */
    private BaseBindingListAdapter<SellChickRecordResp.DataBean.ListData> sellListAdapter;


    public void initSellBaseBindingListAdapter() {
        sellListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_sellchooklog, listSell);
    }

    private BaseLoadMoreLogic sellLoadLogic;

    public void intSellBaseLoadMoreLogic() {
        try {
            sellLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.sellrecyclerview, sellListAdapter, SellChickRecordResp.DataBean.ListData.class);
            ChickSellLogRb antIncreaseRq = new ChickSellLogRb();
            antIncreaseRq.page_size = 13;
            // Differs from the sell_type of 2 sent by ChickSellLogActivity to the same endpoint.
            antIncreaseRq.sell_type = 1;
            sellLoadLogic.setStatusView(viewDataBinding.nullsekkView);
            sellLoadLogic.loadData("/api/v2/event/sellChickRecord", antIncreaseRq);
            // Load-more is bound to the sale tab's own scroll view, the one shown and hidden by
            // the tab handlers.
            sellLoadLogic.setScrollviewLoadMore(viewDataBinding.sellsrcollview);
            sellLoadLogic.getDataBean(in -> {
                SellChickRecordResp data = null;
                try {
                    data = DataConverter.getSingleBean(in, SellChickRecordResp.class);
                } catch (JSONException e) {
                    Log.e("ljwx",e.toString());
                }
                // Only a parsed response with code 0 updates both the cache and the sale value;
                // anything else leaves both as they were.
                if (data != null && data.code==0){
                    sellNumber=data.data.total_number;
                    viewDataBinding.setSellvalue(sellNumber);
                }
            });

        } catch (Exception e) {
        }
    }




    private GetchookAdapter getListAdapter;

    public void initGetBaseBindingListAdapter() {
        getListAdapter = new GetchookAdapter(activityContext, R.layout.item_getchooklog, listGet);
    }

    private BaseLoadMoreLogic getLoadLogic;

    public void intGetBaseLoadMoreLogic() {
        try {
            getLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.getrecyclerview, getListAdapter, GetChookLogResp.DataBean.ListData.class);
            BaseListRequestBean antIncreaseRq = new BaseListRequestBean();
            antIncreaseRq.page_size = 13;
            getLoadLogic.setStatusView(viewDataBinding.nullgetView);
            getLoadLogic.loadData("/api/v2/event/takeChickRecord", antIncreaseRq);
            // Bound to srcollview, the take tab's scroll view.
            getLoadLogic.setScrollviewLoadMore(viewDataBinding.srcollview);
            getLoadLogic.getDataBean(in -> {
                GetChookLogResp data = null;
                try {
                    data = DataConverter.getSingleBean(in, GetChookLogResp.class);
                } catch (JSONException e) {
                    Log.e("ljwx",e.toString());
                }
                // A parse failure stops here, so neither the cache nor the value changes.
                if (data == null) {
                    return;
                }
                // Only a code 0 response is cached for the take tab's click handler, but the value
                // below is set from total_number whatever the code.
                if (data.code==0){
                    getNumber=data.data.total_number;
                }
                viewDataBinding.setValue(data.data.total_number+"");
            });

        } catch (Exception e) {
        }
    }


}
