/*
 * Shows a paged list of joker items in one of two modes, chosen by the tab argument: tab 0 lists
 * currently owned jokers and any other value lists previous ones. onBindView wires the adapter,
 * the load-more listener, an auction-event subscription and the row handlers, then registers
 * LiveData observers and requests the first page. JokerVM delivers each page through the observer
 * matching the mode, which hands it to the adapter with its refresh flag. The tab value decides
 * which load runs, what a row click opens and how the price text is styled.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.adapter.TextAdapter
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.ex.setDataPage
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.databinding.FragmentJokerBinding
import com.dalvorio.sdjandroid.databinding.ItemJokerBinding
import com.dalvorio.sdjandroid.module.card.data.JokerItem
import com.dalvorio.sdjandroid.module.card.event.AuctionEvent
import com.dalvorio.sdjandroid.module.card.ui.AuctionJokerLogActivity
import com.dalvorio.sdjandroid.module.card.ui.FightJokerActivity
import com.dalvorio.sdjandroid.module.card.ui.MyCardKingActivity
import com.dalvorio.sdjandroid.module.card.vm.JokerVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.rx.lifecycle
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import io.reactivex.disposables.Disposable

class JokerFragment : BaseFragment<FragmentJokerBinding>() {

    /**
     * Row handlers are set on this shared binding type in initView, so they apply to every row the
     * adapter creates.
     */
    private val mBindType = BindingType.create(JokerItem::class.java, R.layout.item_joker)
    val mAdapter = EndlessAdapter(mBindType, ItemTypes.EMPTY)
    val emptyData = ListEmptyData("暂无数据")

    /**
     * Scoped to this fragment through ViewModelProviders, so the same JokerVM is returned on each
     * access.
     */
    private val vm: JokerVM by lazy { ViewModelProviders.of(this).get(JokerVM::class.java) }

    private var auctionDisposable: Disposable? = null

    /**
     * Read once from the arguments; with no arguments or no key it is 0, so the fragment falls
     * back to owned-jokers mode.
     */
    private val tab by lazy { arguments?.getInt("tab") ?: 0 }

    override fun setLayout(): Any = R.layout.fragment_joker

    companion object {
        /**
         * Keeping tab in the arguments lets the lazy tab property read it back after the fragment
         * is recreated.
         */
        fun newInstance(tab: Int): JokerFragment {
            val args = Bundle()
            args.putInt("tab", tab)
            val fragment = JokerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * initView runs before fetchData so the adapter and its listeners are attached before the
     * first page is requested with isRefresh true.
     */
    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        initView()
        setupObserve()
        fetchData()
    }

    // Tab 0 lists the jokers currently owned, any other tab the previous ones
    fun fetchData(isRefresh: Boolean = true) {
        if (tab == 0) {
            vm.curOwnJokerInfo(isRefresh)
        } else {
            vm.previousJokerInfo(isRefresh)
        }
    }

    private fun initView() {
        viewDataBinding.list.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(object : EndlessAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // Passing false marks the result as a further page, so its rows are added to the
                // list instead of starting a new one.
                fetchData(false)
            }
        })

        // Any AuctionEvent reloads the list from its first page, and the subscription ends with
        // this fragment's view or the host activity's lifecycle. The cast requires this fragment
        // to be hosted in MyCardKingActivity.
        auctionDisposable?.dispose()
        // Disposing the earlier subscription first keeps a recreated view from holding two, which
        // would run fetchData twice per event.
        auctionDisposable = RxBus.of(AuctionEvent::class.java)
                .lifecycle(activity as MyCardKingActivity)
                .subscribe { fetchData() }

        mBindType.setOnItemClick(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, id: Long) {
                val item = mAdapter.getItem(position) as JokerItem
                // Owned jokers open the auction log keyed by poker_id; any other tab opens fight
                // details keyed by trans_id.
                if (tab == 0) {
                    Router.route("/joker/auction/log", activity as Context?, AuctionJokerLogActivity.createBundle(item.poker_id))
                } else {
                    Router.route("/joker/details", activity as Context?, FightJokerActivity.createBundle(item.trans_id))
                }
            }
        })
        mBindType.setOnItemBind(object : OnBindListener {
            override fun onBind(holder: ClickableBindingHolder<ViewDataBinding>, `object`: Any?) {
                val binding = holder.binding as ItemJokerBinding
                // Only tab 1 passes true here, so tab 0 and any other tab value pass false.
                TextAdapter.adaptOrangeText(binding.tvPrice, tab == 1)
            }
        })
    }

    override fun onDestroyView() {
        // Disposed here because the lifecycle binding follows the activity, which can outlive this
        // view; clearing the field lets the next initView start fresh.
        auctionDisposable?.dispose()
        auctionDisposable = null
        super.onDestroyView()
    }

    private fun setupObserve() {
        vm.curOwnJokerInfo.observe(this, Observer {
            it?.action({
                mAdapter.setDataPage(it.data, it.isRefresh, emptyData)
                // The empty flag is set only on a refresh: a first page with hasMore false, or
                // with null data, gives true, while any load-more page always gives false.
                viewDataBinding.setEmpty(it.isRefresh && !(it.data?.hasMore ?: false))
            })
        })
        vm.previousJokerInfo.observe(this, Observer {
            it?.action({
                mAdapter.setDataPage(it.data, it.isRefresh, emptyData)
                viewDataBinding.setEmpty(it.isRefresh && !(it.data?.hasMore ?: false))
            })
        })
    }
}
