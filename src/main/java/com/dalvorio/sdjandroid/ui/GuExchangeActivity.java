/*
 * Shows a paged list of exchange-hall rows for the chosen city, with the user's own stock summary
 * above it, and lets the user re-sort the rows by price or by change. loadData sends page,
 * page_size and city to "/api/v1/exchange/hall". onSuccess appends the returned rows to the shared
 * list, sets noMoreData and the footer state, reapplies the active sort and refreshes
 * headerFooterAdapter. Scrolling to the bottom asks for the next page, while pull-to-refresh,
 * onResume and a city picked in the area picker restart from page 1. The region JSON for the
 * picker is fetched once and then cached in preferences.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.databinding.ActivityGuexchangeBinding;
import com.dalvorio.sdjandroid.model.requestbean.ExchangestudioRequestBean;
import com.dalvorio.sdjandroid.model.responbean.ExchangeResponseBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.adapter.ExchangeAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.widget.AreaPickerView.AreaPickerView;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;
import com.gallavik.btmandroid.core.widget.MyHeader;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadView;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.ILoadViewImpl;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.loading.LoadMoreClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/GuExchangeActivity")
public class GuExchangeActivity extends BaseActivity<ActivityGuexchangeBinding> implements ISuccess, IRecyclerViewOnItemClickListener, IScrollViewListener, LoadMoreClickListener {
    /**
     * These three fields are filled by GuExchangeActivity_ViewBinding, which also routes clicks on
     * right_txt to onclick.
     */
    @BindView(R.id.title_txt)
    TextView title;
    @BindView(R.id.right_txt)
    TextView right_txt;
    @BindView(R.id.root_re)
    RelativeLayout root_re;
    /**
     * This list instance is handed to ExchangeAdapter, so clearing, appending or sorting it here
     * changes what the adapter shows once headerFooterAdapter is notified.
     */
    List<ExchangeResponseBean.DataBean.listBean> list = new ArrayList<>();
    ExchangeAdapter adapter;
    /**
     * Wraps adapter and carries the load-more footer; every refresh in this class is notified
     * through it.
     */
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    private ILoadView iLoadView = null;
    private View loadMoreView = null;
    /**
     * One-based page sent to the server: scrolling raises it, reloads reset it to 1, and a failed
     * request for a later page lowers it again.
     */
    int page = 1;
    /**
     * onSuccess treats a reply with fewer than 10 rows as the last page, the same number as this
     * size.
     */
    int page_size = 10;

    @OnClick(R.id.right_txt)
    public void onclick() {
        // Returns early on a tap that Utils.isFastDoubleClick reports as a quick repeat.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Router.route("/app/ExchangeHistoryActivity", activityContext);
    }

    /**
     * Set when a page comes back short, and it stops scroll paging until a refresh clears it or a
     * later full page resets it.
     */
    boolean noMoreData = false;
    AreaPickerView areaPickerView;
    /**
     * 0 means no sort has been chosen, 1 means price and 2 means change; onSuccess uses it to
     * re-sort after each page.
     */
    int sortModle = 0;
    /**
     * For priceSort and amountSort, 0 means never sorted, 1 ascending and 2 descending; each
     * header tap flips between 1 and 2.
     */
    int priceSort = 0;
    int amountSort = 0;

    @Override
    public Object getLayout() {
        return R.layout.activity_guexchange;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        root_re.setBackground(getDrawable(R.drawable.jiabian));
        title.setText("兑换大厅");
        right_txt.setText("兑换记录");
        // Pull-to-refresh empties the list and shows the empty state before asking for page 1
        // again.
        viewDataBinding.refreshLayout.setRefreshHeader(new MyHeader(activityContext, null));
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                noMoreData = false;
                list.clear();
                headerFooterAdapter.notifyDataSetChanged();
                page = 1;
                loadData(false);
            }
        });
        // Scroll events from this view drive paging in onScrollChanged.
        viewDataBinding.scrollview.setScrollViewListener(this);
        // Hands this activity to the layout's data binding as its handler object, through which
        // click(View) is reached.
        viewDataBinding.setHandlers(this);
        // onResume, onSuccess and the refresh listener use headerFooterAdapter, iLoadView and
        // loadMoreView, which are set only here.
        initRecyclerView();
    }

    /**
     * Builds the list from the shared rows, wraps it in the header/footer adapter and adds one
     * load-more footer, whose state iLoadView switches later.
     */
    public void initRecyclerView() {
        adapter = new ExchangeAdapter(list, activity, this);
        viewDataBinding.exchangeRcv.setFocusableInTouchMode(false);
        viewDataBinding.exchangeRcv.requestFocus();
        viewDataBinding.exchangeRcv.setHasFixedSize(true);
        // With nested scrolling off, the RecyclerView does not pass nested scroll events on to a
        // scrolling parent.
        viewDataBinding.exchangeRcv.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        viewDataBinding.exchangeRcv.setLayoutManager(layoutManager);
        headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(layoutManager, adapter);
        viewDataBinding.exchangeRcv.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();
        iLoadView = new ILoadViewImpl(activity, this);
        loadMoreView = iLoadView.inflate();
        headerFooterAdapter.addFooter(loadMoreView);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fires only at the exact bottom, where scrollY equals the content height minus the
        // viewport height. For example, with content 2400 px tall in a 1600 px view, the next page
        // loads when scrollY reaches 800.
        if (scrollY == viewDataBinding.scrollview.getChildAt(0).getMeasuredHeight() - viewDataBinding.scrollview.getMeasuredHeight() && !noMoreData) {
            page++;
            loadData(false);
        }
    }

    @Override
    public void clickLoadMoreData() {

    }

    /**
     * Serializes city, page and page_size with Gson and posts them as a raw body; a reply goes to
     * onSuccess through this ISuccess.
     */
    public void loadData(boolean isHandly) {
        // A reload from page 1 drops a page still on its way, whose rows would land in the new list.
        if (page == 1) {
            canselRequest("/api/v1/exchange/hall");
        }
        ExchangestudioRequestBean exchangestudioRequestBean = new ExchangestudioRequestBean();
        // city stays 0 until a city is picked in the area picker.
        exchangestudioRequestBean.city = city;
        exchangestudioRequestBean.page = page;
        exchangestudioRequestBean.page_size = page_size;
        String rqs = DataConverter.mGson.toJson(exchangestudioRequestBean);
        // A page that got no answer is asked for again at the next scroll to the end.
        addCall(RequestClient.builder().url("/api/v1/exchange/hall").raw(rqs).success(this).failure(() -> {
            // Page 1 is never lowered, so a failed first load leaves page at 1.
            if (page > 1) {
                page--;
            }
        }).loader(activityContext, false).build().post());
    }

    /**
     * Fetches the region tree for the area picker; the first branch of onSuccess caches it and
     * opens the picker.
     */
    public void loadProvince() {
        addCall(RequestClient.builder().url("/api/v1/region/region_json").loader(this, true).success(this).build().post());
    }

    @Override
    public void onSuccess(String response, String url, long costTime) {
        super.onSuccess(response, url, costTime);
        // Ends the refresh animation on every successful reply, whether for regions or for any
        // hall page.
        viewDataBinding.refreshLayout.finishRefresh(true);
        if (url.equals("/api/v1/region/region_json")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String data = jsonObject.getString("data");
                // Cached under AREA, so later taps on area_re build the picker from preferences
                // without a request.
                ShandinjiPreference.putUser(PreferenceKeys.AREA.name(), data);
                // In this branch the picker is built and shown only when none exists yet.
                if (areaPickerView == null) {
                    areaPickerView = new AreaPickerView(activity, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            city = areaPickerView.options2Items.get(options1).get(options2).getId();
                            viewDataBinding.provinceTxt.setText(areaPickerView.options2Items.get(options1).get(options2).getName());
                            // A new city restarts paging from an empty list at page 1, and
                            // loadData cancels any hall request that is still running.
                            list.clear();
                            page = 1;
                            loadData(false);
                        }
                    });
                    areaPickerView.setJsonData(data);
                    areaPickerView.show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            try {
                // Parses the hall reply; its self_stock part fills the header and gives the
                // district opened by a tap on root_re.
                ExchangeResponseBean bean = DataConverter.getSingleBean(response, ExchangeResponseBean.class);
                if (bean.getData() != null) {
                    viewDataBinding.areaTxt.setText(bean.getData().self_stock.district);
                    viewDataBinding.stocknumberTxt.setText(bean.getData().self_stock.price);
                    viewDataBinding.yesterdayAmountTxt.setText(bean.getData().self_stock.range);
                    district_id = bean.getData().self_stock.district_id;
                    district = bean.getData().self_stock.district;
                    // Rows from each page are added to the end, so pages build up until a reset
                    // clears the list.
                    list.addAll(bean.getData().list);
                    // For example, a reply with 7 rows marks the end and shows the finished
                    // footer, while 10 rows keep the loading footer so another page can follow.
                    if (bean.getData().list.size() < 10) {
                        noMoreData = true;
                        iLoadView.showFinishView(loadMoreView);
                    } else {
                        noMoreData = false;
                        iLoadView.showLoadingView(loadMoreView);
                    }
                    // Re-sorts the whole list, including the new rows, in the stored direction
                    // without flipping it or changing any icon.
                    if (sortModle != 0) {
                        if (sortModle == 1) {
                            loadPriceSort();
                        } else {
                            loadamountSort();
                        }
                    }
                    headerFooterAdapter.notifyDataSetChanged();
                    viewDataBinding.exchangeRcv.requestLayout();
                } else {
                    // A reply with no data shows the finished footer but leaves noMoreData as it
                    // was.
                    iLoadView.showFinishView(loadMoreView);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * district_id and district come from the last hall reply's own stock, and city is the region
     * id picked in the area picker.
     */
    int district_id;
    String district;
    int city;

    /**
     * Handles clicks routed from the layout through setHandlers.
     */
    public void click(View view) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.area_re:
                String json = (String) ShandinjiPreference.getUser(PreferenceKeys.AREA.name(), "");
                // An empty cache means the regions were never fetched, so loadProvince fetches
                // them and onSuccess opens the picker.
                if (json.equals("")) {
                    loadProvince();
                } else {
                    // The picker is built once and then reused, so its options come from the first
                    // cached JSON.
                    if (areaPickerView == null) {
                        areaPickerView = new AreaPickerView(activity, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                city = areaPickerView.options2Items.get(options1).get(options2).getId();
                                viewDataBinding.provinceTxt.setText(areaPickerView.options2Items.get(options1).get(options2).getName());
                                list.clear();
                                page = 1;
                                loadData(false);
                            }
                        });
                        areaPickerView.setJsonData(json);
                    }
                    areaPickerView.show();
                }
                break;
            case R.id.root_re:
                Bundle bundle = new Bundle();
                // Opens the details screen for the user's own district, with ISMY_STOCK_POOL set
                // to true.
                bundle.putInt("district_id", district_id);
                bundle.putString("district_name", district);
                bundle.putString("district_name", district);
                bundle.putBoolean("ISMY_STOCK_POOL", true);
                Router.route("/app/GuExchangeDetailsActivity", activityContext, bundle);
                break;
            case R.id.prise_re:
                // Switching to price resets the change column's arrow; amountSort keeps its
                // direction, so a later tap on change continues from it.
                viewDataBinding.amountImg.setImageResource(R.mipmap.dhjiantouhui);
                sortModle = 1;
                priceSort();
                break;
            case R.id.amount_re:
                viewDataBinding.priceImg.setImageResource(R.mipmap.dhjiantouhui);
                sortModle = 2;
                amountSort();
                break;
        }
    }

    /**
     * Flips the price order: from 0 or 2 it sorts ascending and stores 1, and from 1 it sorts
     * descending and stores 2. For example, three taps give ascending, then descending, then
     * ascending.
     */
    public void priceSort() {
        if (priceSort == 0 || priceSort == 2) {
            Collections.sort(list, priceSort(true));
            headerFooterAdapter.notifyDataSetChanged();
            viewDataBinding.exchangeRcv.requestLayout();
            viewDataBinding.priceImg.setImageResource(R.mipmap.dhjiantous);
            priceSort = 1;
        } else if (priceSort == 1) {
            Collections.sort(list, priceSort(false));
            headerFooterAdapter.notifyDataSetChanged();
            viewDataBinding.exchangeRcv.requestLayout();
            viewDataBinding.priceImg.setImageResource(R.mipmap.dhjiantoux);
            priceSort = 2;
        }
    }

    /**
     * Reapplies the stored price order and does nothing when it is 0; onSuccess notifies the
     * adapter afterwards.
     */
    public void loadPriceSort() {
        if (priceSort == 2) {
            Collections.sort(list, priceSort(false));
        } else if (priceSort == 1) {
            Collections.sort(list, priceSort(true));
        }
    }

    public void loadamountSort() {
        if (amountSort == 2) {
            Collections.sort(list, amountSort(false));
        } else if (amountSort == 1) {
            Collections.sort(list, amountSort(true));
        }
    }

    //价格排序
    public Comparator<ExchangeResponseBean.DataBean.listBean> priceSort(final boolean isadd) {
        // Compares the price strings as doubles, ascending when isadd is true and descending when
        // it is false. For example, "3.5" sorts before "12" ascending. A price that is not a
        // number makes Double.parseDouble throw NumberFormatException during the sort.
        Comparator<ExchangeResponseBean.DataBean.listBean> comparator=new Comparator<ExchangeResponseBean.DataBean.listBean>() {

            @Override
            public int compare(ExchangeResponseBean.DataBean.listBean o1, ExchangeResponseBean.DataBean.listBean o2) {
              if (isadd){
                  if (Double.parseDouble(o1.price)<Double.parseDouble(o2.price)){
                      return -1;
                  }else if (Double.parseDouble(o1.price)==Double.parseDouble(o2.price)){
                      return 0;
                  }
                  return 1;
              }else {
                  if (Double.parseDouble(o1.price)>Double.parseDouble(o2.price)){
                      return -1;
                  }else if (Double.parseDouble(o1.price)==Double.parseDouble(o2.price)){
                      return 0;
                  }
                  return 1;
              }
            }
        };
        return comparator;
    }
    /**
     * Same flip as priceSort, but on the change column and its arrow.
     */
    public void amountSort() {
        if (amountSort == 0 || amountSort == 2) {
            Collections.sort(list, amountSort(true));
            headerFooterAdapter.notifyDataSetChanged();
            viewDataBinding.exchangeRcv.requestLayout();
            viewDataBinding.amountImg.setImageResource(R.mipmap.dhjiantous);
            amountSort = 1;
        } else if (amountSort == 1) {
            Collections.sort(list, amountSort(false));
            headerFooterAdapter.notifyDataSetChanged();
            viewDataBinding.exchangeRcv.requestLayout();
            viewDataBinding.amountImg.setImageResource(R.mipmap.dhjiantoux);
            amountSort = 2;
        }
    }
    //涨跌排序
    public Comparator<ExchangeResponseBean.DataBean.listBean> amountSort(final boolean isadd) {
        // Strips "%" before parsing, so "-2.5%" and "1.2%" compare as -2.5 and 1.2, and ascending
        // order puts -2.5 first.
        Comparator<ExchangeResponseBean.DataBean.listBean> comparator=new Comparator<ExchangeResponseBean.DataBean.listBean>() {

            @Override
            public int compare(ExchangeResponseBean.DataBean.listBean o1, ExchangeResponseBean.DataBean.listBean o2) {
             if (isadd){
                 if (Double.parseDouble(o1.range.replace("%",""))<Double.parseDouble(o2.range.replace("%",""))){
                     return -1;
                 }else if (Double.parseDouble(o1.range.replace("%",""))==Double.parseDouble(o2.range.replace("%",""))){
                     return 0;
                 }
                 return 1;
             }else {
                 if (Double.parseDouble(o1.range.replace("%",""))>Double.parseDouble(o2.range.replace("%",""))){
                     return -1;
                 }else if (Double.parseDouble(o1.range.replace("%",""))==Double.parseDouble(o2.range.replace("%",""))){
                     return 0;
                 }
                 return 1;
             }
            }
        };
        return comparator;
    }

    @Override
    public void OnItemClick(int position, View view) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Skips when the list is empty, for example right after a reset cleared it.
        if (list.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("district_id", list.get(position).district_id);
            bundle.putString("district_name", list.get(position).district);
            Router.route("/app/GuExchangeDetailsActivity", activityContext, bundle);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker exists only if the area picker was ever opened.
        if (areaPickerView != null) {
            areaPickerView.recyCler();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1; noMoreData is then set again from the
        // new first page.
        page = 1;
        list.clear();
        headerFooterAdapter.notifyDataSetChanged();
        loadData(true);
    }
}
