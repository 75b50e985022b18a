/*
 * Covers transferring cards and suites to a store given by address. The address and count fields
 * drive a description of what arrives after the fee. The transfer button first looks the store up
 * by address and shows a confirm dialog, and only the confirm sends the transfer and shows the
 * result. One test closes the confirm and asks again, and checks that this still ends in a single
 * result dialog.
 */
package com.dalvorio.sdjandroid.module.card

import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.data.SingleCardListResp
import com.dalvorio.sdjandroid.module.card.data.SuiteCardListResp
import com.dalvorio.sdjandroid.module.card.ui.TransferCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.TransferSuiteCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.dailog.TransferConfirmDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.TransferResultDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TransferCardsTest : CardRun() {

    @Test
    fun cardsGoToTheStoreAtTheAddressAfterConfirming() {
        val card = data<SingleCardListResp>("cards/singleCardsDetailByLevel").list[0]
        val activity = start<TransferCardsActivity>(TransferCardsActivity.createBundle(2, card))
        activity.viewDataBinding.etAddress.setText("SDJ0000000")
        ScreenRun.idle()
        // The clear control must empty the address typed just before it.
        ScreenRun.tap(activity.viewDataBinding.tvClear)
        assertTrue(activity.viewDataBinding.etAddress.text.isEmpty())
        activity.viewDataBinding.etAddress.setText("SDJ7A1B2C3")
        activity.viewDataBinding.etCardQty.setText("2")
        assertTrue(activity.viewDataBinding.tvDesc.text.contains("对方可收到"))
        // 2 cards at a fee rate of 0.9: 0.20 reach the store, not the 0.19 of the binary product
        assertTrue(activity.viewDataBinding.tvDesc.text.contains("对方可收到0.20张"))
        ScreenRun.tap(activity.viewDataBinding.tvTransfer)
        waitFor("the store at the address") { runCatching { shownDialog<TransferConfirmDialog>() }.isSuccess }
        // A confirm dialog alone does not prove the lookup. The lookup request must carry exactly
        // the address typed, and the dialog must show that store's name.
        assertTrue(requested("cards/queryStoreByAddress", "address" to "SDJ7A1B2C3"))
        assertTrue(shownDialog<TransferConfirmDialog>().texts().contains("小红的店"))

        // Only the confirm button sends the transfer. Its request repeats the card id, the count 2
        // and the address.
        ScreenRun.tap(shownDialog<TransferConfirmDialog>().findViewById(com.dalvorio.sdjandroid.R.id.tv_confirm))
        waitFor("the transfer") {
            requested("cards/transferSingleCard", "card_id" to card.card_id, "card_num" to "2", "address" to "SDJ7A1B2C3")
        }
        waitFor("the result") { runCatching { shownDialog<TransferResultDialog>() }.isSuccess }
    }

    @Test
    fun aConfirmClosedAndAskedAgainOpensOneResult() {
        val card = data<SingleCardListResp>("cards/singleCardsDetailByLevel").list[0]
        val activity = start<TransferCardsActivity>(TransferCardsActivity.createBundle(2, card))
        activity.viewDataBinding.etAddress.setText("SDJ7A1B2C3")
        activity.viewDataBinding.etCardQty.setText("2")
        ScreenRun.tap(activity.viewDataBinding.tvTransfer)
        waitFor("the store at the address") { runCatching { shownDialog<TransferConfirmDialog>() }.isSuccess }
        ScreenRun.tap(shownDialog<TransferConfirmDialog>().findViewById(com.dalvorio.sdjandroid.R.id.iv_close))
        Thread.sleep(1100) // taps within a second are taken as one (View.click)
        // A second tap on transfer, after the first confirm was closed, must look the store up
        // again and show a new confirm.
        ScreenRun.tap(activity.viewDataBinding.tvTransfer)
        waitFor("the store again") { runCatching { shownDialog<TransferConfirmDialog>() }.isSuccess }
        ScreenRun.tap(shownDialog<TransferConfirmDialog>().findViewById(com.dalvorio.sdjandroid.R.id.tv_confirm))
        waitFor("the result") { runCatching { shownDialog<TransferResultDialog>() }.isSuccess }
        // Only showing result dialogs are counted, so a second result raised through the closed
        // first confirm would make the count 2.
        assertEquals(1, ShadowDialog.getShownDialogs().filterIsInstance<TransferResultDialog>().count { it.isShowing })
    }

    @Test
    fun suitesGoByLevel() {
        val suite = data<SuiteCardListResp>("cards/packCardsDetail").list[0]
        val activity = start<TransferSuiteCardsActivity>(TransferSuiteCardsActivity.createBundle(suite))
        activity.viewDataBinding.etAddress.setText("SDJ7A1B2C3")
        activity.viewDataBinding.etCardQty.setText("1")
        // One suite gives 0.10 of a suite, the same one-tenth ratio as the 2 cards that give 0.20
        // in the first test.
        assertTrue(activity.viewDataBinding.tvDesc.text.contains("对方可收到0.10副"))
        ScreenRun.tap(activity.viewDataBinding.tvTransfer)
        waitFor("the store at the address") { runCatching { shownDialog<TransferConfirmDialog>() }.isSuccess }
        ScreenRun.tap(shownDialog<TransferConfirmDialog>().findViewById(com.dalvorio.sdjandroid.R.id.tv_confirm))
        // Suites are sent by level with the count and address, and with no card id.
        waitFor("the transfer") { requested("cards/transferPackCard", "level" to "2", "card_num" to "1", "address" to "SDJ7A1B2C3") }
        waitFor("the result") { runCatching { shownDialog<TransferResultDialog>() }.isSuccess }
    }
}
