/*
 * Hosts a web page in an activity and links it to native features through named JavaScript
 * handlers on a WVJBWebView. These cover noseprint capture and recognition, image upload, WeChat
 * pay, Bluetooth, sharing, file saving, scanning and routing to other screens. initView sets up
 * the WebView, its clients and every handler, and initData loads the url with any Referer headers,
 * showing a loading layout until the page finishes or calls nativeShowContent. Many handlers store
 * their response callback in a field and answer it later from onActivityResult, a REST callback or
 * an EventBus subscriber method. Each such field keeps only the most recent caller's callback. A
 * file chooser request from the page stays in mFilePathCallback until onActivityResult or the
 * photo dialog's dismissal answers it.
 */
package com.velvivio.lbpet.base

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import androidx.core.content.FileProvider

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gzsll.jsbridge.WVJBWebView
import com.gzsll.jsbridge.WVJBWebView.WVJBResponseCallback
import com.gzsll.jsbridge.WVJBWebViewClient
import com.valrelin.noseprint.bean.CaptureResultBean
import com.valrelin.noseprint.manage.NoseprintConfigure
import com.valrelin.noseprint.ui.NoseprintDetectHelper
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.getPaydataBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.databinding.BaseActivityCommWebviewBinding
import com.velvivio.lbpet.base.dto.DetectOneToOneDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.CaptureNoseprintEvent
import com.velvivio.lbpet.base.event.CreateOrderSuccessEvent
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.event.EvsPayCodeModel
import com.velvivio.lbpet.base.event.LogEvent
import com.velvivio.lbpet.base.event.NoseCollectResult
import com.velvivio.lbpet.base.event.RecognizeNoseprintEvent
import com.velvivio.lbpet.base.event.ToCardPlusPetInfoEvent
import com.velvivio.lbpet.base.miniprogram.MiniProgramUtil
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.model.RegisterCodeModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.scheme.SchemeUntil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.KeyBoardListener
import com.velvivio.lbpet.base.utils.NoseprintGuideManager
import com.velvivio.lbpet.base.utils.PermissionUtil
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.lbpet.component.bluetooth.forjs.Bluetooth4JsManager
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.SaveImageTools

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import org.json.JSONObject

class CommWebViewActivity : CommBaseActivity() {

    companion object {
        /**
         * Host substring that shouldJsBack looks for in the current page url.
         */
        const val H5_HOST = "petapp.example"
    }

    /**
     * Response callback of the latest nativeToNoseprintEnter call. It is answered through
     * captureNoseprintCallback(historyId) when a CaptureNoseprintEvent arrives.
     */
    private var captureNoseprintCallback: WVJBResponseCallback? = null

    private var captureNoseprintCityCallback: WVJBResponseCallback? = null

    /**
     * Set by nativeToNoseprintCheck. It is answered with the serialized DetectOneToOneDto when a
     * RecognizeNoseprintEvent arrives.
     */
    private var recognizeNoseprintCallback: WVJBResponseCallback? = null

    /**
     * When false, initView hides the title bar.
     */
    @JvmField
    @Autowired
    var showNav = true

    /**
     * When true, non-empty titles reported by onReceivedTitle replace the title bar text.
     */
    @JvmField
    @Autowired
    var showH5Title = false

    /**
     * Page to load. If injection leaves it null or empty, initView falls back to the "weburl"
     * intent extra.
     */
    @JvmField
    @Autowired
    var url: String? = null

    /**
     * Output Uri of the last camera capture from gotoTakePhone. onActivityResult hands it to the
     * page when the camera result carries no data. Being lateinit, it throws if read before
     * gotoTakePhone assigns it.
     */
    lateinit var imageUri: Uri
    private var h5Title: String? = ""
    /**
     * Request code for the camera capture started by gotoTakePhone. onActivityResult answers
     * mFilePathCallback with imageUri or the returned data for it.
     */
    val INPUT_FILE_REQUEST_CODE = 1
    /**
     * Request code for the album pick in uploadPhotoDialog. It is answered with the picked Uri, or
     * null when none comes back.
     */
    val REQUEST_CODE_ALBUM = 3
    internal lateinit var binding: BaseActivityCommWebviewBinding
    /**
     * Set true when putImageMethod starts an upload and back to false only in the success
     * callback.
     */
    private var isPutImgNow = false
    private var api: IWXAPI? = null
    /**
     * Stored by nativeWxPay after the pay request is sent. onPayResult answers it with the
     * serialized EvsPayCodeModel.
     */
    private var payCallback: WVJBResponseCallback? = null
    /**
     * Stored by nativeNavRightButton. onCreateEditPetInfoSuccessEvent also answers it with
     * {"optResult":1}.
     */
    private var addPetCallback: WVJBResponseCallback? = null
    /**
     * Stored by nativeUploadImg and answered with the upload response JSON in uploadImgCommitZcb.
     */
    private var uploadImgCallback: WVJBResponseCallback? = null
    private lateinit var mContext: Context
    /**
     * Start mark for the load-time log in onPageFinished. It is reset there, so each later page
     * logs the time since the previous finish.
     */
    private var time: Long = 0
    /**
     * Last dialog created by onJsAlert. It is dismissed before a new alert is shown and in
     * onDestroy.
     */
    var mAlertDialog: AlertDialog? = null
    /**
     * Pending file chooser answer for the page. Each answering path calls onReceiveValue once and
     * then clears it, and a new chooser request first answers the old one with null.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Becomes true once camera or album is picked in uploadPhotoDialog. This stops the dismiss
     * listener from cancelling the pending chooser.
     */
    private var dialogClickOut: Boolean = false

    @JvmField
    @Autowired
    var isShare = true

    /**
     * Filled by nativeUpJsonShare. The share button prefers it over the activity url whenever its
     * url is non-empty.
     */
    var shareBean: ShareBean? = null

    /**
     * Time of the last accepted nativeToMyPetCart call, used for a one-second debounce.
     */
    private var lastClickTime: Long = 0

    override fun getBindingView(): View {
        // Other methods reach every view through this lateinit field. Reading it before this
        // assignment throws.
        binding = BaseActivityCommWebviewBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun isWeChatAppInstalled(): Boolean {
        // Requires WeChat to be installed and its reported supported API to exceed the fixed
        // constant. api is assigned in initView, and the !! throws if it is still null.
        return api!!.isWXAppInstalled && api!!.wxAppSupportAPI > 0x22000001
    }

    override fun getLayoutId(): Int {
        return R.layout.base_activity_comm_webview
    }

    override fun onDestroy() {
        // Stops any Bluetooth session that nativeBleStart began. It then unregisters from EventBus
        // so no subscriber runs on a destroyed activity, and clears the cache (disk files
        // included) before destroying the WebView.
        Bluetooth4JsManager.getInstance(this).nativeBleStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding.webview.apply {
            clearCache(true)
            destroy()
        }
        // Closes a JS alert that is still showing so the dialog does not outlive the activity.
        mAlertDialog?.dismiss()
        super.onDestroy()
    }

    override fun initView() {
        // Handlers, the share button and uploadImgCommitZcb read mContext. It is lateinit and must
        // be set before any of them runs.
        mContext = this
        // Injection must come before the reads of showNav, url and isShare below; otherwise they
        // keep their defaults.
        ARouter.getInstance().inject(this)
        // Only shows a toast; loading still goes ahead without a network.
        if (!AppUtil.isNetworkConnected(mContext)) {
            ToastUtils.toast("网络异常，请检查网络连接！")
        }

        // Creates and registers the WeChat API object. isWeChatAppInstalled and nativeWxPay
        // dereference it with !!.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER")
        api?.registerApp("WECHAT_APP_ID_PLACEHOLDER")

        KeyBoardListener.getInstance(this).init(binding.webview, binding.titleBar)

        // The guard prevents a duplicate registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The routed url wins. The "weburl" extra is used only when url is null or "".
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra("weburl")
        }
        Log.d("leon>", "CommWebViewActivity url:$url")
        if (showNav) {
            binding.titleBar.visibility = View.VISIBLE
        } else {
            binding.titleBar.visibility = View.GONE
        }

        // The title stays empty until a page title (if showH5Title), the title_name extra in
        // initData or nativeSetTitle sets it.
        binding.titleBar.setTitle("")
        binding.titleBar.getLeftTextView()?.visibility = View.VISIBLE
        // The left text closes the whole activity, while setBack below first steps back through
        // the WebView history.
        binding.titleBar.getLeftTextView()?.setOnClickListener {
            finish()
        }
        binding.titleBar.setBack {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
        }
        // nativeShowShare and nativeUpJsonShare can later hide or re-install this icon.
        if (isShare) {
            showShare()
        }

        val webSettings = binding.webview.settings
        // Lets the WebView load some HTTP subresources on HTTPS pages, the way a modern browser
        // would.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // This later assignment wins, so LOAD_DEFAULT is the cache mode in effect.
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.databaseEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.javaScriptEnabled = true
        webSettings.allowContentAccess = true
        // File URLs may still be loaded because allowFileAccess is true, but their scripts may not
        // read other file URLs or content from any origin.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.domStorageEnabled = true
        webSettings.allowUniversalAccessFromFileURLs = false
        // Pages and servers see "(68app-android)" appended to the WebView's default user agent and
        // can match on it.
        webSettings.userAgentString = webSettings.userAgentString + "(68app-android)"

        // CustomWebViewClient routes special schemes to other apps and hides the loading layout
        // when a page finishes.
        binding.webview.webViewClient = CustomWebViewClient(binding.webview)
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                LogUtil.e("onGeolocationPermissionsShowPrompt")
                // Grants location access to every origin without asking the user. Passing false
                // means the grant is not retained.
                callback?.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Returning true marks the console message as handled after it is logged.
                LogUtil.d("line:${consoleMessage?.lineNumber()} ----- ${consoleMessage?.message()}")
                return true
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Keeps only one alert on screen at a time.
                if (mAlertDialog != null) {
                    mAlertDialog?.dismiss()
                }
                val builder = AlertDialog.Builder(view?.context)
                builder.setMessage(message).setPositiveButton(
                    "确定"
                ) { _, _ -> }
                // Consuming every key means the back key cannot close the alert; only the button
                // can.
                builder.setOnKeyListener { _, _, _ -> true }
                mAlertDialog = builder.create()
                mAlertDialog?.show()
                // confirm() runs at once, so page script continues without waiting for the user to
                // press the button.
                result?.confirm()
                return true
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // An earlier unanswered request is cancelled with null before the new callback is
                // kept.
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(null)
                }
                mFilePathCallback = filePathCallback
                val acceptType = fileChooserParams.acceptTypes
                //上传图片在H5获取到的数据
                if (acceptType == null || acceptType.isEmpty()) {
                    // With no accept type, no picker opens. The stored callback then waits until
                    // the next chooser request or onActivityResult answers it.
                    return true
                }
                LogUtil.e("nimeionShowFileChooser----> acceptType：" + acceptType[0])
                if (acceptType[0] == "image/*") {
                    onTakePhotoH5()
                }
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // h5Title is always stored, even when showH5Title is false, because showShare uses
                // it as a fallback share title.
                h5Title = title
                if (showH5Title) {
                    if (!TextUtils.isEmpty(h5Title)) {
                        binding.titleBar.setTitle(h5Title)
                    }
                }
                Log.d("leon=======", "onReceivedTitle: $h5Title")
            }
        }

        binding.webview.requestFocusFromTouch()

        //进入营养鼻纹采集
        binding.webview.registerHandler("nativeToNoseprintEnter") { data, function ->
            captureNoseprintCallback = function
            // The payload is parsed as InformationDto and routed with 2 as the last argument. A
            // parse failure only prints a stack trace and leaves the stored callback unanswered.
            val jsonString = data.toString()
            Log.d("King", "nativeToNoseprintEnter: $jsonString")

            try {
                val gson = Gson()
                val informationDto = gson.fromJson(jsonString, InformationDto::class.java)
                OperationRouter.toNoseprintCaptureHomeActivity(this, informationDto, 2)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        //进入营养鼻纹采集--指定城市
        binding.webview.registerHandler("nativeToNoseprintCityEnterNew") { data, function ->
            captureNoseprintCityCallback = function
            Log.d("King", "nativeToNoseprintCityEnterNew: $data")
            try {
                val gson = Gson()
                val jsonString = data.toString()
                // Gson parses JSON numbers in an untyped map as Double. A numeric cityCode of
                // 370100 therefore reaches the router as "370100.0", while a quoted "370100" stays
                // as is. Missing keys become "".
                val map = gson.fromJson(jsonString, HashMap::class.java) as HashMap<String, Any>
                OperationRouter.toNoseprintCollectActivity(
                    this,
                    map.getOrDefault("petNo", "").toString(),
                    map.getOrDefault("cityCode", "").toString(),
                    map.getOrDefault("breed", "").toString(),
                    map.getOrDefault("petName", "").toString(),
                    map.getOrDefault("breedName", "").toString(),
                    map.getOrDefault("breedOther", "").toString(),
                    map.getOrDefault("mobile", "").toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        //进入营养鼻纹采集--指定城市
        binding.webview.registerHandler("nativeToNoseprintCityEnter") { data, function ->
            captureNoseprintCityCallback = function
            Log.d("King", "nativeToNoseprintCityEnter: $data")
            // Asks for camera and storage permission with an explanatory message. The follow-up
            // runs in CommWebViewActivityInitView6Listener, which receives this activity and the
            // raw data.
            PermissionUtil.requestPermissionAlert(
                this,
                CommWebViewActivityInitView6Listener(this, data),
                "鼻纹相关功能需要使用照相、文件存储等权限",
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            )
        }

        //鼻纹验证
        binding.webview.registerHandler("nativeToNoseprintCheck") { data, function ->
            recognizeNoseprintCallback = function
            val loadCity: String = "" + LocalData.getLoginUser().cityId
            NoseprintGuideManager.getShowCaptureGuide()
            val jsonString = data.toString()
            Log.d("King", "nativeToNoseprintCheck: $jsonString")

            try {
                val gson = Gson()
                val informationDto = gson.fromJson(jsonString, InformationDto::class.java)
                // A payload of "null" parses to a null DTO, so no screen opens and the callback
                // stays unanswered.
                if (informationDto != null) {
                    OperationRouter.toRecognizeNoseprintHomeActivity(this, informationDto, 2)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.webview.registerHandler("nativeGetLoginInfo") { data, function ->
            var loginUser = LocalData.getLoginUser()
            // When not logged in, the login screen opens and the page gets no answer. Otherwise
            // the stored login user is sent as JSON.
            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(this)
            } else {
                LogUtil.e(Gson().toJson(loginUser))
                function?.callback(Gson().toJson(loginUser))
            }
        }
        binding.webview.registerHandler("nativeUploadImg") { data, function ->
            uploadImgCallback = function
            try {
                // A missing "cut" key reads as false, so the image is taken without the square
                // crop.
                val json = JSONObject(data.toString())
                LogUtil.e("nativeUploadImg -> $json")
                onTakePhoto(json.optBoolean("cut"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.webview.registerHandler("nativeGetGoods") { data, function ->
            val login = AppUtil.isLogin()
            if (!login) {
                AccountRouter.toLoginActivity(mContext)
                return@registerHandler
            }
            LogUtil.e("获取商品详情信息" + data.toString())
            // Kotlin's toString on a null payload gives "null", not "". That string passes this
            // check, Gson then returns a null bean, and nothing is routed.
            if (data.toString().isEmpty()) {
                LogUtil.e("获取商品详情信息为空或null")
            } else {
                var bean: GoodListBean? = null
                try {
                    bean = Gson().fromJson(data.toString(), GoodListBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bean?.let {
                    // Only status 1 or 3 proceeds. Status is remapped only for type 1: status 1
                    // becomes 1 and status 3 becomes 2. Every other type passes 0, so type 2 with
                    // status 3 passes 0.
                    if (it.status == 1 || it.status == 3) {
                        var status = 0
                        if (it.type == 1) {
                            if (it.status == 1) {
                                status = 1
                            }
                            if (it.status == 3) {
                                status = 2
                            }
                        }
                        // An expressFlag of 1 goes to the paying screen and closes this page. A
                        // null or other flag falls through to the confirm-order screen.
                        it.expressFlag?.let { expressFlag ->
                            if (expressFlag == 1) {
                                // A null insuranceProductId counts as 0, so only a positive id is
                                // passed to the paying screen.
                                if ((it.insuranceProductId ?: 0) > 0) {
                                    OperationRouter.toPaying(
                                        mContext, it.id, null, status, it.insuranceProductId
                                    )
                                } else {
                                    OperationRouter.toPaying(mContext, it.id, null, status)
                                }

                                finish()
                                return@registerHandler
                            }

                        }
                        //商品确认订单页面
                        OperationRouter.toConfirmOrderActivity(mContext, it)
                    }
                }
            }
        }

        binding.webview.registerHandler("nativeFinish") { data, function ->
            this.finish()
        }
        // The raw payload becomes the title; a null payload shows "null".
        binding.webview.registerHandler("nativeSetTitle") { data, function ->
            binding.titleBar.setTitle(data.toString())
        }
        binding.webview.registerHandler("nativeLogin") { data, function ->
            AccountRouter.toLoginActivity(this)
        }

        binding.webview.registerHandler("nativeShowContent") { data, function ->
            LogUtil.e("nativeShowContent")
            // Lets the page end the loading overlay before onPageFinished fires.
            vueInit = true
            showContentLayout()
        }

        // nativeShare is registered only if this stored flag is true when initView runs. A later
        // change has no effect until the activity is created again.
        if (ShareUtil.getInstance().getBoolean("key_userargeement_2")) {
            binding.webview.registerHandler("nativeShare") { data, function ->
                LogUtil.e("nativeShare data:$data")
                try {
                    val json = JSONObject(data.toString())
                    // optString returns "" for missing keys, so absent fields reach the share call
                    // as empty strings.
                    val title = json.optString("title")
                    val url = json.optString("url")
                    val imgUrl = json.optString("imgUrl")
                    val content = json.optString("content")
                    ShareSdkUtils.getInstance()
                        .showShare2(this, title, url, imgUrl, content)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding.webview.registerHandler("nativeLogEvent") { data, function ->
            try {
                val gson = Gson()
                val jsonString = data.toString()
                val map = gson.fromJson(jsonString, MutableMap::class.java)

                val type = map["type"]
                val key = map["key"]

                // Both type and key must be present; otherwise nothing is posted. Values are
                // stringified, so a numeric key 5 parsed by Gson posts "5.0".
                if (type == null || key == null) {
                    return@registerHandler
                }

                val event = LogEvent()
                event.type = type.toString()
                event.key = key.toString()
                EventBus.getDefault().post(event)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        //是否显示分享
        binding.webview.registerHandler("nativeShowShare") { data, function ->
            LogUtil.e("nativeShowShare data:$data")
            try {
                // Only an Int equal to 1 shows the share icon. Any other Int, and any other type
                // such as the string "1", hides it.
                if (data is Int) {
                    if (1 == data) {
                        showShare()
                    } else {
                        binding.titleBar.setRightImageViewVisility(View.GONE)
                    }
                } else {
                    binding.titleBar.setRightImageViewVisility(View.GONE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.webview.registerHandler("nativeArticleDetail") { data, function ->
            LogUtil.e("nativeArticleDetail")
            try {
                val json = JSONObject(data.toString())
                // A missing id reads as 0 and is still passed to the article router.
                val id = json.optInt("id")
                OperationRouter.toXkaArticleDetail(mContext, id)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // 向外传递分享信息
        binding.webview.registerHandler("nativeUpJsonShare") { data, function ->
            try {
                val json = JSONObject(data.toString())
                val title = json.optString("title")
                val urlParam = json.optString("url")
                val imgurl = json.optString("imgurl")
                val content = json.optString("content")

                // shareBean is replaced on every call, even when the url is empty and the icon is
                // not refreshed.
                shareBean = ShareBean(
                    title = title,
                    url = urlParam,
                    imgurl = imgurl,
                    content = if (content == null || content.lowercase() == "null") "" else content
                )
                Log.d("leon-hm", "initView: nativeUpJsonShare $data")
                if (!TextUtils.isEmpty(urlParam)) {
                    showShare()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        binding.webview.registerHandler("nativeNavRightButton") { data, function ->
            try {
                // The callback is stored before parsing, so even a malformed payload replaces the
                // previous one.
                addPetCallback = function
                val json = JSONObject(data.toString())
                val buttonTxt = json.optString("buttonTxt")
                val h5Url = json.optString("h5Url")
                val action = json.optString("action")
                val clickData = json.optString("data")
                val optInt = json.optInt("isShow")
                // A missing isShow also reads as 0. For example, {"buttonTxt":"Add"} removes the
                // button and answers the page at once with the "data" value.
                if (optInt == 0) {
                    binding.titleBar.setRightTextView(null)
                    function?.callback(clickData)
                    return@registerHandler
                }
                // For "h5", a tap answers the page's callback if there is one, and only without a
                // callback loads an http url. Any other action loads http urls in place and hands
                // every other url to SchemeUntil.schemeJump.
                when (action.lowercase()) {
                    "h5" -> {
                        binding.titleBar.setRightTextView(buttonTxt) {
                            if (function != null) {
                                function.callback(clickData)
                            } else {
                                if (h5Url.lowercase().startsWith("http")) {
                                    binding.webview.loadUrl(h5Url)
                                } else {
                                    ToastUtils.showToast("事件参数异常")
                                }
                            }
                        }
                    }
                    else -> {
                        binding.titleBar.setRightTextView(buttonTxt) {
                            if (h5Url.lowercase().startsWith("http")) {
                                binding.webview.loadUrl(h5Url)
                            } else {
                                SchemeUntil.schemeJump(h5Url, this)
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // H5 传入 base64 数据，保存为文件
        binding.webview.registerHandler("navtiveFileDownload") { data, function ->
            try {
                // Missing fileName or data keys reach saveFile as "".
                val json = JSONObject(data.toString())
                val name = json.optString("fileName")
                val base64Str = json.optString("data")
                Log.d("leon-hm", " navtiveFileDownload $name")
                saveFile(base64Str, name)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        binding.webview.registerHandler("nativeOpenMobileBrowse") { data, function ->
            if (data == null) {
                return@registerHandler
            }
            // Hands the payload string to whatever external app handles ACTION_VIEW for that Uri.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(data as String)
            startActivity(intent)
        }

        binding.webview.registerHandler("nativeGetSysInfo") { data, function ->
            val sysInfo = JSONObject()
            sysInfo.put("version", CommBaseApplication.getInstance().packageName())
            sysInfo.put("platform", "android")
            sysInfo.put("versionCode", CommBaseApplication.getInstance().packageCode())
            function?.callback(sysInfo)
        }

        binding.webview.registerHandler("nativeScan") { data, function ->
            AppUtil.toScan3(this) {
                // A scan result without content is answered as "".
                val result = it.content ?: ""
                LogUtil.e("nativeScan------>${result}")
                function?.callback(result)
            }
        }

        // data : {"useType":...,"phone":...}
        // phone 手机号
        binding.webview.registerHandler("nativeZcbSendSms") { data, function ->
            try {
                val json = JSONObject(data.toString())
                val dto = RegisterCodeModel()
                // getString and getInt throw on a missing field, and the catch answers "error".
                // The page therefore receives exactly one of "success", "fail" or "error".
                dto.phone = json.getString("phone")
                dto.useType = json.getInt("useType")
                RestUtil.getZcbPointApi(this).sendSmsCode(dto, object : RestCallback<String>() {
                    override fun success(t: String?) {
                        function?.callback("success")
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg ?: "验证码发送失败")
                        function?.callback("fail")
                    }
                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                function?.callback("error")
            }
        }

        // ble 接口。
        // 已缓存设备地址时按地址直接连接，否则按设备名称前缀查找。
        binding.webview.registerHandler("nativeBleStart") { data, function ->
            try {
                val json = JSONObject(data.toString())
                val deviceNamePrefix = json.optString("deviceName")
                val serviceUUID = json.optString("serviceUUID")
                val readCharUUID = json.optString("readCharacteristicUUID")
                val writeCharUUID = json.optString("writeCharacteristicUUID")
                LogUtil.e("nativeBleStart -> ${data}")
                var cachedDeviceInfo = ""
                try {
                    // Cached connection info is stored under the device name prefix, so each
                    // prefix keeps its own entry.
                    cachedDeviceInfo = ShareUtil.getInstance().getString(
                        deviceNamePrefix,
                        ""
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                LogUtil.e("cachedDeviceInfo address = $cachedDeviceInfo")
                // A value shorter than 10 characters, such as "" or "AB:CD", triggers a scan by
                // name prefix. Anything longer is used directly as the address to connect to.
                if (cachedDeviceInfo == null || cachedDeviceInfo == "" || cachedDeviceInfo!!.length <  10) {
                    Bluetooth4JsManager.getInstance(this).nativeBleStart(
                            deviceNamePrefix, serviceUUID, readCharUUID, writeCharUUID,CommWebViewActivityBleScanCallback(this)
                    )
                } else {
                    Bluetooth4JsManager.getInstance(this).nativeBleStartByAddress(
                            deviceNamePrefix, cachedDeviceInfo, serviceUUID, readCharUUID, writeCharUUID,CommWebViewActivityBleAddressCallback(this)
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        binding.webview.registerHandler("nativeBleWrite") { data, function ->
            LogUtil.e("nativeBleWrite -> ${data}")
            // The payload is forwarded as a string; a null payload becomes "null".
            Bluetooth4JsManager.getInstance(this).nativeBleWrite(data.toString())
        }

        // 结束/销毁蓝牙进程
        binding.webview.registerHandler("nativeBleStop") { data, function ->
            LogUtil.e("nativeBleStop -> ${data}")
            Bluetooth4JsManager.getInstance(this).nativeBleStop()
        }

        binding.webview.registerHandler("nativeToMyPetCart") { data, function ->
            val currentTimeMillis = System.currentTimeMillis()
            // Example: calls at 0 ms and 800 ms mean the second is ignored. A call at 1200 ms is
            // accepted and becomes the new mark.
            if (currentTimeMillis - lastClickTime > 1000) {
                lastClickTime = currentTimeMillis
                checkBuy()
            } else {
                LogUtil.i("点击过快")
            }
        }

        binding.webview.registerHandler("nativeToBill") { data, function ->
            if (LocalData.getLoginUser().cityId == 370100) {
                JinanRouter.toBillRecordActivity(this)
            }
        }

        binding.webview.registerHandler("nativeToCertPetList") { data, function ->
            ZCBRouter.toMyPetUI(this, true, true)
        }

        binding.webview.registerHandler("nativeNewWebview") { data, function ->
            if (data != null) {
                // Opens another web activity with the payload as its url and false as the third
                // argument.
                ZCBRouter.toCommonWebViewActivity(this, data.toString(), false)
            }
        }

        //跳转Flutter页面并传递H5中的url
        binding.webview.registerHandler("native2Flutter") { data, function ->
            if (data != null) {
                val gson = Gson()
                val jsonString = data.toString()
                val map =
                    gson.fromJson(jsonString, MutableMap::class.java) as MutableMap<String, Any>
                LogUtil.e(data.toString())
                val url = map["url"] as String
                // A missing or non-boolean closeWebview counts as false, so this page stays open
                // behind the new screen.
                val closeWebview = map["closeWebview"] as? Boolean ?: false
                OperationRouter.toFlutterCustomerActivity(this, url)
                if (closeWebview) {
                    finish()
                }
            }
        }
        /**
         * 调微信支付
         */
        binding.webview.registerHandler("nativeWxPay") { data, function ->
            try {
                // Parses the pay data, checks WeChat, copies each field into a PayReq and sends
                // it. The pay result later comes back as an EvsPayCodeModel event handled by
                // onPayResult.
                val paydataBean = Gson().fromJson(data.toString(), getPaydataBean::class.java)
                if (!isWeChatAppInstalled()) {
                    // Posted through the application so the toast shows on the main thread.
                    CommBaseApplication.runOnUiThread {
                        ToastUtils.showToast("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本")
                    }
                    return@registerHandler
                }
                val req = PayReq()
                req.appId = paydataBean.appId
                req.partnerId = paydataBean.partnerId
                req.prepayId = paydataBean.prepayId
                req.nonceStr = paydataBean.nonceStr
                req.timeStamp = paydataBean.timeStamp
                req.packageValue = paydataBean.packageValue
                req.sign = paydataBean.sign
                api!!.sendReq(req)
                // The callback is stored only after sending. When WeChat is missing, the earlier
                // payCallback stays in place.
                payCallback = function
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.webview.registerHandler("nativeJunhaoMiniPay")
        { data, function ->
            LogUtil.e("nativeJunhaoMinipay data -> ${data}")
            if (data != null) {
                // Missing keys reach the mini-program call as the text "null", since toString runs
                // on a null value.
                val map = Gson().fromJson(
                    data.toString(),
                    MutableMap::class.java
                ) as MutableMap<String, Any>
                MiniProgramUtil.gotoJunhaoMiniPay(
                    this,
                    map["groupId"].toString(),
                    map["env"].toString(),
                    map["ed"].toString()
                )
            }
        }
        binding.webview.registerHandler("nativeImageAddFriend")
        { data, function ->
            LogUtil.e("nativeImageAddFriend data -> ${data}")
            if (data != null) {
                // After storage permission, CommWebViewActivitySaveImagePermissionListener
                // continues with the payload.
                PermissionUtil.requestPermission(
                    this,
                    CommWebViewActivitySaveImagePermissionListener(this, data),
                    "存储相关权限被拒绝",
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                )
            }
        }


        binding.webview.registerHandler("nativeRefreshPetCardPlus")
        { data, function ->
            if (data != null) {
                // The payload is posted as the first field of ToCardPlusPetInfoEvent, with "" as
                // the second.
                EventBus.getDefault().post(ToCardPlusPetInfoEvent(data.toString(), ""))
            }
        }
    }

    fun startCaptureActivity(petNo: String) {
        // Posted to the UI thread because initEngine calls this from the NoseprintConfigure init
        // callback.
        runOnUiThread{
            NoseprintDetectHelper.getInstance().startCaptureActivity(
                this,
                petNo,
                "" + LocalData.getLoginUser().cityId,
                NoseprintGuideManager.getShowCaptureGuide()
            ) { _, data ->
                if (data != null) {
                    val bean = data.getSerializableExtra(
                        "key_capture_result"
                    ) as CaptureResultBean?
                    Log.d("example", "onActivityResult: $bean")
                    // A returned bean is sent as JSON to the city callback. A missing bean shows a
                    // toast and answers with an empty JSON object. A null result intent sends no
                    // answer at all.
                    if (bean != null) {
                        val json = Gson().toJson(bean)
                        LogUtil.e("nativeGetNoseprintImages------>${json}")
                        captureNoseprintCityCallback?.callback(json)
                    } else {
                        ToastUtils.showToast("采集失败！")
                        captureNoseprintCityCallback?.callback(JsonObject())
                    }
                }
            }
        }
    }

    internal fun initEngine(data: String) {
        try {
            // Initializes the noseprint SDK with the app code and secret. Result 0 starts capture
            // with data used as the pet number; any other result is shown as a toast with the
            // result and info. Exceptions thrown here are only printed.
            NoseprintConfigure.init(
                this,
                Constants.APP_CODE,
                Constants.APP_SECRET
            ) { result, info ->
                if (result == 0) { // 成功
                    startCaptureActivity(data)
                } else { // 失败，toast提示
                    runOnUiThread {
                        ToastUtils.showToast("授权结果：($result，$info)")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun saveImageToLocal(url: String) {
        // SIZE_ORIGINAL for both sides loads the bitmap without downscaling.
        // CommWebViewActivitySaveImageTarget receives it together with the application context.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(
                CommWebViewActivitySaveImageTarget(
                    Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, applicationContext,
                    this
                )
            )
    }

    internal fun toWx() {
        try {
            /**本地启动微信的方法**/
            val intent = Intent(Intent.ACTION_MAIN)
            // Launches WeChat's launcher activity by explicit component. NEW_TASK is added, and a
            // missing app surfaces as ActivityNotFoundException.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast("检查到您手机没有安装微信，请安装后使用该功能")
        }

    }


    private fun checkBuy() {
        // Queries page 1 with up to 100 orders, status -1 and productType 1. Any order found opens
        // the purchase record screen. An empty or null list, or a request error, opens the pet
        // card goods list instead.
        val model = DiscountModel()
        model.setPage(1)
        model.setPagesize(100)
        val condition = HashMap<String, Any>()
        condition["status"] = -1
        condition["productType"] = 1
        model.setCondition(condition)
        RestUtil.getZcbPointApi(this).getBuyOrderList(
            model,
            object : RestCallback<BuyOrderListBean>() {
                override fun success(t: BuyOrderListBean?) {
                    if (t != null && t.content != null && t.content?.isNotEmpty() == true) {
                        val bundle = Bundle()
                        bundle.putString("meFragment", "meFragment")
                        ZCBRouter.toPetCardBuyRecord(this@CommWebViewActivity)
                    } else {
                        toSelectCartUI()
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    toSelectCartUI()
                }
            }
        )
    }

    private fun toSelectCartUI() {
        ZCBRouter.toPetCardGoodList(this)
    }

    fun captureNoseprintCallback(historyId: String) {
        // Builds the answer by string templating. For example, historyId "h1" gives
        // {"optResult":1,"historyId":"h1"}.
        val dataStr = "{\"optResult\":1,\"historyId\":\"$historyId\"}"
        captureNoseprintCallback?.callback(dataStr)
    }

    fun recognizeNoseprintCallback(detectOneToOneDto: DetectOneToOneDto) {
        // Sends the whole DetectOneToOneDto as JSON to the page that called
        // nativeToNoseprintCheck.
        val dataStr = Gson().toJson(detectOneToOneDto)
        recognizeNoseprintCallback?.callback(dataStr)
    }

    private fun shouldJsBack(): Boolean {
        return if (binding.webview.url == null) {
            false
        } else {
            binding.webview.url.contains(H5_HOST) && (binding.webview.url.contains("zcb")
                    || binding.webview.url.contains("//m")
                    || CommBaseApplication.getInstance().packageName().contains("test"))
        }
    }


    private fun saveFile(base64: String, fileName: String) {
        ToastUtils.showToast("开始保存！")
        // just(1) only triggers the chain. CommWebViewActivitySaveFileFunction turns the base64
        // data into a file Uri on the IO scheduler. The media scan broadcast and the toast then
        // run on the main thread.
        Observable.just(1)
            .map(CommWebViewActivitySaveFileFunction(base64, fileName))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { uri ->
                val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                sendBroadcast(scanFileIntent)
                ToastUtils.showToast("保存成功!")
            }
    }

    private fun showShare() {
        // Replaces any earlier right icon. The click handler reads shareBean, url and the title at
        // tap time, not at install time.
        binding.titleBar.setRightImageView(R.mipmap.icon_share,
            View.OnClickListener {
                // A stored shareBean with a non-empty url wins, and missing title, image or
                // content are sent as "".
                if (null != shareBean && !TextUtils.isEmpty(shareBean?.url)) {
                    ShareSdkUtils.getInstance().showShare2(
                        mContext, shareBean?.title ?: "", shareBean?.url,
                        shareBean?.imgurl ?: "", shareBean?.content ?: ""
                    )
                    return@OnClickListener
                }

                // Falls back to the activity url. The title is the bar title, then h5Title, then
                // the fixed "68宠物", and the fixed logo image is used. When url is empty, a tap
                // does nothing.
                if (!TextUtils.isEmpty(url)) {
                    var title =
                        binding.titleBar.getTitleView()?.text.toString()
                    if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(h5Title)) {
                        title = h5Title ?: ""
                    }
                    val shareTitle = if (TextUtils.isEmpty(title)) "68宠物" else title
                    ShareSdkUtils.getInstance().showShare2(
                        mContext, shareTitle, url, "https://zcb.petapp.example/assets/images/icon/logo.png", ""
                    )
                }
            })

    }

    /**
     * Set when the page calls nativeShowContent.
     */
    private var vueInit = false

    private fun showLoadingLayout() {
        // The retry layout is hidden in both states; only the loading overlay changes.
        binding.layoutRetry.root.visibility = View.GONE
        binding.layoutLoading.root.visibility = View.VISIBLE
    }

    private fun showContentLayout() {
        binding.layoutRetry.root.visibility = View.GONE
        binding.layoutLoading.root.visibility = View.GONE
    }

    override fun initData() {
        // Resetting the mark makes the first onPageFinished log the load time of this initial
        // page.
        time = System.currentTimeMillis()
        if (url != null) {
            // loadUrl sends the headers from referer. When url is null nothing loads, but the
            // loading overlay is still shown.
            binding.webview.loadUrl(url!!, referer)
        }
        showLoadingLayout()
        // A non-empty title_name extra overrides the empty title set in initView.
        intent.getStringExtra("title_name")?.let {
            if (it.isNotEmpty()) {
                binding.titleBar.setTitle(it)
            }
        }
    }

    /**
     * A url containing either of the two listed hosts gets a Referer of that host's https origin.
     * Any other url gets an empty map, so no header is added. The check always reads the
     * activity's url field, including when the web client loads another url.
     */
    private val referer: Map<String, String>
        get() {
            val headerMap = HashMap<String, String>()
            if (url?.contains("yaoyaotest.cebbank.com") == true) {
                headerMap["Referer"] = "https://yaoyaotest.cebbank.com"
                return headerMap
            } else if (url?.contains("yaoyao.cebbank.com") == true) {
                headerMap["Referer"] = "https://yaoyao.cebbank.com"
            }
            return headerMap
        }

    override fun onBackPressed() {
        // The back key steps through WebView history first and closes the activity only when no
        // history is left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun callJsHandler(name: String, data: String, function: WVJBResponseCallback?) {
        // Calls a handler registered by the page, passing data and an optional response callback.
        binding.webview.callHandler(name, data, function)
    }

    private fun onTakePhotoH5() {
        // requestEach emits one Permission per requested name. Denial or a rationale case shows a
        // toast and returns; the dialog opens only on the granted CAMERA emission. On those return
        // paths mFilePathCallback stays pending.
        RxPermissions(this)
            .requestEach(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .subscribe(object : Observer<Permission> {
                override fun onComplete() {}

                override fun onError(e: Throwable) {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(permission: Permission) {
                    if (permission != null) {
                        if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.toast("开启相机，请授予权限")
                            return
                        }
                        if (!permission.granted) {
                            ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                            return
                        }
                        if (permission.name == Manifest.permission.CAMERA) {
                            uploadPhotoDialog()
                        }
                    }

                }
            })
    }

    fun uploadPhotoDialog() {
        // Bottom-aligned dialog; a width of -1 is MATCH_PARENT, so it spans the screen.
        val dialog = Dialog(this, R.style.transparent_style)
        dialog.setContentView(R.layout.dialog_upload_video)
        val window = dialog.window
        val p = window!!.attributes
        p.width = -1
        window.attributes = p
        window.setGravity(Gravity.BOTTOM)
        dialog.show()
        // Reset on each show so that a dismissal without a choice answers the chooser with null.
        dialogClickOut = false
        dialog.setCanceledOnTouchOutside(true)
        val camera_tv = window.findViewById<View>(R.id.tv_camera) as TextView
        val photo_tv = window.findViewById<View>(R.id.tv_phone) as TextView
        val tvCancel = window.findViewById<View>(R.id.tv_cancel) as TextView
        camera_tv.text = "拍照"
        photo_tv.text = "相册"
        camera_tv.setOnClickListener {
            gotoTakePhone()
            dialogClickOut = true
            dialog.dismiss()
            LogUtil.e("取消拍照")
        }
        photo_tv.setOnClickListener {
            dialogClickOut = true
            dialog.dismiss()
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            // This assigns the activity's own intent property, so later reads of intent extras see
            // the pick intent rather than the launch intent.
            intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(
                intent,
                REQUEST_CODE_ALBUM
            )
            LogUtil.e("取消相册")
            dialog.dismiss()
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        // Cancel, back or an outside touch dismisses without a choice and answers the pending
        // chooser with null.
        dialog.setOnDismissListener {
            if (!dialogClickOut) {
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }
        }
    }

    fun gotoTakePhone() {
        val externalCacheDir = externalCacheDir
        // Creates the "spring" folder under the external cache and names the file IMG_ followed by
        // the current milliseconds and ".jpg".
        val f = File(externalCacheDir?.path + "/spring")
        if (!f.exists()) {
            f.mkdirs()
        }
        val file =
            File(f.toString() + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg")
        imageUri = Uri.fromFile(file)
        LogUtil.e("路径            " + packageName + ".fileProvider")
        // The FileProvider authority is packageName + ".fileProvider" and must match the provider
        // declared in the manifest, or getUriForFile throws. This content Uri replaces the file
        // Uri assigned just above.
        imageUri = FileProvider.getUriForFile(
            this@CommWebViewActivity,
            packageName + ".fileProvider",
            file
        )
        val intent = Intent()
        // Lets the camera app read the output Uri passed in EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, INPUT_FILE_REQUEST_CODE)
    }

    private fun onTakePhoto(cut: Boolean = false) {
        // The first option requests storage and camera permissions and then hands over to
        // CommWebViewActivityOnChoosePictureObserver with cut. The second option opens the album
        // picker directly through choosePhone.
        DialogUtils.uploadVideoDialog(
            mContext, "拍照", "从手机相册选择",
            object : DialogUtils.onChoosePicListener {
                override fun onChoosePicture() {
                    RxPermissions(this@CommWebViewActivity)
                        .requestEach(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                        .subscribe(CommWebViewActivityOnChoosePictureObserver(this@CommWebViewActivity, cut))
                }

                override fun onChooseVideo() {
                    choosePhone(cut)
                }
            })
    }

    fun takePhone(cut: Boolean = false) {
        // With cut, the image is cropped 1:1 to a screen-width square; for example, a 1080 px wide
        // screen gives 1080x1080. Results return under ImagePickerUtils.REQUEST_CODE.
        val screenWidth = DisplayUtil.getScreenWidth(this).toInt()
        if (cut) {
            ImagePickerUtils.getInstances().startSelectPhoto(
                this, ImagePickType.ONLY_CAMERA,
                true, 1, 1, screenWidth, screenWidth
            )
        } else {
            ImagePickerUtils.getInstances().startSelectPhotoNoCrop(
                this, ImagePickType.ONLY_CAMERA,
                true
            )
        }
    }

    fun choosePhone(cut: Boolean = false) {
        val screenWidth = DisplayUtil.getScreenWidth(this).toInt()
        // Same crop rule as takePhone, but for picking a single image from the album.
        if (cut) {
            ImagePickerUtils.getInstances()
                .startSelectPhoto(
                    this, ImagePickType.SINGLE,
                    true, 1, 1, screenWidth, screenWidth
                )
        }else{
            ImagePickerUtils.getInstances().startSelectPhotoNoCrop(this, ImagePickType.SINGLE, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picker's result path reads the image bytes, uploads them and answers
        // uploadImgCallback. It never touches mFilePathCallback.
        if (requestCode == ImagePickerUtils.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            var imageBeans: ArrayList<ImageBean>? =
                data.getParcelableArrayListExtra("ImageBeans")
            var imageUrl: String = ""
            // forEach overwrites on each item, so only the last bean's path is kept. With three
            // beans, the third path is used.
            imageBeans?.forEach {  imageUrl = it.imagePath }

            LogUtil.i("图片地址----：$imageUrl")
            if (!TextUtils.isEmpty(imageUrl)) {

                SaveImageTools.getImageByteByTask("", imageUrl, object : SaveImageTools.TransListener {
                    override fun onStart() {
                        runOnUiThread {
                            // showLoading and stopLoading run on the UI thread because
                            // SaveImageTools reports through these callbacks, which may arrive on
                            // another thread.
                            showLoading()
                        }
                    }

                    override fun onResult(buf: ByteArray?) {
                        runOnUiThread {
                            stopLoading()
                            buf?.let {
                                putImageMethod(it)
                            }
                        }
                    }

                })
            } else {
                ToastUtils.toast("图片不存在")
            }
        } else if (requestCode == INPUT_FILE_REQUEST_CODE && resultCode == RESULT_OK) {
            var results: Array<Uri>? = null
            // check if the result includes data
            if (data == null || data.data == null) {
                // if there is not data, then we may have taken a photo
                results = arrayOf(imageUri)
            } else {
                val uri = data.data
                if (uri != null) {
                    results = arrayOf(uri)
                }
            }
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(results)
                mFilePathCallback = null
            }
        }
        // 相册
        else if (resultCode == RESULT_OK && REQUEST_CODE_ALBUM == requestCode) {
            val uri = data?.data
            // An album result without a Uri answers the chooser with null.
            val results = if (uri != null) {
                arrayOf(uri)
            } else {
                null
            }
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(results)
                mFilePathCallback = null
            }

        } else {
            // Reached on cancel or on any other result, including an ImagePicker result that was
            // not OK. Any pending chooser is then answered with an empty array.
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(arrayOf())
                mFilePathCallback = null
            }
        }
    }


    private fun putImageMethod(bitmapByte: ByteArray) {
        isPutImgNow = true
        // NO_WRAP keeps the base64 on one line. The suffix is always "jpeg", whatever the source
        // format was.
        val base64Str = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = base64Str
        model.suffix = "jpeg"
        uploadImgCommitZcb(model)
    }

    private fun uploadImgCommitZcb(putImageModel: PutImageModel) {
        RestUtil.getZcbPointApi(mContext).uploadImg(putImageModel, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                // On success, the full response JSON goes to the page that last called
                // nativeUploadImg.
                isPutImgNow = false
                LogUtil.e(Gson().toJson(t))
                uploadImgCallback?.callback(Gson().toJson(t))
            }

            override fun error(code: String?, errorMsg: String?) {
                // On error, only a toast is shown. The page gets no answer and isPutImgNow stays
                // true.
                LogUtil.e(errorMsg)
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }
        })
    }

    private fun showConfirmDialog(url: String) {
        // The dialog is created once, but the yes-listener is set again on every call, so it
        // always opens the latest url.
        if (null == mConfirmDialog) {
            mConfirmDialog = HintTitleDialog(this)
            mConfirmDialog?.setTitle("打开淘宝app购买此商品?")
            mConfirmDialog?.setOnYes("确定")
        }
        mConfirmDialog?.setYesOnclickListener {
            openApp(url)
        }
        mConfirmDialog?.show()
    }

    var mConfirmDialog: HintTitleDialog? = null


    /**
     * If no app can handle the url, the exception is only printed and the confirm dialog stays
     * open.
     */
    private fun openApp(url: String) {
        try {
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            val content_url = Uri.parse(url)
            intent.setData(content_url)
            startActivity(intent)
            mConfirmDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: Any) {
        LogUtil.e("FlutterMainActivity onEvent " + event)
        if (event is NoseCollectResult) {
            captureNoseprintCityCallback?.callback(
                Gson().toJson(event)
            )
        }
    }

    /**
     * Share data from nativeUpJsonShare; content is normalized there, while the other fields are
     * kept as given.
     */
    data class ShareBean(
        var title: String?,
        var url: String?,
        var imgurl: String?,
        var content: String?,
    )

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onCreateOrderSuccessEvent(event: CreateOrderSuccessEvent) {
        /**
         * Any successful order creation closes this web page.
         */
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onCreateNoseprintEvent(event: CaptureNoseprintEvent) {
        val historyId = event.historyId
        // Events that arrive before any page call has stored a callback are dropped.
        if (captureNoseprintCallback != null) {
            captureNoseprintCallback(historyId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onCreateRecognizeNoseprintEvent(event: RecognizeNoseprintEvent) {
        val detectOneToOneDto = event.detectOneToOneDto
        if (recognizeNoseprintCallback != null) {
            recognizeNoseprintCallback(detectOneToOneDto)
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onCreateEditPetInfoSuccessEvent(event: EditPetInfoSuccess) {
        // The fixed {"optResult":1} answer goes to whichever callback nativeNavRightButton stored
        // last.
        addPetCallback?.callback("{\"optResult\":1}")
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPayResult(event: EvsPayCodeModel) {
        LogUtil.e(" onPayResult --------> ${event.code}")
        payCallback?.callback(
            Gson().toJson(event)
        )
    }

    override fun onResume() {
        if (CommBaseApplication.isBackground) {
            val actualUrl = binding.webview.url
            val uri = Uri.parse(actualUrl)
            val fragment = uri.fragment
            if (fragment != null) {
                val fragmentUri = Uri.parse(fragment)
                val fragmentPath = fragmentUri.path
                println("Path from fragment: $fragmentPath")
                LogUtil.e("EventLogger:: 记录页面事件$fragmentPath")
                val event = LogEvent()
                event.type = "page"
                event.key = fragmentUri.path
                EventBus.getDefault().post(event)
            } else {
                LogUtil.e("EventLogger:: 记录页面事件${uri.path}")
                val event = LogEvent()
                event.type = "page"
                event.key = uri.path
                EventBus.getDefault().post(event)
            }

        }
        // The event is posted before the base class resumes.
        super.onResume()
    }

    /**
     * Extends the bridge's client so its super call can still handle bridge message urls inside
     * shouldOverrideUrlLoading.
     */
    inner class CustomWebViewClient(webView: WVJBWebView) :
        WVJBWebViewClient(webView) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null url is blocked by returning true.
            if (url == null) return true
            LogUtil.d("===leon url:${url}")
            if (url.startsWith("tel:")) {
                // tel: links open the dialer with the number instead of loading in the WebView.
                val intent = Intent("android.intent.action.DIAL", Uri.parse(url))
                startActivity(intent)
                return true
            }

            if (url.lowercase(Locale.getDefault()).startsWith("http")) {
                // Below API 26 the WebView does not load http links itself; they are loaded by
                // hand and true is returned. On API 26 and up, returning false lets the WebView
                // load them.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // For these two host substrings, the headers from referer are added. referer
                    // is based on the activity url, not on this link.
                    if (url.contains("mp.weixin.qq.com")) {
                        view?.loadUrl(url, referer)
                    } else if (url.contains("wx.tenpay.com")) {
                        view?.loadUrl(url, referer)
                    } else {
                        view?.loadUrl(url)
                    }
                    return true
                } else {
                    // 8.0 以上
                    return false
                }
            } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                //其他支付宝跳转
                try {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                    // When no app handles the link, the user is offered an install, with
                    // CommWebViewActivityInstallAlipayClick handling the positive button.
                    AlertDialog.Builder(this@CommWebViewActivity)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装",
                            CommWebViewActivityInstallAlipayClick(this@CommWebViewActivity)
                        ).setNegativeButton("取消", null).show()
                }
                return true
            } else if (url.startsWith("weixin:")) {
                try {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                    // Same fallback for weixin: links, with CommWebViewActivityInstallWechatClick
                    // handling the install button.
                    AlertDialog.Builder(this@CommWebViewActivity)
                        .setMessage("未检测到微信客户端，请安装后重试。")
                        .setPositiveButton("立即安装",
                            CommWebViewActivityInstallWechatClick(this@CommWebViewActivity)
                        ).setNegativeButton("取消", null).show()
                }
                return true
            } else {
                // When the bridge client reports it handled the url, loading stops here.
                if (super.shouldOverrideUrlLoading(view, url)) return true
                if (url.lowercase().startsWith("tbopen:") ||
                    url.lowercase().startsWith("tmall:")
                ) {
                    // tbopen: and tmall: links, matched in any letter case, first ask for
                    // confirmation and are opened by openApp on yes.
                    showConfirmDialog(url)
                    return true
                }
            }
            // Every other non-http scheme that reaches this point is consumed without loading.
            return true
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Logs the failed request url together with the error description before the default
            // handling runs.
            Log.e(
                "error",
                request.url.toString() + error.description
            )
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Logs the request url and HTTP status code after the default handling.
            Log.e("error", "${request?.url} ${errorResponse?.statusCode}")
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            LogUtil.e(
                "加载完成 " + (System.currentTimeMillis() - time) +
                        " ms" + url
            )
            // Resets the mark, so the next page logs the time since this finish.
            time = System.currentTimeMillis()
            super.onPageFinished(view, url)
            // The loading overlay ends on every finished page, whether the load succeeded or
            // failed.
            showContentLayout()
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any certificate error cancels the load.
            handler?.cancel()
            super.onReceivedSslError(view, handler, error)
        }
    }
}
