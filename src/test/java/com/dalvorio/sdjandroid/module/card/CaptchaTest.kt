/*
 * Drives the captcha flow end to end: before each test the auction log path answers with code 208,
 * the log screen opens, the code is read from the captcha dialog's title and typed into its field,
 * and the positive button sends it for checking. One test keeps the verify reply from its file and
 * expects the success toast with no track request; the other makes verify refuse and expects a GET
 * track request with type 1.
 */
package com.dalvorio.sdjandroid.module.card

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import com.dalvorio.sdjandroid.module.card.ui.AuctionJokerLogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A reply with code 208 asks the user to pass the captcha, whose answer the backend then checks. */
@RunWith(RobolectricTestRunner::class)
class CaptchaTest : CardRun() {
    private val logPath = "/api/v4/joker/auctionJokerLog"
    private val verifyPath = "/api/v4/captcha/verify"

    @Before
    fun askForTheCaptcha() {
        // Set before every test, so the log screen's very first request already meets the captcha
        // reply.
        server.answer(logPath, """{"code": 208, "msg": "请完成验证", "data": null}""")
    }

    @After
    fun restore() {
        // The server is shared by all card tests, so both replies go back to their files here;
        // otherwise a later log request would still get 208.
        server.answer(logPath, File("stubs/server/data$logPath.json").readText())
        server.answer(verifyPath, File("stubs/server/data$verifyPath.json").readText())
    }

    /** Opens a screen whose request is answered with 208 and types the code the captcha shows. */
    private fun passTheCaptcha() {
        start<AuctionJokerLogActivity>(AuctionJokerLogActivity.createBundle("201"))
        waitFor("the captcha") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val captcha = ShadowAlertDialog.getLatestAlertDialog()
        // The code is the title's text after its first space; a title without a space would be
        // typed whole, since substringAfter then returns it unchanged.
        val code = shadowTitle(captcha).substringAfter(" ")
        findEdit(captcha).setText(code)
        captcha.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Returns only once the typed code has reached the verify request as its validate field.
        waitFor("the check") { requested("captcha/verify", "validate" to code) }
    }

    @Test
    fun aRightAnswerIsCheckedAndWelcomed() {
        passTheCaptcha()
        waitFor("the welcome") { ShadowToast.getTextOfLatestToast() == "验证成功" }
        assertTrue(server.requests("/api/v4/captcha/track").isEmpty())
    }

    @Test
    fun anAnswerTheBackendRefusesIsTracked() {
        // Set before passTheCaptcha, so the check of the typed code is refused.
        server.answer(verifyPath, """{"result": false}""")
        passTheCaptcha()
        waitFor("the track") { server.requests("/api/v4/captcha/track").isNotEmpty() }
        val track = server.requests("/api/v4/captcha/track")[0]
        assertEquals("GET", track.method)
        assertEquals("1", track.query["type"])
        assertFalse(ShadowToast.getTextOfLatestToast() == "验证成功")
    }

    private fun shadowTitle(dialog: AlertDialog) =
        org.robolectric.Shadows.shadowOf(dialog).title.toString()

    private fun findEdit(dialog: AlertDialog): EditText {
        fun walk(v: android.view.View): EditText? = when (v) {
            is EditText -> v
            is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { walk(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        // Depth-first search from the dialog's decor view; the first EditText found is used, and
        // finding none fails the test.
        return walk(dialog.window!!.decorView) ?: throw AssertionError("the captcha has no field")
    }
}
