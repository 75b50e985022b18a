/*
 * Shows one level's single cards in a refreshable list, under a five-column row of level tabs. The
 * selected tab's id doubles as the level number. Every reload goes through the view model's
 * single-card request: on first bind, on pull-to-refresh, on a tab change and on each card event.
 * The view model's two live-data results fill the tab adapter and the list, and they also close
 * the refresh header and the loader. The compose button and each row's buttons route to other
 * screens with the current level and the bound data.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.ex.isZero
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.databinding.FragmentSingleCardBinding
import com.dalvorio.sdjandroid.databinding.ItemSingleCardBinding
import com.dalvorio.sdjandroid.module.card.data.LevelItem
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.event.CardEvent
import com.dalvorio.sdjandroid.module.card.ui.CardDetailActivity
import com.dalvorio.sdjandroid.module.card.ui.ComposeCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.SellCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.TransferCardsActivity
import com.dalvorio.sdjandroid.module.card.vm.CardListVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.rx.lifecycle
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleSelectAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

@SuppressLint("CheckResult")
class SingleCardFragment : BaseFragment<FragmentSingleCardBinding>() {
    override fun setLayout(): Any = R.layout.fragment_single_card

    /**
     * Falls back to 1 only when no arguments are set; if arguments exist without the key,
     * Bundle.getInt yields 0.
     */
    private val level by lazy { arguments?.getInt("level") ?: 1 }

    private val mTabType = BindingType.create(LevelItem::class.java, R.layout.item_level_tab)
    /**
     * Its selected id is read as the current level everywhere, so tab ids must match level
     * numbers.
     */
    internal val mTabAdapter = SingleSelectAdapter(mTabType)
    private val mBindType = BindingType.create(SingleCardItem::class.java, R.layout.item_single_card)
    private val mAdapter = SingleTypeAdapter<SingleCardItem>(mBindType)
    private val vm by lazy { ViewModelProviders.of(this).get(CardListVM::class.java) }

    /**
     * Views, adapters and observers are set up before the two requests, so their results always
     * find listeners and a preselected tab.
     */
    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        initView()
        setupObserve()
        vm.getLevelData()
        // Uses the argument level because no tab has been chosen by the user yet.
        vm.singleCardList(activity, level)
    }

    private fun initView() {
        viewDataBinding.refresh.apply {
            setRefreshHeader(MyHeaderF8(activity))
            setOnRefreshListener {
                // Refreshes whichever tab is selected now, which may differ from the starting
                // level.
                vm.singleCardList(activity, mTabAdapter.getSelectedId().toInt())
            }
        }
        viewDataBinding.list.apply {
            adapter = mAdapter
        }
        viewDataBinding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .drawable(R.drawable.divider)
                .margin(DensityUtils.dp2px(context, 20f), 0).build()
        )
        viewDataBinding.levelTabs.apply {
            layoutManager = GridLayoutManager(activity, 5)
            adapter = mTabAdapter
        }
        mTabAdapter.setRadioViewId(R.id.tv_tab)
        // Preselects the tab whose id equals the level, for example id 3 for level 3, before any
        // tab items arrive.
        mTabAdapter.select(level.toLong())
        viewDataBinding.select = (level)
        // Each new selection reloads the list and updates the bound selection, so the header
        // follows the tabs.
        mTabAdapter.setOnSelectChangedListener { prevSelectedId, selectedId ->
            vm.singleCardList(activity, selectedId.toInt())
            viewDataBinding.select = (mTabAdapter.getSelectedId().toInt())
        }
        viewDataBinding.tvCompose.click {
            // Nothing is routed until list data has been bound, since pack_num comes from that
            // data.
            viewDataBinding.data?.apply {
                Router.route(
                    "/card/compose",
                    activity,
                    ComposeCardsActivity.createBundle(mTabAdapter.getSelectedId().toInt(), pack_num)
                )
            }
        }
        mBindType.setOnItemBind { holder, o ->
            val item = o as SingleCardItem
            val binding = holder.binding as ItemSingleCardBinding
            binding.level = (mTabAdapter.getSelectedId().toInt())
            // A zero card quantity disables both sell and transfer for that row.
            binding.tvSell.isEnabled = !(item.card_qty.isZero())
            binding.tvTransfer.isEnabled = !(item.card_qty.isZero())
            // Captured once per bind, so the row's click handlers pass the level that was selected
            // when the row was bound.
            val level = mTabAdapter.getSelectedId().toInt()
            binding.root.click {
                Router.route(
                    "/card/detail",
                    activity,
                    CardDetailActivity.createBundle(level, item)
                )
            }
            binding.tvSell.click {
                Router.route(
                    "/card/sell",
                    activity,
                    SellCardsActivity.createBundle(level, item)
                )
            }
            binding.tvTransfer.click {
                Router.route(
                    "/card/transfer",
                    activity,
                    TransferCardsActivity.createBundle(level, item)
                )
            }
        }

        // Any card event reloads the selected level, and the subscription is tied to this
        // fragment's lifecycle.
        RxBus.of(CardEvent::class.java).lifecycle(this).subscribe { event ->
            vm.singleCardList(activity, mTabAdapter.getSelectedId().toInt())
        }
    }

    private fun setupObserve() {
        vm.levelData.observe(this, Observer {
            it?.run {
                mTabAdapter.setItems(level)
                mTabAdapter.notifyDataSetChanged()
            }
        })
        vm.singleCardList.observe(this, Observer {
            // Stops the refresh header and the loader on every emission, including null, so a
            // failed load does not leave them spinning.
            viewDataBinding.refresh.finishRefresh()

            BlockChainLoader.stopLoading()
            it?.let {
                // Binding the whole result exposes its fields, such as pack_num, to the layout and
                // the compose button.
                viewDataBinding.data = (it)
                mAdapter.setItems(it.list)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    companion object {
        /**
         * Stores the level under the same "level" key that the lazy property reads.
         */
        fun newInstance(level: Int): SingleCardFragment {
            val args = Bundle()
            args.putInt("level", level)
            val fragment = SingleCardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
