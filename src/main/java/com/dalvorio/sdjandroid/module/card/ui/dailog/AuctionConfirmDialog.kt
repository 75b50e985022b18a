/*
 * Shows a confirmation dialog for an auction bid built from an AuctionConfirmRsp. On confirm, it
 * sends the bid for data.poker.id at data.auction_price through API.joker(). The server's
 * success_tag decides what follows: "0" replaces this dialog with a TipsDialog, and "1" replaces
 * it with an AuctionResultDialog built from the response data.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.support.v7.app.AppCompatActivity
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.databinding.DialogAuctionConfirmBinding
import com.dalvorio.sdjandroid.module.card.api.joker
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.rx.lifecycle

class AuctionConfirmDialog(context: AppCompatActivity, data: AuctionConfirmRsp): CenterDialog(context) {

    private val binding: DialogAuctionConfirmBinding = DataBindingUtil.inflate(layoutInflater,
        R.layout.dialog_auction_confirm, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        // Neither the back key nor an outside tap can close it, so it closes only through the
        // close icon or a handled bid response.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.data = data

        //关闭
        binding.ivClose.click {
            dismiss()
        }

        //确定
        binding.tvConfirm.click {
            API.joker().auctionJoker(data.poker.id, data.auction_price)
                .lifecycle(context)
                .subscribe({
                    // Inside apply, this is the response data, which is what AuctionResultDialog
                    // receives. A null data body, or a success_tag other than "0" or "1", leaves
                    // the dialog open with nothing shown.
                    it.data?.apply {
                        when (it.data?.success_tag) {

                            //信息提示
                            "0" -> {
                                TipsDialog(context, title, msg).show()
                                dismiss()
                            }

                            //出价成功
                            "1" -> {
                                AuctionResultDialog(context, this).show()
                                dismiss()
                            }
                        }
                    }
                })
        }
    }
}
