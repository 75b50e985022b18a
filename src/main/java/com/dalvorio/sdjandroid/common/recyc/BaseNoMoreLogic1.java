/*
 * Runs a paged list in a RecyclerView. It posts a request bean as JSON to a URL, parses each list
 * entry of the answer into the given class and fills the adapter, replacing rows on page 1 and
 * appending them on later pages. refresh resets the page to 1. loadMore moves to the next page and
 * can be started by the RecyclerView reaching its bottom, a SmartRefreshLayout load-more gesture
 * or a NestedScrollView reaching its end. noMoreData is set by a short or empty answer and stops
 * loadMore until the next answer. loadData must run once to set the URL and bean, because refresh
 * and loadMore do nothing while requestBean is null.
 */
package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.listBase.BaseResponseListBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.OnRecyclerViewScrollListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * setAdapter registers this object as the RecyclerView's scroll listener, which is how onBottom
 * asks for the next page.
 */
public class BaseNoMoreLogic1 extends OnRecyclerViewScrollListener implements LoadMoreClickListener, ISuccess {


    private SmartRefreshLayout refreshLayout;
    /**
     * The wrapper built by RecycManagerUtils around adapter; data changes are announced on this
     * wrapper, not on adapter itself.
     */
    public RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    /**
     * Element class handed to fromJsonList for each entry of the answer's list.
     */
    private Class cls;
    public Context context;
    public RecyclerView recyclerView;
    private View statusView;
    private List<View> statusViews;


    public BaseBindingListAdapter adapter;
    private String url;
    private BaseListRequestBean requestBean;
    private ILoadView iLoadView = null;
    private View loadMoreView = null;
    /**
     * When true, each page ends with a full notifyDataSetChanged; noNotifyAll switches to a
     * delayed range insert.
     */
    private boolean notifyall = true;
    private BaseLoadMoreLogic.LoadDataListener loadData;
    private BaseLoadMoreLogic.LoadDataBeanListener loadDataBean;
    /**
     * Set by an empty first page or a page shorter than page_size; onSuccess clears it at the
     * start of every answer.
     */
    boolean noMoreData = false;
    /**
     * Row count before the latest append, read later by the delayed range insert.
     */
    int preSize;
    /**
     * True from a post until its answer or failure; loadMore waits for it. sent numbers the posts,
     * and only the answer to the latest one is handled, so a refresh drops an older page's answer.
     */
    boolean loading;
    int sent;
    /**
     * Created on first use, so it is bound to the looper of the thread that first needs it.
     */
    Handler handler;
    /**
     * Extra callback, reached only when the answer has code 0 and non-null data.
     */
    ISuccess iSuccess;

    public String noMoreDataStr;


    public void setNoMoreDataStr(String str) {
        this.noMoreDataStr = str;
    }

    public void setiSuccess(ISuccess iSuccess) {
        this.iSuccess = iSuccess;
    }

    /**
     * Both constructors call setAdapter at once, so the view and adapter must already be non-null.
     */
    public BaseNoMoreLogic1(Context context, RecyclerView view, BaseBindingListAdapter adapter, Class c, String str) {
        this.noMoreDataStr = str;
        this.context = context;
        recyclerView = view;
        this.adapter = adapter;
        cls = c;
        setAdapter();
    }


    public BaseNoMoreLogic1(Context context, RecyclerView view, BaseBindingListAdapter adapter, Class c) {
        this.context = context;
        recyclerView = view;
        this.adapter = adapter;
        cls = c;
        setAdapter();
    }

    public BaseNoMoreLogic1 setStatusView(View view) {
        this.statusView = view;
        return this;
    }

    public BaseNoMoreLogic1 setStatusViews(List<View> view) {
        this.statusViews = view;
        return this;
    }


    public BaseNoMoreLogic1 setStatusView() {
        this.statusView = statusView;
        return this;
    }


    /**
     * Registers pull-to-refresh only; smartLoadMore registers both refresh and load-more on the
     * layout.
     */
    public BaseNoMoreLogic1 refresh(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            refresh();
        });
        return this;
    }

    /**
     * Ends any running refresh animation as not successful, keeps the current bean when null is
     * passed, then reloads page 1.
     */
    public void onRefresh(BaseListRequestBean requestBean) {
        recyclerView.scrollToPosition(0);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
        if (requestBean != null) {
            this.requestBean = requestBean;
        }
        refresh();
    }


    public BaseNoMoreLogic1 smartLoadMore(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMore();
                // A skipped load gets no response, so its animation is ended here.
                if (noMoreData) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        return this;
    }

    /**
     * Re-enables load-more, which a short page may have turned off, before asking for page 1
     * again.
     */
    public void refresh() {
        if (requestBean != null) {
            requestBean.page = 1;
            noMoreData = false;
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadmore(true);
            }
            loadData(url, requestBean);
        }
    }

    /**
     * The page is bumped before posting, so each call asks for the next page of the same bean.
     * While a page is on its way, further calls do nothing.
     */
    private void loadMore() {
        if (!noMoreData && !loading && requestBean != null) {
            requestBean.page++;
            loadData(url, requestBean);
        }
    }


    /**
     * Keeps url and bean for later refresh and loadMore calls, using a fresh default bean for
     * null. Example: if post 1 is still pending when post 2 is sent, sent is 2, so the late answer
     * to post 1 fails post == sent and is dropped.
     */
    public BaseNoMoreLogic1 loadData(String url, BaseListRequestBean requestBean) {
        this.url = url;
        this.requestBean = requestBean != null ? requestBean : new BaseListRequestBean();
        final int post = ++sent;
        loading = true;
        RequestClient.builder().url(url).raw(DataConverter.mGson.toJson(this.requestBean)).loader(context, false)
                .success((response, answered, blockid) -> {
                    if (post == sent) {
                        onSuccess(response, answered, blockid);
                    }
                })
                // A page that got no answer is asked for again by the next loadMore.
                .failure(() -> {
                    // Page 1 is never decremented, so the page number stays at 1 or above.
                    if (post == sent && this.requestBean.page > 1) {
                        this.requestBean.page--;
                    }
                })
                .onFinish(() -> {
                    if (post == sent) {
                        loading = false;
                    }
                })
                .build().post();
        return this;
    }

    @Override
    public void onSuccess(String response, String url, long blockid) {
        // Cleared first so that only this answer decides whether more pages remain.
        noMoreData = false;
        BlockChainLoader.stopLoading();
        if (refreshLayout != null) {
            // Both animations are ended for every answer, whatever its code.
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore();
        }
        try {
            BaseResponseListBean bean = DataConverter.getSingleBean(response, BaseResponseListBean.class);
            // A missing page size falls back to 20, which the short-page check below relies on;
            // with 20, a page of 12 entries marks the end.
            if (bean.data != null && bean.data.page_size == 0) {
                bean.data.page_size = 20;
            }
            // Runs for every parsed answer, before the code check, so it also sees answers with a
            // non-zero code.
            childLogic(bean, response);
            if (bean.code == 0) {
                if (bean.data != null) {

                    if (iSuccess != null) {
                        iSuccess.onSuccess(response, url, blockid);
                    }

                    if (loadData != null) {
                        loadData.getDataBean(bean);
                    }

                    // The raw response goes to this listener only for page 1.
                    if (loadDataBean != null && requestBean.page == 1) {
                        loadDataBean.getDataBean(response);
                    }

                    // A null list returns before touching the rows or noMoreData.
                    if (bean.data.list == null) return;
                    // Only an empty first page takes this branch. An empty later page goes to the
                    // append branch, adds nothing, and 0 < page_size marks the end.
                    if (bean.data.list.size() == 0 && requestBean.page == 1) {
                        noMoreData = true;
                        if (iLoadView != null) {
                            iLoadView.hid(loadMoreView);
                        }
                        if (statusView != null) {
                            // Old rows are cleared only when a status view is set; without one
                            // they stay on screen.
                            adapter.list.clear();
                            headerFooterAdapter.notifyDataSetChanged();
                            recyclerView.requestLayout();
                            statusView.setVisibility(View.VISIBLE);
                        }
                        if (statusViews != null) {
                            for (View m : statusViews) {
                                m.setVisibility(View.VISIBLE);

                                adapter.list.clear();
                                headerFooterAdapter.notifyDataSetChanged();
                                recyclerView.requestLayout();
                            }

                        }

                    } else {
                        if (statusView != null) {
                            statusView.setVisibility(View.GONE);
                        }
                        if (statusViews != null) {
                            for (View m : statusViews) {
                                m.setVisibility(View.GONE);
                            }
                        }
                        // The entries are turned back into JSON and parsed one by one into cls.
                        ArrayList data = fromJsonList(new Gson().toJson(bean.data.list), cls);
                        // Page 1 replaces the rows; later pages are appended after them.
                        if (requestBean.page == 1) {
                            adapter.list.clear();
                            headerFooterAdapter.notifyDataSetChanged();
                            recyclerView.requestLayout();
                        }

                        // Example: with 20 rows shown and 15 arriving, preSize is 20 and the range
                        // insert covers positions 20 to 34.
                        preSize = adapter.list.size();
                        adapter.list.addAll(data);
                        // A page shorter than page_size is taken as the last one, and load-more is
                        // turned off on the layout.
                        if (bean.data.list.size() < bean.data.page_size) {
                            noMoreData = true;
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setEnableLoadmore(false);
                            }
                        }
                        if (notifyall) {
                            headerFooterAdapter.notifyDataSetChanged();
                            recyclerView.requestLayout();
                        } else {
                            if (handler == null) {
                                handler = new Handler();
                            }
                            // The range insert runs 20 ms later and reads preSize and the list
                            // size at that moment.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    headerFooterAdapter.notifyItemRangeInserted(preSize, adapter.list.size() - preSize);
                                }
                            }, 20);
                        }

                    }
                } else {
                    // A null data block shows the status view but leaves the current rows
                    // unchanged.
                    if (statusView != null) {
                        statusView.setVisibility(View.VISIBLE);
                    }
                }

            }

        } catch (Exception e) {
            // Parse or display errors roll the page back, so the next loadMore asks for the same
            // page again.
            Log.e("ljwx", e.toString());
            if (requestBean != null && requestBean.page > 1) {
                requestBean.page--;
            }

        }
    }

    /**
     * Hook that subclasses can override; it gets the parsed bean and the raw text of each answer.
     */
    public void childLogic(BaseResponseListBean bean, String response) {

    }


    /**
     * getData and getDataBean take the interfaces of the same names from BaseLoadMoreLogic, not
     * these nested ones.
     */
    public interface LoadDataListener {
        void getDataBean(BaseResponseListBean responseListBean);
    }

    public interface LoadDataBeanListener {
        void getDataBean(String response);
    }


    @Override
    public void onMoved(int distanceX, int distanceY) {

    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public void onScrollDown() {

    }

    @Override
    public void onBottom() {
        // loadMore's own checks stop repeat calls while a page is loading or after the last page.
        loadMore();
    }

    @Override
    public void clickLoadMoreData() {

    }


    /**
     * Fires only when scrollY equals the first child's height minus the view's height. Example: a
     * child of 2400 and a view of 1800 trigger at scrollY 600. The scroll view needs at least one
     * child.
     */
    public void setScrollviewLoadMore(NestedScrollView nestedScrollView) {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    loadMore();
                }
            }
        });
    }

    /**
     * Must be called before answers arrive, because each answer reads the flag when it is handled.
     */
    public void noNotifyAll() {
        this.notifyall = false;
    }


    /**
     * Runs from the constructors; addHeadView and all later notifications depend on the wrapper it
     * builds.
     */
    public void setAdapter() {
        recyclerView.addOnScrollListener(this);
        headerFooterAdapter = RecycManagerUtils.initLoadMoreRecyc(context, recyclerView, adapter);
    }


    /**
     * Removing this listener before adding it again keeps it from being registered twice; a new
     * wrapper is built around the new adapter.
     */
    public void setAdapter(BaseBindingListAdapter adapter) {
        this.adapter = adapter;
        recyclerView.removeOnScrollListener(this);
        recyclerView.addOnScrollListener(this);
        headerFooterAdapter = RecycManagerUtils.initLoadMoreRecyc(context, recyclerView, adapter);
    }

    /**
     * Does nothing when no wrapper exists yet.
     */
    public BaseNoMoreLogic1 addHeadView(View view) {
        if (headerFooterAdapter != null) {
            headerFooterAdapter.addHeader(view);
        }
        return this;
    }


    public BaseNoMoreLogic1 getData(BaseLoadMoreLogic.LoadDataListener loadData) {
        this.loadData = loadData;
        return this;
    }

    public BaseNoMoreLogic1 getDataBean(BaseLoadMoreLogic.LoadDataBeanListener loadDataBean) {
        this.loadDataBean = loadDataBean;
        return this;
    }

    /**
     * The JSON must be an array, or getAsJsonArray throws; onSuccess catches that and rolls the
     * page back.
     */
    private <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        Gson gson = new Gson();
        ArrayList<T> mList = new ArrayList<>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }


    public BaseNoMoreLogic1 removeFooter() {
        if (headerFooterAdapter != null) {
            headerFooterAdapter.removeFooter(loadMoreView);
        }
        return this;
    }

    /**
     * Same full refresh that onSuccess uses when notifyall is true.
     */
    public void notifyDataAll() {
        headerFooterAdapter.notifyDataSetChanged();
        recyclerView.requestLayout();
    }


}
