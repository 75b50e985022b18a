/*
 * Shows a web page whose URL comes from the KEY_WEBVIEW_URL intent extra, with toolbar buttons to
 * close, go back and reload, and copies the page title into titleTxt. Each resource the WebView
 * requests is passed to shouldoveri. For coupon links, that method calls TaobaoUtils on the main
 * thread; for the share URLs, it asks CommonVM for share info, and an observer then opens a
 * ShareCardDialog. Page scripts can also reach two native screens through the JavaScript object
 * named obj.
 */
package com.dalvorio.sdjandroid.ui;

import android.annotation.TargetApi;
import android.content.pm.ApplicationInfo;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.stetho.common.LogUtil;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.alibaichuan.Api;
import com.dalvorio.sdjandroid.alibaichuan.TaobaoUrl;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.common.utils.UrlUtils;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.module.card.ui.CardListActivity;
import com.dalvorio.sdjandroid.module.card.ui.dailog.ShareCardDialog;
import com.dalvorio.sdjandroid.module.card.vm.CommonVM;
import com.dalvorio.sdjandroid.present.QRCodeShare;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.taobao.TaobaoUtils;
import com.gallavik.btmandroid.core.net.callback.IFailure;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicInteger;

@Route(path = "/app/SdjH5Activity")
public class SdjH5Activity extends BaseActivity implements ISuccess, IFailure {
    /**
     * Counter shared by all instances. Each new activity takes the next value as its mMark.
     */
    static AtomicInteger sai = new AtomicInteger();
    @BindView(R.id.statusbar)
    View Childstatusbar;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.view)
    View view;

    String mUrl;
    QRCodeShare qrCodeShare;

    @OnClick(R.id.close_img)
    public void onClose() {
        finish();
    }

    @OnClick(R.id.close_txt)
    public void close_txt() {
        finish();
    }

    @OnClick(R.id.back_img)
    public void back() {
        // A fast repeat tap is ignored before going back in the web history.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        webViewBack();
    }

    @OnClick(R.id.refresh_img)
    public void onRefresh() {
        if (Utils.isFastDoubleClick())
            return;
        webView.reload();
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

        // Must be assigned before initWebView, which reads this view's settings.
        webView = (WebView) findViewById(R.id.webview);
        statusbar = Childstatusbar;

        mUrl = getIntent().getStringExtra("KEY_WEBVIEW_URL");

        LogUtils.e("===SdjH5Activity");

        initWebView();
        webView.loadUrl(mUrl);
        // Exposes JSInterface to page scripts as window.obj. Only its @JavascriptInterface methods
        // can be called from the page.
        webView.addJavascriptInterface(new JSInterface(), "obj");
        vm = ViewModelProviders.of(this).get(CommonVM.class);

        setupObserve();
    }

    /**
     * The WebView calls these methods on its own JavaScript thread, not the main thread. Each one
     * routes into a native screen.
     */
    public class JSInterface {
        @JavascriptInterface
        public void openBalance() {
            Router.route("/app/BalanceActivity", activityContext);
        }

        @JavascriptInterface
        public void openSellPoker() {
            Router.route("/card/list", activityContext, CardListActivity.Companion.createBundle(1, 1));
        }
    }


    private void setupObserve() {
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active. A null value is skipped.
        vm.getShareInfo().observe(this, shareInfo -> {
            if (shareInfo != null) {
                new ShareCardDialog(this, 0).show(shareInfo);
            }
        });
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setAppCacheEnabled(true);
        // App cache files go into the app-private directory named cache.
        settings.setAppCachePath(activity.getApplicationContext().getDir("cache", MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkLoads(false);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);


        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setDefaultTextEncodingName("UTF-8");
        // Puts Api.UA in front of the platform's default user agent, separated by a space.
        settings.setUserAgentString(Api.UA + " " + settings.getUserAgentString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies, and http content on https pages, are allowed only on Lollipop
            // and later, where these APIs exist.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web content is on only when the installed app is flagged
            // debuggable.
            webView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // LOAD_NO_CACHE makes every load go to the network instead of reading cached copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(mChromeClient);
        webView.setWebViewClient(mWebClient);
    }

    WebViewClient mWebClient = new WebViewClient() {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

            OutPut.printl("WebResourceResponse" + request.getUrl().toString());
            // Called on a background thread for every resource, including images and scripts. The
            // request then gets the default handling from super whatever shouldoveri returns.
            shouldoveri(request.getUrl().toString());
            return super.shouldInterceptRequest(view, request);
        }


        @Override
        public void onPageStarted(WebView view, String s, Bitmap bitmap) {

            // Records the URL of the page that is starting in the inherited url field.
            url = s;

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Loads each navigation in this same WebView and returns true, so the system never
                // hands it to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            } else {
                view.loadUrl(request.toString());
                return true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            LogUtils.e("===web:" + errorCode + "===" + description + "===" + failingUrl);

        }

    };

    // running instance number, used to tag title logs
    int mMark = sai.incrementAndGet();
    private CommonVM vm;

    WebChromeClient mChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }


        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            LogUtil.e("[" + mMark + "]===>>> " + title);
            // A null or empty title leaves the previous text in place.
            if (!TextUtils.isEmpty(title))
                titleTxt.setText(title);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onPermissionRequest(PermissionRequest request) {
        }

    };

    @Override
    protected void onDestroy() {
        // Releases the WebView before the base class finishes destroying the activity.
        webView.destroy();
        super.onDestroy();
    }


    @Override
    public void onSuccess(String tag, String msg, long code) {
        super.onSuccess(tag, msg, code);
    }

    /**
     * Called from shouldInterceptRequest, so it runs off the main thread. The coupon branch does
     * not return early, so the same URL is also compared against the exact-match constants below.
     * It returns true only for the share or open-WeChat URLs.
     */
    private boolean shouldoveri(String url) {

        if (UrlUtils.isCoupon(url))
        {
            // Emits the URL once on the io scheduler and delivers it on the main thread. On the
            // main thread, the item id and the seller_id and shop_title query parameters are
            // passed to TaobaoUtils.ishaveBrokerage.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) {
                    emitter.onNext(url);
                }

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String t) {

                            TaobaoUtils.ishaveBrokerage(SdjH5Activity.this, "" + TaobaoUrl.parseItemId(url), TaobaoUrl.getParameter(
                                    url, "seller_id"), TaobaoUrl.getParameter(url, "shop_title"));
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {


                        }
                    });
        }
        // Exact string match only. The share info arrives through the observer in setupObserve,
        // which shows the dialog.
        if (url.equals(UrlConstant.SHAREURL) || url.equals(UrlConstant.SHAREURL2)) {
            vm.shareInfo("5");
            return true;
        } else if (url.equals(UrlConstant.openwechat)) {
            CommonUtil.jumpWX();
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onFailure() {

    }
}
