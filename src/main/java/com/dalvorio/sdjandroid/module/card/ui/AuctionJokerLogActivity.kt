/*
 * Shows a paged list of AuctionLogItem rows for one pokerId taken from the Intent extras, reached
 * through the route "/joker/auction/log". OnBindingView sets up the list and the observer, then
 * asks JokerVM for the first page with the refresh flag true. When the user scrolls to the end,
 * the adapter's load-more callback asks for the next page with the flag false. Each result from
 * vm.auctionJokerLog goes to setDataPage along with its refresh flag and emptyData, and it also
 * updates the layout's data and empty bindings.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.ex.setDataPage
import com.dalvorio.sdjandroid.databinding.ActivityAuctionJokerLogBinding
import com.dalvorio.sdjandroid.databinding.ItemAuctionJokerLogBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionLogItem
import com.dalvorio.sdjandroid.module.card.vm.JokerVM
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

/**
 * 上任记录列表
 */
@Route(path = "/joker/auction/log")
class AuctionJokerLogActivity : BaseActivity<ActivityAuctionJokerLogBinding>() {

    /**
     * createBundle writes the id under the key "pokerId", the same key the pokerId property reads
     * back, so the two strings must change together.
     */
    companion object {
        /**
         * @param pokerId 扑克ID
         */
        fun createBundle(pokerId: String): Bundle {
            val args = Bundle()
            args.putString("pokerId", pokerId)
            return args
        }
    }

    override fun getLayout(): Any = R.layout.activity_auction_joker_log

    private val mBindType = BindingType.create(AuctionLogItem::class.java, R.layout.item_auction_joker_log)
    val mAdapter = EndlessAdapter(mBindType, ItemTypes.EMPTY)
    val emptyData = ListEmptyData("暂无上任记录")
    /**
     * The view model is lazy, so ViewModelProviders runs only on first use in OnBindingView, once
     * the activity exists.
     */
    private val vm: JokerVM by lazy {
        ViewModelProviders.of(this).get(JokerVM::class.java)
    }
    private val pokerId by lazy {
        // A missing extra becomes an empty string, and the requests are still sent with that
        // value.
        intent.getStringExtra("pokerId")?:""
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        // The observer is registered before the first request is issued.
        setupObserve()
        vm.auctionJokerLog(pokerId,true)
    }

    private fun initView() {
        statusbar = viewDataBinding.statusView

        viewDataBinding.list.adapter = mAdapter
        // Each divider is drawn with margins of 35dp and 0, converted to pixels for this screen.
        viewDataBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.divider).margin(DensityUtils.dp2px(this, 35f), 0).build())

        // Later pages pass false, which the observer reads back as isRefresh to decide whether to
        // append to the list or replace it.
        mAdapter.setOnLoadMoreListener {
            vm.auctionJokerLog(pokerId,false)
        }
        mBindType.setOnItemBind { holder, item ->
            val b = holder.binding as ItemAuctionJokerLogBinding
            // The connector lines link rows visually: with three items, row 0 hides its top line
            // and row 2 hides its bottom line. INVISIBLE keeps the space the line takes, while
            // GONE removes it.
            b.lineTop.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
            b.lineBottom.visibility = if (holder.layoutPosition == mAdapter.items.size - 1) View.INVISIBLE else View.VISIBLE

        }
    }

    private fun setupObserve() {
        vm.auctionJokerLog.observe(this, Observer {
            it?.let {
                // The second block passed to action is empty, so that branch leaves the list and
                // bindings unchanged.
                it.action({
                    viewDataBinding.data = (it.data)
                    mAdapter.setDataPage(it.data, it.isRefresh, emptyData)
                    viewDataBinding.empty = (it.isRefresh && (it.data == null || !it.data.hasMore))
                }, {})
            }
        })
    }
}
