/*
 * Drives the explore-chicken screen. On binding it creates the view model, wires clicks and
 * LiveData observers, then fires the popup, egg-warehouse, chick-warehouse and explore requests,
 * and each observer redraws its part of the layout from its response. The explore response starts
 * several pieces that share state: a delayed handler message that plays the departure animation, a
 * TimedTask that polls both warehouses while isRunGetWarehouse is true, a CountDownTimer for
 * limited auto explore and a breathing shadow loop. onResume turns polling on and reloads, while
 * onPause turns polling off and cancels the countdown. Pull-to-refresh, EventBus messages and the
 * sell and collect callbacks each repeat a reload sequence after aOrderRemind.doThing().
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.MainFrgamentManager;
import com.dalvorio.sdjandroid.constants.FragConstants;
import com.dalvorio.sdjandroid.common.TimeTools;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.BitmapUtils;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.databinding.LayoutExploreBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.TransmitVelua;
import com.dalvorio.sdjandroid.model.requestbean.SellchookResq;
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp;
import com.dalvorio.sdjandroid.module.card.vm.ExploreVM;
import com.dalvorio.sdjandroid.present.GetEgg;
import com.dalvorio.sdjandroid.present.JumDetails;
import com.dalvorio.sdjandroid.present.PMainFragmentutil;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.Sellchook;
import com.dalvorio.sdjandroid.present.TimedTask;
import com.dalvorio.sdjandroid.present.ipresent.IGetnewgroupTrends;
import com.dalvorio.sdjandroid.ui.ILingqu;
import com.dalvorio.sdjandroid.ui.animation.AOrderRemind;
import com.dalvorio.sdjandroid.ui.dialog.GetEggSucceedDialog;
import com.dalvorio.sdjandroid.ui.dialog.GetEggfromTanxianDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.egeview.EgeView;
import com.gallavik.btmandroid.core.egeview.JumpChookView;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.IntegerRiseAnimator;
import com.gallavik.btmandroid.core.widget.MyHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *   Description : 探险吉 页面
 */
@Route(path = "/app/explore")
public class ExploreChookActivity extends BaseActivity<LayoutExploreBinding> implements OnRefreshListener, IGetnewgroupTrends {

    public static  String TAG = "5";
    private EgeFragment egeFragment;
    /**
     * Duration in milliseconds of each half of the shadow breathing cycle, so one fade out and
     * back takes 2400 ms.
     */
    private final int BREATH_INTERVAL_TIME = 1200;
    private AlphaAnimation animationFadeOut;
    private AlphaAnimation animationFadeIn;
    /**
     * Set to 1 while auto explore is open and 0 otherwise; the fade-in listener in setShadow reads
     * it to decide whether the breathing loop continues.
     */
    private int isShdow = 0;

    //首页探险鸡显示数量
    private int chookNumber = 0;
    /**
     * Egg sprites drawn in eggege1View, clamped to at most 8 whatever the warehouse quantity.
     */
    private int eggNumber = 0;
    //仓库鸡的数量
    private int warehouseChookNumber;
    /**
     * Message 0 is posted with a 2000 ms delay by the explore observer, and handling it plays the
     * departure animation on the main thread. onDestroy drops any pending message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                gotoTanxian();
            }
        }
    };
    private PMainFragmentutil fragmentutil;
    /**
     * Latest explore response, null until the first one arrives; while it is null the add-time
     * click falls back to the stored preference.
     */
    private ExploreChickResp.DataBean exploreChickData;
    private ExploreVM vm;

    /**
     * 定时刷新仓库
     */
    private TimedTask timedTask;
    /**
     * Gate checked by timedTask on every tick. It is true between onResume and onPause, so
     * requests go out only while the screen is in front, even though the timer itself keeps
     * ticking.
     */
    private boolean isRunGetWarehouse;

    //领取小鸡框
    private GetEggfromTanxianDialog getEggfromTanxianDialog;
    /**
     * Countdown for limited auto explore. It is replaced on each explore response, and onPause
     * cancels it and sets it to null.
     */
    private CountDownTimer autoCountdown;
    private AOrderRemind aOrderRemind =null;
    /**
     * Snapshot bitmap currently shown in xiaojiImg, kept so that gotoTanxian can recycle it when
     * it draws a new one.
     */
    private Bitmap bitmapold;

    @Override
    public Object getLayout() {
        return R.layout.layout_explore;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // initView must come first because it creates vm, which setupObserve and the requests
        // below dereference. Observers are attached before the five requests so that every
        // response lands in an observer.
        initView();
        rxClick();
        setupObserve();
        vm.popup();
        vm.eggsWarehouse();
        vm.chickWarehouse();
        vm.exploreChick();
        vm.firstExploreChick();
    }

    private void setupObserve() {
        //弹框显示彈框信息
        vm.getPopup().observe(this,bean->{
            // popup 1 opens the invite-code dialog with the egg quantity, and popup 2 skips the
            // dialog and asks for the join reward directly. Any other value, or a null bean, shows
            // nothing.
            if (bean!=null && bean.popup==1){
                getEggfromTanxianDialog = new GetEggfromTanxianDialog(this, new ILingqu() {
                    @Override
                    public void lingqu(String number) {
                        vm.submitInviteCode(number);
                    }

                    @Override
                    public void noCode() {
                        vm.popupWithJoin();
                    }
                });
                getEggfromTanxianDialog.show();
                getEggfromTanxianDialog.setEggNumber(bean.quantity);
            }else if (bean!=null && bean.popup==2){
                vm.popupWithJoin();
            }
        });
        //底部蛋仓库的信息
        vm.getEggsWarehouse().observe(this,bean->{
            // Finishes the pull-to-refresh spinner before the null check, so an empty result still
            // stops it.
            viewDataBinding.refresh.finishRefresh();
            if (bean==null) return;
            viewDataBinding.setEggsWarehouse(bean);
            if (bean.quantity>0){
                // Clamped sprite count: quantity 12 gives 8 eggs and quantity 5 gives 5. The view
                // is cleared first so that repeated responses redraw the sprites rather than stack
                // them.
                eggNumber = bean.quantity<=8?bean.quantity:8;
                viewDataBinding.eggege1View.remove();
                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.dan_ck)).getBitmap();
                EgeView.FallObject object1 = new EgeView.FallObject.Builder(bitmap).build();
                viewDataBinding.eggege1View.addFallObject(object1, eggNumber);
            }else {
                viewDataBinding.eggege1View.remove();
            }
        });
        //底部讲出仓库 的信息
        vm.getChickWarehouse().observe(this,bean->{
            if (bean==null) return;
            viewDataBinding.setChickWarehouse(bean);
            if (bean.quantity>0){
                // Same clamp to 8 as the egg warehouse; for example, 3 chicks draws 3 sprites and
                // 20 draws 8.
                warehouseChookNumber = bean.quantity<=8?bean.quantity:8;
                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.jileft)).getBitmap();
                EgeView.FallObject object1 = new EgeView.FallObject.Builder(bitmap).build();
                viewDataBinding.ege1View.addFallObject(object1,warehouseChookNumber);
            }else {
                viewDataBinding.ege1View.remove();
            }
        });
        //接口 主要是探险信息
        vm.getExploreChick().observe(this,bean->{
            if (bean==null){
                return;
            }
            this.exploreChickData = bean;
            // home_chick_qty is a string that is parsed to an int, with the empty string mapped to
            // 0; for example, "3" gives 3.
            int chickSum = "".equals(bean.home_chick_qty)?0:Integer.parseInt(bean.home_chick_qty);
            if (chickSum!=0 && bean.auto_explore.is_open==1) {
                // When chicks are at home and auto explore is open, the departure animation is
                // scheduled 2000 ms later through handler message 0.
                handler.sendEmptyMessageDelayed(0, 2000);
            }
            //可探险鸡
            viewDataBinding.homeChookNumber.setText(bean.chick_desc);

            //预计收获时间
            viewDataBinding.reapTxt.setVisibility(View.VISIBLE);
            viewDataBinding.expeditiontipsTxt.setText(bean.explore_desc);
            // The polling task is built only once per activity, so its interval comes from the
            // first response: refresh_time 30 gives 30000 ms. Later responses do not change it.
            if (timedTask == null) {
                timedTask = new TimedTask() {
                    @Override
                    public void doThing() {
                      if(isRunGetWarehouse){
                            vm.eggsWarehouse();
                            vm.chickWarehouse();
                        }
                    }
                };
                timedTask.setInterval(bean.refresh_time*1000);
                timedTask.start();
            }

            //设定自动探险 可能是TimeCountDown
            if (bean.auto_explore.is_open ==1){
                // Marks the shadow loop as live and starts it from the fade-out phase.
                isShdow = 1;
                setShadow();
                viewDataBinding.shadowImg.setVisibility(View.VISIBLE);
                // Limited auto explore: any running countdown is cancelled before a new one is
                // built, so only one timer writes to getXiaojiTxt.
                if (bean.auto_explore.unlimited==0){//非永久探险
                    if (autoCountdown!=null){
                        autoCountdown.cancel();
                        autoCountdown=null;
                    }
                     // auto_countdown is in seconds, and multiplying by 1000L keeps the product a
                     // long. For example, 90 gives 90000 ms with one tick per second.
                     autoCountdown = new CountDownTimer(bean.auto_explore.auto_countdown*1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each tick rebuilds the label from the hour, minute and second parts
                            // that TimeTools returns, with the numbers in bold and the unit words
                            // plain.
                            TimeTools.TimehourToseCound timehourToseCound = TimeTools.getHourMinuteSecound(millisUntilFinished);
                            SpannableStringBuilder style=new SpannableStringBuilder();
                            SpannableString hour = new SpannableString(timehourToseCound.hour+"");
                            hour.setSpan(new StyleSpan(Typeface.BOLD), 0, (timehourToseCound.hour+"").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            SpannableString minner = new SpannableString(timehourToseCound.minute+"");
                            minner.setSpan(new StyleSpan(Typeface.BOLD), 0, (timehourToseCound.minute+"").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            SpannableString secound = new SpannableString(timehourToseCound.secound+"");
                            secound.setSpan(new StyleSpan(Typeface.BOLD), 0, (timehourToseCound.secound+"").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            style.append("正在自动派出探险鸡 ").append(hour).append(" 时 ").append(minner).append(" 分 ").append(secound).append(" 秒");
                            viewDataBinding.getXiaojiTxt.setText(style);
                        }

                        @Override
                        public void onFinish() {
                            if (aOrderRemind==null){
                                aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid ,ExploreChookActivity.this);
                            }
                            aOrderRemind.doThing();
                            vm.popup();
                            vm.eggsWarehouse();
                            vm.chickWarehouse();
                            vm.exploreChick();
                        }
                    }.start();
                }else {
                    viewDataBinding.getXiaojiTxt.setText("正在派出探险鸡永久探险");
                }
            }else {
                // Auto explore is closed, so the shadow is hidden and isShdow 0 ends the breathing
                // loop at its next fade-in end. The label shows time_length as hours and minutes.
                isShdow = 0;
                viewDataBinding.shadowImg.setVisibility(View.GONE);
                TimeTools.Time time = TimeTools.getHourMinute(bean.auto_explore.time_length);
                SpannableStringBuilder style=new SpannableStringBuilder();
                SpannableString hour = new SpannableString(time.hour+"");
                hour.setSpan(new StyleSpan(Typeface.BOLD), 0, (time.hour+"").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableString minner = new SpannableString(time.minute+"");
                minner.setSpan(new StyleSpan(Typeface.BOLD), 0, (time.minute+"").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.append("自动派出探险鸡 ").append(hour).append(" 时 ").append(minner).append(" 分");
                viewDataBinding.getXiaojiTxt.setText(style);
            }
            //探险机动画
            viewDataBinding.egeView.remove();
            if (chickSum>0){
                chookNumber = chickSum<=6?chickSum:6;
                viewDataBinding.getXiaojiTxt.setEnabled(true);
                viewDataBinding.egeView.setVisibility(View.VISIBLE);
                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.tanxianji)).getBitmap();
                JumpChookView.FallObject object1 = new JumpChookView.FallObject.Builder(bitmap).build();
                viewDataBinding.egeView.addFallObject(object1, chookNumber);
            }
            //鸡仓库数量
            viewDataBinding.chookTxt.setText(bean.chick_qty+"");
        });
        //提交邀请码返回 领取探险蛋
        vm.getPopupWithJoin().observe(this, bean->{
            // Shows the join-reward result dialog each time popupWithJoin delivers.
            new GetEggSucceedDialog(this,bean).show();
        });
        //启动自动探险 的数据变化
        vm.getOpenAutoExplore().observe(this, beanResponse ->  {
            // After auto explore is opened, this reloads the popup, both warehouses and the
            // explore data so that the label and countdown reflect the new state. aOrderRemind is
            // already set by initView before any click can fire.
            aOrderRemind.doThing();
            vm.popup();
            vm.eggsWarehouse();
            vm.chickWarehouse();
            vm.exploreChick();
        });
        //提交邀请码 返回
        vm.getSubmitInviteCode().observe(this,body->{
            // Handles the invite-code submit result: stops the refresh spinner, closes the dialog
            // if one was shown, then requests the join reward, whose observer shows the success
            // dialog.
            viewDataBinding.refresh.finishRefresh(true);
            if (getEggfromTanxianDialog != null) getEggfromTanxianDialog.dismiss();
            vm.popupWithJoin();
        });
    }

    /**
     * 初始化view
     */
    private void initView() {
        // The view model is scoped to this activity through ViewModelProviders.
        vm = ViewModelProviders.of(this).get(ExploreVM.class);
        //数字上升动画
        IntegerRiseAnimator integerRiseAnimator = new IntegerRiseAnimator();
        integerRiseAnimator.listen(viewDataBinding.eggTxt);
        viewDataBinding.refresh.setRefreshHeader(new MyHeader(this, R.color.trans, null));
        // A refresh triggers once the header is pulled to 0.4 of its height.
        viewDataBinding.refresh.setHeaderTriggerRate(0.4f);
        viewDataBinding.refresh.setOnRefreshListener(this);
        viewDataBinding.refresh.setEnableLoadmore(false);
        viewDataBinding.refresh.setEnableLoadmore(false);

        fragmentutil = new PMainFragmentutil(this);
        // The egg fragment comes from MainFrgamentManager and is attached into the egg_fragment
        // container; onRefresh later calls its refresh().
        egeFragment = (EgeFragment) MainFrgamentManager.getInstance(FragConstants.FRAG_EGE);
        fragmentutil.add(egeFragment, R.id.egg_fragment, "");
        // Registered here and unregistered in onDestroy, so onMessageEvent receives posts on the
        // main thread for the activity's lifetime.
        EventBus.getDefault().register(this);
        if (aOrderRemind==null){
            aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid ,this);
        }
        // aOrderRemind is created lazily in several places with the same arguments. Only here is
        // it also started; the other paths call only doThing().
        aOrderRemind.start();
    }

    /**
     * 邦定view 鸡ID查看 领蛋 收鸡蛋 自动探险etc...
     */
    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.tvRank, o -> {
            Router.route("/app/TanxianEarningsActivity",this);
        });
        //收鸡
        RxUtils.rxClick(viewDataBinding.sell0, o -> {
            // Both sell buttons share one handler, and so do both collect buttons below.
            sellChook();
        });
        RxUtils.rxClick(viewDataBinding.sell1, o -> {
            sellChook();
        });
        //领取小鸡
        RxUtils.rxClick(viewDataBinding.eggsell0, o -> {
            getEgg();
        });
        RxUtils.rxClick(viewDataBinding.eggsell1, o -> {
            getEgg();
        });
        //增加自动探险时长
        RxUtils.rxClick(viewDataBinding.addAutotimeTxt, o -> {
            // Chooses the auto-explore data to pass to the speed-up screen: the live response if
            // present, otherwise the JSON stored under authTanxianTime, otherwise a default with
            // time_length 0 and an empty time_txt.
            ExploreChickResp.DataBean.AutoExplore autoExplore;
            if (exploreChickData==null){
                String autoexlore= (String) ShandinjiPreference.getApp(PreferenceKeys.authTanxianTime.name(),"");
                if ( CommonUtil.strIsemty(autoexlore)){
                    autoExplore  = new ExploreChickResp.DataBean.AutoExplore();
                    autoExplore.time_length=0l;
                    autoExplore.time_txt="";
                }else{
                    autoExplore=DataConverter.getSingleBean(autoexlore, ExploreChickResp.DataBean.AutoExplore.class);
                }
            }else {
                autoExplore=exploreChickData.auto_explore;
            }
            Bundle mBundle=new Bundle();
            // Passed as a Serializable under the key auto_explore, so the target screen must read
            // it with the same key.
            mBundle.putSerializable("auto_explore",autoExplore);
            Router.route("/app/SpeedUpActivity", this,mBundle);

        });
//      开启自动探险
        RxUtils.rxClick(viewDataBinding.getXiaojiTxt, o -> {
            // Opens auto explore; the result arrives in the getOpenAutoExplore observer.
            vm.openAutoExplore();

        });
    }

    //判断是否有返利
    @Override
    public void ishaveBrokerage(String goodsSign) {
        // Only a non-empty goodsSign opens the detail page; null or empty does nothing.
        if (!TextUtils.isEmpty(goodsSign)) {
            JumDetails jumDetails = new JumDetails(activity);
            jumDetails.setGobuy(new TransmitVelua());
            jumDetails.setItemId(goodsSign);
            jumDetails.jumDetails();
        }
    }

    //探险鸡出发动画
    private void gotoTanxian() {
        // Snapshots the current chick sprites into xiaojiImg so that the image, not the live view,
        // flies up.
        Bitmap bitmap = BitmapUtils.getBitmapFromView(viewDataBinding.egeView,this);
        viewDataBinding.xiaojiImg.setImageBitmap(bitmap);
        getOriginalPosition();
        itemAnimo();
        // The previous snapshot is recycled only after xiaojiImg has been given the new one.
        if (bitmapold!=null){
            bitmapold.recycle();
        }
        bitmapold = null;
        bitmapold = bitmap;
    }

    private void sellChook() {
        SellchookResq sellchookResq = new SellchookResq();
        // The request always uses sell_type 2 with the full bound chick quantity. Nothing is sent
        // until a chick warehouse response has been bound, and on success request() reloads.
        sellchookResq.sell_type = 2;
        if (viewDataBinding.getChickWarehouse() == null) return;
        sellchookResq.quantity = viewDataBinding.getChickWarehouse().quantity;
        new Sellchook().sellold(null, this, (url, str, tt) -> request(), sellchookResq);
    }

    private void getEgg() {
        // On success this reloads the counts and posts UpdateEgg on EventBus so that other
        // subscribers refresh their egg display.
        new GetEgg().sell(null, this,(url, json, tt) -> {
            request();
            EventBus.getDefault().post(new MessageEvent<>(EvenBusId.UpdateEgg.ordinal()));
        });
    }

    /**
     * Builds a two-phase loop: fade out from 1.0 to 0.1 over 1200 ms, then fade back in to 1.0.
     * Each end starts the other phase, except that the fade-in end stops the loop once isShdow is
     * no longer 1. Each call creates new animations and restarts from the fade out.
     */
    public void setShadow() {
        animationFadeIn = new AlphaAnimation(0.1f, 1.0f);
        animationFadeIn.setDuration(BREATH_INTERVAL_TIME);
        animationFadeOut = new AlphaAnimation(1.0f, 0.1f);
        animationFadeOut.setDuration(BREATH_INTERVAL_TIME);

        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                if (isShdow == 1 ){
                    viewDataBinding.shadowImg.startAnimation(animationFadeOut);
                }
            }
        });
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                    viewDataBinding.shadowImg.startAnimation(animationFadeIn);
            }
        });
        viewDataBinding.shadowImg.startAnimation(animationFadeOut);
    }

    float fromX, fromY, targetX, targetY;
    long animationDuration = 500;

    public void itemAnimo() {
        // fromX, fromY, targetX and targetY are passed as TranslateAnimation deltas, which it
        // applies relative to the view's own layout position.
        TranslateAnimation go = new TranslateAnimation(fromX, targetX, fromY, targetY);
        go.setDuration(animationDuration);//动画的执行时间
        // 使用ImageView显示动画的图片
        final AnimationSet submitSet = new AnimationSet(true);
        submitSet.addAnimation(go);
        submitSet.setInterpolator(new LinearInterpolator());
        submitSet.setDuration(animationDuration);// 动画的执行时间
        // Fill-after keeps the image at the end point until onAnimationEnd hides it.
        submitSet.setFillAfter(true);
        viewDataBinding.xiaojiImg.startAnimation(submitSet);
        // 动画的监听器
        submitSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewDataBinding.xiaojiImg.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // At the end, the flying image is hidden, the status text is replaced and the
                // explore sprites are removed. The home area stays empty until the next explore
                // response redraws it.
                viewDataBinding.xiaojiImg.setVisibility(View.GONE);
                viewDataBinding.homeChookNumber.setText("探险鸡都出去了，静候佳音");
                viewDataBinding.egeView.remove();
            }
        });
    }

    /**
     * The screen position of egeView becomes the start, and the target keeps x but uses y -500.
     * For example, location (40, 900) gives a move from (40, 900) to (40, -500).
     */
    public void getOriginalPosition() {
        int[] location = new int[2];
        viewDataBinding.egeView.getLocationOnScreen(location);
        fromX = location[0];
        fromY = location[1];
        targetX = fromX;
        targetY = -500;
    }

    //监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only Pay_forTanxianji is handled: the click bindings are registered again and everything
        // except the popup is reloaded.
        if (EvenBusId.Pay_forTanxianji.ordinal() == messageEvent.pos) {
            rxClick();
            if (aOrderRemind==null){
                aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid ,this);
            }
            aOrderRemind.doThing();
            vm.eggsWarehouse();
            vm.chickWarehouse();
            vm.exploreChick();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the full reload and also refreshes the egg fragment; the
        // egg-warehouse observer finishes the spinner.
        if (aOrderRemind==null){
            aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid ,this);
        }
        aOrderRemind.doThing();
        vm.popup();
        vm.eggsWarehouse();
        vm.chickWarehouse();
        vm.exploreChick();
        egeFragment.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes any pending message 0 so that gotoTanxian cannot run after destroy.
        handler.removeCallbacksAndMessages(null);
        // isRun is a static field on TimedTask, so setting it affects the whole class, not only
        // this activity's timedTask.
        TimedTask.isRun= false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables warehouse polling and the aOrderRemind run flag that onPause turned off.
        isRunGetWarehouse = true;
        if (aOrderRemind != null) aOrderRemind.setcIsrun(true);
        if (viewDataBinding!=null){
            // isClear is 1 only for the duration of the clear() call, then goes back to 0.
            viewDataBinding.egeView.isClear = 1;
            viewDataBinding.egeView.clear();
            viewDataBinding.egeView.isClear = 0;
            if (viewDataBinding.lottieAnimationView != null){
                viewDataBinding.lottieAnimationView.resumeAnimation();
            }
        }
        // Reloading the explore data here builds a new auto countdown to replace the one cancelled
        // in onPause.
        vm.exploreChick();
        if (aOrderRemind==null){
            aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid ,this);
        }
        aOrderRemind.doThing();
            vm.eggsWarehouse();
            vm.chickWarehouse();
        // Reattaches the egg fragment only if the reference was never set.
        if (egeFragment==null){
            egeFragment = (EgeFragment) MainFrgamentManager.getInstance(FragConstants.FRAG_EGE);
            fragmentutil.add(egeFragment, R.id.egg_fragment, "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling keeps its timer running but skips its requests while this is false.
        isRunGetWarehouse = false;
        if (aOrderRemind != null) aOrderRemind.setcIsrun(false);
        // The countdown is dropped rather than paused; a new one is built from the next explore
        // response.
        if (autoCountdown!=null){
            autoCountdown.cancel();
            autoCountdown=null;
        }
        if (viewDataBinding.lottieAnimationView != null){
            viewDataBinding.lottieAnimationView.pauseAnimation();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void addEgg(String eggNumber, String deskId) {
        // eggNumber and deskId are shown as given. An empty or "0" egg count shows noeggTxt
        // instead of eggImg.
        viewDataBinding.eggTxt.setText(""+eggNumber);
        viewDataBinding.explorersNumTxt.setText(""+deskId);
        if (TextUtils.isEmpty(eggNumber) || "0".equals(eggNumber)){
            viewDataBinding.noeggTxt.setVisibility(View.VISIBLE);
            viewDataBinding.eggImg.setVisibility(View.GONE);
        }else{
            viewDataBinding.noeggTxt.setVisibility(View.GONE);
            viewDataBinding.eggImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared reload after sell and collect: it fetches the popup and both warehouses, but not the
     * explore data.
     */
    public void request() {
        if (aOrderRemind==null){
            aOrderRemind = new AOrderRemind(viewDataBinding.orderRemid ,this);
        }
        aOrderRemind.doThing();
        vm.popup();
        vm.eggsWarehouse();
        vm.chickWarehouse();
    }

}
