/*
 * Shows a paged list of trade log entries loaded from /api/v2/pet/tradeLog through
 * BaseLoadMoreLogic, with a drop-down filter whose labels come from a parsed response. Choosing a
 * filter, or receiving a payment event over EventBus, reloads the list with
 * BuyOrSellRequestBean.type set to the index held in currentSelect. initRecyclerview must run
 * before initLoad, because the loader takes the adapter it creates. The popup, its binding and its
 * click listener are created on the first filter tap and reused after that.
 */
package com.dalvorio.sdjandroid.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.FilterSimpleItemBinding;
import com.dalvorio.sdjandroid.databinding.RichTransactionHistoryActivityBinding;
import com.dalvorio.sdjandroid.model.binding.FilterSimpleBean;
import com.dalvorio.sdjandroid.model.requestbean.BuyOrSellRequestBean;
import com.dalvorio.sdjandroid.model.responbean.RichTransHistoryBean;
import com.dalvorio.sdjandroid.model.responbean.RichTransHistorySimpleBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.util.DimenUtil;
import com.gallavik.topspeed.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/RichTransactionHistoryActivity")
public class RichTransactionHistoryActivity extends BaseActivity<RichTransactionHistoryActivityBinding> {
    @BindView(R.id.status_view)
    View statusbar;

    /**
     * Data list handed to the adapter when it is created.
     */
    List<RichTransHistoryBean.ListBean> list = new ArrayList<>();
    private BaseBindingListAdapter<RichTransHistoryBean.ListBean> bindingListAdapter;
    /**
     * Given to the loader as its status view through setStatusView.
     */
    @BindView(R.id.null_re)
    View null_re;

    private BaseLoadMoreLogic baseLoadMoreLogic;

    @Override
    public Object getLayout() {
        return R.layout.rich_transaction_history_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initRecyclerview();
        initLoad();
        initFilter();

    }

    public void initRecyclerview() {


        // Item taps open the detail screen only for types below 3, passing trade_id as a string.
        // For example, type 2 opens a detail screen and type 3 does nothing.
        bindingListAdapter = new BaseBindingListAdapter<RichTransHistoryBean.ListBean>(activityContext, R.layout.rich_trans_history_list, list).bindOnclick((bean, position, id) -> {
            if (bean.type < 3) {
                Bundle bundle = new Bundle();
                bundle.putString("key", bean.trade_id+"");
                Router.route("/app/ConsignmentLogDetailsActivity", this, bundle);
            }
        });

    }


    public void initLoad() {

        BuyOrSellRequestBean bean = new BuyOrSellRequestBean();

        // The getDataBean callback sets mFilter at most once: after one successful parse, the null
        // check at its top returns early.
        baseLoadMoreLogic = new BaseLoadMoreLogic(this, viewDataBinding.recyclerview, bindingListAdapter, RichTransHistoryBean.ListBean.class).loadData("/api/v2/pet/tradeLog", bean).setStatusView(null_re)
                .getDataBean(json -> {
                    if (mFilter != null) {
                        return;
                    }
                    try {
                        RichTransHistorySimpleBean.DataBean data = DataConverter.getSingleBean(json, RichTransHistorySimpleBean.class).data;
                        // Index 0 is the "all" label, followed by the four type_list entries, so
                        // indexes 0 to 4 line up with filter0 to filter4 and with the type sent on
                        // refresh.
                        mFilter = new String[]{"全部", data.type_list._$1, data.type_list._$2, data.type_list._$3, data.type_list._$4};

                    } catch (Exception e) {
                        // If parsing fails, mFilter stays null, so a later callback can try again,
                        // and the popup keeps whatever filters FilterSimpleBean already holds.
                        Log.e("ljwx", e.toString());
                    }
                });


    }

    /**
     * After a payment event, reloads using the current filter so the selection is kept. Nothing
     * happens if the loader has not been created yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abd(WXPayEntryActivity.PayEventBean bean) {
        if (baseLoadMoreLogic != null) {
            BuyOrSellRequestBean bean1 = new BuyOrSellRequestBean();
            bean1.type = currentSelect;
            baseLoadMoreLogic.onRefresh(bean1);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Popup state. currentSelect starts at 0, the "all" entry.
     */
    FilterSimpleItemBinding binding;
    PopupWindow popup;
    String[] mFilter;
    View.OnClickListener listener;
    int currentSelect = 0;
    FilterSimpleBean item;

    public void initFilter() {

        viewDataBinding.filterLl.setOnClickListener(view -> {

            // Builds the popup, its inflated binding, the bound FilterSimpleBean and the shared
            // click listener once, then reuses them on later taps.
            if (popup == null) {
                popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.filter_simple_item, null, false);
                popup.setContentView(binding.getRoot());
                popup.setTouchable(true);
                popup.setOutsideTouchable(true);
                // Giving the popup a background, even an empty bitmap drawable, lets outside
                // touches dismiss it on older platform versions.
                popup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                item = new FilterSimpleBean();
                if (mFilter != null) {
                    item.filters = mFilter;
                }

                // Maps filter0 to filter4 onto indexes 0 to 4 and updates both the bean and
                // currentSelect. It then dismisses the popup and refreshes with that type; for
                // example, tapping filter2 sends type 2.
                listener = view1 -> {

                    switch (view1.getId()) {
                        case R.id.filter0:
                            item.setCurrentSelect(0);
                            currentSelect = 0;
                            break;
                        case R.id.filter1:
                            item.setCurrentSelect(1);
                            currentSelect = 1;
                            break;
                        case R.id.filter2:
                            item.setCurrentSelect(2);
                            currentSelect = 2;
                            break;
                        case R.id.filter3:
                            item.setCurrentSelect(3);
                            currentSelect = 3;
                            break;
                        case R.id.filter4:
                            item.setCurrentSelect(4);
                            currentSelect = 4;
                            break;
                    }
                    popup.dismiss();
                    BuyOrSellRequestBean bean = new BuyOrSellRequestBean();
                    bean.type = currentSelect;
                    baseLoadMoreLogic.onRefresh(bean);
                };
            }

            // Applied again on every open, because the labels may arrive after the popup was first
            // built.
            if (mFilter != null) {
                item.filters = mFilter;
            }
            // Restores the highlight of the last chosen filter.
            item.currentSelect = currentSelect;
            binding.setItem(item);


            // Drops the popup below the toolbar, shifted 10dp left. The trans overlay is visible
            // only while the popup is open.
            popup.showAsDropDown(viewDataBinding.toolbar, DimenUtil.dp2px(-10.0F), 0);
            viewDataBinding.trans.setVisibility(View.VISIBLE);
            popup.setOnDismissListener(() -> {
                viewDataBinding.trans.setVisibility(View.GONE);
            });

            // The same listener instance is set again on each open.
            binding.filter0.setOnClickListener(listener);
            binding.filter1.setOnClickListener(listener);
            binding.filter2.setOnClickListener(listener);
            binding.filter3.setOnClickListener(listener);
            binding.filter4.setOnClickListener(listener);


        });


    }

}
