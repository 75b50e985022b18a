/*
 * Shows the outcome of a successful bid from an AuctionJokerRsp. Once the user confirms, it tells
 * other screens over RxBus to refresh auction data.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.databinding.DialogAuctionResultBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerRsp
import com.dalvorio.sdjandroid.module.card.event.AuctionEvent
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus

class AuctionResultDialog(context: Context, item: AuctionJokerRsp): CenterDialog(context) {

    private val binding: DialogAuctionResultBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_auction_result, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.item = item


        binding.btnConfirm.click {
            //延迟200毫秒刷新
            it.postDelayed({
                RxBus.post(AuctionEvent())
            }, 200)

            dismiss()
        }
    }

}
