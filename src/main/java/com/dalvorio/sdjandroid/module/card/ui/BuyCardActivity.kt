/*
 * Buy-card screen. It reads a type from the launching intent, lets the quantity field control
 * whether the buy button is enabled, and builds a two-wheel options picker that the select button
 * opens. initView builds the picker before setupClick wires the button that shows it, and a buy
 * goes on to PayDialog only for a non-zero type.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.ex.isEmpty
import com.dalvorio.sdjandroid.databinding.ActivityBuyCardBinding
import com.dalvorio.sdjandroid.module.card.ui.dailog.PayDialog
import com.gallavik.btmandroid.core.extension.click

@Route(path = "/joker/transfer/buy")
class BuyCardActivity : BaseActivity<ActivityBuyCardBinding>() {
    override fun getLayout()= R.layout.activity_buy_card

    /**
     * Read once on first use; it is 0 when the launcher passed no "type" extra, and 0 makes the
     * buy click return early.
     */
    private val mType by lazy {
        intent.getIntExtra("type", 0)
    }

    private val list: ArrayList<String> = arrayListOf("青铜", "白银", "黄金", "铂金", "钻石")
    /**
     * 54 entries for the second wheel. setNPicker keeps this wheel unlinked from the first, so
     * every first-wheel choice shows the same full list.
     */
    private val listColor: ArrayList<String> = arrayListOf("方块3", "梅花3", "红桃3", "黑桃3", "方块4", "梅花4", "红桃4", "黑桃4", "方块5", "梅花5", "红桃5", "黑桃5"
                                , "方块6", "梅花6", "红桃6", "黑桃6", "方块7", "梅花7", "红桃7", "黑桃7", "方块8", "梅花8", "红桃8", "黑桃8"
                                , "方块9", "梅花9", "红桃9", "黑桃9", "方块10", "梅花10", "红桃10", "黑桃10", "方块J", "梅花J", "红桃J", "黑桃J"
                                , "方块Q", "梅花Q", "红桃Q", "黑桃Q", "方块K", "梅花K", "红桃K", "黑桃K", "方块A", "梅花A", "红桃A", "黑桃A"
                                , "方块2", "梅花2", "红桃2", "黑桃2", "小王", "大王")

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupClick()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        statusbar = viewDataBinding.statusView
        initPicker()
        viewDataBinding.type = mType
        viewDataBinding.etCardQty.requestFocus()
        // textChanges emits the current text as soon as it is subscribed, so the button gets its
        // starting state here and is re-checked on every edit.
        RxTextView.textChanges(viewDataBinding.etCardQty).subscribe{viewDataBinding.tvBuy.isEnabled = !viewDataBinding.etCardQty.isEmpty()}
    }

    private fun setupClick() {
        viewDataBinding.tvSelectPoker.click { options?.show() }
        viewDataBinding.tvDesc.click {  }
        viewDataBinding.tvBuy.click {
            if(mType == 0)
                return@click
            PayDialog(this).show()
        }
    }

    private fun initPicker() {
        // The custom layout replaces the picker's default buttons, so the CustomListener hooks up
        // its tv_confirm view to close the picker.
        options = OptionsPickerBuilder(this, OnOptionsSelectListener() { option1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
        }).setLayoutRes(R.layout.dialog_select_poker,CustomListener {
            it?.let {
                it.findViewById<TextView>(R.id.tv_confirm).click {
                    ToastUtils.showLong("====click: ")
                    options?.dismiss()
                }
            }
        }).setOptionsSelectChangeListener(OnOptionsSelectChangeListener() { option1, option2, options3 ->
            ToastUtils.showLong("====options2: "+ option1+option2)
            //返回的分别是三个级别的选中位置
        }).setDividerColor(0).setContentTextSize(18).setBgColor(Color.TRANSPARENT).setSelectOptions(0,0).build()
        // This passes both lists as unlinked wheels and null for the third. It must come after
        // build(), which creates the view that options points to.
        options?.setNPicker(list,listColor,null)

    }
    companion object {
        /**
         * Builds the extras this screen reads: the value under "type" becomes mType.
         */
        fun createBundle(type:Int): Bundle {
            return Bundle().apply {
                putInt("type", type)
            }
        }
    }
    /**
     * Null until initPicker runs. The safe calls that use it do nothing while it is null.
     */
    private var options: OptionsPickerView<String>? =null




}
