/*
 * Applies one fixed configuration to a WebView's settings: JavaScript and DOM storage on, zoom
 * controls off, an app cache in the context's temp directory, and Api.UA prepended to the default
 * user agent.
 */
package com.dalvorio.sdjandroid.common.utils

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.dalvorio.sdjandroid.alibaichuan.Api

object WebUtils {


    fun initWebSettings(webview: WebView) {
        val webSettings = webview.settings
        // Mixed content mode exists only from Lollipop, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        //网页缩放至适合屏幕
        webSettings.loadWithOverviewMode = true
        //设置宽视口布局
        webSettings.useWideViewPort = true
        //可运行JavaScript
        webSettings.javaScriptEnabled = true
        //允许DOM存储
        webSettings.domStorageEnabled = true
        //设置是否显示缩放控件
        webSettings.displayZoomControls = false
        //是否显示设置缩放
        webSettings.builtInZoomControls = false
        //文字缩放100%
        webSettings.textZoom = 100
        //应用缓存最大10M
        webSettings.setAppCacheMaxSize(10485760L)
        webSettings.setAppCacheEnabled(true)
        //缓存路径使用临时目录
        val tempDir = Utils.getTempDir(webview.context)
        webSettings.setAppCachePath(tempDir.path)
        //允许读取文件
        webSettings.allowFileAccess = true
        //关闭保存密码
        webSettings.savePassword = false
        // Prefixes rather than replaces, keeping the WebView's own agent after a space; calling
        // this twice on one WebView adds the prefix twice.
        webSettings.userAgentString = Api.UA + " " + webSettings.userAgentString

        webSettings.setLoadsImagesAutomatically(true) // 图片自动加载
    }
}
