/*
 * Shows the user's suite cards in a pull-to-refresh list backed by CardListVM. onBindView wires
 * the list and row click handlers, registers the LiveData observer, shows a loader and asks the
 * view model for the list. The same request is repeated on pull-to-refresh and whenever a
 * CardEvent is posted on RxBus. Every response lands in the single observer, which ends the
 * refresh animation and loader and then replaces the title, count and rows. Row buttons open the
 * detail, compose, transfer and sell screens through Router, each with a bundle built from the
 * row's item.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.ex.isZero
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.databinding.FragmentSuitCardBinding
import com.dalvorio.sdjandroid.databinding.ItemSuitCardBinding
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem
import com.dalvorio.sdjandroid.module.card.data.SuiteCardListResp
import com.dalvorio.sdjandroid.module.card.event.CardEvent
import com.dalvorio.sdjandroid.module.card.ui.ComposeCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.SellSuiteCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.SuiteCardDetailActivity
import com.dalvorio.sdjandroid.module.card.ui.TransferSuiteCardsActivity
import com.dalvorio.sdjandroid.module.card.vm.CardListVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.rx.lifecycle
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import com.gallavik.btmandroid.core.extension.click

class SuitCardFragment : BaseFragment<FragmentSuitCardBinding>() {

    /**
     * The same BindingType instance is handed to the adapter and later receives the per-row bind
     * callback in initView, so adapter rows render item_suit_card through that callback.
     */
    private val mBindType = BindingType.create(SuiteCardItem::class.java, R.layout.item_suit_card)
    private val mAdapter: SingleTypeAdapter<SuiteCardItem> = SingleTypeAdapter(mBindType)

    /**
     * Created lazily on first use and scoped to this fragment, so the refresh listener, the RxBus
     * subscription and the observer all use one view model instance.
     */
    private val vm: CardListVM by lazy { ViewModelProviders.of(this).get(CardListVM::class.java) }

    override fun setLayout(): Any {
        return R.layout.fragment_suit_card
    }

    /**
     * The observer is registered before the first request, and the loader shown here is stopped
     * only inside that observer.
     */
    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        initView()
        setupObserve()
        BlockChainLoader.showLoading(activity)
        vm.suiteCardList(activity)
    }

    @SuppressLint("CheckResult")
    private fun initView() {

        viewDataBinding.refresh.setRefreshHeader(MyHeaderF8(activity))
        // Pull-to-refresh reissues the list request; finishRefresh is called in the observer when
        // the result arrives.
        viewDataBinding.refresh.setOnRefreshListener { vm.suiteCardList(activity) }
        viewDataBinding.list.adapter = mAdapter
        viewDataBinding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).color(android.R.color.transparent)
                .size(DensityUtils.dp2px(context, 15f)).showLastDivider().build()
        )

        viewDataBinding.list.isFocusable = false
        viewDataBinding.list.isFocusableInTouchMode = false

        // Button states and click targets are set from the bound item each time this callback
        // runs.
        mBindType.setOnItemBind { holder, item ->
            item as SuiteCardItem
            val binding = holder.binding as ItemSuitCardBinding
            binding.tvCompose.isEnabled = !item.compose_qty.isZero()
            // Sell and transfer are both gated on pack_card_qty, while compose depends only on
            // compose_qty.
            binding.tvSell.isEnabled = !item.pack_card_qty.isZero()
            binding.tvTransfer.isEnabled = !item.pack_card_qty.isZero()

            binding.ivSuiteCard.click {
                Router.route(
                    "/card/detail/suite",
                    activity,
                    SuiteCardDetailActivity.createBundle(item!!)
                )
            }
            // Compose receives only the card level and compose quantity, whereas the detail,
            // transfer and sell screens receive the whole item.
            binding.tvCompose.click {
                Router.route(
                    "/card/compose", activity, ComposeCardsActivity.createBundle(
                        item.card_level, item.compose_qty
                    )
                )
            }
            binding.tvTransfer.click {
                Router.route(
                    "/card/transfer/suite", activity, TransferSuiteCardsActivity.createBundle(
                        item
                    )
                )
            }
            binding.tvSell.click {
                Router.route(
                    "/card/sell/suite", activity, SellSuiteCardsActivity.createBundle(
                        item
                    )
                )
            }
        }

        // Reload the list whenever a card event is posted
        RxBus.of(CardEvent::class.java).lifecycle(this).subscribe { vm.suiteCardList(activity) }
    }

    private fun setupObserve() {
        // The refresh and loader end on every emission, including null; a null response leaves the
        // previous title, count and rows in place, while a non-null one replaces the whole list
        // and redraws all rows.
        vm.suiteCardList.observe(this, Observer<SuiteCardListResp?> { suiteCardListResp ->
            viewDataBinding.refresh.finishRefresh()
            BlockChainLoader.stopLoading()
            suiteCardListResp?.let {
                viewDataBinding.title = it.title
                viewDataBinding.num = it.total_num
                mAdapter.items = it.list
                mAdapter.notifyDataSetChanged()
            }
        })
    }
}
