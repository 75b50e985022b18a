/*
 * A second bid confirmation dialog, laid out with dialog_auctioned but driven by the same
 * AuctionConfirmRsp and the same request flow as AuctionConfirmDialog. Confirming bids
 * data.auction_price on data.poker.id. A success_tag of "0" then leads to a TipsDialog and "1" to
 * an AuctionResultDialog, and each one replaces this dialog.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.support.v7.app.AppCompatActivity
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.databinding.DialogAuctionedBinding
import com.dalvorio.sdjandroid.module.card.api.joker
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.rx.lifecycle

class AuctionedDialog(context: AppCompatActivity, data: AuctionConfirmRsp): CenterDialog(context) {

    private val binding: DialogAuctionedBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_auctioned, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        setCancelable(false)
        // The dialog is not cancelable, so the user can leave it only through the close icon or a
        // handled bid response.
        setCanceledOnTouchOutside(false)
        binding.data = data

        //关闭
        binding.ivClose.click {
            dismiss()
        }

        binding.lytTips.click {

        }

        binding.tvConfirm.click {
            API.joker().auctionJoker(data.poker.id, data.auction_price)
                .lifecycle(context)
                .subscribe({
                    it.data?.apply {
                        // Here it still refers to the whole response, while this inside apply is
                        // its data, which AuctionResultDialog is given. Any other tag, or null
                        // data, keeps the dialog open.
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
