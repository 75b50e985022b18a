/*
 * Offers a rewarded video ad from a non-cancelable centered dialog once its countdown ends. The
 * constructor binds the time and millis values into the layout. When the countdown view reports
 * its end, the watch button replaces the timer view. Tapping watch starts an asynchronous ad load
 * and dismisses the dialog at once, and every dismissal posts a LevelEvent on RxBus. The ad
 * callbacks outlive the dialog: after a verified reward, closing the ad calls reward, which opens
 * ReduceTimeResultDialog on the stored activity with the same time string.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.app.Activity
import android.databinding.DataBindingUtil
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.constants.AppConfig
import com.dalvorio.sdjandroid.databinding.DialogReduceTimeBinding
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus

/**
 * 缩短时间弹窗
 */
class ReduceTimeDialog(private val context: Activity, time:String, millis:Long, state: String):CenterDialog(context) {

    /**
     * The layout is inflated with no parent, and init passes its root to setView.
     */
    private val binding = DataBindingUtil.inflate<DialogReduceTimeBinding>(layoutInflater, R.layout.dialog_reduce_time,null,false)
    /**
     * Built from the activity argument; each watch tap issues one reward video load on it.
     */
    private val adNative = TTAdSdk.getAdManager().createAdNative(context)
    /**
     * Supplies speed_time.code_id, the code id for the ad slot.
     */
    private val  ad = AppConfig.getInstance().toutiao_android
    /**
     * Holds the state argument, which the ad slot sends as the user id and as the id inside the
     * media extra.
     */
    private var mState = ""
    /**
     * Set in init; reward dereferences it with !!, so it depends on init assigning it before any
     * ad callback runs.
     */
    private var mContext : Activity? = null

    init {
        setDimAmount(0.7f)
        // With back and outside taps both disabled, only the close and watch buttons can dismiss
        // the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setView(binding.root)
        setupClick()
        mContext = context
        mState = state
        binding.time = time
        binding.millis = millis
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context);

        // Runs for both the close and watch paths, so LevelEvent is posted even when an ad is
        // still loading.
        setOnDismissListener {
            RxBus.post(LevelEvent())
        }

        // Until the countdown ends, the watch button stays out of view and the timer shows.
        binding.cvTime.setOnCountdownEndListener {
            binding.btnWatch.visibility = View.VISIBLE
            binding.viewTime.visibility = View.GONE
        }
    }

    private fun setupClick() {
        binding.ivClose.click { dismiss() }
        // showRewardAd only starts the load, so dismiss runs before any ad callback, and the ad
        // later shows on the activity rather than in this dialog.
        binding.btnWatch.click {
            showRewardAd()
            dismiss()
        }
    }

    /**
     * The amount is ignored; a non-null bound time is the only condition for showing the result
     * dialog, and the binding still holds it after dismissal.
     */
    internal fun reward(amount:Int) {
                if (binding.time != null) {
                    ReduceTimeResultDialog(mContext!!, binding.time!!).show()
                }
    }
    private fun showRewardAd() {
        LogUtils.e("====> userId = " + mState + "}")
        // For example, with a state of "42", the media extra becomes
        // {"platform":"android","appVersion":"1.0","id":"42"}.
        val slot = AdSlot.Builder()
            .setCodeId(ad.speed_time.code_id)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setUserID(mState)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediaExtra("{\"platform\":\"android\",\"appVersion\":\"1.0\",\"id\":\"" + mState + "\"}")
            .build()
        // A load error is only logged, so no result dialog appears and the user gets no feedback.
        adNative.loadRewardVideoAd(slot, object:TTAdNative.RewardVideoAdListener{
            override fun onError(code: Int, message: String) {
                LogUtils.d("rewardVideoAd [${code}]${message}")
            }
            override fun onRewardVideoCached() {
                LogUtils.d("rewardVideoAd video cached")
            }

            // Both listeners are attached before showRewardVideoAd, so no show or reward event is
            // missed.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                LogUtils.d("rewardVideoAd loaded")
                ad.setShowDownLoadBar(true)
                ad.setRewardAdInteractionListener(object: TTRewardVideoAd.RewardAdInteractionListener {
                    // Holds the deferred reward: onRewardVerify sets it and onAdClose runs it, so
                    // the result dialog opens only after the ad closes. If verification never
                    // arrives, closing the ad does nothing.
                    var callback : (()->Unit)? = null
                    override fun onAdShow() {
                        LogUtils.d("rewardVideoAd show")
                    }

                    override fun onAdVideoBarClick() {
                        LogUtils.d("rewardVideoAd bar click")
                    }

                    override fun onAdClose() {
                        LogUtils.d("rewardVideoAd close")
                        callback?.invoke()
                    }

                    override fun onVideoComplete() {
                        LogUtils.d("rewardVideoAd complete")
                    }

                    override fun onVideoError() {
                        LogUtils.d("rewardVideoAd error")
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String) {
                        LogUtils.d("verify:" + rewardVerify + ", amount:" + rewardAmount +", name:" + rewardName)
                        // Captures rewardVerify; a false value leaves the callback as a no-op.
                        callback = {
                            if (rewardVerify) {
                                reward(rewardAmount)
                            }
                        }
                    }

                    override fun onSkippedVideo() {
                        LogUtils.d("rewardVideoAd onSkippedVideo")
                    }

                })
                ad.setDownloadListener(object: TTAppDownloadListener {
                    // Limits the active-download message to one log until onIdle resets the flag.
                    var hasShowDownloadActive = false
                    override fun onIdle() {
                        hasShowDownloadActive = false
                    }

                    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                        if (!hasShowDownloadActive) {
                            hasShowDownloadActive = true
                            LogUtils.d("下载中，点击下载区域暂停")
                        }
                    }

                    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                        LogUtils.d("下载暂停，点击下载区域继续")
                    }

                    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                        LogUtils.d("下载失败，点击下载区域重新下载")
                    }

                    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                        LogUtils.d("下载完成，点击下载区域重新下载")
                    }

                    override fun onInstalled(fileName: String, appName: String) {
                        LogUtils.d("安装完成，点击下载区域打开")
                    }
                })
                // Shown on the activity passed to the constructor, which stays valid even though
                // this dialog is gone.
                ad.showRewardVideoAd(context)
            }
        })
    }

}
