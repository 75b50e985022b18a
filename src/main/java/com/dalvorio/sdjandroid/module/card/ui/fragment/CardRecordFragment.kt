/*
 * Shows a paged, pull-to-refresh list of card log entries, taken from one of two feeds on
 * CardListVM chosen by the tab argument. onBindView sets up the list and refresh header, registers
 * observers on both feeds, then requests the first page. Pull-to-refresh asks for a fresh page and
 * the adapter's load-more callback asks for the next one. Each result stops the refresh spinner
 * and, on success, is handed to the adapter with the empty-list placeholder; failures are
 * otherwise ignored.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.ex.setDataPage
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.databinding.FragmentRecordBinding
import com.dalvorio.sdjandroid.module.card.data.LogsItem
import com.dalvorio.sdjandroid.module.card.vm.CardListVM
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class CardRecordFragment : BaseFragment<FragmentRecordBinding>() {
    private val mBindType = BindingType.create(LogsItem::class.java, R.layout.item_logs)
    internal val mAdapter = EndlessAdapter(mBindType, ItemTypes.EMPTY)
    internal val emptyData = ListEmptyData("暂无记录")
    /**
     * Read once on first use; a missing bundle or key gives 0, so the fragment falls back to the
     * single-card feed.
     */
    private val tab by lazy {
        arguments?.getInt("tab") ?: 0
    }

    companion object {
        /**
         * Keeps tab in the arguments bundle so it is still there when Android recreates the
         * fragment.
         */
        fun newInstance(tab: Int): CardRecordFragment {
            val bundle = Bundle()
            bundle.putInt("tab", tab)
            val cardRecordFragment = CardRecordFragment()
            cardRecordFragment.arguments = bundle
            return cardRecordFragment
        }
    }

    private val vm by lazy {
        ViewModelProviders.of(this).get(CardListVM::class.java)
    }

    override fun setLayout(): Any = R.layout.fragment_record

    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        initView()
        setupObserve()
        fetchData(true)
    }

    private fun fetchData(isRefresh: Boolean) {
        // Only 0 selects single-card logs; any other value, such as 1, uses the suite feed.
        // isRefresh is true from first bind and pull-to-refresh, false from load-more.
        if (tab == 0) {
            vm.singleCardLogs(isRefresh)
        } else {
            vm.suiteCardsLogs(isRefresh)
        }
    }

    private fun initView() {
        viewDataBinding.refresh.setRefreshHeader(MyHeaderF8(activity))
        viewDataBinding.refresh.setOnRefreshListener { fetchData(true) }
        viewDataBinding.list.adapter = mAdapter
        viewDataBinding.list.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                        .drawable(R.drawable.divider)
                        .margin(DensityUtils.dp2px(activity, 20f))
                        .build()
        )
        mAdapter.setOnLoadMoreListener {
            fetchData(false)
        }
    }

    private fun setupObserve() {
        // Both feeds are observed whatever the tab, though only the one chosen in fetchData is
        // ever requested here.
        vm.singleCardLogs.observe(this, Observer {
            // Runs on every emission, success or failure, so the spinner stops even when the
            // request fails.
            viewDataBinding.refresh.finishRefresh()
            it?.action(
                    onSuccess = { mAdapter.setDataPage(it.data, it.isRefresh, emptyData) },
                    onFail = {})
        })
        vm.suiteCardLogs.observe(this, Observer {
            viewDataBinding.refresh.finishRefresh()
            it?.action(
                    onSuccess = { mAdapter.setDataPage(it.data, it.isRefresh, emptyData) },
                    onFail = {})
        })
    }
}
