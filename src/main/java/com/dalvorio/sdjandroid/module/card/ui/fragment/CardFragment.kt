/*
 * Runs the card screen. On view binding it sets up the layout, click handlers and LiveData
 * observers of CardMainVM, then requests level, time, store, pool, card-count, banner and king
 * data. Each observer copies its result into the data-binding object, and later handlers read
 * those bound values (levelInfo, timeInfo, storeInfo) back, so a click or countdown does nothing
 * until its data has arrived. Time data decides how many of three card slots are filled, runs a
 * countdown while fewer than three are stored, and spins the newest card, restarting five seconds
 * after each spin ends while the fragment stays visible. Visibility, resume, pause and destroy
 * start or stop the view model's polling and the local countdown.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.blankj.utilcode.util.ToastUtils
import com.dalvorio.sdjandroid.MainActivity
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.data.Link
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView
import com.dalvorio.sdjandroid.constants.ClipboardUtil
import com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding
import com.dalvorio.sdjandroid.databinding.LayoutFragmentCardBinding
import com.dalvorio.sdjandroid.module.card.data.BannerRsp
import com.dalvorio.sdjandroid.module.card.data.CardColor
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo
import com.dalvorio.sdjandroid.module.card.data.FlopResp
import com.dalvorio.sdjandroid.module.card.data.OpenCardResp
import com.dalvorio.sdjandroid.module.card.data.PokerKingInfo
import com.dalvorio.sdjandroid.module.card.data.PokerNumberInfo
import com.dalvorio.sdjandroid.module.card.data.PoolResp
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.data.StoreInfo
import com.dalvorio.sdjandroid.module.card.data.TimeInfo
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.dalvorio.sdjandroid.module.card.ui.CardDetailActivity
import com.dalvorio.sdjandroid.module.card.ui.CardKingActivity
import com.dalvorio.sdjandroid.module.card.ui.CardListActivity
import com.dalvorio.sdjandroid.module.card.ui.ConvertCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.dailog.FlopDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.LevelUpDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.ReduceTimeDialog
import com.dalvorio.sdjandroid.module.card.vm.CardMainVM
import com.dalvorio.sdjandroid.present.Router
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.rx.lifecycle
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter

import ezy.ui.view.BannerView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class CardFragment: BaseFragment<LayoutFragmentCardBinding>() {
    companion object {
        const val TAG = "6"
    }

    /**
     * Binds Link items to item_card_info. Its item-bind listener is attached in initView, and the
     * adapter shows the pool response's card_info list.
     */
    private val mInfoType: BindingType = BindingType.create(Link::class.java, R.layout.item_card_info)
    private val mInfoAdapter: SingleTypeAdapter<Link> =
        SingleTypeAdapter(mInfoType)

    /**
     * Created on first use and scoped to this fragment, so every observer and request below shares
     * one CardMainVM.
     */
    internal val vm: CardMainVM by lazy {
        ViewModelProviders.of(this).get(CardMainVM::class.java)
    }

    /**
     * The running countdown subscription. runCountDown disposes the previous one before replacing
     * it, and a full store, onPause and onDestroy dispose it too.
     */
    internal var countdownDispose: Disposable? = null

    override fun setLayout(): Any = R.layout.layout_fragment_card



    /**
     * Observers are registered before fetchData fires the requests, and initView attaches the
     * adapter and listeners before any data can reach them.
     */
    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {

        initView()
        setupClick()
        setupObserve()
        fetchData()
    }

    /**
     * Fires all seven requests. It is called on view binding, on pull-to-refresh, on each
     * LevelEvent and when the card countdown ends.
     */
    private fun fetchData() {
        vm.curLevelInfo()
        vm.timeInfo()
        vm.storeInfo()
        vm.poolInfo()
        vm.pokerNumberInfo()
        vm.bannerInfo()
        vm.pokerKingInfo()
    }

    private fun setupObserve() {
        vm.levelInfo.observe(this, object : Observer<CurLevelInfo> {
            override fun onChanged(info: CurLevelInfo?) {
                // The pull-to-refresh spinner is stopped only by the level-info result, even a
                // null one; the other six requests do not end it.
                viewDataBinding.refresh.finishRefresh()
                if (info != null) {
                    viewDataBinding.levelInfo = info
                    // The sell tip goes into the CardLevel holder as well as the binding, so code
                    // that reads CardLevel sees the latest value.
                    CardLevel.sellCardTips = info.sell_single_card_tips
                    viewDataBinding.tvLevel.text = Html.fromHtml(getString(R.string.level_str, CardColor.getText(info.cur_card_color)))
                }
            }
        })
        vm.openCardRsp.observe(this, object : Observer<OpenCardResp> {
            override fun onChanged(resp: OpenCardResp?) {
                if (resp != null) {
                    // The flop dialog needs the current card face and color from level info; if
                    // level info has not arrived, the open-card result is dropped and no dialog
                    // appears.
                    val levelInfo = viewDataBinding.levelInfo
                    levelInfo?.let {
                        val flopRsp = FlopResp(it.cur_card_face, it.cur_card_color, resp)
                        FlopDialog(activity as MainActivity, flopRsp).show()
                    }
                }
            }

        })
        vm.timeInfo.observe(this, object : Observer<TimeInfo> {
            override fun onChanged(info: TimeInfo?) {
                if (info != null) {
                    viewDataBinding.timeInfo = info
                    // Each slot flag is on when at least that many cards are stored, e.g.
                    // card_store 2 gives first true, second true, third false.
                    viewDataBinding.first = info.card_store>0
                    viewDataBinding.second = info.card_store>1
                    viewDataBinding.third = info.card_store>2
                    // With fewer than three cards stored the countdown view is shown and ticking
                    // starts; with three or more the progress bar is filled and any running
                    // countdown is stopped.
                    if (info.card_store < 3) {
                        viewDataBinding.cvCardTime.visibility = View.VISIBLE
                        viewDataBinding.tvTimeDesc.visibility = View.GONE
                        runCountDown()
                    }else {
                        viewDataBinding.cvCardTime.visibility = View.GONE
                        viewDataBinding.tvTimeDesc.visibility = View.VISIBLE
                        viewDataBinding.progressBar.progress = viewDataBinding.progressBar.max
                        countdownDispose?.dispose()
                    }
                    if( info.card_store > 0) {
                        // The spin starts only while the fragment is shown to the user. rotateAnim
                        // picks the slot by card_store, so 2 spins viewCard2 and a count above 3
                        // spins nothing.
                        if (!isDetached && !isHidden && !isRemoving && userVisibleHint) {
                            rotateAnim(info.card_store)
                        }
                    }
                    else {
                        // With no cards stored, any queued spin restart is removed and the running
                        // spin is cancelled.
                        viewDataBinding.lytCard.removeCallbacks(rotateRunnable)
                        rotateAnimation.cancel()
                    }
                }
            }

        })
        vm.storeInfo.observe(this, object: Observer<StoreInfo> {
            override fun onChanged(info: StoreInfo?) {
                if (info != null) {
                    // Fee rate and unit price are copied into CardLevel as well as bound to the
                    // view.
                    CardLevel.trans_fee_rate = info.trans_fee_rate
                    CardLevel.unit_price = info.unit_price
                    viewDataBinding.storeInfo = info
                }
            }

        })
        vm.poolInfo.observe(this, object: Observer<PoolResp>{
            override fun onChanged(resp: PoolResp?) {
                if (resp != null) {
                    viewDataBinding.poolInfo = resp
                    // The whole list is replaced and the adapter redrawn in full on each pool
                    // result.
                    mInfoAdapter.items = resp.card_info
                    mInfoAdapter.notifyDataSetChanged()
                }
            }

        })
        vm.bannerInfo.observe(this, object: Observer<ListItem<BannerRsp>> {
            override fun onChanged(item: ListItem<BannerRsp>?) {
                // A null response or null list leaves the banner unchanged, since initBanner
                // ignores null.
                initBanner(item?.list)
            }

        })
        vm.pokerNumberInfo.observe(this, object : Observer<PokerNumberInfo> {
            override fun onChanged(info: PokerNumberInfo?) {
                if (info != null) {
                    viewDataBinding.curCardNum = info.cur_card_num
                    viewDataBinding.singleCardNum = info.single_card_num
                }
            }

        })
        vm.pokerKingInfo.observe(this, object : Observer<PokerKingInfo> {
            override fun onChanged(info: PokerKingInfo?) {
                if (info != null) {
                    viewDataBinding.avatar = info.avatar
                }
            }

        })
    }

    /**
     * One shared animation: a full turn about the view's center every second, linear, repeating
     * without end. When it ends and the fragment is still visible, startRotate is posted on
     * lytCard five seconds later.
     */
    private val rotateAnimation: RotateAnimation by lazy {
        RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            repeatCount = RotateAnimation.INFINITE
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    if (!isDetached && !isHidden && !isRemoving && userVisibleHint) {
                        viewDataBinding.lytCard.postDelayed(rotateRunnable, 5000)
                    }
                }

                override fun onAnimationStart(p0: Animation?) {

                }

            })
        }
    }

    /**
     * A single instance, so removeCallbacks can find and drop a queued restart by identity.
     */
    internal val rotateRunnable = Runnable { startRotate() }

    /**
     * Returns early when hidden. Removing pending copies keeps at most one restart queued, reset
     * rewinds the animation, and the slot is chosen again from the current timeInfo, so the spin
     * can move to a different card than last time.
     */
    private fun startRotate() {
        if (isDetached || isHidden || isRemoving || !userVisibleHint) return
        viewDataBinding.lytCard.removeCallbacks(rotateRunnable)
        rotateAnimation.reset()
        viewDataBinding.timeInfo?.let {
            rotateAnim(it.card_store)

        }
    }

    private fun initView() {
        statusbar = viewDataBinding.statusView
       // Any LevelEvent posted on the bus triggers a full refetch, with the subscription bound to
       // this fragment's lifecycle.
       RxBus.of(LevelEvent::class.java).lifecycle(this).subscribe {
           fetchData()
       }
        viewDataBinding.refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(layout: RefreshLayout) {
                fetchData()
            }

        })
        viewDataBinding.listInfo.adapter = mInfoAdapter
        mInfoType.setOnItemBind(CardInfoBindListener)
        // When the reduce-time countdown ends, only time info is requested again, which refreshes
        // slots and the card countdown through the timeInfo observer.
        viewDataBinding.cvReduceTime.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener{
            override fun onEnd(cv: CountdownView) {
                vm.timeInfo()
            }

        })
        // When the card countdown ends, a full refetch happens only if time info exists, at most
        // three cards are stored and a positive card cooldown was set.
        viewDataBinding.cvCardTime.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener{
            override fun onEnd(cv: CountdownView) {
                val timeInfo = viewDataBinding.timeInfo
                if (timeInfo != null && timeInfo.card_store <= 3 && timeInfo.card_cd_time > 0) {
                    fetchData()
                }
            }

        })
    }



    /**
     * Ticks start at once and repeat every 500 ms when speed_cd_time is nonzero, otherwise every
     * 1000 ms. Elapsed time is tick × interval; e.g. card_cd_time 3000 at 1000 ms shows 3000,
     * 2000, 1000, 0 and disposes on the last tick. Progress rises by one every speed_cd_time /
     * interval ticks: 10000 / 500 gives one step per 20 ticks, or ten seconds. When speed_cd_time
     * is 0 the step count is 0 and the bar is left alone. The timeInfo captured at start is used
     * throughout; a new time result restarts the countdown through the observer.
     */
    private fun runCountDown() {
        countdownDispose?.dispose()
        viewDataBinding.timeInfo?.let { timeInfo ->
            val interval = if (timeInfo.speed_cd_time != 0L) 1000 / 2L else 1000L
            countdownDispose = Observable.interval(0, interval, TimeUnit.MILLISECONDS)
                    .lifecycle(this).subscribe { tick ->
                        val time = tick * interval
                        if (time >= timeInfo.card_cd_time)
                            countdownDispose?.dispose()
                        val steps = timeInfo.speed_cd_time / interval
                        if (steps > 0)
                            viewDataBinding.progressBar.progress = (tick / steps).toInt()
                        viewDataBinding.cvCardTime.updateShow(timeInfo.card_cd_time - time)
                    }
        }
    }

    /**
     * Waits for lytTime's next pre-draw, when the card slots have their laid-out left positions.
     * If the fragment is hidden at that moment, returning false cancels that frame and keeps the
     * listener, so it tries again on a later frame; otherwise it removes itself and runs once.
     */
    internal fun showAnimator(position: Int) {
        if (isDetached || isHidden || isRemoving || !userVisibleHint) return
       val view = viewDataBinding.lytTime
       view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
           override fun onPreDraw(): Boolean {
                 if (isDetached || isHidden || isRemoving || !userVisibleHint) return false
                   view.viewTreeObserver.removeOnPreDrawListener(this)
                   // 获取卡片的最终位置
                   val cardLeft1 = viewDataBinding.viewCard1.left.toFloat()
                   val cardLeft2 = viewDataBinding.viewCard2.left.toFloat()
                   val cardLeft3 = viewDataBinding.viewCard3.left.toFloat()
                   // 第一个，第二个卡出现
                   viewDataBinding.second = position>1
                   // 设置透明度为0，才显示动画
                   viewDataBinding.card3!!.root.alpha = 0f
                   // The third card starts transparent so the move-in below fades it in; when all
                   // three slots are filled it is made opaque at once.
                   if (position > 2) {
                       viewDataBinding.card3!!.root.alpha = 1f
                   }
                   //  第三个卡片的移入动画
                   viewDataBinding.card3!!.root.animate().translationX(cardLeft3)
                           .translationYBy(-viewDataBinding.lytCard.height.toFloat()/3)
                           .alpha(1f)
                           .setStartDelay(200)
                           .setDuration(400)
                           .setInterpolator(DecelerateInterpolator())
                           .start()
                   // The three animators run one after another, each waiting its own 400 ms start
                   // delay, and each plays forward then in reverse once. The side-to-side shake
                   // alone takes 400 + 400 × 2 = 1200 ms.
                   if( position > 2) {
                       // 第三个卡片的左右移动动画
                       val objectAnimator00 = ObjectAnimator.ofPropertyValuesHolder(viewDataBinding.card3!!.root,
                           PropertyValuesHolder.ofFloat("translationX", cardLeft3 + 0, cardLeft3 - 8,
                               cardLeft3 + 8, cardLeft3 - 8, cardLeft3 + 8, cardLeft3)).apply {
                           repeatCount = 1
                           repeatMode = ObjectAnimator.REVERSE
                           duration = 400L
                           interpolator = DecelerateInterpolator()
                           startDelay = 400
                       }
                       // 第三个卡片上下移动动画
                       val objectAnimator01 = ObjectAnimator.ofPropertyValuesHolder(viewDataBinding.card3!!.root,
                           PropertyValuesHolder.ofFloat("translationY", -viewDataBinding.lytCard.height.toFloat()/3 + 0,
                               -viewDataBinding.lytCard.height.toFloat()/3 - 10,
                               -viewDataBinding.lytCard.height.toFloat()/3 - 10
                           )).apply {
                           repeatCount = 1
                           repeatMode = ObjectAnimator.REVERSE
                           duration = 200L
                           interpolator = DecelerateInterpolator()
                           startDelay = 400
                       }
                       // 第三个卡片的摇摆动画：先顺时针倾斜10度，再逆时针倾斜10度，然后回正
                       val objectAnimator10 = ObjectAnimator.ofPropertyValuesHolder(viewDataBinding.card3!!.root,
                           PropertyValuesHolder.ofFloat("rotation", 0.0f, 10.0f,
                               10.0f, -10.0f, -10.0f,  0f)
                       ).apply {
                           repeatCount = 1
                           repeatMode = ObjectAnimator.REVERSE
                           duration = 200L
                           interpolator = DecelerateInterpolator()
                           startDelay = 400
                       }
                       AnimatorSet().apply {
                           playSequentially(objectAnimator00, objectAnimator01, objectAnimator10)
                           // 依次播放以上动画
                           start()
                       }
                   }

                   // With at least two cards, card2 shrinks to 60% and tilts −30° after 400 ms,
                   // and card1 shrinks the same way and tilts +30° after 600 ms, both moving back
                   // to translation 0.
                   if (position > 1) {
                       // 第二个卡片位移缩放及倾斜角度变动动画
                       viewDataBinding.card2!!.root.animate().translationX(0f).translationY(0f)
                           .setStartDelay(400)
                           .scaleX(0.6f)
                           .scaleY(0.6f)
                           .rotation(-30f)
                           .setDuration(200)
                           .setInterpolator(LinearInterpolator())
                           .start()
                       // 第一个卡片位移缩放及倾斜角度动画
                       viewDataBinding.card1!!.root.animate().translationX(0f).rotation(30f)
                           .setDuration(400)
                           .scaleX(0.6f)
                           .scaleY(0.6f)
                           .setStartDelay(600)
                           .setInterpolator(DecelerateInterpolator())
                           .start()
                   }

               // Lets the frame draw now that the animations are queued.
               return true
           }

       })
   }


    /**
     * Maps a stored-card count of 1 to 3 onto its slot view; other values do nothing. Because the
     * animation object is shared, starting it on one view takes it off the view that ran it
     * before.
     */
    internal fun rotateAnim(position: Int) {
        val view = when (position) {
            1 -> viewDataBinding.viewCard1
            2 -> viewDataBinding.viewCard2
            3 -> viewDataBinding.viewCard3
            else -> null
        }
        view?.let {
            it.startAnimation(rotateAnimation)
        }
    }

    private fun setupClick() {
        // The level-up dialog needs level info and does nothing until it has arrived.
        viewDataBinding.btnLevelUp.click {
            val info = viewDataBinding.levelInfo
            info?.let {
                LevelUpDialog(activity as MainActivity, info).show()
            }
        }
        // Each card slot binding is nullable; all three send the same open-card request, whose
        // result comes back through the openCardRsp observer as a flop dialog.
        viewDataBinding.card1?.let { it.root.click { vm.openCard() } }
        viewDataBinding.card2?.let { it.root.click { vm.openCard() } }
        viewDataBinding.card3?.let { it.root.click { vm.openCard() } }
        viewDataBinding.viewReduceTime.click {
            viewDataBinding.timeInfo?.let {
                // The remaining reduce-time countdown is passed on only when speed_cd_time is
                // nonzero; otherwise the dialog gets 0.
                val currentTime = if (it.speed_cd_time == 0L) 0L else viewDataBinding.cvReduceTime.remainTime
                ReduceTimeDialog(activity, it.x2_time_length, currentTime, it.state).show()
            }
        }
        viewDataBinding.lytSingleCard.click {
            val levelInfo = viewDataBinding.levelInfo
            levelInfo?.let {
                // Single cards open the list with type 0 at the current level; the suit button
                // opens type 1 with a fixed 1.
                Router.route("/card/list", activity, CardListActivity.createBundle(0, it.cur_level))
            }
        }
        viewDataBinding.lytSuitCard.click { Router.route("/card/list", activity, CardListActivity.createBundle(1, 1)) }
        viewDataBinding.tvCopy.click {
            // The store address may be null and is passed to ClipboardUtil as it is; the toast is
            // shown whatever the copy does.
            val str = viewDataBinding.storeInfo?.address
            ClipboardUtil.copy(activity, str)
            ToastUtils.showLong("复制成功")
        }
        // The detail needs both level and store info: card id, face, color and quantity come from
        // level info, and unit price and fee rate come from the store.
        viewDataBinding.lytCardQty.click {
            val levelInfo = viewDataBinding.levelInfo
            levelInfo?.let {
                val storeInfo = viewDataBinding.storeInfo
                storeInfo?.let { store ->
                    val detail = SingleCardItem(it.cur_card_id, it.cur_card_face, store.unit_price,
                        it.cur_card_color, store.trans_fee_rate, it.cur_card_qty)
                    Router.route("/card/detail", activity, CardDetailActivity.createBundle(it.cur_level, detail))
                }
            }
        }
        viewDataBinding.btnConvert.click {
            val levelInfo = viewDataBinding.levelInfo
            levelInfo?.let {
                val storeInfo = viewDataBinding.storeInfo
                storeInfo?.let { store ->
                    Router.route("/card/convert", activity, ConvertCardsActivity.createBundle(it, store))
                }
            }
        }

        // The background card and the king frame both open the king screen for the current card
        // id.
        viewDataBinding.ivBgCard.click {
            val levelInfo = viewDataBinding.levelInfo
            levelInfo?.let {
                Router.route("/card/king", activity, CardKingActivity.createBundle(it.cur_card_id))
            }
        }

        viewDataBinding.flyCardKing.click {
            val levelInfo = viewDataBinding.levelInfo
            levelInfo?.let {
                Router.route("/card/king", activity, CardKingActivity.createBundle(it.cur_card_id))
            }
        }
    }

    /**
     * Each call builds a new view factory over the given list, sets the data and starts paging;
     * the page-change callbacks are empty.
     */
    private fun initBanner(list: List<BannerRsp>?) {
        list?.let {
            viewDataBinding.banner.setViewFactory(BannerViewFactory(this, it))

            viewDataBinding.banner.setDataList(list)

            viewDataBinding.banner.start()
            viewDataBinding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {

                }
            })
        }
    }

    /**
     * The early return skips view-model work while the fragment is not added. Becoming visible
     * restarts the four polled requests; becoming hidden stops them. Level, store and banner data
     * are not requested again here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isAdded) return
        if (isVisibleToUser) {
            vm.pokerNumberInfo()
            vm.poolInfo()
            vm.timeInfo()
            vm.pokerKingInfo()
        }
        else {
            vm.stopPokerNum()
            vm.dispose()
            vm.stopTime()
            vm.stopKing()
        }
    }

    /**
     * Resume restarts the same four requests that a visibility change restarts.
     */
    override fun onResume() {
        super.onResume()
        vm.pokerNumberInfo()
        vm.poolInfo()
        vm.timeInfo()
        vm.pokerKingInfo()
    }

    /**
     * Pause stops the four polls and also disposes the local countdown, which a visibility change
     * alone does not do.
     */
    override fun onPause() {
        super.onPause()
        vm.stopPokerNum()
        vm.dispose()
        vm.stopTime()
        vm.stopKing()
        countdownDispose?.dispose()
    }

    /**
     * The same stops as onPause run again on destroy, covering a destroy that is not preceded by a
     * pause.
     */
    override fun onDestroy() {
        super.onDestroy()
        vm.stopPokerNum()
        vm.dispose()
        vm.stopTime()
        vm.stopKing()
        countdownDispose?.dispose()
    }
}
