/*
 * Hosts a web page in a JS-bridge WebView and answers the page's bridge calls with native actions:
 * WeChat payment, dialing, opening another instance of this screen, a title-bar button, map
 * navigation, login info, event logging and noseprint capture. initView registers with EventBus,
 * injects url, configures the WebView and creates the WeChat API object; initData then loads url.
 * Bridge callbacks that can only be answered later are kept in fields (payCallback,
 * captureNoseprintCityCallback) and answered from EventBus events or from the capture result. File
 * uploads run through a permission request, a gallery/camera chooser and onActivityResult, which
 * hands the chosen Uri to whichever WebView callback is pending.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.DownloadListener
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gzsll.jsbridge.WVJBWebView
import com.gzsll.jsbridge.WVJBWebView.WVJBResponseCallback
import com.gzsll.jsbridge.WVJBWebViewClient
import com.valrelin.noseprint.bean.CaptureResultBean
import com.valrelin.noseprint.manage.NoseprintConfigure
import com.valrelin.noseprint.ui.NoseprintDetectHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.getPaydataBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.base.event.EvsPayCodeModel
import com.velvivio.lbpet.base.event.LogEvent
import com.velvivio.lbpet.base.event.NoseCollectResult
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.DownloadBlobFileJSInterface
import com.velvivio.lbpet.base.utils.MapSelectUtil
import com.velvivio.lbpet.base.utils.NoseprintGuideManager
import com.velvivio.lbpet.base.utils.PermissionUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.utils.KeyBoardListener
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationCertH5AppLayoutBinding
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.io.File
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

class CertH5AppActivity : CommBaseActivity() {
    lateinit var binding: OperationCertH5AppLayoutBinding

    override fun getBindingView(): View {
        binding = OperationCertH5AppLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.operation_cert_h5_app_layout

    @JvmField
    var url: String = ""
    private var captureNoseprintCityCallback: WVJBResponseCallback? = null
    /**
     * Handler payload parked while the user is on the all-files-access settings screen, so
     * onActivityResult can start the engine with it on return.
     */
    private var pendingNoseprintData: String? = null
    /**
     * Callback of the last nativeWxPay call, answered from onPayResult. It is stored only after
     * the payment request has been sent.
     */
    private var payCallback: WVJBResponseCallback? = null

    /**
     * Map app keys from the last nativeNaviMap call. Dialog positions index into this list, so it
     * must stay unchanged between showing the dialog and a selection.
     */
    val installedMaps = ArrayList<String>()

    override fun initView() {
        // Injection has to run before initData reads url.
        ARouter.getInstance().inject(this)
        setSwipeBackEnable(false)
        // The guard keeps the screen from being registered twice if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        with(binding.titbar) {
            setTitle("")
            leftTextView?.visibility = View.VISIBLE
            leftTextView?.setOnClickListener { finish() }
            // The back arrow walks back through WebView history first and closes the screen only
            // when there is none; the left text view closes the screen at once.
            setBack {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack()
                } else {
                    finish()
                }
                LogUtil.i("tessa title back url:" + binding.webview.url)
            }

        }
        KeyBoardListener.getInstance(this).init(binding.webview, binding.titbar)
        initWebview()
        // isWeChatAppInstalled and the nativeWxPay handler dereference api with !!, so it has to
        // be set before the page can call nativeWxPay.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun onDestroy() {
        // Unregistering stops payment and noseprint events from reaching a destroyed screen.
        // clearCache(true) also deletes disk cache files, which LOAD_CACHE_ELSE_NETWORK would
        // otherwise reuse on the next visit.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding.webview.clearCache(true)
        super.onDestroy()
    }

    override fun initData() {
        LogUtil.e(url)
        binding.webview.loadUrl(url)

    }


    private fun initWebview() {
        val webSettings: WebSettings = binding.webview.settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // A cached copy is used whenever one exists, even if it has expired; the network is used
        // only when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.setSupportZoom(true) //  设置是否可以缩放，默认true
        webSettings.builtInZoomControls = false // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.useWideViewPort = true // 设置此属性，可任意比例缩放
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.setLoadWithOverviewMode(true) // 把也页面内容缩放到webview等宽的一个屏幕上
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        // JavaScript must be on for the bridge handlers and for the blob download script to run.
        webSettings.javaScriptEnabled = true
        //这个就是我们定义的标志
        webSettings.userAgentString += "(68app-android)"

        // The blob branch of the download listener loads a script built by
        // DownloadBlobFileJSInterface; that script runs in the page, where this object is
        // reachable under the name Android.
        val dbfjsi = DownloadBlobFileJSInterface(this)
        // 添加javascript接口和名称
        binding.webview.addJavascriptInterface(dbfjsi, "Android")

        // The custom client extends the bridge client, so tel:, Alipay and WeChat links are caught
        // first and everything else, bridge messages included, still goes through the bridge
        // client.
        binding.webview.setWebViewClient(CustomWebViewClient(binding.webview))
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Returning true marks the console message as handled after logging it.
                LogUtil.d("line:" + consoleMessage?.lineNumber() + " ----- " + consoleMessage?.message());
                return true
            }

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // The dialog is shown, but result is confirmed immediately rather than when the
                // button is pressed, so the page's script resumes at once. The key listener
                // consumes every key, so Back cannot dismiss the dialog.
                val builder = AlertDialog.Builder(view?.context)
                builder.setMessage(message).setPositiveButton("确定") { _, _ -> }
                builder.setOnKeyListener { _, _, _ -> true }
                builder.create().show()
                result?.confirm()
                return true
            }

            // Legacy file chooser entry points
            fun openFileChooser(uploadMsg: ValueCallback<Uri?>) {
                Log.e("Mirov", "运行方法 openFileChooser-1")
                // Single-Uri callback used by chooseBelow. onActivityResult checks this callback
                // before the array callback.
                mUploadCallbackBelow = uploadMsg
                getPermissions()
            }

            // Both longer overloads fall through to the one-argument form and ignore acceptType
            // and capture.
            fun openFileChooser(uploadMsg: ValueCallback<Uri?>, acceptType: String) {
                Log.e("Mirov", "运行方法 openFileChooser-2 (acceptType: $acceptType)")
                openFileChooser(uploadMsg)
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri?>, acceptType: String, capture: String) {
                Log.e("Mirov", "运行方法 openFileChooser-3 (acceptType: $acceptType; capture: $capture)")
                openFileChooser(uploadMsg)
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri?>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                Log.e("Mirov", "运行方法 onShowFileChooser")
                // Returning true commits to answering filePathCallback. chooseAbove or the denied
                // branch of getPermissions calls it exactly once; until then the page cannot open
                // another chooser.
                mUploadCallbackAboveL = filePathCallback
                getPermissions()
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // The page title is shown only when the logged-in user's city entry asks for it.
                // When no entry is found the bar stays blank.
                val dto = OpenCityListDto.getCityDto(LocalData.getLoginUser().cityId)
                if (dto != null && dto.isNeedH5PageTitle) {
                    binding.titbar.setTitle(title ?: "")
                } else {
                    binding.titbar.setTitle("")
                }
            }
        })

        binding.webview.requestFocusFromTouch()
        binding.webview.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(
                url: String?,
                userAgent: String?,
                contentDisposition: String?,
                mimetype: String?,
                contentLength: Long
            ) {
                // Downloads start only after the storage permission is granted. Blob URLs are
                // converted by a script run inside the page, http and https URLs are handed to
                // another app through ACTION_VIEW, and any other scheme is ignored.
                PermissionUtil.requestPermission(
                    this@CertH5AppActivity, object : PermissionUtil.IPermissionListener {
                        override fun permissionGranted() {
                            Log.d("tessa==", "onDownloadStart: url:" + url + " userAgent:" + userAgent)
                            url?.let {
                                if (it.startsWith("blob")) {
                                    binding.webview.loadUrl(DownloadBlobFileJSInterface.getBase64StringFromBlobUrl(it))
                                } else if (it.startsWith("http")) {//跳转外部浏览器下载
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                    // Checking resolveActivity first avoids the exception
                                    // startActivity would throw when no app can open the URL.
                                    if (intent.resolveActivity(packageManager) != null) {
                                        startActivity(intent)
                                    } else {
                                        ToastUtils.toast("未安装合适的应用!")
                                    }
                                }
                            }
                        }

                        override fun permissionDenied() {
                            DialogUtils.showCommConfirmDialogNew(
                                this@CertH5AppActivity, "权限申请", "您拒绝了本功能需要的数据存取权限申请，将无法使用下载功能", "去设置", "放弃", object : DialogUtils.OnCommConfirmListener {
                                    override fun onSure() {
                                        PPermissionUtils(this@CertH5AppActivity).gotoPermissionSet()
                                    }

                                    override fun onCancle() {

                                    }
                                })
                        }
                    }, "存储相关权限被拒绝", arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                )
            }

        })

        // Parses the payload into the payment bean and sends a WeChat PayReq. The result arrives
        // later as an EvsPayCodeModel event handled by onPayResult. If WeChat is missing or too
        // old, the page gets no answer, only a toast posted to the UI thread. Parse errors are
        // only printed.
        binding.webview.registerHandler("nativeWxPay") { data, function: WVJBResponseCallback? ->
            try {
                val bean = Gson().fromJson(data.toString(), getPaydataBean::class.java)
                if (isWeChatAppInstalled()) {
                    val request = PayReq()
                    request.appId = bean.appId
                    request.partnerId = bean.partnerId
                    request.prepayId = bean.prepayId
                    request.nonceStr = bean.nonceStr
                    request.timeStamp = bean.timeStamp
                    request.packageValue = bean.packageValue
                    request.sign = bean.sign
                    api!!.sendReq(request)
                    // payCallback is stored after sendReq, so a failed send does not replace the
                    // callback of an earlier request.
                    payCallback = function
                } else {
                    CommBaseApplication.runOnUiThread {
                        ToastUtils.showToast("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.webview.registerHandler("nativeCall") { data, function: WVJBResponseCallback? ->
            try {
                val jObj = JSONObject(data.toString())
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. A missing phone key reads as an empty string, which gives just "tel:".
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${jObj.optString("phone")}"))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        binding.webview.registerHandler("nativeNewWebview") { data, function: WVJBResponseCallback? ->
            data?.let {
                // The payload's string form is passed as is to
                // OperationRouter.toCertH5AppActivity. Null data opens nothing.
                OperationRouter.toCertH5AppActivity(this, it.toString())
            }
        }

        binding.webview.registerHandler("nativeNavRightButton") { data, function: WVJBResponseCallback? ->
            try {
                // With isShow 0, the right button is removed and the page is answered with data at
                // once. Otherwise only action "h5" (any case) is handled: the button shows
                // buttonTxt and, on tap, answers the page's callback with data or, when there is
                // no callback, loads h5Url if it starts with http. A missing isShow reads as 0
                // through optInt, so it hides the button. Other actions leave the bar unchanged.
                val jObj = JSONObject(data.toString())
                val buttonTxt = jObj.optString("buttonTxt")
                val h5Url = jObj.optString("h5Url")
                val action = jObj.optString("action")
                // This data shadows the handler's own data parameter; from here on it means the
                // "data" string field of the payload.
                val data = jObj.optString("data")
                val isShow = jObj.optInt("isShow")
                if (isShow == 0) {
                    binding.titbar.setRightTextView(null)
                    function?.callback(data)
                } else when (action.lowercase()) {
                    "h5" -> {
                        binding.titbar.setRightTextView(buttonTxt) {
                            if (null != function) {
                                function.callback(data)
                            } else {
                                if (h5Url.lowercase().startsWith("http")) {
                                    binding.webview.loadUrl(h5Url)
                                } else {
                                    ToastUtils.showToast("事件参数异常")
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.webview.registerHandler("nativeNaviMap") { data, function: WVJBResponseCallback? ->
            try {
                // Lists the installed map apps and lets the user pick one to navigate to address
                // at lat/lon. optDouble returns NaN for missing coordinates. When no map app is
                // installed the toast is shown and the dialog still opens, with an empty list.
                val jObj = JSONObject(data.toString())
                val dialog = SingleChoiceDialog<String>(this)
                installedMaps.clear()
                installedMaps.addAll(MapSelectUtil.getInstalledMaps(this))
                if (installedMaps.isEmpty()) {
                    ToastUtils.toast("请安装地图导航应用")
                }
                dialog.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                    override fun onSelected(position: Int, data: String) {
                        Log.i("tessa", position.toString()+" "+data+" ")
                        // The rows were built from installedMaps in the same order, so position
                        // picks the matching key: keys [a, b] give rows [mapMap[a], mapMap[b]],
                        // and position 1 selects b.
                        val type = installedMaps[position]
                        val address = jObj.optString("address")
                        MapSelectUtil.navigateToMap(this@CertH5AppActivity, type, address, LatLng(jObj.optDouble("lat"), jObj.optDouble("lon")))
                    }
                })
                // Row labels come from MapSelectUtil.mapMap; a key without a label shows as an
                // empty row.
                dialog.setData(installedMaps.map { mapTye -> MapSelectUtil.mapMap[mapTye] ?: "" })
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.webview.registerHandler("nativeGetLoginInfo") { data, function: WVJBResponseCallback? ->
            val loginUser = LocalData.getLoginUser()
            // When not logged in, a login request is posted and the page's callback is never
            // answered. Otherwise the page receives the stored user serialized as JSON.
            if (!AppUtil.isLogin()) {
                EventBus.getDefault().post(ToLoginEvent())
                return@registerHandler
            }
            function?.callback(Gson().toJson(loginUser))
        }

        binding.webview.registerHandler("nativeLogin") { _, _ ->
            EventBus.getDefault().post(ToLoginEvent())
        }

        //"nativeLogEvent"
        binding.webview.registerHandler("nativeLogEvent") { data, function: WVJBResponseCallback? ->
            try {
                // The payload must be a JSON object with both type and key; if either is missing
                // or null, the event is dropped silently. Values pass through toString, and Gson
                // reads JSON numbers as Double, so a key of 5 arrives as "5.0".
                val jObj = Gson().fromJson(data.toString(), Map::class.java)
                val type = jObj["type"]
                val key = jObj["key"]
                if (type == null || key == null) {
                    return@registerHandler
                }

                val event = LogEvent()
                event.type = type.toString()
                event.key = key.toString()
                EventBus.getDefault().post(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 鼻纹公开进入方法
        binding.webview.registerHandler("nativeToNoseprintCityEnterNew") { data: Any?, function: WVJBResponseCallback? ->
            captureNoseprintCityCallback = function
            Log.d("Orlo", "nativeToNoseprintCityEnterNew: " + data)
            try {
                val jObj = Gson().fromJson(data.toString(), HashMap::class.java)
                OperationRouter.toNoseprintCollectActivity(
                    context = this,
                    petNo = "${jObj.getOrDefault("petNo", "")}",
                    cityCode = "${jObj.getOrDefault("cityCode", "")}",
                    breed = "${jObj.getOrDefault("breed", "")}",
                    petName = "${jObj.getOrDefault("petName", "")}",
                    breedName = "${jObj.getOrDefault("breedName", "")}",
                    breedOther = "${jObj.getOrDefault("breedOther", "")}",
                    mobile = "${jObj.getOrDefault("mobile", "")}",
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 鼻纹进入方法
        binding.webview.registerHandler("nativeToNoseprintCityEnter") { data: Any?, function: WVJBResponseCallback? ->
            captureNoseprintCityCallback = function
            Log.d("Orlo", "nativeToNoseprintCityEnter: " + data)
            // Camera and storage permissions are requested first. On Android 11 and later,
            // all-files access is also required: if it is missing, the user is sent to settings
            // with request code 11001 while the payload waits in pendingNoseprintData for
            // onActivityResult. Choosing 放弃 ends the flow without replying to the page. The whole
            // payload string is what reaches startCaptureActivity as petNo.
            PermissionUtil.requestPermissionAlert(this, object : PermissionUtil.IPermissionListener {
                override fun permissionGranted() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            DialogUtils.showCommConfirmDialogNew(
                                this@CertH5AppActivity,
                                "权限申请",
                                "需要获取非媒体文件目录访问权限,手动开启",
                                "去设置",
                                "放弃",
                                object : DialogUtils.OnCommConfirmListener {
                                    override fun onSure() {
                                        //android 11需要申请的权限
                                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                        intent.data = Uri.parse("package:" + baseContext.packageName)
                                        pendingNoseprintData = data.toString()
                                        startActivityForResult(intent, 11001)
                                    }

                                    override fun onCancle() {
                                    }
                                })
                        } else {
                            initEngine(data.toString())
                        }
                    } else {
                        initEngine(data.toString())
                    }
                }

                override fun permissionDenied() {
                    // On denial, only the app details settings screen is offered. Nothing retries
                    // when the user returns, and the page gets no reply.
                    DialogUtils.showCommConfirmDialogNew(
                        this@CertH5AppActivity, "权限申请", "您拒绝了本功能需要的鼻纹录入相关权限", "去设置", "放弃",
                        object : DialogUtils.OnCommConfirmListener {
                            override fun onSure() {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", CommBaseApplication.getInstance().packageName(), null)
                                intent.data = uri
                                startActivity(intent)
                            }

                            override fun onCancle() {

                            }
                        }
                    )
                }
            }, "鼻纹相关功能需要使用照相、文件存储等权限", arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    /**
     * List sent to the page by nativeGetNoseprintImages; a null list serializes as the JSON text
     * null.
     */
    var images: List<String>? = null


    internal fun initEngine(data:String) {
        try {
            // Initializes the noseprint SDK with the app credentials and opens capture only when
            // the result is 0. Any other result shows the code and message in a toast posted
            // through runOnUiThread. Exceptions are only printed, so the page is not answered.
            NoseprintConfigure.init(this, Constants.APP_CODE, Constants.APP_SECRET, object : NoseprintConfigure.OnInitListener {
                override fun onApplyInit(result: Int, info: String?) {
                    if (result == 0) {
                        startCaptureActivity(data)
                    } else {
                        runOnUiThread { ToastUtils.showToast("授权结果：($result，$info)") }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun startCaptureActivity(petNo: String) {
        // Opens capture for petNo with the user's city id and guide flag. A result intent carrying
        // a CaptureResultBean goes to the page as JSON; an intent without the bean causes a toast
        // and sends an empty JSON object. A null intent sends nothing, and resultCode is not
        // checked.
        runOnUiThread {
            NoseprintDetectHelper.getInstance()
                .startCaptureActivity(
                    this, petNo, "" + LocalData.getLoginUser().cityId, NoseprintGuideManager.getShowCaptureGuide(),
                    { resultCode, data ->
                        if (data != null) {
                            val captureResultBean = data.getSerializableExtra("key_capture_result") as CaptureResultBean?
                            Log.d("example", "onActivityResult: $captureResultBean")
                            if (captureResultBean != null) {
                                val toJson = Gson().toJson(captureResultBean)
                                LogUtil.e("nativeGetNoseprintImages------>$toJson")
                                captureNoseprintCityCallback?.callback(toJson)
                            } else {
                                ToastUtils.showToast("采集失败！")
                                captureNoseprintCityCallback?.callback(JsonObject())
                            }
                        }
                    })
        }
    }

    fun nativeGetNoseprintImages() {
        // Answers the saved noseprint callback with images as JSON; if no noseprint request saved
        // a callback, nothing is sent.
        val toJson = Gson().toJson(images)
        LogUtil.e("nativeGetNoseprintImages------>$toJson")
        captureNoseprintCityCallback?.callback(toJson)
    }

    /**
     * 点击返回按钮
     */
    override fun onBackPressed() {
        // Same rule as the title bar's back arrow: WebView history first, then the normal back
        // handling.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun callJsHandler(name: String, data: String, callback: WVJBResponseCallback?) {
        // Invokes a handler registered by the page, passing data and an optional native callback
        // that receives the page's reply.
        binding.webview.callHandler(
            name,
            data, callback
        )
    }

    /**
     * Each chooser request sets one of these two callbacks. Each is cleared once answered, so a
     * stale callback is never answered twice.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri?>>? = null
    private var mUploadCallbackBelow: ValueCallback<Uri?>? = null
    /**
     * Camera output location prepared by takePhoto. It is used as the result when the chooser
     * returns no data Uri, which is the camera case.
     */
    var imageUri: Uri? = null

    /**
     * Request code for the chooser; it has to differ from 11001, which onActivityResult uses for
     * the all-files-access settings screen.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000

    private fun getPermissions() {
        // Both chooser paths pass through here. On denial, both pending callbacks are answered
        // with null so the page can open the chooser again, and then the settings screen is
        // offered.
        PermissionUtil.requestPermission(this, object : PermissionUtil.IPermissionListener {
            override fun permissionGranted() {
                takePhoto()
            }

            override fun permissionDenied() {
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
                mUploadCallbackBelow?.onReceiveValue(null)
                mUploadCallbackBelow = null
                DialogUtils.showCommConfirmDialogNew(
                    this@CertH5AppActivity, "权限申请", "您拒绝了本功能需要的数据存取权限申请，将无法使用相册以及拍照功能", "去设置", "放弃", object : DialogUtils.OnCommConfirmListener {
                        override fun onSure() {
                            PPermissionUtils(this@CertH5AppActivity).gotoPermissionSet()
                        }

                        override fun onCancle() {

                        }
                    })
            }
        }, "相册数据存储相关权限被拒绝", arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE))
    }

    private fun takePhoto() {
        // Builds a chooser whose main option is a gallery pick, with camera capture added as an
        // extra option. The camera writes into the app's external Pictures directory through a
        // FileProvider with authority packageName + ".fileProvider", which must match the manifest
        // declaration. The file name follows yyyyMMdd_HHmmss, giving IMG_ plus 8 digits, an
        // underscore, 6 digits and .jpg.
        val i = Intent(Intent.ACTION_PICK)
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val fileDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val fileName = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg"
        val outPutImage = File(fileDir, fileName)
        imageUri = FileProvider.getUriForFile(
            this,
            packageName + ".fileProvider",
            outPutImage
        )
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val chooserIntent = Intent.createChooser(i, "选择图片")
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf<Parcelable>(cameraIntent)
        )
        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // On return from the settings screen, the noseprint flow restarts only if access was
        // actually granted; otherwise nothing happens and the page gets no reply.
        if (requestCode == 11001 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            initEngine(pendingNoseprintData ?: "")
        }
        // Routes the chooser result to whichever callback is set. If neither is set, a toast is
        // shown and nothing is answered.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null != mUploadCallbackBelow) {
                chooseBelow(resultCode, intent)
            } else if (null != mUploadCallbackAboveL) {
                chooseAbove(resultCode, intent)
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun chooseBelow(resultCode: Int, data: Intent?) {
        Log.e("Mirov", "返回调用方法--chooseBelow")
        // On RESULT_OK, a data Uri means a gallery pick; a missing Uri or missing intent means the
        // camera wrote to imageUri. Any other result answers null. The callback is cleared in
        // every case.
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos()
            if (data != null) {
                val result = data.data
                if (result != null) {
                    Log.e("Mirov", "系统返回URI：$result")
                    mUploadCallbackBelow?.onReceiveValue(result)
                } else {
                    mUploadCallbackBelow?.onReceiveValue(imageUri)
                }
            } else {
                Log.e("Mirov", "自定义结果：$imageUri")
                mUploadCallbackBelow?.onReceiveValue(imageUri)
            }
        } else {
            mUploadCallbackBelow?.onReceiveValue(null)
        }
        mUploadCallbackBelow = null
    }

    private fun chooseAbove(resultCode: Int, data: Intent?) {
        Log.e("Mirov", "返回调用方法--chooseAbove")
        // Same rule as chooseBelow, but the result is wrapped in a one-element array: a gallery
        // Uri u gives [u], a camera result gives [imageUri], and a cancel gives null, which the
        // WebView treats as no files chosen.
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos()
            if (data != null) {
                val results = data.data
                if (results != null) {
                    val result: Array<Uri?>? = arrayOf(results)
                    Log.e("Mirov", "系统返回URI：$results")
                    mUploadCallbackAboveL?.onReceiveValue(result)
                } else {
                    mUploadCallbackAboveL?.onReceiveValue(arrayOf<Uri?>(imageUri))
                }
            } else {
                Log.e("Mirov", "自定义结果：$imageUri")
                mUploadCallbackAboveL?.onReceiveValue(arrayOf<Uri?>(imageUri))
            }
        } else {
            mUploadCallbackAboveL?.onReceiveValue(null)
        }
        mUploadCallbackAboveL = null
    }

    private fun updatePhotos() {
        // Asks the media scanner to index imageUri so a camera photo appears in the gallery. It
        // runs on every OK result, including gallery picks, where imageUri still points at the
        // camera target prepared by takePhoto.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = imageUri
        sendBroadcast(intent)
    }


    private fun isWeChatAppInstalled(): Boolean {
        // Returns true only when WeChat is installed and its reported API level is above
        // 570425345; api must already have been created in initView.
        if (api!!.isWXAppInstalled) {
            val wxSdkVersion: Int = api!!.getWXAppSupportAPI()
            return wxSdkVersion > 570425345
        }
        return false
    }

    /**
     * Created and registered in initView; read with !! on the payment path.
     */
    private var api: IWXAPI? = null


    inner class CustomWebViewClient(webView: WVJBWebView) :
        WVJBWebViewClient(webView) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // Returning true stops the WebView from loading these schemes itself. tel: opens the
            // dialer. Alipay and WeChat links are sent to the installed app, and if no activity
            // can take them, a dialog offers the public download page. All other URLs go to the
            // bridge client.
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                this@CertH5AppActivity.startActivity(intent)
                return true
            }
            //跳转支付宝H5支付
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    this@CertH5AppActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    AlertDialog.Builder(this@CertH5AppActivity).setMessage("未检测到支付宝客户端，请安装后重试。").setPositiveButton(
                            "立即安装", DialogInterface.OnClickListener { dialog, which ->
                                val alipayUrl = Uri.parse("https://d.alipay.com")
                                this@CertH5AppActivity.startActivity(Intent("android.intent.action.VIEW", alipayUrl))
                            }).setNegativeButton("取消", null).show()
                }
                return true
            }
            //跳转微信H5支付
            if (url.startsWith("weixin:")) {
                try {
                    this@CertH5AppActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    AlertDialog.Builder(this@CertH5AppActivity).setMessage("未检测到微信客户端，请安装后重试。").setPositiveButton(
                            "立即安装", DialogInterface.OnClickListener { dialog, which ->
                                val weChatUrl = Uri.parse("https://weixin.qq.com/")
                                this@CertH5AppActivity.startActivity(Intent(Intent.ACTION_VIEW, weChatUrl))
                            }).setNegativeButton("取消", null).show()
                }
                return true
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Load errors are only logged; the super call keeps the default handling.
            Log.e("error ", request.url.toString() + " " + error.description)
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            Log.e("error",  request?.url.toString()+" "+errorResponse?.statusCode.toString())
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPayResult(event: EvsPayCodeModel) {
        LogUtil.e(" onPayResult --------> " + event.code)
        payCallback?.callback(Gson().toJson(event))
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: kotlin.Any) {
        LogUtil.e("FlutterMainActivity onEvent " + event)
        if (event is NoseCollectResult) {
            captureNoseprintCityCallback?.callback(Gson().toJson(event))
        }
    }

    override fun onResume() {
        // When the app returns from the background, a page-view LogEvent is posted. For
        // hash-routed pages, the route comes from the fragment: …/index.html#/pet/detail?id=1 has
        // fragment /pet/detail?id=1, so the key is /pet/detail. Without a fragment, the URL's own
        // path is used.
        if (CommBaseApplication.isBackground) {
            val uri = Uri.parse(binding.webview.url)
            uri.fragment?.let { fragment ->
                val uriFromFragment = Uri.parse(fragment)
                println("Path from fragment: " + uriFromFragment.path)
                LogUtil.e("EventLogger:: 记录页面事件" + uriFromFragment.path)
                val event = LogEvent()
                event.type = "page"
                event.key = uriFromFragment.path
                EventBus.getDefault().post(event)
            } ?: also {
                LogUtil.e("EventLogger:: 记录页面事件" + uri.path)
                val event = LogEvent()
                event.type = "page"
                event.key = uri.path
                EventBus.getDefault().post(event)
            }
        }
        super.onResume()
    }

}
