/*
 * Hosts the main tab screen. Each tab click swaps a fragment into one container and updates the
 * tab icons and float icon. On binding it registers for EventBus and the JPush registration
 * broadcast, starts two services, shows the buy tab and starts a chain of startup requests. Most
 * requests name this activity as the success callback, so onSuccess dispatches each reply by URL.
 * Stock replies are written into the UserConfig singleton and passed to a RefreGuPresent, which
 * calls back into refre. refre then reaches the fragment lists that onclick rebuilds per tab.
 * onResume and onPause start and stop the stock timer, and onNewIntent switches tabs from intent
 * extras by simulating clicks.
 */
package com.dalvorio.sdjandroid;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.JsonObject;
import com.qiyukf.unicorn.api.Unicorn;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.MainFrgamentManager;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.common.utils.SwitchImg;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.constants.FragConstants;
import com.dalvorio.sdjandroid.databinding.ActivityMainBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.AnnouncementResp;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.ExplorersPopupResp;
import com.dalvorio.sdjandroid.model.responbean.FirstLoginPopupResp;
import com.dalvorio.sdjandroid.model.responbean.FloatIconResp;
import com.dalvorio.sdjandroid.model.responbean.GiftResponseBean;
import com.dalvorio.sdjandroid.model.responbean.GuResponseBean;
import com.dalvorio.sdjandroid.model.responbean.MainDialogResponseBean;
import com.dalvorio.sdjandroid.model.responbean.PetHomeResponseBean;
import com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp;
import com.dalvorio.sdjandroid.model.responbean.ReceiveGiftResponseBean;
import com.dalvorio.sdjandroid.module.card.ui.fragment.CardFragment;
import com.dalvorio.sdjandroid.module.card.ui.fragment.MoneyShopFragment;
import com.dalvorio.sdjandroid.present.GetStockTimer;
import com.dalvorio.sdjandroid.present.LoginPresent;
import com.dalvorio.sdjandroid.present.PMainFragmentutil;
import com.dalvorio.sdjandroid.present.RefreGuPresent;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.ipresent.IRefraFramentUi;
import com.dalvorio.sdjandroid.present.ipresent.IRefreGuUI;
import com.dalvorio.sdjandroid.present.ipresent.IRefrest;
import com.dalvorio.sdjandroid.present.ipresent.IonemuniteRequestRefrest;
import com.dalvorio.sdjandroid.ui.ILingqu;
import com.dalvorio.sdjandroid.ui.dialog.AnnouncementDialog;
import com.dalvorio.sdjandroid.ui.dialog.EggGiftDialog;
import com.dalvorio.sdjandroid.ui.dialog.GetEggSucceedDialog;
import com.dalvorio.sdjandroid.ui.dialog.GetEggfromTanxianDialog;
import com.dalvorio.sdjandroid.ui.dialog.GiftPacks;
import com.dalvorio.sdjandroid.ui.dialog.MainDialogHatchLog;
import com.dalvorio.sdjandroid.ui.dialog.MainDialogPaysuccsed;
import com.dalvorio.sdjandroid.ui.dialog.Maindialog1000finish;
import com.dalvorio.sdjandroid.ui.fragment.BuyFragment;
import com.dalvorio.sdjandroid.ui.fragment.BuyFragment1;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.dalvorio.sdjandroid.ui.fragment.OrderFragment;
import com.dalvorio.sdjandroid.ui.fragment.OrderFrameny1;
import com.dalvorio.sdjandroid.ui.fragment.WalletFragment;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.app.AppManager;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.RiseAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reachable through the /main/index route. Most request builders and the GetStockTimer and
 * RefreGuPresent constructors receive this activity as their callback object.
 */
@Route(path = "/main/index")
public class MainActivity extends BaseActivity<ActivityMainBinding> implements ISuccess, IRefrest, IRefreGuUI, ServiceConnection {

    /**
     * Adds tab fragments into the fagment container. It is created once in OnBindingView and
     * reused by every tab click.
     */
    PMainFragmentutil fragmentutil;
    /**
     * Selected icons in the same slot order as imageViews: buy, order, money shop, poker, wallet.
     * SwitchImg pairs them slot for slot with noselectIds, imageViews, textViews and tagTxtList.
     */
    Integer[] selectIds = new Integer[]{R.mipmap.gouwuselected, R.mipmap.dingdanselected, R.mipmap.ic_money_shop_select,
            R.mipmap.ic_poker_select, R.mipmap.sdselected};
    /**
     * Unselected icons, index for index with selectIds.
     */
    Integer[] noselectIds = new Integer[]{R.mipmap.gouwunormal, R.mipmap.dingdansnormal,
            R.mipmap.ic_money_shop_unselect, R.mipmap.ic_poker_unselect, R.mipmap.sdnormal};
    /**
     * Filled with tag1Txt to tag5Txt in that order. Tab clicks pass tag3Txt for the wallet tab and
     * tag5Txt for the explore tab.
     */
    List<TextView> tagTxtList = new ArrayList<>();
    // == 对象 ==============================================================================================================
    public static int clickIndex;
    /**
     * Tab icons filled in OnBindingView in the same order as selectIds and noselectIds.
     */
    ImageView[] imageViews = new ImageView[5];
    /**
     * Tab labels filled in OnBindingView in the same order as imageViews.
     */
    TextView[] textViews = new TextView[5];
    /**
     * Buy fragment, fetched once in OnBindingView and shown before any tab is clicked.
     */
    BuyFragment1 buyFragment1;
    WalletFragment walletFragment;
    CardFragment cardFragment;
    MoneyShopFragment moneyShopFragment;
    /**
     * Order fragment, created on the first order tab click and refreshed with updateMsg on later
     * clicks.
     */
    OrderFrameny1 orderFragment;
    RiseAnimator riseAnimator;
    SwitchImg switchImg;
    RefreGuPresent refreGuPresent;
    /**
     * Created on the first onResume and restarted on each later onResume. onPause and onDestroy
     * stop it.
     */
    GetStockTimer getStockTimer;
    /**
     * Fragments that refre tells to redraw. It is cleared on every tab click, and only the wallet
     * branch adds back to it.
     */
    List<IRefraFramentUi> iRefreGuUIList = new ArrayList<>();
    /**
     * Notified after every successful stock reply. It is cleared on each tab click and gets the
     * wallet fragment only when that fragment already existed before the click.
     */
    List<IonemuniteRequestRefrest> ionemuniteRequestRefrests = new ArrayList<>();
    /**
     * Assigned from sp in isToday and used by saveMsg, so saveMsg must run after isToday has set
     * it.
     */
    SharedPreferences.Editor editor;
    /**
     * The "getDate" preferences holding the year, month, day and minute last stored by saveMsg.
     */
    SharedPreferences sp;
    // == 数据 ==============================================================================================================
    PushRegistered pushRegistered = new PushRegistered();
    /**
     * Set after the receiver is registered so onDestroy unregisters only a registered receiver.
     * Unregistering an unregistered receiver throws IllegalArgumentException.
     */
    boolean isRecive = false;
    /**
     * Counts successful stock replies. From the second one on, onSuccess compares the new price
     * with the stored one.
     */
    int reQuestNumber = 0;
    /**
     * Makes the hatch log dialog (notification type 9) appear at most once per activity instance.
     */
    boolean isshowLog = false;
    /**
     * Codes compared with MessageEvent.pos in onMessageEvent: reload stock, reload pet home, show
     * the new-order popup, switch to the buy tab.
     */
    public static int indexOfFragment = 1001;
    public static int newOrderConvert = 1002;
    public static int newOrder = 1003;
    public static int goBuy = 1004;
    /**
     * True from onResume until onStop. While it is false, refre posts no UI work.
     */
    boolean isUpdateUi = true;
    /**
     * Kept so a successful invite code submission can dismiss the dialog that asked for it.
     */
    GetEggfromTanxianDialog getEggfromTanxianDialog;
    /**
     * Set by the first back press and cleared 2000 ms later by a Timer, so only a second press
     * inside that window exits.
     */
    boolean exit = false;

    /**
     * Filled by injection and by onNewIntent. The order tab passes it to the fragment once, only
     * while tab is non-empty.
     */
    @Autowired
    int order_type;

    /**
     * Consumed together with order_type, under the same non-empty tab rule.
     */
    @Autowired
    int is_share;

    @Override
    public Object getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    //==初始化===========================================================================================================

    @Autowired
    String tab;
    /**
     * Float icon settings from /api/v2/index/floatIcon. isopen 1 lets onclick manage the icon.
     * floatPosition 1 shows it on every tab, 2 only on the order tab, 3 only on the wallet tab,
     * and any other value hides it.
     */
    int isopen;
    int floatPosition;
    /**
     * One-time setup. EventBus registration and the receiver come before any request, the view
     * arrays are filled before SwitchImg is built, and the buy fragment is added directly without
     * a click.
     */
    @Override
    public void OnBindingView(Bundle savedInstanceState) {

        CommonUtil.clearImageMemoryCache();

        // Stopped again in onDestroy.
        startService(new Intent(activityContext, NewOrderRemindService.class));
        sp = getSharedPreferences("getDate", MODE_PRIVATE);

        // Reset to 0 here. Only the wallet tab sets it to 1.
        AppConfig.getInstance().isloadPrice=0;

        tagTxtList.add(viewDataBinding.tag1Txt);
        tagTxtList.add(viewDataBinding.tag2Txt);
        tagTxtList.add(viewDataBinding.tag3Txt);
        tagTxtList.add(viewDataBinding.tag4Txt);
        tagTxtList.add(viewDataBinding.tag5Txt);
        // Clears the static login bean held by LoginPresent when the main screen is built.
        LoginPresent.bean = null;

        // Paired with unregister in onDestroy. Registration is needed before onMessageEvent can
        // receive anything, including events this activity posts to itself.
        EventBus.getDefault().register(this);

        IntentFilter intentFilter = new IntentFilter();
        // Listens for JPush's registration broadcast, so an ID that arrives after startup still
        // reaches postJpushClientId through PushRegistered.
        intentFilter.addAction("cn.jpush.android.intent.REGISTRATION");
        registerReceiver(pushRegistered, intentFilter);
        isRecive = true;
        riseAnimator = new RiseAnimator(com.dalvorio.sdjandroid.common.utils.CommonUtil.getDecimalFormatVelua());
        viewDataBinding.setHandlers(this);

        // Slot order must match selectIds and noselectIds, because SwitchImg swaps icons by
        // position.
        imageViews[0] = viewDataBinding.buyImg;
        imageViews[1] = viewDataBinding.oderImg;
        imageViews[2] = viewDataBinding.exploreImg;
        imageViews[3] = viewDataBinding.egeImg;
        imageViews[4] = viewDataBinding.walletImg;

        textViews[0] = viewDataBinding.buyTxt;
        textViews[1] = viewDataBinding.oderTxt;
        textViews[2] = viewDataBinding.tanxianTxt;
        textViews[3] = viewDataBinding.egeTxt;
        textViews[4] = viewDataBinding.walletTxt;

        fragmentutil = new PMainFragmentutil(this);
        buyFragment1 = ((BuyFragment1) MainFrgamentManager.getInstance(FragConstants.FRAG_BUY1));
        // The buy tab is shown first, but clickIndex and SwitchImg are not updated here.
        fragmentutil.add(buyFragment1, R.id.fagment, BuyFragment.TAG);

        switchImg = new SwitchImg(activityContext, selectIds,
                noselectIds, imageViews, textViews, tagTxtList);

        //极光push SDK
        JPushInterface.resumePush(getApplicationContext());
        // If an ID already exists it is posted now. If not, the receiver posts it when the
        // registration broadcast arrives, so both paths can post the ID.
        if (JPushInterface.getRegistrationID(activityContext) != null &&
                !JPushInterface.getRegistrationID(activityContext).equals("")) {
            postJpushClientId();
        }

        // Starts the startup popup chain. Its reply decides between the explorer popup and the
        // gift, notification and announcement requests.
        firstLoginPopup();
        floatIcon();

        Intent intent2 = new Intent(this, GallavikService.class);
        // GallavikService is started with type 0 in the extras.
        intent2.putExtra("type", 0);
        startService(intent2);

        //检测权限
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);

    }
    /**
     * Called on every window focus gain. While the IS_FIRST user value is 1, it shows the
     * new-order popup. Opening the order tab removes that value, which ends this.
     */
    private void isFirst(){
        int is_first=(int)ShandinjiPreference.getUser(PreferenceKeys.IS_FIRST.name(),0);
        if(is_first==1){
            showNewOrder();

        }
    }

    //==网络e===========================================================================================================
    public void firstLoginPopup(){
        // Handled inline rather than in onSuccess. On code 0, popup 1 leads to the explorer popup
        // request. Any other popup value requests the gift dialog, the notification dialog and the
        // announcements, the same three requests the Pay_forTanxianji event triggers. A parse
        // failure is printed and nothing follows.
        addCall(RequestClient.builder()
                .url("/api/v2/explorers/firstLoginPopup")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String url,long time) {
                        try {
                            FirstLoginPopupResp firstLoginPopupResp=DataConverter.getSingleBean(response, FirstLoginPopupResp.class);
                            if (firstLoginPopupResp.code ==0){
                                if ((firstLoginPopupResp.data).popup==1){
                                    popup();
                                }else {
                                    gift();
                                    showPopuwindow();
                                    getAnnouncement();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).loader(activityContext, true)
                .build()
                .post());
    }

    public void submitInviteCode(final String code){
        // On code 0, the invite dialog is dismissed and, when the submitted code was not empty,
        // popupWithJoin is requested. The url check ignores replies for any other endpoint.
        addCall(RequestClient.builder()
                .url("/api/v2/explorers/submitInviteCode")
                .loader(activityContext, false)
                .params("invite_code",code)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String url,long time) {
                        if ( "/api/v2/explorers/submitInviteCode".equals(url)){
                            try {
                                BaseResponseBean resp=DataConverter.getSingleBean(response, BaseResponseBean.class);
                                if (resp.code==0){
                                    if (getEggfromTanxianDialog!=null){
                                        getEggfromTanxianDialog.dismiss();
                                    }
                                    //弹出
                                    if (!com.dalvorio.sdjandroid.common.utils.CommonUtil.strIsemty(code)){
                                        popupWithJoin();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).build()
                .post());
    }
    public void popupWithJoin(){
        // On code 0, shows GetEggSucceedDialog with the reply's data. It is reached from a
        // successful non-empty invite code, the invite dialog's noCode path, or explorer popup
        // value 2.
        addCall(RequestClient.builder()
                .url("/api/v2/explorers/popupWithJoin")
                .loader(activityContext, false)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String url,long time) {
                        if (url.equals("/api/v2/explorers/popupWithJoin")){
                            try {
                                PopupWithJoinResp resp=DataConverter.getSingleBean(response, PopupWithJoinResp.class);
                                if (resp.code==0){
                                    new GetEggSucceedDialog(activityContext,resp.data).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).build()
                .post());
    }
    private void popup(){
        // The reply is handled by the explorers/popup branch of onSuccess.
        addCall(RequestClient.builder()
                .url("/api/v2/explorers/popup")
                .loader(activityContext, false)
                .success(this)
                .build()
                .post());
    }
    public void postJpushClientId() {
        // Sends the body {"registration_id": <current ID>} as raw JSON. The reply is not handled
        // by any onSuccess branch.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("registration_id", JPushInterface.getRegistrationID(activityContext));
        addCall(RequestClient.builder()
                .url("/api/v1/jpush/client_code")
                .raw(jsonObject.toString())
                .loader(activityContext, false)
                .success(this)
                .build()
                .post());
    }

    public void loadgu() {
        // Handled by the stock branch of onSuccess. It runs from onResume, reFrest, the
        // indexOfFragment event and after a gift is received.
        RequestClient.builder()
                .url("/api/v1/index/stock")
                .success(this)
                .loader(activityContext, false)
                .build()
                .post();
    }
    public void loadPrice(){
        // The reply updates only today_stock_price, stock_value and hatched in UserConfig and then
        // posts event 111111.
        int AppIsTop=(int) ShandinjiPreference.getApp(PreferenceKeys.AppIsTop.name(),1);
        RequestClient.builder()
                .url("/api/v2/stock/realTimeData")
                .success(this)
                .loader(activityContext, false)
                .build()
                .post();
    }
    public void gift() {
        // The only request here that also names this activity for failure and error callbacks.
        addCall(RequestClient.builder()
                .url("/api/v1/index/dialog")
                .success(this)
                .loader(activityContext, true)
                .failure(this)
                .error(this)
                .build()
                .post());
    }
    public void floatIcon(){
        // The reply sets the float icon's size, visibility, click route and image, and stores
        // isopen and floatPosition for onclick.
        addCall(RequestClient.builder()
                .url("/api/v2/index/floatIcon")
                .success(this)
                .loader(activityContext, true)
                .build()
                .post());
    }
    public void receiveGift() {
        // Sent when the gift dialog is clicked before its gift has been taken.
        addCall(RequestClient.builder()
                .url("/api/v1/index/receive_gift")
                .success(this)
                .loader(activityContext, false)
                .build()
                .post());
    }
    private void showPopuwindow() {
        // Requests /api/v1/notification/dialog. The reply's type chooses one of the notification
        // dialogs in onSuccess.
        addCall(RequestClient.builder()
                .url("/api/v1/notification/dialog")
                .success(this)
                .loader(activityContext, false)
                .build()
                .post());
    }
    public void loadData() {
        // The reply triggers a HenhouseFragment event when convert_count is above 0.
        RequestClient.builder()
                .url("/api/v2/pet/home")
                .loader(activityContext, false)
                .success(this)
                .build()
                .post();
    }
    public void getAnnouncement() {
        // The reply goes through the interval, daily and total limits in the alerts branch of
        // onSuccess.
        addCall(RequestClient.builder()
                .url("/api/v2/index/alerts")
                .success(this)
                .loader(activityContext, false)
                .build()
                .post());
    }


    // == 点击事件 ============================================================================================================

    public void onclick(View view) {

        // Tab click handler, set through setHandlers and also reached by performClick from
        // onNewIntent and the goBuy event. The explore tab gets the selected bar background and
        // every other id gets the normal one.
        if (view.getId() == R.id.tanxian_re) {
            viewDataBinding.shadowImg.setBackgroundResource(R.mipmap.navbgselected);
        } else {
            viewDataBinding.shadowImg.setBackgroundResource(R.mipmap.navbgnormal);
        }

        // Both listener lists are rebuilt for the newly chosen tab. Only the wallet branch refills
        // them, so on other tabs stock replies and refre reach no fragment.
        iRefreGuUIList.clear();
        ionemuniteRequestRefrests.clear();
        switch (view.getId()) {
            case R.id.buy_re:
                // Posts RUN_ORDERVISIBLEHATCH with 0 for the buy and wallet tabs and 1 for the
                // order tab.
                EventBus.getDefault().post(new MessageEvent(EvenBusId.RUN_ORDERVISIBLEHATCH.ordinal(), 0));
                AppConfig.getInstance().isloadPrice=0;
                clickIndex = 0;
                switchImg.click(viewDataBinding.buyImg, viewDataBinding.buyTxt, viewDataBinding.tag1Txt);
                fragmentutil.add(buyFragment1, R.id.fagment, BuyFragment.TAG);
                break;
            case R.id.order_re:
                EventBus.getDefault().post(new MessageEvent(EvenBusId.RUN_ORDERVISIBLEHATCH.ordinal(), 1));
                AppConfig.getInstance().isloadPrice=0;
                // Event 111112 is posted only while the new-order popup is showing, before
                // dimiNewOrder hides it.
                if(popupWindow!=null&&popupWindow.isShowing()){
                    EventBus.getDefault().post(new MessageEvent<>(111112, "自定义modle"));
                }
                // Removing IS_FIRST stops isFirst from reopening the popup on later focus gains.
                ShandinjiPreference.removeUser(PreferenceKeys.IS_FIRST.name());
                dimiNewOrder();



                clickIndex = 1;
                switchImg.click(viewDataBinding.oderImg, viewDataBinding.oderTxt, viewDataBinding.tag2Txt);
                // setMainActivity runs only when the fragment is first fetched. Later clicks call
                // updateMsg on the existing instance instead.
                if (orderFragment == null) {
                    orderFragment = (OrderFrameny1) MainFrgamentManager.getInstance(FragConstants.FRAG_ORDER1);
                    orderFragment.setMainActivity(this);
                } else {
                    orderFragment.updateMsg();
                }
                // A non-empty tab from the launch intent passes order_type and is_share to the
                // fragment once, then all three are reset. For example, tab "order" with
                // order_type 2 gives a bundle built from 2, and a later manual click sees an empty
                // tab and passes nothing.
                if(!TextUtils.isEmpty(tab)){
                    orderFragment.setArguments(OrderFrameny1.createBundle(order_type,is_share));
                    order_type=0;
                    is_share=0;
                    tab="";
                }
                fragmentutil.add(orderFragment, R.id.fagment, OrderFragment.TAG);
                break;
            case R.id.ege_re:

                // The card tab records 4, which onclick's float icon rules treat like any tab
                // other than 1 and 5.
                clickIndex = 4;

                AppConfig.getInstance().isloadPrice=0;
                switchImg.click(viewDataBinding.egeImg, viewDataBinding.egeTxt, viewDataBinding.tag4Txt);

                if (cardFragment==null){
                     cardFragment = ((CardFragment) MainFrgamentManager.getInstance(FragConstants.FRAG_CARD));
                }
                // Added under tag "6"; the money shop tab uses "5".
                fragmentutil.add(cardFragment, R.id.fagment, "6");

                break;

            case R.id.wellet_re:

                EventBus.getDefault().post(new MessageEvent(EvenBusId.RUN_ORDERVISIBLEHATCH.ordinal(), 0));
                // The only tab that sets isloadPrice to 1. onResume restores 1 only when
                // clickIndex is 5.
                AppConfig.getInstance().isloadPrice=1;
                    clickIndex = 5;
                    switchImg.click(viewDataBinding.walletImg, viewDataBinding.walletTxt, viewDataBinding.tag3Txt);
                    // A newly fetched wallet fragment joins only iRefreGuUIList. It joins the
                    // stock reply listener list only on a later click, when it already exists.
                    if (walletFragment == null) {
                        walletFragment = ((WalletFragment) MainFrgamentManager.getInstance(FragConstants.FRAG_WALLET));
                        walletFragment.setMainActivity(this);
                    } else {
                        walletFragment.updateMsg();
                        ionemuniteRequestRefrests.add(walletFragment);
                    }
                    iRefreGuUIList.add(walletFragment);

                    fragmentutil.add(walletFragment, R.id.fagment, WalletFragment.TAG);

                break;
            case R.id.tanxian_re:

                // The explore tab shows the money shop fragment and records 3, which the float
                // icon rules hide the icon for unless floatPosition is 1.
                clickIndex = 3;
                AppConfig.getInstance().isloadPrice=0;
                switchImg.click(viewDataBinding.exploreImg, viewDataBinding.tanxianTxt, viewDataBinding.tag5Txt);

                if (moneyShopFragment==null){
                    moneyShopFragment = ((MoneyShopFragment) MainFrgamentManager.getInstance(FragConstants.FRAG_EC));
                }
                fragmentutil.add(moneyShopFragment, R.id.fagment, "5");

                break;
            default:
                break;
        }
        // Runs after every tab click, using the clickIndex just set. For example, with
        // floatPosition 2 the icon shows on the order tab (1) and hides after a wallet click (5).
        // When isopen is not 1, visibility is left as it is.
        if (isopen==1){
            if (floatPosition==1){
                viewDataBinding.shituImg.setVisibility(View.VISIBLE);
            }else if (floatPosition==2){
                if (clickIndex==1){
                    viewDataBinding.shituImg.setVisibility(View.VISIBLE);
                }else {
                    viewDataBinding.shituImg.setVisibility(View.GONE);
                }
            }else if (floatPosition==3){
                if (clickIndex==5){
                    viewDataBinding.shituImg.setVisibility(View.VISIBLE);
                }else {
                    viewDataBinding.shituImg.setVisibility(View.GONE);
                }
            }else {
                viewDataBinding.shituImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the service and both timers and unregisters EventBus and the receiver before
        // super.onDestroy. The close time is saved to preferences for later reads.
        if (activityContext != null) {
            stopService(new Intent(activityContext, NewOrderRemindService.class));
        }
        EventBus.getDefault().unregister(this);
        OutPut.printl("MainActivityonDestroy");
        JPushInterface.stopPush(getApplicationContext());
        if (refreGuPresent != null) {
            refreGuPresent.stopPlayerTimer();
        }
        if (getStockTimer != null) {
            getStockTimer.stopPlayerTimer();
        }
        ShandinjiPreference.putApp(PreferenceKeys.CLOSE_TIME.name(), com.dalvorio.sdjandroid.common.utils.CommonUtil.getTime());
        JPushInterface.clearAllNotifications(this);
        if (isRecive) {
            unregisterReceiver(pushRegistered);
        }
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        // isloadPrice drops to 0 and the stock timer stops while the screen is not visible.
        // onResume restores both.
        super.onPause();

        AppConfig.getInstance().isloadPrice=0;

        if (getStockTimer != null) {
            getStockTimer.stopPlayerTimer();
        }

    }

    @Override
    public void onSuccess(String response, String url,long time) {
        // Dispatches on the exact url string after the base class has handled the reply. Each
        // branch parses its own bean type, and a JSONException is printed and the reply is
        // dropped.
        super.onSuccess(response, url,time);
        if (url.equals("/api/v1/index/stock")) {

            GuResponseBean resp;
            try {
                resp = DataConverter.getSingleBean(response, GuResponseBean.class);
                if (resp.code != 0) {
                    return;
                }

                // A positive new_order count shows the popup above the order tab and refreshes the
                // order list when that fragment already exists.
                if (resp.data.new_order > 0) {
                    showNewOrder();
                    if (orderFragment!=null){
                        orderFragment.updateList();
                    }

                }
                // The numbers arrive as strings and are parsed into doubles on the UserConfig
                // singleton, which other screens read.
                UserConfig.getInstance().today_hatched = Double.parseDouble(resp.data.today_hatched);
                UserConfig.getInstance().addition_times = resp.data.addition_times;
                UserConfig.getInstance().hatching = Double.parseDouble(resp.data.hatching);
                UserConfig.getInstance().hatched = Double.parseDouble(resp.data.hatched);
                UserConfig.getInstance().stock_value = Double.parseDouble(resp.data.stock_value);
                UserConfig.getInstance().upSpeed = Double.parseDouble(resp.data.up_speed);
                UserConfig.getInstance().downSpeed = Double.parseDouble(resp.data.down_speed);
                UserConfig.getInstance().sec_stock_value = Double.parseDouble(resp.data.sec_stock_value);
                UserConfig.getInstance().cloud_rank = resp.data.cloud_rank;
                UserConfig.getInstance().stock_reward = resp.data.stock_reward;


                // Computed before oldPrice is overwritten below, so it is a third of the change
                // since the previous reply. For example, old 1.20 and new 1.32 give 0.04.
                UserConfig.getInstance().mumite20price = (Double.parseDouble(resp.data.today_stock_price) - UserConfig.getInstance().oldPrice) / 3;

                UserConfig.getInstance().surplus = 3;

                reQuestNumber++;
                // From the second reply on, the stored price is compared before it is replaced.
                // For example, a stored 1.32 and a new 1.32 disable the price animation, while a
                // new 1.35 enables it and resets surplus to 3.
                if (reQuestNumber >= 2) {
                    UserConfig.getInstance().isTow = true;
                    if (UserConfig.getInstance().today_stock_price == Double.parseDouble(resp.data.today_stock_price)) {//如果股价没有变
                        UserConfig.getInstance().priceAnminationCanstart = false;
                    } else {
                        UserConfig.getInstance().priceAnminationCanstart = true;
                        UserConfig.getInstance().surplus = 3;
                    }
                }
                // After this, oldPrice and additionPrice equal the new price, which the next
                // reply's difference starts from.
                UserConfig.getInstance().today_stock_price = Double.parseDouble(resp.data.today_stock_price);
                UserConfig.getInstance().oldPrice = UserConfig.getInstance().today_stock_price;
                UserConfig.getInstance().additionPrice = UserConfig.getInstance().oldPrice;

                // The presenter is created and started on the first successful reply and only
                // updated through its setters afterwards, so its timer starts once per activity
                // instance. The constructor takes today_hatched, hatched, stock_value, up_speed,
                // down_speed, sec_stock_value and hatching, in that order.
                if (refreGuPresent != null) {
                    refreGuPresent.initPrice(Double.parseDouble(resp.data.today_stock_price));
                    refreGuPresent.setmTodayGu(Double.parseDouble(resp.data.today_hatched));
                    refreGuPresent.setmIntiVelua(Double.parseDouble(resp.data.stock_value));
                    refreGuPresent.setmGuNumber(Double.parseDouble(resp.data.hatched));
                    refreGuPresent.setmHatching(Double.parseDouble(resp.data.hatching));
                    refreGuPresent.setmSDownGuNumber(Double.parseDouble(resp.data.down_speed));
                    refreGuPresent.setmSUpGuNumber(Double.parseDouble(resp.data.up_speed));
                    refreGuPresent.setmSecondVelua(Double.parseDouble(resp.data.sec_stock_value));
                } else {
                    double todayhatched = Double.parseDouble(resp.data.today_hatched);
                    double pgunumber = Double.parseDouble(resp.data.hatched);
                    double intivelua = Double.parseDouble(resp.data.stock_value);

                    double upspeed = Double.parseDouble(resp.data.up_speed);
                    double downspedd = Double.parseDouble(resp.data.down_speed);
                    double sucvelual = Double.parseDouble(resp.data.sec_stock_value);
                    double hatchhing = Double.parseDouble(resp.data.hatching);

                    refreGuPresent = new RefreGuPresent(todayhatched, pgunumber, intivelua, upspeed,
                            downspedd, sucvelual, hatchhing, this);
                    refreGuPresent.initPrice(Double.parseDouble(resp.data.today_stock_price));
                    refreGuPresent.startPlayerTimer();
                }

                // Passes false as isTimingUpdate, and that flag reaches each fragment's refrestUi.
                // velua is not read by refre.
                refre(Double.parseDouble(resp.data.hatched), Double.parseDouble(resp.data.stock_value), false);

                for (IonemuniteRequestRefrest onemniteRefrest : ionemuniteRequestRefrests) {
                    onemniteRefrest.onemuniteRequestRefrest();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/explorers/popup")){
            try {
                ExplorersPopupResp resp=DataConverter.getSingleBean(response, ExplorersPopupResp.class);
                if (resp.code==0){
                    // popup 1 shows the invite dialog: a code goes to submitInviteCode, and noCode
                    // goes straight to popupWithJoin. popup 2 skips the dialog. The egg count is
                    // set after show().
                    if ((resp.data).popup==1){
                        getEggfromTanxianDialog=new GetEggfromTanxianDialog(activityContext, new ILingqu() {
                            @Override
                            public void lingqu(String str) {
                                submitInviteCode(str);
                            }

                            @Override
                            public void noCode() {
                                popupWithJoin();
                            }
                        });
                        getEggfromTanxianDialog.show();
                        getEggfromTanxianDialog.setEggNumber(resp.data.quantity);
                    }else if (resp.data.popup==2){
                        popupWithJoin();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (url.equals("/api/v1/index/dialog")) {
            //弹出弹窗
            GiftResponseBean resp = null;
            try {
                resp = DataConverter.getSingleBean(response, GiftResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A reply that failed to parse or has no data shows nothing.
            if (resp == null) {
                return;
            }
            if (resp.data == null) {
                return;
            }

            // Clicking the gift dialog requests the gift while isRe is false. Otherwise the click
            // closes the dialog and clears giftPacks, which the null check above guards against
            // for late clicks.
            if (resp.data.is_dialog == GiftResponseBean.SHOW){
                giftPacks = new GiftPacks(activityContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (giftPacks == null) {
                            return;
                        }
                        //判断是否领取礼包
                        if (giftPacks.isRe == false) {
                            receiveGift();
                        } else {//窗口关闭
                            giftPacks.dismiss();
                            giftPacks = null;
                        }
                    }
                });
                giftPacks.dialogShow();
            }
        } else if ("/api/v2/event/receiveEgg".equals(url)) {
            // nothing to handle for this response
        } else if ("/api/v1/index/receive_gift".equals(url)) {
            try {
                // The receive reply fills the already open gift dialog. When that dialog is
                // dismissed, an egg dialog follows only if egg is neither "0" nor empty, so "3"
                // shows it and "0" does not.
                final ReceiveGiftResponseBean resp = DataConverter.getSingleBean(response, ReceiveGiftResponseBean.class);
                if (resp != null && resp.code == 0 ) {
                    giftPacks.setRevive(resp.data.stock_number + "");
                    giftPacks.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (!resp.data.egg.equals("0") && !resp.data.egg.equals("")) {
                                EggGiftDialog egtGiftPacks = new EggGiftDialog(activityContext, null);
                                egtGiftPacks.dialogShow();
                                egtGiftPacks.setRevive(resp.data.egg);
                            }

                        }
                    });

                    // This activity is subscribed, so the newOrder event comes back to
                    // onMessageEvent and shows the new-order popup. loadgu then refreshes the
                    // stock figures after the gift.
                    EventBus.getDefault().post(new MessageEvent(MainActivity.newOrder, "自定义modle"));

                    loadgu();
                } else if (resp != null) {
                    // A reply with a non-zero code shows its msg.
                    show(resp.msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v1/notification/dialog")) {
            try {
                BaseResponseBean resp = DataConverter.getSingleBean(response, BaseResponseBean.class);
                // Code 1 ends handling before the typed parse below.
                if (resp.code == 1) {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MainDialogResponseBean resp2 = null;
            try {
                JSONObject jsonObject = new JSONObject(response);
                resp2 = DataConverter.getSingleBean(jsonObject.toString(), MainDialogResponseBean.class);
                if (resp2.code == 0) {
                    if (resp2 == null) {
                        return;
                    }
                    // Type 1 shows the payment dialog and fills it only when order data and
                    // goods_image exist, otherwise it stays open without data. Type 2 shows the
                    // finish dialog, and type 9 shows the hatch log once per activity instance.
                    // Other types show nothing.
                    switch (resp2.data.type) {
                        case 1:
                            MainDialogPaysuccsed maindialog = new MainDialogPaysuccsed(activityContext, null);
                            maindialog.show();
                            if (resp2.data.order == null) {
                                return;
                            }
                            if (resp2.data.order.goods_image == null) {
                                return;
                            }
                            maindialog.setData(resp2.data.order.goods_image, resp2.data.order.order_type, resp2.data.order.goods_name, resp2.data.order.stock_number, "30");
                            break;
                        case 2:
                            Maindialog1000finish maindialog1 = new Maindialog1000finish(activityContext, null);
                            maindialog1.show();
                            break;

                        case 9:
                            if (!isshowLog) {
                                MainDialogHatchLog hatchLog = new MainDialogHatchLog(activityContext, null);
                                hatchLog.show();
                                hatchLog.setData(resp2.data.stock_qty, resp2.data.stock_reward, resp2.data.yesterday);
                            }
                            isshowLog = true;
                            break;
                        default:
                            break;

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/pet/home")) {
            try {
                PetHomeResponseBean bean=DataConverter.getSingleBean(response, PetHomeResponseBean.class);
                if (bean.code==0){
                    // A positive convert_count posts a HenhouseFragment.EventBean of type 879846
                    // to subscribers of that event class.
                    if (bean.data.convert_count>0)
                    {
                    HenhouseFragment.EventBean bean1=new HenhouseFragment.EventBean();
                    bean1.type=879846;

                    EventBus.getDefault().post(bean1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/stock/realTimeData")) {
            try {
                GuResponseBean resp = DataConverter.getSingleBean(response, GuResponseBean.class);
                if (resp.code == 0) {
                    // Only the price, stock value and hatched count are refreshed here. The
                    // presenter and the listener lists are left untouched.
                    UserConfig.getInstance().today_stock_price = Double.parseDouble(resp.data.today_stock_price);
                    UserConfig.getInstance().stock_value = Double.parseDouble(resp.data.stock_value);
                    UserConfig.getInstance().hatched = Double.parseDouble(resp.data.hatched);
                    EventBus.getDefault().post(new MessageEvent(111111));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v2/index/alerts")) {
            AnnouncementResp resp = null;
            try {
                resp = DataConverter.getSingleBean(response, AnnouncementResp.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (resp == null) {
                return;
            }
            if (resp.code != 0) {
                return;
            }
            if (resp.data == null) {
                return;
            }
            if (resp.data.rule == null) {
                return;
            }
            // The interval_time preference holds a time stored by this branch, defaulting to 30.
            // For example, stored 1000, now 1050 and rule interval 120 give an elapsed time of 50,
            // which is below 120, so the time is stored as 1050 and nothing is shown.
            long elapsed = com.dalvorio.sdjandroid.common.utils.CommonUtil.getTime() - (int) ShandinjiPreference.getApp(PreferenceKeys.interval_time.name(), 30);
            if (elapsed < resp.data.rule.interval_time) {
                ShandinjiPreference.putApp(PreferenceKeys.interval_time.name(), com.dalvorio.sdjandroid.common.utils.CommonUtil.getTime());
                return;
            }
            // Any announcement still open is closed before a new one may be shown.
            if (announcementDialog != null) {
                if (announcementDialog.isShowing()) {
                    announcementDialog.dismiss();
                }
            }
            // isToday returns true when no date is stored or the stored date is earlier, and then
            // the count restarts at 1. Otherwise the count must be below both total and daily to
            // show and increment. For example, with total 5, daily 2 and count 1 it shows and the
            // count becomes 2, and the next reply on the same day shows nothing.
            if (isToday()) {
                ShandinjiPreference.putApp(PreferenceKeys.announcement.name(), 1);
                announcementDialog = new AnnouncementDialog(activityContext, resp.data);
                announcementDialog.show();
            } else {
                //累计次数
                int times = (int) ShandinjiPreference.getApp(PreferenceKeys.announcement.name(), 0);
                if (times < resp.data.rule.total) {
                    if (times < resp.data.rule.daily) {
                        announcementDialog = new AnnouncementDialog(activityContext, resp.data);
                        announcementDialog.show();
                        ShandinjiPreference.putApp(PreferenceKeys.announcement.name(), times + 1);
                    }
                }
            }
        }else if (url.equals("/api/v2/index/floatIcon")){
            try {
                FloatIconResp resp=DataConverter.getSingleBean(response, FloatIconResp.class);
                if (resp.code==0){
                    // Kept for onclick, which decides visibility on each tab change. Here only
                    // position 1 is shown at once, and is_open other than 1 hides the icon.
                    isopen=(resp.data).is_open;
                    floatPosition=(resp.data).position;
                    RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) viewDataBinding.shituImg.getLayoutParams();
                    // The server sizes are in dp and converted to pixels before the layout params
                    // are applied.
                    params.height= CommonUtil.dp2px(activityContext,(resp.data).height);
                    params.width= CommonUtil.dp2px(activityContext,(resp.data).width);
                    if ((resp.data).is_open==1){
                        if ((resp.data).position==1){
                            viewDataBinding.shituImg.setVisibility(View.VISIBLE);
                        }
                    }else {
                        viewDataBinding.shituImg.setVisibility(View.GONE);
                    }
                    viewDataBinding.shituImg.setLayoutParams(params);
                    // The click route is attached only when an icon URL is present. Glide loads
                    // whatever the icon value is into the image.
                    if (!com.dalvorio.sdjandroid.common.utils.CommonUtil.strIsemty(resp.data.icon)){
                        RxUtils.rxClick(viewDataBinding.shituImg,clickedView -> Router.routeServiceForname(resp.data.url));
                    }
                    Glide.with(activityContext).load(resp.data.icon).into(viewDataBinding.shituImg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The new-order popup, built once in showNewOrder and reused. dimiNewOrder hides it without
     * discarding it.
     */
    PopupWindow popupWindow;

    AnnouncementDialog announcementDialog;

    GiftPacks giftPacks;
    /**
     * Content view of the new-order popup. Its measured size positions the popup.
     */
    View view;

    /**
     * 新的订单:判断有新的订单就弹出去吧
     */
    private void showNewOrder() {
        // Built once, then shown only when it is not already showing, so repeated new-order
        // signals never stack popups. It is not focusable, so the tabs below stay usable.
        if (popupWindow == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.popu_neworder_layout, null);
            popupWindow = new PopupWindow(view);
           // 设置宽度和高度
            popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

            //设置是否具备交互功能
            popupWindow.setFocusable(false);

            CommonUtil.calculatePopWindowPos(viewDataBinding.oderImg, view);
            int height = ScreenUtils.getScreenHeight();
            // The order tab height is read only when the popup is first built and is reused for
            // every later show.
            h=viewDataBinding.orderRe.getHeight();


        }
        if(!popupWindow.isShowing()){
            // Centres the popup over the order icon. For example, a 200 px popup over a 60 px icon
            // gives -100 + 30 = -70. The y offset lifts it by its own height and the tab height,
            // then lowers it by the d9dp and d22dp dimensions.
            int xpos = -view.getMeasuredWidth() / 2 + viewDataBinding.oderImg.getWidth()/2;
            popupWindow.showAsDropDown(viewDataBinding.oderImg, xpos, -view.getMeasuredHeight() - h + (int) getResources().getDimension(R.dimen.d9dp)+(int) getResources().getDimension(R.dimen.d22dp));
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tranbg));
        }

    }

    /**
     * Order tab height captured in showNewOrder.
     */
    int h;

    public void dimiNewOrder() {
        // Hides the popup if it was ever built. The instance is kept for the next showNewOrder.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    //== iRefresh =================================================================================


    @Override
    public void reFrest() {
        // Reloads the stock summary and then the real-time price. Each reply lands in its own
        // onSuccess branch.
        loadgu();
        loadPrice();
    }


    @Override
    public void refre(final double number, final double velua, final boolean isTimingUpdate) {
        // Posting through buyImg runs the update on the UI thread, so callers on timer threads
        // reach the fragments safely. Nothing is posted after onStop until onResume sets
        // isUpdateUi again.
        if (isUpdateUi) {
            viewDataBinding.buyImg.post(new Runnable() {
                @Override
                public void run() {
                    // Only the number argument is stored. Each fragment then reads its figures
                    // from UserConfig in refrestUi.
                    UserConfig.getInstance().hatched = number;
                    for (IRefraFramentUi iRefraFramentUi : iRefreGuUIList) {
                        if (iRefraFramentUi != null) {
                            iRefraFramentUi.refrestUi(isTimingUpdate);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the wallet tab's price flag that onPause cleared.
        if (clickIndex==5){
            AppConfig.getInstance().isloadPrice=1;
        }else {
            AppConfig.getInstance().isloadPrice=0;
        }

        // The timer is created once per activity and restarted on every resume, matching the stop
        // in onPause.
        if (getStockTimer==null){
            getStockTimer=new GetStockTimer(this);
        }
        getStockTimer.startPlayerTimer();

        // Each resume reloads the stock summary and pet home data and re-enables refre's UI
        // updates.
        loadgu();
        isUpdateUi = true;

           loadData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread. Codes are checked in order and only the first match acts. The
        // four static codes are public, so other classes post them.
        if (indexOfFragment == event.pos) {
            loadgu();
        } else if (newOrderConvert == event.pos) {
            loadData();
        } else if (newOrder == event.pos) {
            showNewOrder();
        } else if (goBuy == event.pos) {
            // Switches tabs by running onclick's buy branch.
            viewDataBinding.buyRe.performClick();
        }else if (EvenBusId.BroughtToBackground.ordinal() == event.pos){
            // Returning from the background re-requests the announcements, subject to the same
            // interval and count limits.
            getAnnouncement();
        }else if (EvenBusId.Pay_forTanxianji.ordinal()==event.pos){
            // Pay_forTanxianji triggers the same three requests as a first-login reply without
            // popup 1.
            gift();
            showPopuwindow();
            getAnnouncement();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops refre from posting UI work while the screen is hidden.
        isUpdateUi = false;
    }

    //==pushRegisteredReceiver================================
    class PushRegistered extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fires when JPush delivers a registration ID after startup. The ID is posted again
            // even if it was already sent from OnBindingView.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {//获取Registration Id广播
                postJpushClientId();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly. It goes through the double-press check in onBack.
        onBack();
    }

    public void onBack() {
        // The first press sets exit and shows a toast, and a Timer clears exit after 2000 ms. A
        // second press within that time logs out of Unicorn, clears UserConfig, closes all
        // activities and ends the process.
        if (!exit) {
            exit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    exit = false;
                    timer.cancel();
                }
            }, 2000);
        } else {
            Unicorn.logout();
            UserConfig.getInstance().clean();
            AppManager.getInstance().AppExit();
            finish();
            System.exit(0);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            // Each gain of focus re-checks IS_FIRST. showNewOrder's isShowing check keeps repeats
            // from opening a second popup.
            isFirst();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Index 70 opens the card tab, 80 the money shop tab and 90 the buy tab. The tab check
        // below clicks the buy tab when no tab is recognised, unless index chose the card or
        // money shop tab.
        int index = intent.getIntExtra("index", 0);
        if (index == 70) {
            viewDataBinding.egeRe.performClick();
        } else if (index == 80) {
            viewDataBinding.tanxianRe.performClick();
        }
        else if (index == 90) {
            viewDataBinding.buyRe.performClick();
        }

        // Injection runs first, but the explicit reads below then overwrite all three fields with
        // their extras, defaulting to 0 rather than to the current values.
        ARouter.getInstance().inject(this);

        order_type=intent.getIntExtra("order_type",0);
        is_share=intent.getIntExtra("is_share",0);
        tab=intent.getStringExtra("tab");
        // The order click runs after the fields are set, so onclick's order branch sees a
        // non-empty tab and passes order_type and is_share. With index 70 and tab "order", the
        // card tab is clicked and then the order tab, which ends selected. With index 90 and no
        // tab, the buy tab is clicked twice.
        if("order".equals(tab)){
            viewDataBinding.orderRe.performClick();
        }else if("poker".equals(tab)){
            viewDataBinding.egeRe.performClick();
        }else if("lightning".equals(tab)){
            viewDataBinding.buyRe.performClick();
        }else if("money".equals(tab)){
            viewDataBinding.tanxianRe.performClick();
        }else if (index != 70 && index != 80){
            viewDataBinding.buyRe.performClick();
        }
    }

    private boolean isToday() {
        // saveMsg overwrites the stored date with today before the comparison, so a second call on
        // the same day returns false. Any missing key, read as -1, returns true.
        editor = sp.edit();
        Time time = new Time();
        time.setToNow();
        int year_s = time.year;
        int month_s = time.month;
        int day_s = time.monthDay;
        int minute_s = time.minute;
        int sp_minute_s = sp.getInt("minute", -1);
        int sp_year_s = sp.getInt("year", -1);
        int sp_month_s = sp.getInt("month", -1);
        int sp_day_s = sp.getInt("date", -1);
        saveMsg();
        // The stored minute takes part only in this missing-key check.
        if (sp_minute_s == -1 || sp_year_s == -1 || sp_month_s == -1 || sp_day_s == -1) {
            return true;
        }
        if (sp_year_s < year_s) {
            return true;
        } else if (sp_month_s < month_s) {
            return true;
        } else return sp_day_s < day_s;
    }
    private void saveMsg() {
        // Writes today's year, month, day and minute with commit, which saves synchronously. It
        // needs the editor that isToday assigns just before.
        Time t = new Time();
        t.setToNow();
        int year = t.year;
        int month = t.month;
        int day = t.monthDay;
        int minute = t.minute;
        editor.putInt("year", year);
        editor.putInt("month", month);
        editor.putInt("date", day);
        editor.putInt("minute", minute);
        editor.commit();
    }

    /**
     * Connection changes are ignored; both callbacks have empty bodies.
     */
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
