/*
 * getBindingView inflates the layout and stores it in binding, which initView and onBackPressed
 * both read, so it must run before them because reading an unset lateinit property throws. The
 * back key first steps through the WebView's page history and closes the screen only when none is
 * left.
 */
package com.velvivio.zcbproject.operation.ui.webview

import android.view.View

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.ShopContainerInfoDto
import com.velvivio.zcbproject.operation.databinding.OperationUiWebViewLayoutBinding

/**
 * Shows the page of a shop entry handed over under "web_info", titled with the shop's name.
 */
class WebViewActivity : CommBaseActivity() {
    private lateinit var binding: OperationUiWebViewLayoutBinding

    override fun getBindingView(): View {
        binding = OperationUiWebViewLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // A missing or differently typed extra gives null here, so the title is set to null and no
        // page is loaded.
        val shop = intent.getSerializableExtra("web_info") as? ShopContainerInfoDto.shopBean
        binding.titbar.setTitle(shop?.shopName)
        binding.titbar.setBack { finish() }
        binding.webView.settings.javaScriptEnabled = true
        shop?.shopUrl?.let { binding.webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
