/*
 * Sets up the app process. It first sets the hidden-API warning flag and starts tracking
 * foreground state, then initializes the third-party SDKs (customer service, Baichuan, ARouter,
 * JPush, MTA stats, Glide, WeChat, Bugly, RxJava, Retrofit, ads) and restores the saved session
 * into UserConfig. Foreground tracking counts started activities. A count of zero marks the app as
 * backgrounded, and the next start flips it back and posts an EventBus message. The static context
 * and api fields are filled here and read statically elsewhere.
 */
package com.dalvorio.sdjandroid;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.dalvorio.sdjandroid.common.RetrofitFactory;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.LoginResponseBean;
import com.dalvorio.sdjandroid.present.TimedTask;
import com.dalvorio.sdjandroid.qiyu.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.gallavik.btmandroid.core.ExceptionHandler.Cockroach;
import com.gallavik.btmandroid.core.ExceptionHandler.ExceptionHandler;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.app.Configurator;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.widget.MyHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

public class SdjApplication extends Application {
  /**
   * WeChat API handle, assigned by initWeixin during onCreate and null before that.
   */
  public static IWXAPI api;
  /**
   * Application context, set in onCreate before the SDK setup and read statically, for example by
   * UiUtils.show.
   */
  public static Context context;

  public static boolean isRunInBackground;//是否在后台运行
  /**
   * Number of activities started but not yet stopped; only the moment it reaches zero triggers
   * anything.
   */
  int appCount = 0;

  @Override
  public void onCreate() {
    super.onCreate();
    // Runs first; a reflection failure here is only printed, so startup goes on.
    closeAndroidPDialog();
    initBackgroundCallBack();
    context = this;
    // The customer-service SDK is set up only in the main process, while the rest of onCreate runs
    // in every process that creates this Application.
    if (CommonUtil.inMainProcess(context)) {
      YSFOptions options = new YSFOptions();
      options.uiCustomization = new UICustomization();
      options.uiCustomization.titleCenter = true;
      Unicorn.init(this, "YOUR_QIYU_APP_KEY", options, new GlideImageLoader(context));
    }
    RequestClient.context = context;
    alibcInit();
    install();
    ARouter.init(this);
    JPushInterface.setDebugMode(true);    // 设置开启日志
    JPushInterface.init(this);
    String appkey = "YOUR_MTA_APP_KEY";
    Context ctx = getApplicationContext().getApplicationContext();
// 设置 appkey
    StatConfig.setAppKey(ctx, appkey);
    ApplicationInfo info = null;
    try {
      info = getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA);
    }catch (PackageManager.NameNotFoundException e){
      e.printStackTrace();
    }
// 从 AndroidManifest.xml 的 meta-data 中读取渠道
    String channel = info.metaData.getString("InstallChannel");
    StatService.setContext(ctx);
    StatConfig.setInstallChannel(channel);
    StatConfig.setSessionTimoutMillis(30 * 1000);  //session 过期时间为 30 秒
    StatConfig.setAutoExceptionCaught(false);
    StatConfig.setDebugEnable(false);
    StatConfig.setEnableStatService(true);
    StatService.registerActivityLifecycleCallbacks(this);
    // These options become Glide's defaults before Glide.init, so any request without its own
    // placeholder shows zhanweitu.
    final RequestOptions options = new RequestOptions();
    options.placeholder(R.mipmap.zhanweitu);
    final GlideBuilder builder = new GlideBuilder();
    builder.setDefaultRequestOptions(options);
    Glide.init(getApplicationContext(), builder);
    initWeixin();
    //下拉刷新头部
    SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
      @Override
      public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new MyHeader(context,null);
      }
    });
    OutPut.logOutput("sdjApplication_onCreate","application_create");
    // The API host comes from the JVM system property sdj.api.host when set, otherwise from
    // UrlConstant.BASE_URL.
    BlockChain.init(this)
            .withApiHost(System.getProperty("sdj.api.host", UrlConstant.BASE_URL))
            .withAppIdentity("sdj_android")
            .configure();
    Configurator.getInstance().putVerSionName(com.gallavik.btmandroid.core.Common.CommonUtil.packageName(this));
    // Restores the session before the Taobao profile fields below are copied into the same
    // UserConfig.
    initUser();
    // Each field falls back to an empty string when nothing is stored under its key.
    UserConfig.getInstance().avatarUrl=(String) ShandinjiPreference.getApp(PreferenceKeys.AVATARURL.name(),"");
    UserConfig.getInstance().nick=(String) ShandinjiPreference.getApp(PreferenceKeys.TAOBAONICK.name(),"");
    UserConfig.getInstance().openId=(String) ShandinjiPreference.getApp(PreferenceKeys.TAOBAOOPENID.name(),"");
    UserConfig.getInstance().opensId=(String) ShandinjiPreference.getApp(PreferenceKeys.TAOBAOOPENSID.name(),"");
    Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

    CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    //捕捉RxJava异常
    RxJavaPlugins.setErrorHandler(throwable -> {
      LogUtils.e(throwable.getMessage());
    });
    RetrofitFactory.INSTANCE.initDefault(this);
    initTTAd(this);
  }
  /**
   * Starts the ad SDK with the app name from resources, texture-view rendering, multi-process
   * support off and debug off.
   */
  private void initTTAd(Application context) {
    //sdk配置
    TTAdConfig config = new TTAdConfig.Builder().appId("YOUR_TT_AD_APP_ID").useTextureView(true).appName(context.getString(R.string.app_name)).titleBarTheme(1).allowShowNotify(true).allowShowPageWhenScreenLock(true).debug(false)
            .directDownloadNetworkType(4, 3).supportMultiProcess(false).build();
    //初始化头条广告sdk
    TTAdSdk.init(context, config);
  }
  /**
   * Baichuan starts asynchronously and onCreate does not wait for it; both outcomes are only
   * logged, so a failure shows up as its code and message in the log.
   */
  public void alibcInit(){

    AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
      @Override
      public void onSuccess() {
        OutPut.logOutput("bc","百川初始化成功");
      }

      @Override
      public void onFailure(int code, String msg) {
        OutPut.logOutput("bc","百川初始化,"+code+"--"+msg);
      }
    });
  }
  /**
   * The true argument turns on signature checking; the same app id is then registered with WeChat.
   */
  public void initWeixin() {
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    api.registerApp("YOUR_WECHAT_APP_ID");
  }
  /**
   * Uncaught exceptions are logged under the AndroidRuntime tag with their thread, bandage
   * exceptions are printed, and possible black-screen cases are logged against the main thread.
   */
  private void install() {
    Cockroach.install(new ExceptionHandler() {
      @Override
      protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
        //捕捉到异常，记录日志
        Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
          }
        });
      }

      @Override
      protected void onBandageExceptionHappened(Throwable throwable) {
        throwable.printStackTrace();
      }

      @Override
      protected void onEnterSafeMode() {
        //进入安全模式

      }

      @Override
      protected void onMayBeBlackScreen(Throwable e) {
        Throwable throwable = e;
        Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + Looper.getMainLooper().getThread() + "<---", throwable);
      }
    });
  }
  /**
   * Runs only when a TOKEN is stored. It rebuilds the login DataBean from the saved token,
   * nickname and avatar, hands it to UserConfig, and sets the token field before calling
   * setToken().
   */
  public void initUser(){
      if(!ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), "").equals("")){
          LoginResponseBean.DataBean data = new LoginResponseBean.DataBean();
          data.access_token= (String)ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(),"");
          data.nickname= (String)ShandinjiPreference.getUser(PreferenceKeys.NICKNAME.name(),"");
          data.avatar= (String)ShandinjiPreference.getUser(PreferenceKeys.AVATARURL.name(),"");
          UserConfig.getInstance().setData(data);
          UserConfig.getInstance().token=data.access_token;
          UserConfig.getInstance().setToken();
      }
  }
  private void initBackgroundCallBack() {
    // When activity A opens B, B.onStart (count 2) runs before A.onStop (count 1), so moving
    // between activities never reaches zero; only leaving the last visible one does.
    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle bundle) {
      }

      @Override
      public void onActivityStarted(Activity activity) {
        appCount++;
        // The flag starts false, so the first launch posts nothing. Only a return after the count
        // reached zero posts the event, sets AppIsTop to 1 and clears the flag.
        if (SdjApplication.isRunInBackground) {
          TimedTask.isRun=true;
          //应用切到前台处理
          EventBus.getDefault().post(new MessageEvent(EvenBusId.BroughtToBackground.ordinal(),"自定义modle"));
          ShandinjiPreference.putApp(PreferenceKeys.AppIsTop.name(),1);
          back2App(activity);
        }
      }

      @Override
      public void onActivityResumed(Activity activity) {
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
        appCount--;
        // Zero means no activity is visible: TimedTask.isRun is turned off, AppIsTop becomes 0 and
        // the background flag is set for the next start.
        if (appCount == 0) {
          TimedTask.isRun=false;
          ShandinjiPreference.putApp(PreferenceKeys.AppIsTop.name(),0);
          leaveApp(activity);
        }
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
      }
    });
  }
  private void back2App(Activity activity) {
    isRunInBackground = false;
  }

  private void leaveApp(Activity activity) {
    isRunInBackground = true;
  }
  /**
   * The first block only looks up a PackageParser$Package constructor and makes it accessible. The
   * second sets mHiddenApiWarningShown to true on the current ActivityThread, so the runtime
   * treats its hidden-API warning as already shown. Each block catches its own exception, so a
   * missing class, method or field only prints a stack trace.
   */
  private void closeAndroidPDialog(){
    try {
      Class aClass = Class.forName("android.content.pm.PackageParser$Package");
      Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
      declaredConstructor.setAccessible(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      Class cls = Class.forName("android.app.ActivityThread");
      Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
      declaredMethod.setAccessible(true);
      Object activityThread = declaredMethod.invoke(null);
      Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
      mHiddenApiWarningShown.setAccessible(true);
      mHiddenApiWarningShown.setBoolean(activityThread, true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
