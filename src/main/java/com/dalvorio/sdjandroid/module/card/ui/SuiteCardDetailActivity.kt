/*
 * Shows the details of one suite card. The item passed in the launching intent is bound to the
 * layout, and its card level starts a detail request on CardVM. The observed result fills the
 * title and a list of Link rows. The sell and transfer buttons are enabled only when the pack
 * quantity is not zero, and both route onward with the same item.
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
import com.dalvorio.sdjandroid.databinding.ActivitySuiteCardDetailBinding
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter

@Route(path = "/card/detail/suite")
class SuiteCardDetailActivity : BaseActivity<ActivitySuiteCardDetailBinding>() {
    override fun getLayout(): Any {
        return R.layout.activity_suite_card_detail
    }

    private val mBindType = BindingType.create(Link::class.java, R.layout.item_content)
    private val mAdapter = SingleTypeAdapter<Link>(mBindType)

    /**
     * Read from the intent on first use; if the extra is absent, the cast throws.
     */
    private val suiteItem: SuiteCardItem by lazy { intent.getParcelableExtra<Parcelable>("suiteItem") as SuiteCardItem }

    private val vm: CardVM by lazy {
        ViewModelProviders.of(this).get(CardVM::class.java)
    }

    /**
     * Views, the observer and the click handlers are set up before the detail request is sent.
     */
    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupObserve()
        setupClick()
        vm.suiteDetail(suiteItem.card_level)
    }

    private fun initView() {
        statusbar = viewDataBinding.statusView
        viewDataBinding.data = suiteItem
        val list = viewDataBinding.list
        list.adapter = mAdapter

        // A pack_card_qty of zero disables both the sell and transfer buttons.
        viewDataBinding.tvSell.isEnabled = !suiteItem.pack_card_qty.isZero()
        viewDataBinding.tvTransfer.isEnabled = !suiteItem.pack_card_qty.isZero()
    }

    private fun setupClick() {
        viewDataBinding.tvSell.click {
            Router.route("/card/sell/suite", this, SellSuiteCardsActivity.createBundle(suiteItem))
        }
        viewDataBinding.tvTransfer.click {
            Router.route("/card/transfer/suite", this, TransferSuiteCardsActivity.createBundle(suiteItem))
        }
    }

    private fun setupObserve() {
        // Null emissions are skipped, so the previous title and rows stay on screen.
        vm.suiteDetailInfo.observe(this, Observer {
            if (it != null) {
                viewDataBinding.title = it.title
                // The whole list is replaced, so the adapter is told that all its data changed.
                mAdapter.items = it.content
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    companion object {
        fun createBundle(suiteItem: SuiteCardItem): Bundle {
            val bundle = Bundle()
            // This key must match the one read by suiteItem.
            bundle.putParcelable("suiteItem", suiteItem)
            return bundle
        }
    }
}
