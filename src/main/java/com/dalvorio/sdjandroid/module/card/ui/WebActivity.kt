/*
 * Hosts a WebView whose settings come from WebUtils.initWebSettings once the binding is ready. It
 * then wires a refresh button that reloads the current page and a close button that finishes the
 * activity.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.os.Bundle
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.utils.WebUtils
import com.dalvorio.sdjandroid.databinding.ActivityWebBinding
import com.gallavik.btmandroid.core.extension.click

class WebActivity : BaseActivity<ActivityWebBinding>() {

    override fun getLayout(): Any = R.layout.activity_web

    override fun OnBindingView(savedInstanceState: Bundle?) {
        WebUtils.initWebSettings(viewDataBinding.web)
        setupClick()
    }

    private fun setupClick() {
        viewDataBinding.ivRefresh.click { viewDataBinding.web.reload() }
        viewDataBinding.tvClose.click { finish() }
    }
}
