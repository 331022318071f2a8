/*
 * Opens a URL in a bridge-enabled WebView as a POST whose body is the param string, and keeps a
 * loading layout up until the page finishes. initView fills url and param from ARouter injection
 * and intent extras, then sets up the WebView settings and both clients. initData reads url and
 * param, so they must already be filled, sends the POST and picks the starting layout.
 * CustomWebViewClient hides that layout in onPageFinished, sends tel: links to the dialer, logs
 * load errors and shares the time field with initData to log how long each page took.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gzsll.jsbridge.WVJBWebView
import com.gzsll.jsbridge.WVJBWebViewClient
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.KeyBoardListener
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityBillWebviewBinding
import com.velvivio.zcj_common_libs.utils.LogUtil

import java.util.Locale

/**
 * HSBillRecordActivity navigates to this path with "url" and "param" string extras.
 */
@Route(path = "/hs/pet/bill_detail")
class BillWebViewActivity : CommBaseActivity() {
    lateinit private var binding: HsActivityBillWebviewBinding
    /**
     * Target of the POST in initData; if it stays null, no page is requested.
     */
    @JvmField
    var url: String? = null
    /**
     * Request body, sent as UTF-8 bytes; it must be non-null for the POST to happen.
     */
    @JvmField
    var param: String? = null
    /**
     * Timestamp in ms, set in initData and reset in every onPageFinished, so each logged duration
     * runs from the previous finish, or from initData for the first page.
     */
    private var time = 0L

    /**
     * Holds the last title the page reported; nothing else in this activity reads it.
     */
    private var h5Title: String? = ""

    override fun getBindingView(): View {
        binding = HsActivityBillWebviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hs_activity_bill_webview
    }

    private lateinit var mContext: Context
    /**
     * Empties the WebView cache, disk files included, and destroys the WebView before the base
     * class tears down the activity.
     */
    override fun onDestroy() {
        binding.webview.clearCache(true)
        binding.webview.destroy()
        super.onDestroy()
    }

    override fun initView() {
        mContext = this
        // Injection runs before the checks below so that they see the url and param values from
        // the ARouter extras.
        ARouter.getInstance().inject(this)
        if (!AppUtil.isNetworkConnected(mContext)) {
            ToastUtils.toast("网络异常，请检查网络连接！")
        }
        KeyBoardListener.getInstance(this as Activity).init(binding.webview,binding.titleBar)

        // Falls back to the "weburl" extra only when injection left url null or empty.
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra("weburl")
        }
        // param is set from the "param" extra whatever injection put there; if the extra is
        // missing it becomes null, and initData then posts nothing.
        param = intent.getStringExtra("param")

        binding.titleBar.setTitle("")
        val webSettings = binding.webview.settings

        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        //优先使用缓存:
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK;
        //默认缓存策略
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT;

        webSettings.setSupportZoom(true)//支持缩放
        webSettings.setBuiltInZoomControls(false)//不使用内置缩放控件
        webSettings.useWideViewPort = true//设置webview推荐使用的窗口 使html界面自适应屏幕
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN//单列布局
        webSettings.loadWithOverviewMode = true//设置适应屏幕 自适应屏幕大小
        webSettings.domStorageEnabled = true//localStorage
        webSettings.allowFileAccess = true// 允许访问文件
        webSettings.javaScriptEnabled = true
        webSettings.allowContentAccess = true
        webSettings.allowFileAccessFromFileURLs = false// 不允许通过 file url 加载的 Javascript 读取其他的本地文件
        webSettings.domStorageEnabled = true
        webSettings.allowUniversalAccessFromFileURLs = false
        binding.webview.webViewClient = CustomWebViewClient(binding.webview)
        binding.webview.webChromeClient = object : WebChromeClient() {
            // Shows the page's alert text in a native dialog whose key listener returns true, so
            // the back key is swallowed. result.confirm() runs at once, so the script goes on
            // without waiting for the button. Returning true tells the WebView the alert was
            // handled.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                val builder: AlertDialog.Builder = AlertDialog.Builder(view?.context)
                builder.setMessage(message)
                    .setPositiveButton("确定") { dialog, which ->
                        //点击按钮的回调
                    }
                builder.setOnKeyListener { dialog, keyCode, event -> true } //禁用返回键
                builder.create().show()
                result?.confirm()
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                h5Title = title
            }
        }
        binding.webview.requestFocusFromTouch()

    }

    private fun showLoadingLayout() {
        binding.layoutRetry.root.visibility = View.GONE
        binding.layoutLoading.root.visibility = View.VISIBLE
    }

    private fun showContentLayout() {
        binding.layoutRetry.root.visibility = View.GONE
        binding.layoutLoading.root.visibility = View.GONE
    }

    override fun initData() {
        time = System.currentTimeMillis()
        // Posts only when both url and param are non-null; the row label lets the inner block
        // reach url as this@row while this is param.
        url?.run row@{
            param?.run {
                //post 请求，参数作为请求体
                binding.webview.postUrl(this@row,
                    toByteArray(Charsets.UTF_8))
            }
        }

        // Only onPageFinished hides this loading layout again, unless no page was posted.
        showLoadingLayout()
        // Example: url set but param null means nothing was posted, so the content layout is shown
        // at once.
        if (url == null || param == null) showContentLayout()

        // Replaces the blank title only when the "title_name" extra is present and not empty.
        intent.getStringExtra("title_name")?.takeIf { it.isNotEmpty() }?.run {
            binding.titleBar.setTitle(this)
        }

    }

    inner class CustomWebViewClient(webView: WVJBWebView) : WVJBWebViewClient(webView) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.run {
                LogUtil.d("===ivan url:$url")
                // tel: links open the dialer, and returning true stops the WebView from loading
                // them itself.
                if (this.startsWith("tel:")) {
                    //跳去拨号页面
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(this))
                    startActivity(intent)
                    return true
                }
                val lowerUrl = this.lowercase(Locale.getDefault())
                if (lowerUrl.startsWith("http")) {
                    // Android 8 以下由 WebView 自行加载
                    return if (Build.VERSION.SDK_INT < 26) {
                        view?.loadUrl(this)
                        true
                    } else {
                        false
                    }
                }
                else {
                    // Any other scheme goes to the bridge client's handler and counts as handled
                    // whatever that handler returns.
                    super.shouldOverrideUrlLoading(view, url)
                    return true
                }
            }
            // A null url is consumed without loading anything.
            return true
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
            Log.e("error", "${request?.url} ${errorResponse?.statusCode}")
        }


        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        /**
         * Logs the ms since time together with the URL, then resets time for the next page.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            LogUtil.e(
                "加载完成 " + (System.currentTimeMillis() - time) + " ms"
                        + url
            )
            time = System.currentTimeMillis()

            super.onPageFinished(view, url)
            // Hides the loading layout that initData showed.
            showContentLayout()
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // 证书错误时按默认方式取消加载
            super.onReceivedSslError(view, handler, error)
        }
    }
}
