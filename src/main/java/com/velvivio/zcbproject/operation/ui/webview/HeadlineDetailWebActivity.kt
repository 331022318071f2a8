package com.velvivio.zcbproject.operation.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText

import com.gyf.immersionbar.ImmersionBar
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.HeadlinePagingDto
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationUiHeadlineWebLayoutBinding
import com.velvivio.zcbproject.common.webview.ProgressWebView
import com.velvivio.zcj_common_libs.event.ShareSuccessEvent
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class HeadlineDetailWebActivity : Activity() {
    private lateinit var binding: OperationUiHeadlineWebLayoutBinding

    var webView: ProgressWebView? = null
    private var headlineId = 0
    private var openCityId = 0
    private var isPolicy = false
    private var headlineInfoDto: HeadlinePagingDto.ContentBean? = null
    internal var loadurl = ""
    internal var homeurl = ""
    protected fun initImmersionBar() {
        //设置共同沉浸式样式
        setStatusBarDarkFont(true)
    }

    protected fun setStatusBarDarkFont(isDarkFont: Boolean) {
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont, 0.2f)
            .init()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initImmersionBar()

        binding = OperationUiHeadlineWebLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        webView = findViewById(R.id.webview)
        initData()
        initWebView()

        if (isPolicy) {
            //政策法规详情
            val cityId: Int = LocalData.getLoginUser().cityId
            val policyBaseUrl = if (AppUtil.isStandardCity(cityId)) {
                AppUtil.getStandardCity(cityId).policeBaseApi + Constants.POLICE_LAW_BASE
            } else {
                when (cityId) {
                    110100 -> Constants.POLICY_BASE_URL_BJ
                    430100 -> Constants.POLICY_BASE_URL
                    131100 -> Constants.POLICY_BASE_URL_HS
                    340400 -> Constants.POLICY_BASE_URL_HN
                    430900 -> Constants.POLICY_BASE_URL_YY
                    370900 -> Constants.POLICY_BASE_URL_TA
                    370800 -> Constants.POLICY_BASE_URL_JN
                    371100 -> Constants.POLICY_BASE_URL_RIZHAO
                    371400 -> Constants.POLICY_BASE_URL_DZ
                    371000 -> Constants.POLICY_BASE_URL_WH
                    else -> {
                        finish()
                        ""
                    }
                }
            }
            loadurl = policyBaseUrl + openCityId + "/" + headlineId
        } else {
            //头条详情
            loadurl = "?id=" + headlineId + "&token=" + LocalData.getLoginUser().token
        }
        LogUtil.e("url -> $loadurl")
        webView!!.loadUrl(loadurl)
        webView!!.webViewClient = MyWebViewClient()

    }

    private fun initData() {
        binding.titleName.text = intent.getStringExtra("title_name")
        binding.ivRight.visibility = View.VISIBLE

        openCityId = LocalData.getLoginUser().cityId
        isPolicy = intent.getBooleanExtra("is_policy", false)
        headlineId = intent.getIntExtra("headline_id", 0)
        try {
            headlineInfoDto =
                intent.getSerializableExtra("headline_dao") as HeadlinePagingDto.ContentBean?
        } catch (e: Exception) {
        }
        val intentData = intent.data
        if (intentData != null) {
            val id = intentData.getQueryParameter("id")
            id?.toIntOrNull()?.let { headlineId = it }
            binding.titleName.text = "头条"
        }

        binding.ivBack.setOnClickListener {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
            } else {
                finish()
            }
        }
        binding.ivRight.setOnClickListener {
            var coverUrl: String
            var shareUrl: String
            if (isPolicy) {
                coverUrl = headlineInfoDto?.coverId ?: ""
                shareUrl = loadurl
            } else {
                coverUrl = headlineInfoDto?.coverId ?: ""
                shareUrl = "?id=" + headlineId
            }
            ShareSdkUtils.getInstance().showShare2(
                this,
                headlineInfoDto?.title ?: "",
                shareUrl,
                coverUrl,
                headlineInfoDto?.title ?: ""
            )
        }

        webView!!.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX ->
            hideSoftKeyboard()
        }
    }

    protected fun hideSoftKeyboard() {
        val view = window.peekDecorView() //先获取DecorView
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view.windowToken,
                0
            ) //隐藏键盘
        }
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        webView!!.isVerticalScrollBarEnabled = false
        webView!!.isHorizontalScrollBarEnabled = false
        webView!!.requestFocus()
        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = false
        settings.setSupportZoom(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        // 开启混合模式
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                Log.d("onReceive_log", "onProgressChanged")
                if (newProgress == 100) {
                    //加载完毕
                    webView!!.progressBar.visibility = View.GONE
                } else {
                    if (webView!!.progressBar.visibility == View.GONE) {
                        //开始加载
                        webView!!.progressBar.visibility = View.VISIBLE
                    }
                    //加载中
                    webView!!.progressBar.progress = newProgress
                }
                Log.d("onProgressChanged", newProgress.toString() + "-")
                super.onProgressChanged(view, newProgress)
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                Log.d("onReceive_log", "openFileChooser")
            }


            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d("onReceive_log", webView!!.url + "-------" + loadurl)
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                Log.d("onReceive_log", "onCreateWindow")
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }


            override fun onGeolocationPermissionsHidePrompt() {
                Log.d("onReceive_log", "onGeolocationPermissionsHidePrompt")
                super.onGeolocationPermissionsHidePrompt()
            }

            /**
             * Tell the client to display a prompt dialog to the user.
             * If the client returns true, WebView will assume that the client will
             * handle the prompt dialog and call the appropriate JsPromptResult method.
             * If the client returns false, a default value of false will be returned
             * to Javascript. The default behavior is to return false.
             * @param view The WebView that initiated the callback.
             * @param url The url of the page requesting the dialog.
             * @param message Message to be displayed in the window.
             * @param defaultValue The default value displayed in the prompt dialog.
             * @param result A JsPromptResult to confirm that user input has been received.
             * @return boolean Whether the client will handle the prompt dialog.
             */
            override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
                Log.d("onReceive_log", "onJsPrompt")
                val builder = AlertDialog.Builder(view.context)
                builder.setMessage(message)

                val text = EditText(view.context)
                text.setSingleLine()
                text.setText(defaultValue)
                builder.setView(text)
                        .setPositiveButton("确定") { _, _ -> result.confirm(text.text.toString()) }
                        .setNeutralButton("取消") { _, _ -> result.cancel() }
                builder.setOnKeyListener { _, keyCode, event ->
                    Log.v("onJsPrompt", "keyCode==${keyCode}event=$event")
                    true
                }
                builder.create().show()
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                Log.d("onReceive_log", "onGeolocationPermissionsShowPrompt")
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onHideCustomView() {
                Log.d("onReceive_log", "onHideCustomView")
                super.onHideCustomView()
            }

            override fun onReceivedIcon(view: WebView, icon: Bitmap) {
                Log.d("onReceive_log", "onReceivedIcon")
                super.onReceivedIcon(view, icon)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                Log.d("onReceive_log", "onReceivedTitle")
                super.onReceivedTitle(view, title)
            }

            override fun onReceivedTouchIconUrl(view: WebView, url: String, precomposed: Boolean) {
                Log.d("onReceive_log", "onReceivedTouchIconUrl")
                super.onReceivedTouchIconUrl(view, url, precomposed)
            }

            override fun onRequestFocus(view: WebView) {
                Log.d("onReceive_log", "onRequestFocus")
                super.onRequestFocus(view)
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                Log.d("onReceive_log", "onShowCustomView")
                super.onShowCustomView(view, callback)
            }


            /**
             * Obtains a View to be displayed while the video is loading. The view will be displayed
             * embedded in a fullscreen window, and should probably display a loading graphic of some
             * sort. This view will be discarded as soon as the video is able to play.
             * @return A View instance or null to show default loading view.
             */
            override fun getVideoLoadingProgressView(): View? {
                Log.d("onReceive_log", "getVideoLoadingProgressView")
                return super.getVideoLoadingProgressView()
            }


            /**
             * Obtains a Bitmap to show for the video while the video is loading.
             * @return A Bitmap instance or null if no default poster is required.
             */
            override fun getDefaultVideoPoster(): Bitmap? {
                Log.d("onReceive_log", "getDefaultVideoPoster")
                return super.getDefaultVideoPoster()
            }

            override fun getVisitedHistory(callback: ValueCallback<Array<out String>>) {
                Log.d("onReceive_log", "getVisitedHistory")
                super.getVisitedHistory(callback)
            }

            override fun onCloseWindow(window: WebView) {
                Log.d("onReceive_log", "onCloseWindow")
                super.onCloseWindow(window)
            }


            @Deprecated("")
            override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {
                Log.d("onReceive_log", "onConsoleMessage")
                super.onConsoleMessage(message, lineNumber, sourceID)
            }

            /**
             * Tell the client to show a prompt dialog to confirm navigation after a beforeunload
             * event. If the client returns true, WebView will assume that the client will
             * handle the confirm dialog and call the appropriate JsResult method. If the
             * client returns false, a default value of true will be returned to javascript to accept
             * navigation away from the current page. The default behavior is to return false. Setting
             * the JsResult to true will navigate away from the current page, false will cancel the
             * navigation.
             * @param view The WebView that initiated the callback.
             * @param url The url of the page requesting the dialog.
             * @param message Message to be displayed in the window.
             * @param result A JsResult to confirm that the user hit enter.
             * @return boolean Whether the client will handle the confirm dialog.
             */
            override fun onJsBeforeUnload(view: WebView, url: String, message: String, result: JsResult): Boolean {
                Log.d("onReceive_log", "onJsBeforeUnload")
                return super.onJsBeforeUnload(view, url, message, result)
            }


            /**
             * Tell the client to display a javascript alert dialog.  If the client
             * returns true, WebView will assume that the client will handle the
             * dialog.  If the client returns false, it will continue execution.
             * @param view The WebView that initiated the callback.
             * @param url The url of the page requesting the dialog.
             * @param message Message to be displayed in the window.
             * @param result A JsResult to confirm that the user hit enter.
             * @return boolean Whether the client will handle the alert dialog.
             */
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                Log.d("onReceive_log", "onJsAlert")
                val builder = AlertDialog.Builder(view.context)
                builder.setMessage(message)
                builder.setPositiveButton("确定"
                ) { _, _ -> AccountRouter.toLoginActivity(this@HeadlineDetailWebActivity) }
                builder.setOnKeyListener { _, keyCode, event ->
                    Log.v("onJsAlert", "keyCode==${keyCode}event=$event")
                    true
                }
                builder.create().show()
                result.confirm()
                return true
            }

            /**
             * Tell the client to display a confirm dialog to the user.
             * If the client returns true, WebView will assume that the client will
             * handle the confirm dialog and call the appropriate JsResult method.
             * If the client returns false, a default value of false will be returned
             * to javascript. The default behavior is to return false.
             * @param view The WebView that initiated the callback.
             * @param url The url of the page requesting the dialog.
             * @param message Message to be displayed in the window.
             * @param result A JsResult to confirm that the user hit enter.
             * @return boolean Whether the client will handle the confirm dialog.
             */
            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
                val builder = AlertDialog.Builder(view.context)
                builder.setMessage(message)
                        .setPositiveButton("确定"
                        ) { _, _ -> result.confirm() }
                        .setNegativeButton("取消"
                        ) { _, _ -> result.cancel() }
                builder.setOnCancelListener { result.cancel() }
                builder.setOnKeyListener { _, keyCode, event ->
                    Log.v("onJsConfirm", "keyCode==${keyCode}event=$event")
                    true
                }
                builder.create().show()
                return true
            }


            @Deprecated("")
            override fun onExceededDatabaseQuota(
                url: String,
                databaseIdentifier: String,
                quota: Long,
                estimatedDatabaseSize: Long,
                totalQuota: Long,
                quotaUpdater: WebStorage.QuotaUpdater
            ) {
                Log.d("onReceive_log", "onExceededDatabaseQuota")
                super.onExceededDatabaseQuota(
                    url,
                    databaseIdentifier,
                    quota,
                    estimatedDatabaseSize,
                    totalQuota,
                    quotaUpdater
                )
            }

            @Deprecated("")
            override fun onJsTimeout(): Boolean {
                Log.d("onReceive_log", "onJsTimeout")
                return super.onJsTimeout()
            }

            @Deprecated("")
            override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
                Log.d("onReceive_log", "onShowCustomView")
                super.onShowCustomView(view, requestedOrientation, callback)
            }

        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        webView?.run {
            parent?.let {
                (it as ViewGroup).removeView(this)
            }
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(shareSuccessEvent: ShareSuccessEvent) {
        when (shareSuccessEvent.shareFlag) {
            0 -> {
                ToastUtils.showToast("分享成功")
            }
            1 -> {
                ToastUtils.showToast("分享失败")
            }
            else -> {
                ToastUtils.showToast("分享取消")
            }
        }
    }


    private inner class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Log.d("shouldOverrid", url)
            if (url.contains("tel:")) {
                //电话链接不处理
            } else if (url.contains("mailto:")) {
                val intent = Intent()
                intent.action = Intent.ACTION_SENDTO
                intent.data = Uri.parse(url)
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, "")
                try {
                    this@HeadlineDetailWebActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.d("shouldOverrid", "no activity for $url")
                }
            } else {
                view.loadUrl(url)
            }
            return true
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            Log.d("onReceive_log", "onReceivedError" + failingUrl)
            webView!!.setVisibility(View.GONE)
        }


        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            Log.d("onReceive_log", "doUpdateVisitedHistory")
            super.doUpdateVisitedHistory(view, url, isReload)
        }


        override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
            Log.d("onReceive_log", "onFormResubmission")
            super.onFormResubmission(view, dontResend, resend)
        }


        override fun onLoadResource(view: WebView, url: String) {
            Log.d("onReceive_log", "onLoadResource")
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            Log.d("onReceive_log", "onPageFinished")
            super.onPageFinished(view, url)
        }


        override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
            Log.d("onReceive_log", "onReceivedHttpAuthRequest")
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }


        override fun onReceivedLoginRequest(
            view: WebView,
            realm: String,
            account: String?,
            args: String
        ) {
            Log.d("onReceive_log", "onReceivedLoginRequest")
            super.onReceivedLoginRequest(view, realm, account, args)
        }


        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            Log.d("onReceive_log", "onReceivedSslError")
            super.onReceivedSslError(view, handler, error)
        }

        /**
         * Notify the host application that the scale applied to the WebView has
         * changed.
         * * @param view  The WebView that is initiating the callback.
         * @param oldScale The old scale factor
         * @param newScale The new scale factor
         */

        override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
            Log.d("onReceive_log", "onScaleChanged")
            super.onScaleChanged(view, oldScale, newScale)
        }


        override fun onUnhandledKeyEvent(view: WebView, event: KeyEvent) {
            Log.d("onReceive_log", "onUnhandledKeyEvent")
            super.onUnhandledKeyEvent(view, event)
        }

        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            Log.d("onReceive_log", "WebResourceResponse")
            return super.shouldInterceptRequest(view, url)
        }


        override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
            Log.d("onReceive_log", "shouldOverrideKeyEvent")
            return super.shouldOverrideKeyEvent(view, event)
        }
    }


    public override fun onResume() {
        super.onResume()
    }


    public override fun onPause() {
        super.onPause()
    }

}
