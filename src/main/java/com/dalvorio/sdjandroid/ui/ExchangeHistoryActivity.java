/*
 * Shows a paged list of exchange records. OnBindingView sets up the RecyclerView behind a
 * header/footer wrapper with a load-more footer, then requests page 1. Each reply from
 * /api/v1/exchange/log reaches onSuccess, which appends its rows to the shared list and switches
 * the footer to its finish view when a page comes back short. MyScrollListener's onBottom raises
 * page and calls loadData again until noMoreData is set. The failure callback steps page back, so
 * the same page is requested on the next reach of the bottom.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.requestbean.LoadListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.ExchangeHistoryResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.ExchangeHistoryAdapt;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.OnRecyclerViewScrollListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/ExchangeHistoryActivity")
public class ExchangeHistoryActivity extends BaseActivity implements IRecyclerViewOnItemClickListener,LoadMoreClickListener,ISuccess {
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.title_txt)
    TextView title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.null_re)
    LinearLayout null_re;
    ExchangeHistoryAdapt adapt;
    /**
     * Handed to ExchangeHistoryAdapt in initRecy; onSuccess only appends to it, so rows from every
     * page pile up here and are never cleared.
     */
    List<ExchangeHistoryResponseBean.DataBean.DataBean1> list=new ArrayList<>();
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    private ILoadView iLoadView = null;
    private View loadMoreView = null;
    /**
     * Set once a page returns fewer than page_size rows or none at all; from then on onBottom
     * stops requesting.
     */
    boolean noMoreData=false;
    /**
     * 1-based page number; raised before each load that scrolling triggers and lowered again by
     * the failure callback.
     */
    int page=1;
    int page_size=10;
    @Override
    public Object getLayout() {
        return R.layout.activity_exchangehistory;
    }
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=status_view;
        title.setText("兑换记录");
        initRecy();
        loadData();
    }
    public void loadData()
    { LoadListRequestBean requestBean=new LoadListRequestBean();
        // Both values go into the raw JSON body built from string concatenation; page 3 with
        // page_size 10 gives "3" and "10".
        requestBean.page=""+page;
        requestBean.page_size=""+page_size;
      // A page that got no answer is asked for again at the next swipe to the end.
      addCall(RequestClient.builder().url("/api/v1/exchange/log").raw(DataConverter.mGson.toJson(requestBean)).success(this)
              .failure(() -> {
                  // The guard keeps page at 1 or above, so a failure never yields page 0.
                  if (page > 1) {
                      page--;
                  }
              }).loader(activityContext,false).build().post());
    }
    private void initRecy() {
        adapt = new ExchangeHistoryAdapt(activityContext, list,this);
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cf8f8f8))
                .thickness((int)getResources().getDimension(R.dimen.d15dp))
                .firstLineVisible(true)
                .lastLineVisible(false)
                .create());
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The wrapper, not adapt, is what the RecyclerView uses, so the load-more footer can
        // follow the data rows; list changes are therefore notified on headerFooterAdapter.
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(manager, adapt);
        recyclerView.setAdapter(headerFooterAdapter);
        recyclerView.addOnScrollListener(new MyScrollListener());
        headerFooterAdapter.notifyDataSetChanged();
        // The footer comes from ILoadViewImpl with this activity as its LoadMoreClickListener;
        // since clickLoadMoreData is empty, tapping the footer loads nothing.
        iLoadView = new ILoadViewImpl(activity, this);
        loadMoreView = iLoadView.inflate();
        headerFooterAdapter.addFooter(loadMoreView);
    }

    @Override
    public void OnItemClick(int position, View v) {

    }
    @Override
    public void onSuccess(String response, String url, long requestId) {
        super.onSuccess(response, url, requestId);
        try {
            // A reply that fails to parse is logged and dropped, leaving list, page and noMoreData
            // as they were.
            ExchangeHistoryResponseBean responseBean= DataConverter.getSingleBean(response,ExchangeHistoryResponseBean.class);
            if(responseBean.code==0)
            { if(responseBean.data.list.size()>0)
            {null_re.setVisibility(View.VISIBLE);
                list.addAll(responseBean.data.list);
                // A short page marks the end: with page_size 10, a page of 7 rows sets noMoreData
                // and shows the finish footer, while a full page of 10 keeps the loading footer
                // for the next onBottom.
                if(responseBean.data.list.size()<page_size)
            {noMoreData=true;
            iLoadView.showFinishView(loadMoreView);
            }
                else
                {iLoadView.showLoadingView(loadMoreView);
                }
                headerFooterAdapter.notifyDataSetChanged();
                recyclerView.requestLayout();
            }
              else
              {  noMoreData=true;
                  headerFooterAdapter.removeFooter(loadMoreView);
                  null_re.setVisibility(View.VISIBLE);

              }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clickLoadMoreData() {

    }


    private class MyScrollListener extends OnRecyclerViewScrollListener {
        @Override
        public void onScrollUp() {

        }

        @Override
        public void onScrollDown() {

        }

        @Override
        public void onBottom() {
            // Runs each time the listener reports the end of the list; the noMoreData check stops
            // requests for pages past the last one.
            if(!noMoreData)
            { page++;
                loadData();
            }
        }
        @Override
        public void onMoved(int distanceX, int distanceY) {

        }
    }
}
