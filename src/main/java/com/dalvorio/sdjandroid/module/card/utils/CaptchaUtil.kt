/*
 * Shows a captcha on the current activity and checks its result with the server. startVerify
 * configures the shared Captcha instance with a listener and then calls validate. A non-empty
 * validate token from onValidate is sent to the verify API. A true result shows a success toast,
 * and a false one fires the track request. Errors, cancel and close are only logged.
 */
package com.dalvorio.sdjandroid.module.card.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import com.ali.auth.third.core.util.CommonUtils
import com.blankj.utilcode.util.LogUtils
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.dalvorio.sdjandroid.module.card.api.verify
import com.gallavik.btmandroid.core.app.AppManager
import com.gallavik.btmandroid.core.net.API

object CaptchaUtil {


    fun startVerify() {
        // Returns without showing anything when there is no current activity or it is finishing or
        // destroyed, since the captcha is built on that activity.
        val activity = AppManager.getInstance().currentActivity() ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val captcha = Captcha.getInstance()


        // init must run before validate below; the dialog ignores touches outside it and retries
        // at most 3 times after a failure.
        captcha.init(
            CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(object : CaptchaListener {
                    @SuppressLint("CheckResult")
                    override fun onValidate(result: String, validate: String, msg: String) {
                        LogUtils.e("captcha-->result==>$result  validate==$validate  msg===>$msg")


                        // An empty token sends no request.
                        if (!TextUtils.isEmpty(validate)) {

                            API.verify().verify(validate).doOnError {

                            }.subscribe({
                                // Result handling is moved to the UI thread, because no scheduler
                                // is set on this subscription.
                                activity.runOnUiThread {
                                    if (it.result) {
                                        CommonUtils.toast("验证成功")
                                    } else {
                                        // The track request's result and errors are ignored.
                                        API.verify().track().subscribe()
                                    }
                                }

                            }, {
                                LogUtils.e("captcha-->verify error: ${it.message}")
                            })


                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        LogUtils.e("captcha-->验证出错，错误码:$code 错误信息:$msg")
                    }

                    override fun onCancel() {
                        LogUtils.e("captcha-->onCancel")

                    }

                    override fun onClose() {
                        LogUtils.e("captcha-->onClose")
                    }

                    override fun onReady() {

                    }
                })
                .touchOutsideDisappear(false)
                .useDefaultFallback(true)
                .failedMaxRetryCount(3)
                .build(activity)

        )

        captcha.validate()

    }


}
