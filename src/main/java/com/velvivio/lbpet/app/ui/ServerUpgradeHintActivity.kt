/*
 * Shows a full-screen web page at Constants.SHARE_HOST plus the "/#/info/upgrade" route and keeps
 * the user on it. initView configures the bridge-enabled WebView, shows a loading state and
 * installs CustomWebViewClient. initData then starts the load, and the client's onPageFinished
 * switches the loading manager to the content. Swipe-back is disabled and back presses are
 * ignored, so the activity offers no built-in way to leave.
 */
package com.velvivio.lbpet.app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView

import com.gzsll.jsbridge.WVJBWebView
import com.gzsll.jsbridge.WVJBWebViewClient
import com.velvivio.lbpet.R
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.databinding.AppActivityServerUpgradeBinding

import java.util.Locale

class ServerUpgradeHintActivity: CommBaseActivity() {

    private lateinit var binding: AppActivityServerUpgradeBinding

    var url: String? = null

    override fun getLayoutId(): Int = R.layout.app_activity_server_upgrade

    override fun getBindingView(): View {
        binding = AppActivityServerUpgradeBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Together with an edge size of 0, no edge swipe gesture can close this screen.
        setSwipeBackEnable(false)
        getSwipeBackLayout().setEdgeSize(0)
        initLoadingAndRetryManager(binding.llContent)
        // Loading stays visible until onPageFinished calls showContent; if the page never
        // finishes, the loading state remains.
        loadingAndRetryManager.showLoading()
        val webSettings: WebSettings = binding.webview.settings
        webSettings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.javaScriptEnabled = true
        webSettings.allowContentAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.domStorageEnabled = true
        webSettings.allowUniversalAccessFromFileURLs = false
        // CustomWebViewClient extends the jsbridge client, so URLs it does not handle itself fall
        // through to the bridge's own handling.
        binding.webview.webViewClient = CustomWebViewClient(binding.webview)
    }

    override fun initData() {
        // The part after "#" is a URL fragment and is not sent to the server in the HTTP request.
        url = Constants.SHARE_HOST + "/#/info/upgrade"
        binding.webview.loadUrl(url.toString())
    }


    inner class CustomWebViewClient(webView: WVJBWebView) :
        WVJBWebViewClient(webView) {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String
        ): Boolean {
            // Dial links open the system dialer with the number filled in rather than loading in
            // the WebView; returning true stops the WebView from handling them.
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url)) // 启动拨号器
                startActivity(intent)
                return true
            }
            val lowerCase = url.lowercase(Locale.getDefault())
            // Matched on the lowercased URL, so "HTTP:" and "https:" both pass. Before Android O
            // the URL is loaded explicitly into the same view. From O on, returning false lets the
            // WebView load it itself, so web links stay inside this WebView either way.
            if (lowerCase.startsWith("http")) {
                return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view?.loadUrl(url)
                    true
                } else {
                    false
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            Log.e("error", request.url.toString() + error.description)
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Null-safe access means a missing request or response is logged as the text "null"
            // instead of throwing.
            Log.e(
                "error",
                request?.url.toString() + " " + errorResponse?.statusCode
            )
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // This is the only place the loading state is replaced by the web content.
            loadingAndRetryManager.showContent()
            super.onPageFinished(view, url)
        }

    }

    /**
     * The empty body does not call super, so the back key neither finishes this activity nor
     * navigates away from it.
     */
    override fun onBackPressed() {

    }
}
