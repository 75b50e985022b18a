/*
 * Shows a money-shop screen: a five-column grid of worker items, a cash total, a countdown, and
 * buttons for sharing, an intro dialog and a rewarded video ad. Data arrives through
 * MoneyVM.moneyShop. The observer stores it as viewDataBinding.data and feeds its worker list to
 * mAdapter, and the click handlers and ad callbacks read that stored response, doing nothing while
 * it is null. Loads are started by pull-to-refresh, countdown end, a MoneyEvent on RxBus, becoming
 * visible and onResume, while hiding, pausing and destruction call vm.dispose. Each item's
 * progress ring animates a floating label on completion, and the first item's completion also
 * raises the shown cash by the response's increment step.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.common.widget.AnimationListener
import com.dalvorio.sdjandroid.databinding.FragmentMoneyShopBinding
import com.dalvorio.sdjandroid.databinding.ItemMoneyBuildBinding
import com.dalvorio.sdjandroid.module.card.api.common
import com.dalvorio.sdjandroid.module.card.data.MoneyShopRsp
import com.dalvorio.sdjandroid.module.card.data.WorkerItem
import com.dalvorio.sdjandroid.module.card.event.MoneyEvent
import com.dalvorio.sdjandroid.module.card.ui.dailog.MoneyIntroduceDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.MoneyResultDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.ShareCardDialog
import com.dalvorio.sdjandroid.module.card.vm.MoneyVM
import com.dalvorio.sdjandroid.module.card.widget.CircleProgressBar
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.rx.lifecycle
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import java.math.BigDecimal

class MoneyShopFragment : BaseFragment<FragmentMoneyShopBinding>() {

    companion object {
        const val TAG = "5"
    }


    /**
     * Pairs WorkerItem with its row layout; the bind listener set on it in initView runs for every
     * row the adapter binds.
     */
    private val mBindType = BindingType.create(WorkerItem::class.java, R.layout.item_money_build)
    private val mAdapter = SingleTypeAdapter<WorkerItem>(mBindType)
    /**
     * Created in initView from the host activity; while it is null, showRewardAd does nothing
     * because of the safe call.
     */
    private var adn: TTAdNative? = null

    /**
     * Built lazily on first use and scoped to this fragment, so the same MoneyVM serves all the
     * lifecycle callbacks below.
     */
    private val vm by lazy { ViewModelProviders.of(this).get(MoneyVM::class.java) }


    override fun setLayout() = R.layout.fragment_money_shop

    /**
     * Runs the three setup steps once per view creation; setupObserve registers the observer last,
     * after the list and adapter hookups exist.
     */
    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        initView()
        setupClick()
        setupObserve()
    }

    private fun initView() {
        statusbar = viewDataBinding.statusView
        // 刷新
        viewDataBinding.refresh.setOnRefreshListener { vm.moneyShop() }

        // 计时
        viewDataBinding.cvTime.setOnCountdownEndListener { vm.moneyShop() }

        // 广告
        adn = TTAdSdk.getAdManager().createAdNative(activity)

        // 列表
        viewDataBinding.list.run {
            // Five columns, so a response with 12 workers lays out as rows of 5, 5 and 2.
            layoutManager = GridLayoutManager(context, 5)
            adapter = mAdapter
            // With no item animator, rows are swapped without change animations when the data is
            // redrawn.
            itemAnimator = null
            isFocusable = false
        }
        // Any MoneyEvent posted elsewhere reloads the shop; lifecycle(this) ties the subscription
        // to this fragment so it ends with it.
        RxBus.of(MoneyEvent::class.java)
            .lifecycle(this)
            .subscribe {
                vm.moneyShop()
            }
        // Runs on every bind, including rebinding a recycled holder, so it resets tvAdd and sets a
        // fresh progress-bar listener and click handler for the current item each time.
        mBindType.setOnItemBind(object : OnBindListener {
            override fun onBind(holder: ClickableBindingHolder<ViewDataBinding>, item: Any) {
                val workerItem = item as WorkerItem
                val binding = holder.binding as ItemMoneyBuildBinding
                // Hidden at bind time so a recycled row does not show a leftover label; only the
                // completion animation makes it visible.
                binding.tvAdd.visibility = View.INVISIBLE
                binding.progressBar.setListener(object : CircleProgressBar.OnCompleteListener {
                    override fun onComplete() {
                        // Slides tvAdd from half its own height below its resting place up to it,
                        // with no horizontal movement.
                        val animation: TranslateAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF,0F,
                            Animation.RELATIVE_TO_SELF,0F,
                            Animation.RELATIVE_TO_SELF,0.5f,
                            Animation.RELATIVE_TO_SELF,0F
                            )
                        animation.setAnimationListener(object : AnimationListener() {
                            override fun onAnimationEnd(animation: Animation?) {
                                binding.tvAdd.visibility = View.INVISIBLE
                            }

                            override fun onAnimationStart(animation: Animation?) {
                                binding.tvAdd.visibility = View.VISIBLE
                            }
                        })
                        // 300 ms; the label is visible only while the animation runs, from
                        // onAnimationStart to onAnimationEnd.
                        animation.duration = 300
                        binding.tvAdd.startAnimation(animation)
                        // Only the row at position 0 adds to the cash, so the total rises once per
                        // completion of that row however many rows finish. For example, tvCash
                        // "10.50" plus incr_step "0.25" gives "10.75"; BigDecimal keeps the
                        // decimal digits exact, and tvCash must hold a plain number string for the
                        // parse to succeed.
                        if (holder.layoutPosition == 0) {
                            val info = viewDataBinding.data
                            if (info != null) {
                                viewDataBinding.tvCash.text = BigDecimal(viewDataBinding.tvCash.text.toString())
                                    .add(BigDecimal(info.assets.incr_step)).toString()
                            }
                        }
                    }
                })

                // Only workers with role 4 respond to a tap, opening the same share flow as
                // tvShare.
                binding.flyWorker.click {
                    if (workerItem.role == 4) {
                        share()
                    }
                }
            }

        })

    }


    /**
     * Requests share content from the API bound to this fragment's lifecycle and, when the
     * response carries data, shows it in ShareCardDialog; a response without data shows nothing.
     */
    fun share() {
        API.common().share("6")
            .lifecycle(this)
            .subscribe {

                val info = it.data
                if (info != null) {
                    ShareCardDialog(activity, 1).show(info)
                }
            }
    }

    private fun setupClick() {
        viewDataBinding.tvShare.click { share() }

        // Starts the rewarded ad with values from the current response's ad block; before the
        // first response arrives the tap is ignored.
        viewDataBinding.tvGetMoney.click {
            val info = viewDataBinding.data
            if (info != null) {
                showRewardAd(info.ad.state, info.ad.code_id)
            }
        }
        viewDataBinding.lytTime.click {
            val data = viewDataBinding.data
            if (data != null)
                MoneyIntroduceDialog(activity, data.intro).show()
        }
    }


    private fun setupObserve() {
        // finishRefresh runs before the null check, so the pull-to-refresh spinner stops even when
        // a load yields no response. Items are replaced wholesale and the grid fully redrawn.
        vm.moneyShop.observe(this, Observer<MoneyShopRsp> {
            viewDataBinding.refresh.finishRefresh()
            if (it != null) {
                viewDataBinding.data = it
                mAdapter.setItems(it.worker)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Can be called before the fragment is attached; the isAdded check keeps the lazily created vm
     * from being built then. Becoming visible triggers a reload, becoming hidden disposes pending
     * work.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isAdded) return
        if (isVisibleToUser) {
            vm.moneyShop()
        } else {
            vm.dispose()
        }
    }

    /**
     * Reloads every time the fragment returns to the foreground, paired with dispose in onPause.
     */
    override fun onResume() {
        super.onResume()
        vm.moneyShop()
    }

    override fun onPause() {
        super.onPause()
        vm.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        vm.dispose()
    }

    /**
     * 加载激励视频广告
     */
    private fun showRewardAd(uid: String, codeId: String) {

        LogUtils.e("====> userId = $uid}====codeId: $codeId")
        // Asks for a vertical ad with deep links and a 1080 by 1920 image size, tagged with the
        // given user id, and sends a small JSON string as media extra carrying platform, app
        // version, id and code id.
        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(uid)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediaExtra("{" +
                        "\"platform\":\"android\"," +
                        "\"appVersion\":\"1.0\"," +
                        "\"id\":\"" + uid + "\"," +
                        "\"code_id\":\"" + codeId + "\"" +
                        "}")
                .build()

        adn?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // A load failure is shown to the user with the response's error message, provided a
            // response has been loaded.
            override fun onError(code: Int, message: String?) {
                LogUtils.d("rewardVideoAd [$code]$message")
                val data = viewDataBinding.data
                if (data != null) {
                    MoneyResultDialog(activity, 1, data.notify_err).show()
                }
            }

            override fun onRewardVideoCached() {
                LogUtils.d("rewardVideoAd video cached")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                LogUtils.d("rewardVideoAd loaded")
                ad.setShowDownLoadBar(true)
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

                    // Set by onRewardVerify and run by onAdClose, so the result dialog appears
                    // only after the ad screen closes rather than over it; if verification never
                    // reports, closing shows no dialog.
                    private var callback: (() -> Unit)? = null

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

                    // A playback error shows the error dialog right away instead of waiting for
                    // the ad to close.
                    override fun onVideoError() {
                        LogUtils.d("rewardVideoAd error")
                        val data = viewDataBinding.data
                        if (data != null) {
                            MoneyResultDialog(activity, 1, data.notify_err).show()
                        }
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?) {
                        LogUtils.d("verify:" + rewardVerify + ", amount:" + rewardAmount +
                                ", name:" + rewardName)
                        callback = {
                            val data = viewDataBinding.data
                            if (data != null) {
                                // A verified reward passes 0 with notify_suc; an unverified one
                                // passes 1 with notify_err.
                                if (rewardVerify) {
                                    MoneyResultDialog(activity, 0, data.notify_suc).show()
                                } else {
                                    MoneyResultDialog(activity, 1, data.notify_err).show()
                                }
                            }
                        }
                    }

                    override fun onSkippedVideo() {
                        LogUtils.d("rewardVideoAd onSkippedVideo")
                    }
                })

                //监听下载
                ad.setDownloadListener(object : TTAppDownloadListener {

                    // Limits the downloading log to once per active stretch; onIdle clears it so a
                    // later download logs again.
                    private var hasShowDownloadActive = false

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
                // Plays the ad as soon as it is loaded, without waiting for onRewardVideoCached.
                ad.showRewardVideoAd(activity)
            }
        })
    }

}
