/*
 * Runs the app's launch screen and decides where the user goes next. On a first start it shows a
 * three-page introduction pager that ends at the WeChat login screen. On the next five starts it
 * shows a cached splash image with a countdown driven by Child. After that it checks permissions
 * and shows a GDT splash ad. Every route ends in jump(), which sends a user with a saved token to
 * the main page and anyone else to login; the jumped, isClickAd and isonPause flags and a 7-second
 * handler fallback decide which callback performs it. onSuccess stores boot-image, app-config and
 * H5-link responses in preferences and the AppConfig singleton.
 */
package com.dalvorio.sdjandroid.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.EmptySignature;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseNoAppCompatActivity;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.AppConfigReasponseBean;
import com.dalvorio.sdjandroid.model.responbean.BootResponseBean;
import com.dalvorio.sdjandroid.model.responbean.H5LinkRespnseBean;
import com.dalvorio.sdjandroid.model.responbean.LoginResponseBean;
import com.dalvorio.sdjandroid.present.CountDown.Child;
import com.dalvorio.sdjandroid.present.GetConfigPresent;
import com.dalvorio.sdjandroid.present.Router;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.H5LinkPreferenseKeys;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.easybanner.BannerAdapter;
import com.gallavik.btmandroid.core.widget.easybanner.BannerView;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Acts as its own countdown listener (Child.Update), network success callback (ISuccess) and
 * splash-ad listener, so all three sources end up calling jump() or goWeixinLoginActivity() on
 * this instance.
 */
public class LaunchActivity extends BaseNoAppCompatActivity implements Child.Update, ISuccess, SplashADListener {

    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.sp_img)
    ImageView sp_img;
    @BindView(R.id.time_txt)
    TextView time_txt;
    @BindView(R.id.buttom_img)
    ImageView buttom_img;
    @BindView(R.id.launch_two_re)
    RelativeLayout launch_two_re;
    @BindView(R.id.login_img)
    FrameLayout login_img;
    /**
     * Pager wrapper built by initBanner(); it is only created on a first start.
     */
    BannerView banner;
    /**
     * Set once the splash ad is clicked; it stops the countdown, the handler fallback and a plain
     * ad dismissal from navigating, leaving onResume to do the jump when the user comes back.
     */
    boolean isClickAd = false;
    /**
     * Stays false until the first onResume has run, so the jump in onResume only fires on a later
     * resume, such as returning from an ad's landing page.
     */
    boolean isResum = false;
    /**
     * Countdown helper that reports back through onProgress and finishCountDown.
     */
    Child child = new Child(this);
    /**
     * Fallback timer: message 0 is posted 7000 ms after the ad fetch starts, so the screen still
     * moves on if no ad callback navigates first.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                // Navigates only while the stored AppIsTop value is 1; OnBindingView writes 1 at
                // startup, and the default is also 1 when nothing is stored.
                if ((int) ShandinjiPreference.getApp(PreferenceKeys.AppIsTop.name(), 1) == 1) {
                    if (!isClickAd) {
                        if (!jumped) {
                            jump();

                        }
                        // Set even when jumped was already true, so later fallback messages or ad
                        // dismissals cannot navigate a second time.
                        jumped = true;
                    }
                }
            }
        }
    };
    /**
     * Three pages of drawable ids for the first-start introduction, filled in OnBindingView before
     * initBanner() reads it.
     */
    List<BannerBean> bannerList = new ArrayList<>();
    private SplashAD splashAD;
    /**
     * True between onPause and onResume; onADDismissed uses it to avoid jumping while a clicked
     * ad's page is in front.
     */
    boolean isonPause = false;
    /**
     * Shared guard between the handler fallback and onADDismissed so only one of them calls
     * jump().
     */
    boolean jumped = false;

    @Override
    public Object getLayout() {
        return R.layout.activity_launcher;
    }

    private void rxclick() {
        // The countdown label doubles as the skip button: a click on it jumps at once.
        RxUtils.rxClick(time_txt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                jump();
            }
        });
    }

    /**
     * Set in onDestroy; jump() and the boot response check it so they do nothing once the activity
     * is gone.
     */
    boolean isOnDestroy = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Full-screen is set before super.onCreate, which inflates the layout, so the splash is
        // drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        try {
            // Pauses the calling thread for one second before the base class sets up the screen.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void OnBindingView(Bundle Params) {
        // Resets the AppIsTop flag that the handler fallback requires before it may navigate.
        ShandinjiPreference.putApp(PreferenceKeys.AppIsTop.name(), 1);
        rxclick();
        GetConfigPresent.getAppCofig(null);

        // When the launcher brings an existing task to the front, this instance closes so the
        // running task shows instead of the launch flow starting again; the click binding and
        // config request above have already run by then.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // If a boot image URL was saved by an earlier boot response, its file is looked up in
        // Glide's disk cache and shown. Any exception here is swallowed, including the one from a
        // missing cache entry, and the layout's own image then stays in place.
        if (!((String) ShandinjiPreference.getApp(PreferenceKeys.LAUNCHIMG_URL.name(), "")).equals(""))
            try {
                sp_img.setImageURI(Uri.fromFile(getCacheFile2((String) ShandinjiPreference.getApp(PreferenceKeys.LAUNCHIMG_URL.name(), ""))));
            } catch (Exception e) {
            }
        StatConfig.setAppKey(this, "YOUR_MTA_APP_KEY");
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reads the InstallChannel meta-data entry from the manifest.
        String msg = appInfo.metaData.getString("InstallChannel");
        // 初始化并开启MTA
        StatService.setContext(this);
        // Configures MTA statistics: a 30-second session timeout, automatic exception capture and
        // debug output turned off, the service enabled, and activity lifecycle callbacks
        // registered on the application.
        StatConfig.setInstallChannel("yyb");
        StatConfig.setSessionTimoutMillis(30000);
        StatConfig.setAutoExceptionCaught(false);
        StatConfig.setDebugEnable(false);
        StatConfig.setEnableStatService(true);
        StatService.registerActivityLifecycleCallbacks(getApplication());

        try {
            com.tencent.wxop.stat.StatService.startStatService(this.getApplicationContext(), "YOUR_MTA_APP_KEY", "3.4.7");
            Log.d("MTA", "MTA初始化成功");
        } catch (Exception e) {
            Log.d("MTA", "MTA初始化成功");
        }

        setCheckNetwoek();
        OutPut.printl("FIRST_START_TAG" + ShandinjiPreference.getApp(PreferenceKeys.FIRST_START_TAG.name(), ""));
        // An empty FIRST_START_TAG means onResume has never run on this install, so the
        // introduction pager is shown instead of the splash.
        if (ShandinjiPreference.getApp(PreferenceKeys.FIRST_START_TAG.name(), "").equals("")) {
            // Starts the launch counter at 1. Later starts with a stored value of 1 to 5 show the
            // countdown, and from 6 on the ad is shown.
            ShandinjiPreference.putApp(PreferenceKeys.launchNumber.name(), 1);
            viewpage.setVisibility(View.VISIBLE);
            launch_two_re.setVisibility(View.GONE);

            // Builds three pages; each page holds a hint text image, a picture and a progress
            // indicator image.
            for (int i = 0; i < 3; i++) {
                BannerBean bannerBean = new BannerBean();
                if (i == 0) {
                    bannerBean.img1 = R.mipmap.qdtxtyi;
                    bannerBean.img2 = R.mipmap.qdimgyi;
                    bannerBean.img3 = R.mipmap.qdjinduyi;
                } else if (i == 1) {
                    bannerBean.img1 = R.mipmap.qdtxter;
                    bannerBean.img2 = R.mipmap.qdimger;
                    bannerBean.img3 = R.mipmap.qdjinduer;
                } else {
                    bannerBean.img1 = R.mipmap.qdtxtsan;
                    bannerBean.img2 = R.mipmap.qdimgsan;
                    bannerBean.img3 = R.mipmap.qdjindusan;
                }
                bannerList.add(bannerBean);
            }
            initBanner();
        } else {

            int launchNumber = (int) ShandinjiPreference.getApp(PreferenceKeys.launchNumber.name(), 0);
            // Worked example: a stored 5 gives the countdown path and saves 6, so the following
            // start takes this ad path.
            if (launchNumber > 5) {
                time_txt.setVisibility(View.GONE);
                login_img.setVisibility(View.VISIBLE);
                sp_img.setVisibility(View.GONE);

                // On Android 6.0 and above, the permission check decides whether the ad is
                // fetched. Below that the ad is fetched directly, and no 7-second fallback message
                // is posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkAndRequestPermission();
                } else {
                    fetchSplashAD(this, login_img, time_txt, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this, 0);
                }
            } else {
                time_txt.setVisibility(View.VISIBLE);
                login_img.setVisibility(View.GONE);
                sp_img.setVisibility(View.VISIBLE);
                // Starts the Child countdown, whose ticks update time_txt through onProgress and
                // whose end calls finishCountDown.
                child.show();

            }
            // Pre-increment, so the value saved is one more than the value just tested.
            ShandinjiPreference.putApp(PreferenceKeys.launchNumber.name(), ++launchNumber);
        }
    }

    /**
     * Creates the GDT splash ad inside adContainer; its events come back to adListener, which is
     * this activity. skipContainer is accepted but null is passed to the SDK.
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               String appId, String posId, SplashADListener adListener, int fetchDelay) {
        splashAD = new SplashAD(activity, adContainer, null, appId, posId, adListener, fetchDelay);
    }

    /**
     * Android 6.0 以上检查并申请开屏广告所需的权限。
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        // Collects each of the three permissions (phone state, external storage write, fine
        // location) that has not been granted yet.
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            // All permissions are held, so the 7-second fallback is armed and the ad is requested
            // immediately.
            handler.sendEmptyMessageDelayed(0, 7000);
            fetchSplashAD(this, login_img, time_txt, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this, 0);
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限，如果获得权限就可以调用SDK，否则不要调用SDK。
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // The result arrives in onRequestPermissionsResult with request code 1024.
            requestPermissions(requestPermissions, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1024 with every permission granted goes on to the ad. Any other outcome
        // shows a toast, opens this app's system settings page and closes the launch screen.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            handler.sendEmptyMessageDelayed(0, 7000);
            fetchSplashAD(this, login_img, time_txt, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this, 0);
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG)
                    .show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();

        }
    }

    /**
     * 含有全部的权限
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // Returns false at the first denied entry. An empty array, which the system delivers when
        // a request is interrupted, counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onProgress(Integer progress) {
        // The countdown can tick after the views are unbound, so the null check avoids a crash;
        // for a progress of 3 the label reads "3跳过".
        if (time_txt != null)
            time_txt.setText(progress + "跳过");
    }

    @Override
    public void finishCountDown() {
        // A clicked ad hands navigation over to onResume, so the end of the countdown does nothing
        // in that case.
        if (!isClickAd) {
            jump();
            OutPut.printl("finishCountDown");

        }
    }

    public void jump() {
        // Returns early once the activity is destroyed or its views are no longer bound.
        if (isOnDestroy) return;
        if (viewpage == null) return;
        viewpage.setVisibility(View.GONE);
        launch_two_re.setVisibility(View.VISIBLE);
        String str = (String) ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), "");
        // An empty saved token sends the user to login. Otherwise the saved token, nickname and
        // avatar are rebuilt into a login DataBean, installed in UserConfig, and the main page
        // opens.
        if (ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), "").equals("")) {
            OutPut.printl("jump");
            goWeixinLoginActivity();
        } else {
            LoginResponseBean.DataBean dataBean = new LoginResponseBean.DataBean();
            dataBean.access_token = (String) ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), "");
            dataBean.nickname = (String) ShandinjiPreference.getUser(PreferenceKeys.NICKNAME.name(), "");
            dataBean.avatar = (String) ShandinjiPreference.getUser(PreferenceKeys.AVATARURL.name(), "");
            UserConfig.getInstance().setData(dataBean);
            UserConfig.getInstance().token = dataBean.access_token;
            UserConfig.getInstance().setToken();
            Router.route("/main/index", this);
            finish();
        }
    }

    public void initBanner() {

        // The IfinalItem callback goes to login, and so does the button on the last page.
        banner = new BannerView(viewpage, bannerList, activityContext, new BannerView.IfinalItem() {
            @Override
            public void finaly() {
                goWeixinLoginActivity();
            }
        });
        banner.setBannerAdapter(new BannerAdapter() {

            @Override
            public int count() {
                return bannerList.size();
            }

            @Override
            public View getView(int position) {
                BannerBean bannerBean = bannerList.get(position);
                View topGoodsView;
                // Inflated without a parent, so the page view gets its layout parameters from the
                // pager when it is added.
                topGoodsView = LayoutInflater.from(activityContext).inflate(R.layout.introduction_layout, null);
                TextView gobuy_txt = (TextView) topGoodsView.findViewById(R.id.gobuy_txt);
                ImageView img1 = (ImageView) topGoodsView.findViewById(R.id.hint_img);
                ImageView img2 = (ImageView) topGoodsView.findViewById(R.id.show_img);
                ImageView img3 = (ImageView) topGoodsView.findViewById(R.id.indicator_img);

                img1.setImageResource(bannerBean.img1);
                img2.setImageResource(bannerBean.img2);
                img3.setImageResource(bannerBean.img3);


                // Position 2 is the third and last page; only it shows the button that leaves the
                // introduction.
                if (position == 2) {
                    gobuy_txt.setVisibility(View.VISIBLE);
                    gobuy_txt.setOnClickListener(view -> {
                        goWeixinLoginActivity();
                    });
                }
                return topGoodsView;
            }
        });
    }

    public class BannerBean {
        int img1;
        int img2;
        int img3;
    }

    @Override
    public void onSuccess(String response, String url, long time) {
        // Responses are routed by the request path they answer; JSON parse errors are only
        // printed.
        if (url.equals("/api/v1/app/boot")) {
            try {
                BootResponseBean bootResponseBean = DataConverter.getSingleBean(response, BootResponseBean.class);
                // A successful boot response saves the image and logo URLs for the next launch,
                // which looks the image up in the disk cache, then loads the image now with a
                // transparent placeholder.
                if (bootResponseBean.code == 0) {
                    if (!isOnDestroy) {
                        ShandinjiPreference.putApp(PreferenceKeys.LAUNCHIMG_URL.name(), bootResponseBean.data.picture);
                        ShandinjiPreference.putApp(PreferenceKeys.LAUNCHIMG_BOTTOMURL.name(), bootResponseBean.data.logo);
                        Glide.with(activityContext)
                                .load(bootResponseBean.data.picture)
                                .apply(getRequest())
                                .into(sp_img);
                        RelativeLayout.LayoutParams relayoutParams = (RelativeLayout.LayoutParams) login_img.getLayoutParams();
                        // Gives the ad container a 1080:1568 aspect from the screen width,
                        // multiplying before dividing to keep integer precision. A 1080 px width
                        // gives 1568 px, and a 720 px width gives 1128960 / 1080 = 1045 px.
                        relayoutParams.height = CommonUtil.displayWidth(activityContext) * 1568 / 1080;
                        login_img.setLayoutParams(relayoutParams);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals("/api/v1/app/config")) {
            try {
                AppConfigReasponseBean appConfigReasponseBean = DataConverter.getSingleBean(response, AppConfigReasponseBean.class);
                if (appConfigReasponseBean.code == 0) {
                    // Copies the config into the in-memory AppConfig singleton and persists the
                    // intervals, which are converted from seconds to milliseconds; a tb_space of 5
                    // is stored as 5000.
                    AppConfig.getInstance().stock_interval = appConfigReasponseBean.data.stock_space;
                    AppConfig.getInstance().tb_interval = appConfigReasponseBean.data.tb_space;
                    AppConfig.getInstance().find_item = appConfigReasponseBean.data.find_item;
                    AppConfig.getInstance().tips = appConfigReasponseBean.data.tx_tips;
                    AppConfig.getInstance().mentor_sys = appConfigReasponseBean.data.mentor_sys;
                    ShandinjiPreference.putApp(PreferenceKeys.FIND_ITEM.name(), appConfigReasponseBean.data.find_item);
                    ShandinjiPreference.putApp(PreferenceKeys.CATCH_INTERVAL.name(), appConfigReasponseBean.data.tb_space * 1000l);
                    ShandinjiPreference.putApp(PreferenceKeys.STOCK_INTERVAL.name(), appConfigReasponseBean.data.stock_space * 1000l);
                    ShandinjiPreference.putApp(PreferenceKeys.EGG_SPACE.name(), appConfigReasponseBean.data.egg_space * 1000);
                    AppConfig.getInstance().appConfigReasponseBean = appConfigReasponseBean;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (url.equals("/api/v2/redirect/getH5Link")) {
            try {
                H5LinkRespnseBean h5LinkRespnseBean = DataConverter.getSingleBean(response, H5LinkRespnseBean.class);
                if (h5LinkRespnseBean.code == 0) {
                    // Saves each web page link from the help, pet and user groups under its own
                    // preference key, so other screens can open the right H5 page.
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Help.CENTER.name(), h5LinkRespnseBean.data.help.center);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Help.HATCH_RULE.name(), h5LinkRespnseBean.data.help.hatch_rule);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Help.INTRODUTION.name(), h5LinkRespnseBean.data.help.introduction);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Help.POLICY.name(), h5LinkRespnseBean.data.help.policy);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Help.RECOVERED_FAIL.name(), h5LinkRespnseBean.data.help.recovered_fail);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Help.RECOVERED_ORDER.name(), h5LinkRespnseBean.data.help.recovered_order);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Help.SERVICE.name(), h5LinkRespnseBean.data.help.service);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Help.SHOP.name(), h5LinkRespnseBean.data.help.shop);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Pet.CONVERT.name(), h5LinkRespnseBean.data.pet.convert);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Pet.FEED_LOG.name(), h5LinkRespnseBean.data.pet.feed_log);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Pet.FOOD_LOG.name(), h5LinkRespnseBean.data.pet.food_log);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.Pet.HELP.name(), h5LinkRespnseBean.data.pet.help);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.User.ACCOUNT_LOG.name(), h5LinkRespnseBean.data.user.account_log);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.User.REWARD.name(), h5LinkRespnseBean.data.user.reward);
                    ShandinjiPreference.putApp(H5LinkPreferenseKeys.User.STOCK_CHANGE.name(), h5LinkRespnseBean.data.user.stock_change);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public RequestOptions getRequest() {
        RequestOptions options = new RequestOptions();
        // The transparent placeholder keeps the view empty, rather than showing a default image,
        // until the boot image arrives.
        options.placeholder(R.color.ctransparent);
        return options;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isonPause = true;
    }

    /**
     * 倒计时回调，返回广告还将被展示的剩余时间。
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "onADTick");
        // Converts the remaining time to whole seconds; 4500 ms gives 4.
        long tick = millisUntilFinished / 1000;
    }

    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "onADExposure");
    }

    /**
     * 广告展示。
     */
    @Override
    public void onADPresent() {

        Log.i("AD_DEMO", "onADPresent");
    }

    /**
     * 广告被点击。
     */
    @Override
    public void onADClicked() {

        Log.i("AD_DEMO", "onADClicked");
        // Recording the click moves the job of navigating to onResume, which runs when the user
        // returns from the ad.
        isClickAd = true;
    }

    /**
     * 广告消失。未点击广告时直接跳转；点击过广告时仅在页面未暂停时跳转。
     */
    @Override
    public void onADDismissed() {
        // The else pairs with the inner check on isClickAd. Without a click the dismissal jumps
        // right away; after a click it jumps only if the activity is not paused.
        if (!jumped) if (!isClickAd) {
            jump();
            jumped = true;
        } else if (!isonPause) {
            jump();
            jumped = true;
        }
        Log.i("AD_DEMO", "onADDismissed");
    }

    /**
     * 广告加载失败。
     */
    @Override
    public void onNoAD(AdError adError) {
        Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", adError.getErrorCode(),
                adError.getErrorMsg()));
        // A failed ad load navigates immediately instead of waiting for the 7-second fallback.
        jump();
    }

    public void goWeixinLoginActivity() {
        OutPut.printl("goWeixinLoginActivity");
        // Routes through activityContext and then closes the launch screen, so pressing back from
        // login does not return here.
        Router.route("/app/WeixinLoginActivity", activityContext);
        finish();
    }

    private void load() {
        // Posts the boot request, which onSuccess handles; the call is registered through addCall,
        // and no loading indicator is shown.
        addCall(RequestClient.builder().url("/api/v1/app/boot").success(this).loader(activityContext, false).build().post());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isOnDestroy = true;
        // Also flags the Child countdown so it knows the activity has closed, and drops any
        // pending fallback message so the handler cannot navigate after destruction.
        child.isActivityClose = true;
        handler.removeMessages(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isonPause = false;
        // Marks that the first start has been seen, so the next launch skips the introduction.
        ShandinjiPreference.putApp(PreferenceKeys.FIRST_START_TAG.name(), "nofirst");
        // Only true on a resume after the first one, once an ad has been clicked, which sends the
        // user on after viewing the ad's page.
        if (isResum && isClickAd) {
            jump();
            OutPut.printl("super.onResume");
        }
        isResum = true;
    }

    public File getCacheFile2(String path) {
        GlideUrl glideUrl = new GlideUrl(path);
        // Rebuilds the disk-cache key Glide would use for this URL with an empty signature, then
        // hashes it into the file name it looks up.
        Key resourceKey = new DataCacheKey(glideUrl, EmptySignature.obtain());
        SafeKeyGenerator safeKeyGenerator = new SafeKeyGenerator();
        String id = safeKeyGenerator.getSafeKey(resourceKey);
        DiskLruCache mDiskLruCache = null;
        try {
            // Opens the cache directory with app version 1, one value per entry and a size limit
            // of 100000000 bytes. It returns the entry's first file, or null when the entry is
            // absent or the open fails.
            mDiskLruCache = DiskLruCache.open(new File(getCacheDir(), "image_manager_disk_cache"), 1, 1, 100000000);
            DiskLruCache.Value value = mDiskLruCache.get(id);
            if (value == null) {
                return null;
            }
            return value.getFile(0);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The cache handle is always closed in finally, so each lookup opens and releases its
            // own journal.
            if (mDiskLruCache != null) {
                try {
                    mDiskLruCache.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void getAppCofig() {
        // Requests the app config; the reply is handled by the /api/v1/app/config branch of
        // onSuccess.
        RequestClient.builder().url("/api/v1/app/config").success(this).build().post();
    }

    private void intitH5() {
        // Requests the H5 link table; the reply is handled by the getH5Link branch of onSuccess.
        RequestClient.builder().url("/api/v2/redirect/getH5Link").success(this).build().post();
    }

    /**
     * A Glide Key made of a source key and a signature. It is used only to compute the disk-cache
     * file name in getCacheFile2.
     */
    public class DataCacheKey implements Key {
        private final Key sourceKey;
        private final Key signature;

        public DataCacheKey(Key sourceKey, Key signature) {
            this.sourceKey = sourceKey;
            this.signature = signature;
        }

        public Key getSourceKey() {
            return sourceKey;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof DataCacheKey) {
                DataCacheKey other = (DataCacheKey) o;
                // Two keys are equal only when both parts match, in line with hashCode.
                return sourceKey.equals(other.sourceKey)
                        && signature.equals(other.signature);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = sourceKey.hashCode();
            // Standard 31-based combination of the two part hashes.
            result = 31 * result + signature.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "DataCacheKey{"
                    + "sourceKey=" + sourceKey
                    + ", signature=" + signature
                    + '}';
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Order matters: the source key is fed to the digest before the signature, and
            // swapping them would produce a different file name.
            sourceKey.updateDiskCacheKey(messageDigest);
            signature.updateDiskCacheKey(messageDigest);
        }
    }

}
