/*
 * Shows a web page in a bridge-enabled WebView opened through a route. The address comes from the
 * injected "url" extra, or from "weburl" when that is empty. initView configures the view, exposes
 * a download helper to page scripts, and installs a custom WebViewClient and a WebChromeClient.
 * initData starts the load and shows the loading overlay, which onPageFinished hides again. Pop-up
 * windows are caught by a temporary WebView that forwards its first navigation to the main view.
 * Downloads of blob URLs are converted through page script, and http URLs are handed to an
 * external app.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Message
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
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gzsll.jsbridge.WVJBWebView
import com.gzsll.jsbridge.WVJBWebViewClient
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DownloadBlobFileJSInterface
import com.velvivio.lbpet.base.utils.KeyBoardListener
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityBillWebviewBinding
import com.velvivio.zcj_common_libs.utils.LogUtil

import java.util.Locale

@Route(path = "/jinan/pet/bill_detail")
class BillWebViewActivity : CommBaseActivity() {

    /**
     * Overwritten with each title the page reports through onReceivedTitle.
     */
    private var h5Title: String? = ""

    private lateinit var mContext: Context
    private lateinit var binding: JinanActivityBillWebviewBinding

    @JvmField
    @Autowired(name = "url")
    var url: String? = null

    override fun getBindingView(): View? {
        binding = JinanActivityBillWebviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_bill_webview
    }

    override fun onDestroy() {
        // Passing true also removes the cache files on disk, not only the in-memory cache; after
        // destroy the view must not be touched again.
        binding.webview.clearCache(true)
        binding.webview.destroy()
        super.onDestroy()
    }

    override fun initView() {
        mContext = this@BillWebViewActivity
        // Injection must run before url is read below; if the extras lack "url", the field keeps
        // its current value.
        ARouter.getInstance().inject(this)
        // This only warns; setup and loading continue without a connection.
        if (!AppUtil.isNetworkConnected(mContext)) {
            ToastUtils.toast("网络异常，请检查网络连接！")
        }
        KeyBoardListener.getInstance(this).init(binding.webview, binding.titleBar)
        // Fallback for callers that pass the address as "weburl" instead of "url".
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra("weburl")
        }
        binding.titleBar.setTitle("")
        val settings: WebSettings = binding.webview.settings
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.cacheMode = 1
        settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        // Wide viewport together with overview mode scales pages written for a wider layout down
        // to the screen width.
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.domStorageEnabled = true
        settings.allowUniversalAccessFromFileURLs = false
        // Needed so window.open or target=_blank links reach onCreateWindow below instead of being
        // dropped.
        settings.setSupportMultipleWindows(true)
        val dbfjsi = DownloadBlobFileJSInterface(this@BillWebViewActivity)
        // Page scripts reach the helper as window.Android; the blob download path below depends on
        // it.
        binding.webview.addJavascriptInterface(dbfjsi, "Android")

        binding.webview.webViewClient = CustomWebViewClient(binding.webview)
        binding.webview.webChromeClient = object : WebChromeClient() {
            // The result is confirmed as soon as the dialog is shown, so page script resumes
            // without waiting for the user. The key listener consumes every key, including back,
            // so the dialog closes only through its button.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                val builder = AlertDialog.Builder(view?.context)
                builder.setMessage(message).setPositiveButton("确定") { di: DialogInterface?, i: Int -> }
                builder.setOnKeyListener { di, i, event -> true }
                builder.create().show()
                result?.confirm()
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                h5Title = title
            }


            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                Log.d("leon==", "onCreateWindow: $resultMsg")
                val transport = resultMsg?.obj as? WebView.WebViewTransport
                    ?: return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                val newView = WebView(mContext)
                newView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(v: WebView?, newUrl: String?): Boolean {
                        newUrl?.let { binding.webview.loadUrl(it) }
                        v?.post { v.destroy() }
                        return true
                    }
                }
                transport.webView = newView
                resultMsg.sendToTarget()
                return true
            }
        }

        // Gives the WebView focus so page inputs can receive keyboard input.
        binding.webview.requestFocusFromTouch()

        binding.webview.setDownloadListener { url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long ->
            Log.d("leon==", "onDownloadStart: url:$url userAgent:$userAgent")
            // A blob URL only exists inside the page, so a script that reads it in the page is
            // loaded rather than the URL itself.
            if (url?.startsWith("blob") == true) {
                binding.webview.loadUrl(DownloadBlobFileJSInterface.getBase64StringFromBlobUrl(url))
            } else if (url?.startsWith("http") == true) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    ToastUtils.toast("未安装合适的应用!")
                }
            }
        }
    }

    /**
     * Hides the retry overlay and shows the loading overlay above the WebView.
     */
    private fun showLoadingLayout() {
        binding.layoutRetry.root.visibility = View.GONE
        binding.layoutLoading.root.visibility = View.VISIBLE
    }

    /**
     * Hides both overlays so the WebView is visible.
     */
    private fun showContentLayout() {
        binding.layoutRetry.root.visibility = View.GONE
        binding.layoutLoading.root.visibility = View.GONE
    }

    override fun initData() {
        // Start mark for the load time that onPageFinished logs.
        time = System.currentTimeMillis()
        url?.run { binding.webview.loadUrl(this) }
        showLoadingLayout()
        // A non-empty "title_name" extra replaces the blank title set in initView.
        intent.getStringExtra("title_name").let {
            if (!it.isNullOrEmpty()) {
                binding.titleBar.setTitle(it)
            }
        }
    }

    /**
     * Shared by initData and onPageFinished and reset on each finish, so each later page logs the
     * time since the previous page finished.
     */
    private var time: Long = 0


    inner class CustomWebViewClient(webView: WVJBWebView) : WVJBWebViewClient(webView) {

        /**
         * tel: links open the dialer. http(s) links, matched case-insensitively: on API 26 and
         * above this returns false so the WebView loads them itself; on older versions they are
         * loaded by hand and true is returned. Other schemes go to the bridge client's handling,
         * and a null URL is blocked by returning true.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return url?.run {
                LogUtil.d("===leon url:$this")
                if (startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(this))
                    startActivity(intent)
                    return true
                }
                if (lowercase(Locale.getDefault()).startsWith("http")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) false else {
                        view?.loadUrl(this)
                        true
                    }
                } else if (super.shouldOverrideUrlLoading(view, url)) {
                    true
                } else {

                    false
                }
            } ?: true
        }


        /**
         * Logs the failing URL and description, then keeps the default handling.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            Log.e("error", request.url.toString() + error.description)
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            Log.e("error", "${request?.url} ${errorResponse?.statusCode}")
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        /**
         * Logs the elapsed time and hides the overlays; for example, time 1000 and a finish at
         * 2500 logs "1500 ms".
         */
        override fun onPageFinished(view: WebView?, url: String?) {


            LogUtil.e("加载完成 ${System.currentTimeMillis() - time} ms$url")
            time = System.currentTimeMillis()
            super.onPageFinished(view, url)
            showContentLayout()
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }
    }

}
