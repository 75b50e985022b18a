/*
 * Shows paged LogsItem records behind the route "/joker/auction/record", with pull-to-refresh and
 * load-more. The first load and each pull-to-refresh call CardListVM.singleCardLogs with true and
 * "20". Load-more calls it with false and "20". Every result comes back through the singleCardLogs
 * LiveData and goes to setDataPage, which gets emptyData for the empty state.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.ex.setDataPage
import com.dalvorio.sdjandroid.databinding.ActivityAuctionRecordBinding
import com.dalvorio.sdjandroid.module.card.data.LogsItem
import com.dalvorio.sdjandroid.module.card.vm.CardListVM
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

/**
 * 拍卖记录列表
 */
@Route(path = "/joker/auction/record")
class AuctionRecordActivity : BaseActivity<ActivityAuctionRecordBinding>() {

    override fun getLayout(): Any = R.layout.activity_auction_record

    private val mBindType = BindingType.create(LogsItem::class.java, R.layout.item_logs)
    val mAdapter = EndlessAdapter(mBindType, ItemTypes.EMPTY)
    val emptyData = ListEmptyData("暂无记录")
    private val vm: CardListVM by lazy {
        ViewModelProviders.of(this).get(CardListVM::class.java)
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupObserve()
        // This is the same call the refresh listener makes, so opening the screen and pulling down
        // load data the same way.
        vm.singleCardLogs(true,"20")
    }

    private fun initView() {
        statusbar = viewDataBinding.statusView

        // MyHeaderF8 is built from activity, which this class uses as its context in place of
        // this.
        viewDataBinding.refresh.setRefreshHeader(MyHeaderF8(activity))
        viewDataBinding.refresh.setOnRefreshListener {
            vm.singleCardLogs(true,"20")
        }
        viewDataBinding.list.adapter = mAdapter
        viewDataBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity)
                .drawable(R.drawable.divider).margin(DensityUtils.dp2px(activity, 20f)).build())

        mAdapter.setOnLoadMoreListener { vm.singleCardLogs(false,"20") }

    }

    private fun setupObserve() {
        vm.singleCardLogs.observe(this, Observer {
            // finishRefresh runs before the null check, so the refresh header stops even when the
            // value is null or the empty second block of action runs.
            viewDataBinding.refresh.finishRefresh()
            it?.let {
                it.action({
                    mAdapter.setDataPage(it.data, it.isRefresh, emptyData)
                }, {})
            }
        })
    }
}
