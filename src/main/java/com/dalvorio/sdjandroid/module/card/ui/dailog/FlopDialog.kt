/*
 * Shows a centered reward dialog after a card flip, with a banner ad, a three-second countdown
 * that locks the buttons, and an option to watch a rewarded video for an extra reward. The
 * constructor fills the bound layout from the given item, chooses the first or second banner slot
 * depending on isExtra, and starts the countdown. Pressing watch starts a rewarded-video load and
 * closes this dialog at once. If the video verifies a reward, a new FlopDialog opens in extra mode
 * after the video closes. Dismissal stops the countdown, posts a LevelEvent and destroys the
 * loaded banner ads.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.constants.AppConfig
import com.dalvorio.sdjandroid.databinding.DialogFlopBinding
import com.dalvorio.sdjandroid.module.card.data.FlopResp
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.rx.lifecycle

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class FlopDialog(val context: AppCompatActivity, item:FlopResp, isExtra:Boolean = false) : CenterDialog(context) {
    /**
     * Inflated without a parent; setView in init attaches its root as the dialog content.
     */
    private val binding = DataBindingUtil.inflate<DialogFlopBinding>(layoutInflater, R.layout.dialog_flop, null, false)
    /**
     * One ad loader is shared by both the banner request and the rewarded-video request.
     */
    private val adn = TTAdSdk.getAdManager().createAdNative(context)
    /**
     * Supplies the banner code ids: first_banner for the normal dialog and second_banner for the
     * extra one.
     */
    private val ad = AppConfig.getInstance().toutiao_android
    /**
     * Holds every banner ad this dialog has loaded, so destroyAd can release them on dismiss.
     */
    private val adList = mutableListOf<TTNativeExpressAd>()
    private var mCreativeButton: Button? = null
    /**
     * Kept so the dismiss listener can stop the interval, which otherwise keeps ticking after the
     * countdown ends.
     */
    private var countdownDispose: Disposable? = null

    init {
        // Not cancelable at first; the countdown sets cancelable to true once it reaches zero.
        setDimAmount(0.7f)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setView(binding.root)
        setupClick()

        // The dialog window spans the full width and wraps its content height, centered
        // vertically.
        window!!.setGravity(Gravity.FILL_HORIZONTAL or Gravity.CENTER_VERTICAL)
        val decorView = window!!.decorView
        decorView.layoutParams = WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.item = item
        // Extra mode shows x4_card_num, shows the confirm button and uses the second banner slot.
        // Normal mode shows card_num, labels the watch button with extra_tips, hides confirm and
        // uses the first banner slot.
        if(isExtra){
            binding.tvAmount.text = Html.fromHtml(context.getString(R.string.ad_amount_extra, item.resp.x4_card_num))
            binding.btnConfirm.visibility = View.VISIBLE
            binding.txtReward.text = "恭喜你额外获得"

            showBannerAd(ad.second_banner.code_id)
        }else{
            binding.tvAmount.text = Html.fromHtml(context.getString(R.string.ad_amount, item.resp.card_num))
            binding.btnWatch.text = item.resp.extra_tips
            binding.btnConfirm.visibility = View.GONE
            binding.txtReward.text = "恭喜你"

            showBannerAd(ad.first_banner.code_id)
        }

        // Both buttons stay disabled, and the video icon uses its unselected image, until the
        // countdown finishes.
        binding.btnConfirm.isEnabled = false
        binding.btnWatch.isEnabled = false
        binding.ivVideo.setImageResource(R.mipmap.ic_video_start_unselect)
        // Ticks 0, 1 and 2 arrive at 0 s, 1 s and 2 s and display 3, 2 and 1. From tick 3 on, the
        // else branch shows the close icon, hides the countdown, makes the dialog cancelable and
        // enables the buttons. It runs again on each later tick until disposed.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .lifecycle(context)
                .subscribe({
                    if(it < 3){
                        binding.txtCountdown.text = (3 - it).toString()
                    }else{
                        binding.ivClose.visibility = View.VISIBLE
                        binding.txtCountdown.visibility = View.GONE
                        setCancelable(true)
                        binding.btnConfirm.isEnabled = true
                        binding.btnWatch.isEnabled = true
                        binding.ivVideo.setImageResource(R.mipmap.ic_video_start)
                    }
                }).also {
                    countdownDispose = it
                }

        // Runs on every dismiss path: close icon, confirm, watch, or a cancel once it is allowed.
        setOnDismissListener {
            countdownDispose?.dispose()
            // An extra-mode dialog posts its own LevelEvent too, so a flow that earns the video
            // reward posts two events.
            RxBus.post(LevelEvent())
            destroyAd()
        }
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context)
    }

    /**
     * Close and confirm only dismiss. Watch first starts the rewarded-video load and then
     * dismisses right away, so the video flow continues through listeners that still hold this
     * dialog's binding and context.
     */
    private fun setupClick(){
        binding.ivClose.click {
            dismiss()
        }

        binding.btnConfirm.click {
            dismiss()
        }

        binding.btnWatch.click {
            showRewardAd()
            dismiss()
        }
    }

    /**
     * Builds a new dialog in extra mode from the current item's card face, card color and
     * response, so the extra dialog shows the same response's x4_card_num.
     */
    internal fun reward(amount:Int){
        binding.item?.let { item ->
            FlopDialog(context, FlopResp(item.cur_card_face, item.cur_card_color, item.resp), true).show()
        }
    }

    private fun showRewardAd(){
        // If the item or its response is null, both values are null, and setUserID receives the
        // string "null" from toString.
        val userId = binding.item?.resp?.state
        val codeId = binding.item?.resp?.code_id
        LogUtils.e("====> userId = $userId}====codeId: $codeId")

        val adSlot = AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(userId.toString())//奖励回调
                .setOrientation(TTAdConstant.VERTICAL) //设置是否是横版广告
                .setMediaExtra("{\"platform\":\"android\",\"appVersion\":\"1.0\",\"id\":\"" + userId + "\",\"code_id\":\"" + codeId + "\"}")
                .build()

        adn.loadRewardVideoAd(adSlot, object: TTAdNative.RewardVideoAdListener{
            override fun onError(code: Int, message: String?) {
                LogUtils.d("rewardVideoAd [$code]$message")
            }

            // Listeners are set before showRewardVideoAd so that no show, reward or close event is
            // missed.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                LogUtils.d("rewardVideoAd loaded")

                ad!!.setShowDownLoadBar(true)
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    // Set by onRewardVerify and run by onAdClose, so the extra dialog appears only
                    // after the video is closed. If the ad closes before any verify event, nothing
                    // happens.
                    var callback:(() ->Unit)? = null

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

                    // Stores the reward action instead of acting at once. When rewardVerify is
                    // false, the stored callback does nothing.
                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?) {
                        LogUtils.d("verify:" +
                                rewardVerify +
                                ", amount:" +
                                rewardAmount +
                                ", name:" +
                                rewardName)

                        callback = {
                            if(rewardVerify){
                                this@FlopDialog.reward(rewardAmount)
                            }
                        }
                    }

                    override fun onSkippedVideo() {
                        LogUtils.d("rewardVideoAd onSkippedVideo")
                    }
                })
                ad.setDownloadListener(object : TTAppDownloadListener {
                    // Limits the active-download log to once per download phase; onIdle resets it
                    // so the next phase logs again.
                    internal var hasShowDownloadActive = false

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
                ad.showRewardVideoAd(context)
            }

            override fun onRewardVideoCached() {
                LogUtils.d("rewardVideoAd video cached")
            }

        })
    }

    /**
     * Asks for one express banner sized 250x170 dp. A successful load is rendered and placed into
     * lytAdContainer through bindAdListener's render callback.
     */
    private fun showBannerAd(codeId:String){
        LogUtils.d("showBannerAd, codeId = $codeId")

        val adSlot = AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(250f,170f) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640,400)  //这个参数设置即可，不影响模板广告的size
                .setAdCount(1) //请求广告数量
                .setMediaExtra("{\"platform\":\"android\",\"appVersion\":\"1.0\"}")
                .build();

        adn.loadBannerExpressAd(adSlot, object:TTAdNative.NativeExpressAdListener{
            override fun onError(code: Int, message: String?) {
                LogUtils.e("=====load error : $code, $message")
                // Clears the container so no stale ad view stays visible after a failed load.
                binding.lytAdContainer.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // An empty or null result leaves the container as it is. Only the first ad is
                // used, because the request asks for a single ad.
                if(ads.isNullOrEmpty()){
                    return
                }

                val ad = ads!![0]
                adList.add(ad)
                // 30*1000 gives a 30,000 ms, or 30 s, slide interval.
                ad.setSlideIntervalTime(30*1000) //设置轮训时间
                bindAdListener(ad)
                // render is called after bindAdListener so that onRenderSuccess, which adds the
                // view to the container, is already attached.
                ad.render() //进行模板广告的渲染
            }
        })
    }

    private fun bindAdListener(ad: TTNativeExpressAd){
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {

            override fun onAdClicked(view: View, type: Int) {
                LogUtils.d("广告被点击")
            }

            override fun onAdShow(view: View, type: Int) {
                LogUtils.d("广告展示")
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                LogUtils.d("onRenderFail msg:$msg code:$code")
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                LogUtils.d("onRenderSuccess")
                // The container is cleared first so that re-renders replace the ad view instead of
                // stacking a second one.
                binding.lytAdContainer.removeAllViews()
                binding.lytAdContainer.addView(view)
            }
        })

        // A download listener is attached only to ads whose interaction type is download; other
        // ads keep just the express listener.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }


        ad.setDownloadListener(object : TTAppDownloadListener {

            override fun onIdle() {
                LogUtils.d("点击开始下载")
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                LogUtils.d("下载中，点击暂停")

            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                LogUtils.d("下载暂停，点击继续")
            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                LogUtils.d("下载失败，点击重新下载")
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                LogUtils.d("点击安装")
            }


            override fun onInstalled(fileName: String, appName: String) {
                LogUtils.d("安装完成，点击图片打开")
            }
        })
    }

    /**
     * Called from the dismiss listener. adList is not cleared afterwards, so a second call would
     * destroy the same ads again.
     */
    private fun destroyAd() {
        for (lfeedAd in adList) {
            lfeedAd.destroy()
        }
    }

    /**
     * Gets the ad's dislike dialog for this activity, if one exists. Choosing a dislike option
     * empties the ad container, and tapping dislikeView opens the dialog. When getDislikeDialog
     * returns null, tapping dislikeView does nothing.
     */
    private fun bindDislikeAction(ad: TTNativeAd, dislikeView: View) {
        val dislikeDialog = ad.getDislikeDialog(context)
        if (dislikeDialog != null) {
            dislikeDialog.setDislikeInteractionCallback(object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String) {
                    binding.lytAdContainer.removeAllViews()
                }

                override fun onCancel() {

                }
            })
        }

        dislikeView.setOnClickListener {
            if (dislikeDialog != null) {
                dislikeDialog.showDislikeDialog()
            }
        }
    }
}
