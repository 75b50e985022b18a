/*
 * Card detail screen. It binds the item passed in the intent at once, then CardVM fetches the
 * detail, whose title and Link list fill the header and list. Observers are registered before
 * singleDetail is called. The sell and transfer buttons pass the same level and item on to their
 * screens.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.os.Parcelable

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.data.Link
import com.dalvorio.sdjandroid.common.ex.isZero
import com.dalvorio.sdjandroid.databinding.ActivityCardDetailBinding
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolderProvider

@Route(path = "/card/detail")
class CardDetailActivity : BaseActivity<ActivityCardDetailBinding>() {
    override fun getLayout()= R.layout.activity_card_detail

    private val mBindType = BindingType.create(Link::class.java,R.layout.item_content)
    /**
     * Renders each Link with the item_content layout through the provider built above.
     */
    private val mAdapter = SingleTypeAdapter<Link>(mBindType as ItemHolderProvider<Link>)
    /**
     * Defaults to 1 when the intent has no "level" extra.
     */
    private val level by lazy {
        intent.getIntExtra("level",1)
    }
    /**
     * Required extra: if there is no "cardItem" parcelable, the cast fails on first access, in
     * initView.
     */
    private val cardItem by lazy {
        intent.getParcelableExtra<Parcelable>("cardItem") as SingleCardItem
    }
    /**
     * ViewModelProviders scopes this to the activity, so the same CardVM survives configuration
     * changes.
     */
    private val vm: CardVM by lazy {
        ViewModelProviders.of(this).get(CardVM::class.java)
    }
    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupObserve()
        setupClick()
        vm.singleDetail(cardItem.card_id)
    }

    private fun initView() {
        statusbar = viewDataBinding.statusView
        viewDataBinding.level = level
        viewDataBinding.data = cardItem
        viewDataBinding.list.adapter = mAdapter
        // Both buttons are disabled when isZero reports the quantity as zero. This is set once
        // here and is not re-checked when the detail arrives.
        viewDataBinding.tvSell.isEnabled = !cardItem.card_qty.isZero()
        viewDataBinding.tvTransfer.isEnabled = !cardItem.card_qty.isZero()
    }

    private fun setupClick() {
        viewDataBinding.tvSell.click {
            Router.route("/card/sell",this, SellCardsActivity.createBundle(level,cardItem))
        }
        viewDataBinding.tvTransfer.click {
            Router.route("/card/transfer",this, TransferCardsActivity.createBundle(level,cardItem))
        }
    }

    private fun setupObserve() {
        vm.singleDetailInfo.observe(this, Observer {
            // Null values are ignored. A non-null detail replaces the title and the whole item
            // list, then redraws all rows.
            when {
                it != null -> {
                    viewDataBinding.title = it.title
                    mAdapter.setItems(it.content)
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    companion object {
        /**
         * Produces the "level" and "cardItem" extras read above.
         */
        fun createBundle(level:Int,cardItem: SingleCardItem): Bundle {
            return Bundle().apply {
                putInt("level", level)
                putParcelable("cardItem", cardItem)
            }
        }
    }
}
