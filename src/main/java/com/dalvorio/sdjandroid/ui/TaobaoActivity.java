package com.dalvorio.sdjandroid.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.constants.BundleKey;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.present.taobao.TaobaoUtils;

/**
 * The web page the router opens for every http link (KEY_WEBVIEW_URL), Taobao's pages among them. Its title is the
 * "title" extra when one is given, else the page's own. The Taobao authorisation page closes it when it is done.
 */
@Route(path = "/app/TaobaoActivity")
public class TaobaoActivity extends BaseActivity {
    @BindView(R.id.statusbar)
    View Childstatusbar;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.view)
    View view;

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
        webViewBack();
    }

    @OnClick(R.id.refresh_img)
    public void onRefresh() {
        webView.reload();
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = Childstatusbar;
        String title = getIntent().getStringExtra("title");
        titleTxt.setText(title);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The Taobao authorisation ends on this page: its outcome is asked for, and the page closes.
                if (url.startsWith(UrlConstant.oauth_success)) {
                    TaobaoUtils.queryOauth();
                    finish();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    titleTxt.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra(BundleKey.KEY_WEBVIEW_URL));
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
