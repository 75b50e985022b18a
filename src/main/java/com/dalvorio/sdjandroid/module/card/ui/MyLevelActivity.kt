/*
 * Shows the user's current card level and a paged list of level items. OnBindingView wires the
 * views and observers, then asks CardMainVM for the current level and the first page of items.
 * Pull-to-refresh, load-more and LevelEvent bus events request the data again. The levelInfo
 * result fills the header and the binding variable that item clicks and the level-up button read.
 * Each fullLevelInfo page goes to the EndlessAdapter, whose bind callback styles rows by state and
 * draws connector lines around the most recently bound state-0 row.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.ex.setDataPage
import com.dalvorio.sdjandroid.databinding.ActivityMyLevelBinding
import com.dalvorio.sdjandroid.databinding.ItemLevelBinding
import com.dalvorio.sdjandroid.module.card.data.CardColor
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.FullLevelItem
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.dalvorio.sdjandroid.module.card.ui.dailog.LevelUpDialog
import com.dalvorio.sdjandroid.module.card.vm.CardMainVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.lifecycle
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter

/**
 * Description: 等级信息
 */

@Route(path = "/card/level")
class MyLevelActivity : BaseActivity<ActivityMyLevelBinding>() {

    /**
     * Maps FullLevelItem to the item_level layout; its bind callback is set in initView.
     */
    private val mBindType = BindingType.create(FullLevelItem::class.java, R.layout.item_level)
    val mAdapter = EndlessAdapter(mBindType)

    /**
     * Lazy, so the provider is first queried only after the activity exists.
     */
    private val vm: CardMainVM by lazy {
        ViewModelProviders.of(this)[CardMainVM::class.java]
    }

    override fun getLayout(): Any = R.layout.activity_my_level

    /**
     * Views and observers are set up before the two requests, so the adapter and observers are
     * ready when results arrive.
     */
    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupObserve()
        vm.curLevelInfo()
        vm.fullLevelInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        viewDataBinding.list.adapter = mAdapter
        viewDataBinding.refresh.setOnRefreshListener {
            vm.curLevelInfo()
            // true marks the request as a refresh, and the result's isRefresh flag reaches
            // setDataPage.
            vm.fullLevelInfo(true)
        }
        mAdapter.setOnLoadMoreListener {
            // false asks for the next page, which is appended to the current items.
            vm.fullLevelInfo(false)
        }
        // A LevelEvent posted anywhere reloads both the header and the list.
        RxBus.of(LevelEvent::class.java).lifecycle(this).subscribe {
            vm.curLevelInfo()
            vm.fullLevelInfo()
        }
        // Layout position of the last item bound with state 0, or -1 if none yet
        var position = -1
        mBindType.setOnItemBind { holder, data ->
            val item = data as FullLevelItem
            val binding = holder.binding as ItemLevelBinding

            // The face match ignores case, so a joker shows only the colour text; a face such as
            // "A" is appended to the colour text.
            if ("joker".equals(item.card_face, true)) {
                binding.tvLevel.text = CardColor.getText(item.card_color)
            } else {
                binding.tvLevel.text = CardColor.getText(item.card_color) + item.card_face
            }
            binding.lytCard.background = resources.getDrawable(if (item.state==0)  R.mipmap.ic_item_level else R.color.white)
            // The first row hides its top line and the last row hides its bottom line, so lines
            // only link neighbouring rows.
            binding.lineTop.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
            binding.lineBottom.visibility =
                if (holder.layoutPosition == mAdapter.items.size - 1) View.GONE else View.VISIBLE
            // The view's own background is cached in its tag on first bind. Recycled rows can then
            // restore it after a gradient was set; without this they would keep a stale gradient.
            val topBg = binding.lineTop.tag as? Drawable
                ?: (binding.lineTop.background ?: ColorDrawable()).also { binding.lineTop.tag = it }
            val bottomBg = binding.lineBottom.tag as? Drawable
                ?: (binding.lineBottom.background ?: ColorDrawable()).also { binding.lineBottom.tag = it }
            // Only the row right after the latest state-0 row gets the gradient top line. For
            // example, a state-0 row at 3 gives row 4 a gradient top.
            if (position != -1 && holder.layoutPosition == position + 1) {
                binding.lineTop.setBackgroundResource(R.drawable.bg_gradient_line)
            } else {
                binding.lineTop.background = topBg
            }
            // The bottom line is reset first, then overridden for state-0 rows.
            binding.lineBottom.background = bottomBg
            if (item.state == 0) {
                binding.lineBottom.setBackgroundResource(R.drawable.bg_gradient_line_deep)
                position = holder.layoutPosition
            }
            binding.root.click {
                // Only state-0 rows open the detail screen, and only after levelInfo has loaded.
                // The card quantity comes from that header info; unit price and fee rate come from
                // CardLevel.
                if (item.state == 0) {
                    viewDataBinding.levelInfo?.let {
                        val singleItem = SingleCardItem(
                            item.card_id, item.card_face, CardLevel.unit_price,
                            item.card_color, CardLevel.trans_fee_rate, it.cur_card_qty
                        )
                        Router.route(
                            "/card/detail", this@MyLevelActivity,
                            CardDetailActivity.createBundle(item.card_level, singleItem)
                        )
                    }

                }

            }
        }

        viewDataBinding.btnLevelUp.click {
            viewDataBinding.levelInfo?.let {
                // Does nothing until levelInfo has loaded.
                LevelUpDialog(activity as MyLevelActivity, it).show()
            }
        }


    }

    private fun setupObserve() {
        vm.levelInfo.observe(this, Observer { info ->
            viewDataBinding.refresh.finishRefresh()
            info?.let {
                viewDataBinding.levelInfo = it
                viewDataBinding.tvLevel.text =
                    Html.fromHtml(getString(R.string.level_str, CardColor.getText(it.cur_card_color)))
            }
        })
        vm.fullLevelInfo.observe(this) {
            it?.run {
                // The page, its refresh flag and an empty-state placeholder are all passed to
                // setDataPage.
                action({
                    mAdapter.setDataPage(it.data, it.isRefresh, ListEmptyData())
                })
            }

        }
    }
}
