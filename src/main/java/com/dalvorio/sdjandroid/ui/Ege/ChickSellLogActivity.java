/*
 * Shows a paged list of sale records from the sellChickRecord endpoint, together with a running
 * total taken from the same response. OnBindingView relabels the shared egg-log layout, adds row
 * dividers, then builds the adapter and hands it to a BaseLoadMoreLogic. That logic is given the
 * recycler, the empty-state view and the scroll view that triggers further pages. Its getDataBean
 * callback receives each raw response, which is parsed again only to read total_number into the
 * binding's value.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.common.recyc.BaseRecycLoadMore;
import com.dalvorio.sdjandroid.databinding.ActivityEgglogBinding;
import com.dalvorio.sdjandroid.model.requestbean.ChickSellLogRb;
import com.dalvorio.sdjandroid.model.responbean.SellChickRecordResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/*
   出售记录
 */
@Route(path = "/app/ChickSellLogActivity")
public class ChickSellLogActivity extends BaseActivity<ActivityEgglogBinding> implements BaseRecycLoadMore {

    /**
     * Rows for the adapter; this same list instance is handed to BaseBindingListAdapter, so the
     * adapter and this field share it.
     */
    List<SellChickRecordResp.DataBean.ListData> list = new ArrayList<>();

    @Override
    public Object getLayout() {
        return R.layout.activity_egglog;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=viewDataBinding.statusView;
        viewDataBinding.toolbar.setTitle("出售记录");
        // The layout is the egg-log one, so its tip and header texts are overwritten here to
        // describe sale records.
        viewDataBinding.numbertipsTxt.setText("累计获得闪电数");
        viewDataBinding.headerStv.setLeftString("出售数量");
        viewDataBinding.headerStv.setRightString("获得闪电数");
        viewDataBinding.redRl.setVisibility(View.VISIBLE);
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext,0.3f))
                .firstLineVisible(false)
                .lastLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        // Order matters: the adapter must exist before intBaseLoadMoreLogic, whose
        // BaseLoadMoreLogic constructor receives mListAdapter.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
    }


    private BaseBindingListAdapter<SellChickRecordResp.DataBean.ListData> mListAdapter;

    @Override
    public void initBaseBindingListAdapter() {
        mListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_sellchooklog, list);
    }

    private BaseLoadMoreLogic mLoadLogic;

    @Override
    public void intBaseLoadMoreLogic() {
        try {
            mLoadLogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerview, mListAdapter, SellChickRecordResp.DataBean.ListData.class);
            ChickSellLogRb antIncreaseRq = new ChickSellLogRb();
            antIncreaseRq.page_size = 13;
            // Differs from the sell_type of 1 that ChookLogActivity's sale tab sends to the same
            // endpoint.
            antIncreaseRq.sell_type = 2;
            mLoadLogic.setStatusView(viewDataBinding.nullView);
            mLoadLogic.loadData("/api/v2/event/sellChickRecord", antIncreaseRq);
            mLoadLogic.setScrollviewLoadMore(viewDataBinding.srcollview);
            // The raw response is parsed into SellChickRecordResp; on a JSONException data stays
            // null and the next block's catch leaves the shown total unchanged.
            mLoadLogic.getDataBean(in -> {
                SellChickRecordResp data = null;
                try {
                    data = DataConverter.getSingleBean(in, SellChickRecordResp.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // No code check is made here, unlike ChookLogActivity; concatenating with ""
                    // turns total_number into the text bound as the value.
                    viewDataBinding.setValue(data.data.total_number + "");
                }catch (Exception e){}
            });

        } catch (Exception e) {
        }
    }
}
