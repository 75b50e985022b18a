/*
 * Lets a user recover shopping orders, either by an automatic search or, when a stored flag is
 * set, by typing an order number. OnBindingView fills the hint texts from the app config's order
 * block and shows the start panel. A search can start from the find button after a login check,
 * from a LOGINSUSSE event or from handler message 0; each path shows the searching view, runs
 * CatchBypc.catchOrder and queues timeout message 1 ten seconds ahead. A foundItemList reply
 * delivered to onSuccess cancels that timeout and shows the found orders or a failure page; if the
 * timeout fires first, MyHandler opens the failure page and closes the screen.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.google.gson.Gson;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.alibaichuan.CatchBypc;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityFindorder203Binding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.AppConfigReasponseBean;
import com.dalvorio.sdjandroid.model.responbean.SubmitPcOrderResponseBean;
import com.dalvorio.sdjandroid.present.CheckMethod;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.UserStatusCheck;
import com.dalvorio.sdjandroid.ui.adapter.FindOrderAdapter;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Reachable through the router path /app/FindOrder203Activity. It implements ISuccess so that
 * request replies arrive in onSuccess.
 */
@Route(path = "/app/FindOrder203Activity")
public class FindOrder203Activity extends BaseActivity<ActivityFindorder203Binding>implements ISuccess {

    /**
     * Filled by FindOrder203Activity_ViewBinding from R.id.title_txt and given the page title in
     * OnBindingView.
     */
    @BindView(R.id.title_txt)
    TextView title;
    /**
     * Bound to the close icon. A click that Utils.isFastDoubleClick reports as a fast repeat is
     * dropped, so a double tap calls finish only once.
     */
    @OnClick(R.id.close_img)
    public void close()
    {
        if (Utils.isFastDoubleClick())return;
        finish();
    }
    /**
     * Created on the first found reply and then reused. It reads mList, so later replies only add
     * rows to that shared list.
     */
    FindOrderAdapter shanguStudioAdapter;
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    /**
     * Backing list shared by the adapter. Each found reply appends new_items to it.
     */
    List<SubmitPcOrderResponseBean.DataBean.NewItem> mList = new ArrayList<>();
    /**
     * Built on first use: in mode 1 by the find button or a login event, in mode 2 by handler
     * message 0. It is only rebuilt when null, so whichever path creates it first fixes the mode
     * for every later search.
     */
    public CatchBypc catchBypc;
    /**
     * Delay in milliseconds (10 s) between starting a search and message 1, which gives up and
     * shows the failure page.
     */
    final int TIME=10000;
    /**
     * The config's order block, read in OnBindingView. When it is null, built-in hint texts are
     * used and find2 leaves the tips line unchanged.
     */
    AppConfigReasponseBean.DataBean.Order order;
    /**
     * Holds the subscription made by the find button's observable so it can be disposed together
     * with others.
     */
    CompositeDisposable comDisposable = new CompositeDisposable();
    @Override
    public Object getLayout() {
        return R.layout.activity_findorder203;
    }

    /**
     * The order block must be read before setSpan runs, because setSpan overwrites hintTxt1 with a
     * resource string only when order is null.
     */
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = this.viewDataBinding.statusView;
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);
       // appConfigReasponseBean and its data must already be loaded; only the order block inside
       // them may be missing.
       order=AppConfig.getInstance().appConfigReasponseBean.data.order;
        if (order==null)
        {
            this.viewDataBinding.hintTxt1.setText("点击自动找回，订单会在闪电鸡极速版出现，只能找回通过闪电鸡极速版在淘宝消费的订单");
            this.viewDataBinding.findOrderTxt.setText("自动找回");
        }else {
            this.viewDataBinding.hintTxt1.setText(order.findback.notice);
            this.viewDataBinding.findOrderTxt.setText(order.findback.btn);
        }
        title.setText("订单找回");
        viewDataBinding.setHandlers(this);
        statusbar.setBackgroundColor(getResources().getColor(R.color.white));
        setSpan();
        // Starts in the input state, with the search area hidden.
        showAutofind(true);
        // A stored flag of 1 adds the manual lookup by order number. find2 reads order.tips only
        // when the config's order block is present.
        int findItem= (int) ShandinjiPreference.getApp(PreferenceKeys.FIND_ITEM.name(),0);
        if (findItem==1)
        {
            find2();
        }
    }

    /**
     * Builds the static hint texts with orange spans over fixed character ranges of string
     * resources. Each resource must be at least as long as its end index, or setSpan throws.
     */
    public void setSpan() {
        SpannableString sps = new SpannableString(getResources().getString(R.string.findorder_hint1));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color222222));
        // When the config supplied an order block, hintTxt1 keeps the notice text from the config.
        if (order == null) this.viewDataBinding.hintTxt1.setText(sps);

        SpannableString s = new SpannableString(getResources().getString(R.string.findorder_hint));
        // Colors characters 9 to 14, since the end index is exclusive. setSpan throws if the string
        // resource is shorter than the end index, so these offsets must follow any change to the text.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cFF5500)), 9, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.viewDataBinding.hint0.setText(s);

        SpannableString s0 = new SpannableString(getResources().getString(R.string.findorder_hint00));
        // Colors characters 1 and 2. showorder rebuilds the same span after showFinding replaces
        // this text.
        s0.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cFF5500)), 1, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.viewDataBinding.hint00.setText(s0);

        SpannableString s2 = new SpannableString(getResources().getString(R.string.finding_orderhint2));
        // Colors the first two characters, indexes 0 and 1.
        s2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cFF5500)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.viewDataBinding.hintTxt3.setText(s2);

    }
    /**
     * Input state: both input panels are visible and the whole searching and result area is
     * hidden.
     */
    public void showAutofind(boolean shouldSetSpan) {
        this.viewDataBinding.contentLin.setVisibility(View.VISIBLE);
        this.viewDataBinding.contentLinS.setVisibility(View.VISIBLE);
        this.viewDataBinding.fingRe.setVisibility(View.GONE);
    }

    /**
     * Searching state: hides the input panels, the empty view and the result list, and shows the
     * searching area with a looping animation.
     */
    public void showFinding(boolean shouldSetSpan) {
        SpannableString s0 = new SpannableString(getResources().getString(R.string.findorder_hintfinding));
        // Swaps hint00 to the searching message and colors characters 8 and 9, so that resource
        // needs at least 10 characters.
        s0.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cFF5500)), 8, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.viewDataBinding.hint00.setText(s0);
        this.viewDataBinding.contentLin.setVisibility(View.GONE);
        this.viewDataBinding.contentLinS.setVisibility(View.GONE);
        this.viewDataBinding.fingRe.setVisibility(View.VISIBLE);
        this.viewDataBinding.findingRe.setVisibility(View.VISIBLE);
        this.viewDataBinding.findnullRe.setVisibility(View.GONE);
        this.viewDataBinding.scrollview.setVisibility(View.GONE);
        this.viewDataBinding.searchImg.setVisibility(View.VISIBLE);
        // The animation is loaded from findorder.json, and its images come from the assets folder
        // findorder. It loops until another state hides the view.
        this.viewDataBinding.searchImg.setImageAssetsFolder("findorder");
        this.viewDataBinding.searchImg.setAnimation("findorder.json");
        this.viewDataBinding.searchImg.loop(true);
        this.viewDataBinding.searchImg.playAnimation();
    }


    /**
     * Empty-result state: shows the findnullRe view inside the search area and hides the searching
     * view, the inputs and the list.
     */
    public void showFindNull(boolean shouldSetSpan) {
        // The cast only works while titlehintRe's parent is a LinearLayout. Its height is forced
        // to the 15dp dimension.
        LinearLayout.LayoutParams layoutParams15 = (LinearLayout.LayoutParams) this.viewDataBinding.titlehintRe.getLayoutParams();
        int h15 = (int) getResources().getDimension(R.dimen.d15dp);
        layoutParams15.height = h15;
        this.viewDataBinding.titlehintRe.setLayoutParams(layoutParams15);
        this.viewDataBinding.hint00.setText("");
        this.viewDataBinding.findingRe.setVisibility(View.GONE);
        this.viewDataBinding.contentLin.setVisibility(View.GONE);
        this.viewDataBinding.contentLinS.setVisibility(View.GONE);
        this.viewDataBinding.fingRe.setVisibility(View.VISIBLE);
        this.viewDataBinding.findnullRe.setVisibility(View.VISIBLE);
        this.viewDataBinding.scrollview.setVisibility(View.GONE);
    }
    /**
     * Result state, reached from onSuccess when found_item_qty is above zero. It restores hint00's
     * colored text and shows the scroll view holding the order list.
     */
    public void showorder(boolean shouldSetSpan) {
        SpannableString s0 = new SpannableString(getResources().getString(R.string.findorder_hint00));
        s0.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cFF5500)), 1, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.viewDataBinding.hint00.setText(s0);
        this.viewDataBinding.findingRe.setVisibility(View.GONE);
        this.viewDataBinding.contentLin.setVisibility(View.GONE);
        this.viewDataBinding.contentLinS.setVisibility(View.GONE);
        this.viewDataBinding.fingRe.setVisibility(View.VISIBLE);
        this.viewDataBinding.findnullRe.setVisibility(View.GONE);
        this.viewDataBinding.scrollview.setVisibility(View.VISIBLE);
    }

    /**
     * Click dispatcher keyed by view id: return closes the screen, find starts a search behind the
     * login check, and howtoshoping opens the shopping guide page.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.return_txt:
                activity.finish();
                break;
            case R.id.find_order_txt:
                // Runs the search either at once or when the login check reports success. failure
                // does nothing.
                UserStatusCheck.IChecklisner search = new UserStatusCheck.IChecklisner() {
                    @Override
                    public void succeed() {
                        // The one-item observable only moves the work onto the main thread. The
                        // emitted string is passed through unchanged and never read; onNext does
                        // the real work.
                        Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                                emitter.onNext("hello");
                            }
                        }).map(new Function<String, String>() {
                            @Override
                            public String apply(String s) throws Exception {
                                return s;
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        comDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(String s) {
                                        // Same start sequence as the login-event path. First show
                                        // the searching view, create the catcher in mode 1 if it
                                        // is missing, start it, then arm the timeout.
                                        showFinding(true);
                                        if (catchBypc == null) {
                                            catchBypc = new CatchBypc(FindOrder203Activity.this, FindOrder203Activity.this, 1);
                                        }
                                        catchBypc.catchOrder();
                                        // If no foundItemList reply with code 0 arrives within
                                        // TIME, message 1 opens the failure page and closes the
                                        // screen.
                                        handler.sendEmptyMessageDelayed(1,TIME);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void failure() {

                    }
                };
                // Signed in already, the search starts at once.
                if (CheckMethod.checkTaoBaoLoginHanLlisen(activity, search)) {
                    search.succeed();
                }
                break;
            case R.id.howtoshoping_txt:
                Router.routeToH5(UrlConstant.SHOP, activity);
                break;
        }

    }


    /**
     * Reacts only to the foundItemList reply. Replies for any other url are handled by the base
     * class alone.
     */
    @Override
    public void onSuccess(String response, String url, long requestTime) {
        super.onSuccess(response, url, requestTime);
        if (url.equals("/api/v2/taoBao/foundItemList")) {
            try {
                SubmitPcOrderResponseBean beanResopnseBean = DataConverter.getSingleBean(response, SubmitPcOrderResponseBean.class);
                // A code other than 0 leaves the timeout armed, so the screen later ends on the
                // failure page through message 1.
                if (beanResopnseBean.code == 0) {
                    // Cancels the pending timeout as soon as a successful reply arrives, so
                    // message 1 cannot close the screen over the results.
                    handler.removeMessages(1);
                    if ( beanResopnseBean.data.new_item_qty > 0)
                        //更新首页和订单
                        EventBus.getDefault().post(new MessageEvent(MainActivity.newOrder, "自定义modle"));
                    // found_item_qty picks the outcome: above zero shows the list, and zero or
                    // below opens the failure page and closes. Example: found 3 and new 1 posts
                    // the refresh event, shows 1 as the total and lists new_items.
                    if (beanResopnseBean.data.found_item_qty > 0) {
                        this.viewDataBinding.sumnumberTxt.setText("" + beanResopnseBean.data.new_item_qty);
                        EventBus.getDefault().post(new MessageEvent(111113, "自定义modle"));

                        // Appends rather than replaces. The adapter reads mList directly, so the
                        // notify below is enough to show the new rows.
                        mList.addAll(beanResopnseBean.data.new_items);
                        showorder(true);
                        // The adapter, layout manager and dashed divider are set up only once. The
                        // null check keeps a later reply from stacking a second decoration.
                        if (shanguStudioAdapter == null) {
                            shanguStudioAdapter = new FindOrderAdapter(this, mList, null);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(FindOrder203Activity.this.activity);
                            this.viewDataBinding.findOrderRecyclerView.setLayoutManager(layoutManager);
                            headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(layoutManager, shanguStudioAdapter);
                            this.viewDataBinding.findOrderRecyclerView.setAdapter(headerFooterAdapter);
                            this.viewDataBinding.findOrderRecyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(FindOrder203Activity.this)
                                    .color(ContextCompat.getColor(FindOrder203Activity.this, R.color.cE1E1E1))
                                    .dashWidth(2)
                                    .dashGap(5)
                                    .thickness(6)
                                    .paddingStart(20)
                                    .firstLineVisible(false)
                                    .lastLineVisible(false)
                                    .create());
                        }
                        // Notifies through the header/footer wrapper, because that wrapper is the
                        // adapter attached to the RecyclerView.
                        headerFooterAdapter.notifyDataSetChanged();
                        this.viewDataBinding.findOrderRecyclerView.requestLayout();
                        EventBus.getDefault().post(new MessageEvent(111112, "自定义modle"));
                    } else {
                        Router.routeToH5(UrlConstant.RECOVERED_FAIL, activityContext);
                        finish();
                    }
                }
            } catch (JSONException e) {
            }
        }
    }
    /**
     * Inflates the manual lookup panel from myViewStub and wires its controls. It can run only
     * once per screen: after inflation the stub leaves the hierarchy, so a second call would find
     * no stub.
     */
    public void find2() {
        ViewStub viewStub = findViewById(R.id.myViewStub);
        viewStub.inflate();
        View view = findViewById(R.id.myInflatedViewId);

        EditText editText=view.findViewById(R.id.order_number);
        if (order != null) ((TextView)(view.findViewById(R.id.tips_txt))).setText(order.tips);
        TextView textView0=view.findViewById(R.id.goto_taobao);
        //给EditText设置焦点变化监听事件
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            //获得焦点时要做的事
            if(hasFocus){
                if (TextUtils.isEmpty(editText.getText().toString()))
                {
                    //从剪贴板读取订单号
                    getTextFromClip(editText);
                }
            }
        });
        TextView textView=view.findViewById(R.id.find_now);
        // The go-to-shop link opens the mobile shopping home page through openAliHomeWeb.
        RxUtils.rxClick(textView0,(o)->{
            openAliHomeWeb();
        });
        // Sends the trimmed order number as trade_parent_id to foundItemByTradeId. Empty input
        // only shows a prompt and sends nothing.
        RxUtils.rxClick(textView,(object)->{
            String s0 = editText.getText().toString().trim();
            if (TextUtils.isEmpty(s0)) {
                show("请输入订单编号！");
                return;
            }
            if (TextUtils.isEmpty(s0)) {
                return;
            }
            RequestClient builder = RequestClient.builder()
                    .url("/api/v2/taoBao/foundItemByTradeId")
                    .params("trade_parent_id",s0)
                    .success((ISuccess) (body, url, requestTime) -> {
                        try {
                            FindSuccessActivity.FindSuccessBean singleBean=new Gson().fromJson(body,FindSuccessActivity.FindSuccessBean.class);
                            if (singleBean.code==0) {
                                EventBus.getDefault().post(new MessageEvent(MainActivity.newOrder, "自定义modle"));
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("key", singleBean);
                                Router.route("/app/FindSuccessActivity", activityContext, bundle);
                            } else {
                                Router.routeToH5(UrlConstant.FIND_ORDER_FAIL, activityContext);
                                finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.e("ljwx",e.toString());
                            Router.routeToH5(UrlConstant.FIND_ORDER_FAIL, activityContext);
                        }
                    })
                    .loader(activityContext, false)
                    .build();
            builder.post();
        });
    }
    /**
     * Looked up from the system on first use and cached for later focus events.
     */
    ClipboardManager clipboardManager;
    /**
     * Copies the text of the primary clip's first item into the field. No clip, or an item without
     * text, leaves the field unchanged.
     */
    public void getTextFromClip(EditText editText) {
        // 1.获取剪切板管理器
        if (clipboardManager == null)
            clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // 3.获取剪切板中数据的描述信息
        if (!clipboardManager.hasPrimaryClip()) return;
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
        // 剪切板中获取内容
        CharSequence clipText = primaryClip.getItemAt(0).getText();
        if (clipText == null) return;
        String text = clipText.toString();
        editText.setText(text);
        // Puts the cursor after the pasted text. For example, a 19-character order number gives
        // index 19.
        editText.setSelection(text.length());

    }
    /**
     * Removes both message kinds so a pending search start or timeout cannot route or call finish
     * after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeMessages(0);
        handler.removeMessages(1);
    }
    /**
     * Opens the mobile shopping home page with AlibcTrade.show in the native client, client type
     * taobao_scheme, along with the promotion and extra parameters set here. Both result callbacks
     * are empty, so the outcome has no effect on this screen.
     */
    public void openAliHomeWeb() {
        AlibcShowParams alibcShowParams=new AlibcShowParams(OpenType.Native,false);
        alibcShowParams.setClientType("taobao_scheme");
        AlibcTaokeParams taokeParams=new AlibcTaokeParams();
        taokeParams.adzoneid="YOUR_ADZONE_ID";
        taokeParams.pid="YOUR_TAOKE_PID";
        taokeParams.subPid="YOUR_TAOKE_PID";
        taokeParams.extraParams=new HashMap<>();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
AlibcPage alibcPage=new AlibcPage("https://m.taobao.com");
        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "阿里巴巴");
        AlibcTrade.show(activity, alibcPage, alibcShowParams,taokeParams,exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
            }

            @Override
            public void onFailure(int i, String s) {
            }
        });
    }
    /**
     * Runs on the main thread. An event whose pos equals LOGINSUSSE's ordinal starts the same
     * search as the find button; every other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (EvenBusId.LOGINSUSSE.ordinal() == messageEvent.pos) {
            showFinding(true);
            if (catchBypc == null) {
                catchBypc = new CatchBypc(FindOrder203Activity.this, FindOrder203Activity.this, 1);
            }
            catchBypc.catchOrder();
            handler.sendEmptyMessageDelayed(1,TIME);
        }
    }
    /**
     * Set to 1 when handler message 0 starts a search.
     */
    public int isfirst=0;
    /**
     * Drives the two delayed actions: message 0 starts a mode 2 search, and message 1 is the
     * timeout.
     */
    MyHandler handler = new MyHandler(this);

    /**
     * Static, so it holds no hidden reference to the activity. It reaches the screen only through
     * the weak reference.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<FindOrder203Activity> mActivity;

        public MyHandler(FindOrder203Activity activity) {
            mActivity = new WeakReference<FindOrder203Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                        // Does nothing if the activity has already been collected.
                        if (mActivity.get() != null) {
                            FindOrder203Activity activity=mActivity.get();
                            if (activity.catchBypc == null) {
                                // Mode 2 here, unlike the mode 1 used by the button and login
                                // paths.
                                activity.catchBypc = new CatchBypc(activity, activity, 2);
                            }
                            mActivity.get().isfirst=1;
                            activity.catchBypc.catchOrder();
                            // Arms the same timeout as the other search paths.
                            mActivity.get().handler.sendEmptyMessageDelayed(1, mActivity.get().TIME);
                        }
                    break;
                // Timeout branch: no code-0 foundItemList reply arrived in time, because onSuccess
                // removes this message when one does. The failure page opens and the screen
                // closes.
                case 1:
                    Router.routeToH5(UrlConstant.RECOVERED_FAIL, mActivity.get().activityContext);
                    mActivity.get().finish();
                    break;
                default:
                    break;
            }
        }
    }

}
