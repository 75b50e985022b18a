/*
 * Shows one of three auction lists, chosen by the "tab" argument. Tab 0 is a list filtered by a
 * grid of level tabs, tab 1 is a list ordered by the host hall's sort flag, and tab 2 is a news
 * list. onBindView runs initView, setupObserve and fetchData in that order, so click handlers and
 * observers are in place before the first request goes out. fetchData only starts ViewModel
 * requests. Results come back through LiveData observers, which stop the refresh header and page
 * the data into the matching EndlessAdapter. Pull-to-refresh, load-more and each AuctionEvent on
 * RxBus all lead back to fetchData.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.ex.setDataPage
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.databinding.FragmentAuctionBinding
import com.dalvorio.sdjandroid.databinding.ItemAuctionBinding
import com.dalvorio.sdjandroid.databinding.ItemNewAuctionBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionItem
import com.dalvorio.sdjandroid.module.card.data.LevelItem
import com.dalvorio.sdjandroid.module.card.data.NewAuctionItem
import com.dalvorio.sdjandroid.module.card.data.PokerInfo
import com.dalvorio.sdjandroid.module.card.event.AuctionEvent
import com.dalvorio.sdjandroid.module.card.event.JokerUrlEvent
import com.dalvorio.sdjandroid.module.card.event.SortEvent
import com.dalvorio.sdjandroid.module.card.ui.AuctionHallActivity
import com.dalvorio.sdjandroid.module.card.ui.AuctionJokerLogActivity
import com.dalvorio.sdjandroid.module.card.ui.dailog.AuctionConfirmDialog
import com.dalvorio.sdjandroid.module.card.vm.CardListVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.rx.lifecycle
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleSelectAdapter
import com.dalvorio.sdjandroid.module.card.vm.JokerVM

class AuctionFragment : BaseFragment<FragmentAuctionBinding>() {
    companion object {
        /**
         * The value is stored under "tab" and read once by the lazy tab property. Only 0, 1 and 2
         * have branches, so any other value leaves the list without an adapter and makes fetchData
         * do nothing.
         */
        fun newInstance(int: Int): AuctionFragment {
            return AuctionFragment().apply {
                arguments = Bundle().apply {
                    putInt("tab", int)
                }
            }
        }
    }

    /**
     * Both ViewModels are scoped to this fragment and created lazily on first use, which happens
     * inside onBindView.
     */
    private val vm by lazy { ViewModelProviders.of(this)[JokerVM::class.java] }
    private val vmCard by lazy { ViewModelProviders.of(this)[CardListVM::class.java] }
    private val mTabType = BindingType.create(LevelItem::class.java, R.layout.item_level_tab)
    /**
     * Holds LevelItem tabs with a single selection; the selected id is sent as the level filter of
     * auctionPokerList.
     */
    private val mTabAdapter = SingleSelectAdapter(mTabType)

    private val mBindType = BindingType.create(AuctionItem::class.java, R.layout.item_auction)
    /**
     * Shared by tabs 0 and 1 and filled only by the auctionPokerList observer.
     */
    val mAdapter = EndlessAdapter(
            mBindType,
            ItemTypes.EMPTY)
    private val mNewBindType = BindingType.create(NewAuctionItem::class.java, R.layout.item_new_auction)
    /**
     * Attached to the list only in tab 2 and filled by the auctionNews observer.
     */
    val mNewAdapter = EndlessAdapter(
            mNewBindType,
            ItemTypes.EMPTY)
    /**
     * Passed to every setDataPage call in setupObserve.
     */
    private val emptyData = ListEmptyData("暂无数据")
    override fun setLayout(): Any = R.layout.fragment_auction
    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        initView()
        setupObserve()
        fetchData()
    }

    private val tab by lazy {
        // Bundle.getInt already returns 0 for a missing key, and the elvis covers null arguments,
        // so both cases fall back to tab 0.
        arguments?.getInt("tab") ?: 0
    }

    private fun initView() {
        viewDataBinding.refresh.setRefreshHeader(MyHeaderF8(activity))
        viewDataBinding.refresh.setOnRefreshListener { fetchData() }
        // Load-more passes false so the result is paged onto the list instead of replacing it.
        // Both adapters get a listener, but only the one attached to the list can call it.
        mAdapter.setOnLoadMoreListener { fetchData(false) }
        mNewAdapter.setOnLoadMoreListener { fetchData(false) }
        // Tied to the fragment lifecycle; every AuctionEvent triggers a full refresh for the
        // current tab.
        RxBus.of(AuctionEvent::class.java).lifecycle(this).subscribe {
            fetchData()
        }
        when (tab) {
            0 -> {
                viewDataBinding.levelTabs.visibility = View.VISIBLE
                viewDataBinding.levelTabs.layoutManager = GridLayoutManager(activity, 5)
                viewDataBinding.levelTabs.adapter = mTabAdapter
                mTabAdapter.setRadioViewId(R.id.tv_tab)
                // Preselects id 1 before any levels load, so the first fetchData for tab 0 asks
                // for level "1".
                mTabAdapter.select(1L)
                // A new selection reloads page one for that level id with an empty order.
                mTabAdapter.setOnSelectChangedListener { _, l ->
                    vm.auctionPokerList(l.toInt().toString(), "", true)
                }

                viewDataBinding.list.adapter = mAdapter

                // A row click opens the auction log for poker_id. The auction button builds the
                // confirm dialog from the item's fields, and the cast requires the host to be
                // AuctionHallActivity.
                mBindType.setOnItemBind() { holder, it ->
                    it as AuctionItem
                    val binding = holder.binding as ItemAuctionBinding
                    binding.root.click { _ ->
                        Router.route("/joker/auction/log", activity, AuctionJokerLogActivity.createBundle(it.poker_id))
                    }
                    binding.tvAuction.click { _ ->
                        AuctionConfirmDialog(activity as AuctionHallActivity, AuctionConfirmRsp(PokerInfo(
                                it.poker_id,
                                it.poker_face,
                                it.poker_color,
                                it.poker_level,
                                it.poker_title
                        ), it.auction_poker, it.auction_pay_desc, it.auction_price)).show()
                    }
                }
            }
            1 -> {
                viewDataBinding.levelTabs.visibility = View.GONE
                viewDataBinding.list.adapter = mAdapter
                mBindType.setOnItemBind() { holder, it ->
                    it as AuctionItem
                    val binding = holder.binding as ItemAuctionBinding
                    binding.root.click { _ ->
                        Router.route("/joker/auction/log", activity, AuctionJokerLogActivity.createBundle(it.poker_id))
                    }
                    binding.tvAuction.click { _ ->
                        AuctionConfirmDialog(activity as AuctionHallActivity, AuctionConfirmRsp(PokerInfo(
                                it.poker_id,
                                it.poker_face,
                                it.poker_color,
                                it.poker_level,
                                it.poker_title
                        ), it.auction_poker, it.auction_pay_desc, it.auction_price)).show()
                    }
                }
                // Reload with the hall's current sort order whenever it changes
                RxBus.of(SortEvent::class.java).lifecycle(this).subscribe {
                    // Reads the hall's current flag at event time: true sends "desc", false sends
                    // "asc".
                    val order = if ((activity as AuctionHallActivity).sort) "desc" else "asc"
                    vm.auctionPokerList("", order, true)
                }
            }
            2 -> {
                viewDataBinding.levelTabs.visibility = View.GONE
                viewDataBinding.list.adapter = mNewAdapter
                mNewBindType.setOnItemBind() { holder, it ->
                    it as NewAuctionItem
                    val binding = holder.binding as ItemNewAuctionBinding
                    binding.root.click { _ ->
                        Router.route("/joker/auction/log", activity, AuctionJokerLogActivity.createBundle(it.poker_id))
                    }
                }
            }
        }
    }

    /**
     * Every call for tab 0, including load-more, also reloads the level tabs through vmCard.
     */
    private fun fetchData(isRefresh: Boolean = true) {
        when (tab) {
            0 -> {
                vm.auctionPokerList(mTabAdapter.getSelectedId().toString(), "", isRefresh)
                vmCard.getLevelData()
            }
            1 -> {
                // Uses the same true → "desc" / false → "asc" mapping as the SortEvent handler, so
                // refresh and sort change agree.
                val order = if ((activity as AuctionHallActivity).sort) "desc" else "asc"
                vm.auctionPokerList("", order, isRefresh)
            }

            2 -> {
                vm.auctionNews(isRefresh)
            }
        }
    }


    private fun setupObserve() {
        // A null emission is ignored; otherwise the tab items are replaced wholesale.
        vmCard.levelData.observe(this, Observer {
            it?.let {
                mTabAdapter.setItems(it.level)
                mTabAdapter.notifyDataSetChanged()
            }
        })

        vm.auctionPokerList.observe(this, Observer {
            // Runs before the result is checked, so the header stops on failure as well as
            // success.
            viewDataBinding.refresh.finishRefresh()
            it?.action(onSuccess = {
                it.data?.let {
                    // Forwards joker_ranking to other subscribers only when the response carries
                    // data; setDataPage still runs when data is null.
                    RxBus.post(JokerUrlEvent(it.joker_ranking))
                }
                mAdapter.setDataPage(it.data, it.isRefresh, emptyData)
            })
        })
        vm.auctionNews.observe(this, Observer {
            // As above, the header is stopped whatever the outcome; only success pages data into
            // mNewAdapter, using the response's isRefresh flag.
            viewDataBinding.refresh.finishRefresh()
            it?.action(onSuccess = {
                mNewAdapter.setDataPage(it.data, it.isRefresh, emptyData)
            })
        })
    }

}
