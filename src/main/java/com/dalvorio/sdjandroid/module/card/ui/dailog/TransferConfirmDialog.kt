/*
 * Asks the user to confirm a transfer of either one card type or a whole suite, and sends the
 * request once they confirm. The constructor binds the store item and transfer details, decides
 * single or suite mode from `card_id`, and connects the confirm button to the matching `CardVM`
 * call. Responses come back on `transCardRsp` or `transSuiteRsp`. These are observed only between
 * `onStart` and `onStop`. A non-null response opens a `TransferResultDialog` with the same mode
 * and closes this dialog.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.text.Html
import android.text.TextUtils
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.databinding.DialogTransferConfirmBinding
import com.dalvorio.sdjandroid.module.card.data.QueryStoreResp
import com.dalvorio.sdjandroid.module.card.data.TransCardResp
import com.dalvorio.sdjandroid.module.card.data.TransferInfo
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.extension.click

class TransferConfirmDialog(context: AppCompatActivity, item: QueryStoreResp,
                            transInfo: TransferInfo) : CenterDialog(context) {
    private val binding: DialogTransferConfirmBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_transfer_confirm, null, false)
    /**
     * The model comes from the activity's `ViewModelProviders`, so this dialog and the activity
     * share one `CardVM` and its LiveData, looked up lazily on first use.
     */
    private val vm: CardVM by lazy { ViewModelProviders.of(context).get(CardVM::class.java) }
    private var isSuite = false
    /**
     * The context is kept as a property because the constructor parameter is not visible inside
     * `onStart`.
     */
    private val owner: LifecycleOwner = context
    /**
     * This observer opens the result dialog with the default single mode, and `suiteObserver`
     * passes `true`, so the result dialog shows the same mode that was confirmed here.
     */
    private val cardObserver = Observer<TransCardResp> {
        if (it != null) {
            TransferResultDialog(context, it).show()
            dismiss()
        }
    }
    private val suiteObserver = Observer<TransCardResp> {
        if (it != null) {
            TransferResultDialog(context, it, true).show()
            dismiss()
        }
    }

    init {
        setDimAmount(0.7f)
        setView(binding.root)

        // Without a card id the whole suite is transferred
        isSuite = TextUtils.isEmpty(transInfo.card_id)
        binding.isSuite = isSuite
        binding.data = item
        binding.info = transInfo

        // Both modes format the same resource with three arguments and parse the result as HTML.
        // Only the unit word before `level_name` differs between them.
        binding.tvDesc.text = if (isSuite) {
            Html.fromHtml(context.getString(R.string.num_orange, "确定要将", transInfo.card_num, "副" + transInfo.level_name + "扑克牌"))
        } else {
            Html.fromHtml(context.getString(R.string.num_orange, "确定要将", transInfo.card_num, "张" + transInfo.level_name))
        }

        binding.ivClose.click { dismiss() }
        // Each tap sends a new request. The suite call needs `level`, the single call needs
        // `card_id`, and both send `card_num` and `address`.
        binding.tvConfirm.click {
            if (isSuite) {
                vm.transSuiteCard(transInfo.level, transInfo.card_num, transInfo.address)
            } else {
                vm.transSingleCard(transInfo.card_id, transInfo.card_num, transInfo.address)
            }
        }

    }

    // The observers are bound to the activity's lifecycle and registered only while this dialog
    // is started, so they are removed on dismiss. Null values are skipped and never open a result dialog.
    override fun onStart() {
        super.onStart()
        vm.transCardRsp.observe(owner, cardObserver)
        vm.transSuiteRsp.observe(owner, suiteObserver)
    }

    override fun onStop() {
        super.onStop()
        vm.transCardRsp.removeObserver(cardObserver)
        vm.transSuiteRsp.removeObserver(suiteObserver)
    }
}
