/*
 * Hosts a JS-bridge WebView for certification pages and answers the page's calls through native
 * handlers registered in initView. Some handlers reply at once. Others store the JS callback in a
 * field and reply later: image upload after the picker returns (onActivityResult → putImageMethod
 * → an upload method), address search and payment through EventBus events. The loading view stays
 * up until the page calls nativeShowContent or a page finishes loading. Back presses go to the
 * page's jsBack handler once the page is on the zcb H5 URLs and has called nativeShowContent.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gzsll.jsbridge.WVJBWebView
import com.gzsll.jsbridge.WVJBWebView.WVJBResponseCallback
import com.gzsll.jsbridge.WVJBWebViewClient
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.RedeemcodePaySuccessBean
import com.velvivio.lbpet.base.bean.ShareBean
import com.velvivio.lbpet.base.dto.PetCardPageDto
import com.velvivio.lbpet.base.dto.PutCertifyImageDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.AdressSearchSuccEvent
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.event.LogEvent
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.lbpet.base.model.PetCardPageModel
import com.velvivio.lbpet.base.model.PutCertifyImageModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.bean.PayBean
import com.velvivio.lbpet.base.utils.KeyBoardListener
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationCertWebViewLayoutBinding
import com.velvivio.zcbproject.amap.ShareLocationActivity
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcj_common_libs.utils.SaveImageTools

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.json.JSONObject

/**
 * 认证webview
 */
class CertWebviewActivity : CommBaseActivity() {

    /**
     * Filled by the ARouter inject in initView, then overwritten in initData by the "url" intent
     * extra, or by "" when that extra is missing.
     */
    @Autowired(name = "url")
    lateinit var url: String

    private lateinit var binding : OperationCertWebViewLayoutBinding

    override fun getBindingView(): View{
        binding = OperationCertWebViewLayoutBinding.inflate(layoutInflater)
        return binding.root
    }



    /**
     * Start time for the load timing logged in onPageFinished; set in initData and reset at each
     * finished page.
     */
    private var time = 0L
    /**
     * Holds only the latest upload request's callback. A second nativeUploadImg or
     * nativeUploadCertifyImg call before an upload finishes replaces it, so the result goes to the
     * newer caller.
     */
    private var uploadImgCallback: WVJBResponseCallback? = null
    private var payCallback: WVJBResponseCallback? = null
    private var gpsSearchCallback: WVJBResponseCallback? = null
    /**
     * Set only by nativeShowContent; onBackPressed sends back presses to jsBack only after this is
     * true.
     */
    private var vueInit = false
    /**
     * Upload target chosen by the page: "center" or "police" (see putImageMethod). Any other value
     * means no upload is made.
     */
    private var type = ""
    /**
     * face and cardType are set only by nativeUploadCertifyImg and are sent only by
     * uploadCertifyImg.
     */
    private var face = 1
    private var cardType  = 1
    /**
     * Chooses, for type "police", between the certify-image upload and the plain upload. Each
     * upload handler sets it before the picker opens.
     */
    private var isCertifyType = false
    override fun getLayoutId(): Int {
        return R.layout.operation_cert_web_view_layout
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // EditPetInfoSuccess is posted on every destroy, whether or not the page reported a
        // change. It is posted after unregistering, so this activity does not receive it.
        EventBus.getDefault().post(EditPetInfoSuccess())

        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // The network check only warns; loading continues either way.
        if (!AppUtil.isNetworkConnected(this)) {
            ToastUtils.toast("网络异常，请检查网络连接！")
        }
        KeyBoardListener.getInstance(this).init(binding.webview, binding.titbar)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.titbar.setTitle("");
        // The title-bar back on zcb H5 URLs is handed to the page's jsBack handler, and the JS
        // reply is only logged. Unlike onBackPressed, this does not wait for vueInit. Elsewhere it
        // walks WebView history, then closes.
        binding.titbar.setBack {
            val url = binding.webview.url
            if(null!= url && url.contains("petcare.example") && url.contains("zcb")){
                callJsHandler("jsBack", "JS_BACK") { data ->
                    LogUtil.i("webnav jsBack callback");
                }
            } else{
                if(binding.webview.canGoBack()){
                    binding.webview.goBack()
                } else {
                    finish()
                }
            }
            LogUtil.i("webnav title back url:"+binding.webview.url)
        }
        // initData reads shareBean, which is filled only by this inject.
        ARouter.getInstance().inject(this)
        //初始化定位的数据
        LocationUtils.getInstances().initLocation(this, null)
        LocationUtils.getInstances().setAddressFormat(2)
        initLoadingAndRetryManager(binding.llContent)
        loadingAndRetryManager.showLoading()
        val settings = binding.webview.settings
        binding.webview.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // 设置 缓存模式
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.javaScriptEnabled = true
        binding.webview.webViewClient = CustomWebViewClient(binding.webview)
        binding.webview.webChromeClient = object : WebChromeClient() {
            // The alert result is confirmed immediately, so page JS continues without waiting for
            // the tap. The key listener consumes every key, so the back key cannot dismiss the
            // dialog. Returning true tells WebView the alert was handled here.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                val builder = AlertDialog.Builder(view?.context)
                builder
                        .setMessage(message)
                        .setPositiveButton(
                                "确定"
                        ) { dialog, which -> }
                builder.setOnKeyListener { dialog, keyCode, event -> true }
                builder.create().show()
                result?.confirm()
                return true

            }
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Kept as the fallback share title in shareInfo.
                currtTitle = title?:""
            }
        }

        binding.webview.requestFocusFromTouch()
        //获取登录参数
        binding.webview.registerHandler("nativeGetLoginInfo") { data, function ->
            // Only pages of the app's own H5 hosts receive the logged-in user.
            if (!isTrustedPage()) {
                return@registerHandler
            }
            // The user is read before the login check. When not logged in, ToLoginEvent is posted
            // and, as with a failed page check, the JS callback is never called.
            val user = LocalData.getLoginUser()
            if (!AppUtil.isLogin()) {
                EventBus.getDefault().post(ToLoginEvent())
                return@registerHandler
            }
            function?.callback(Gson().toJson(user))
        }
        //上报数据
        binding.webview.registerHandler("nativeLogEvent") { data, function ->
            try {
                // Numbers in the page's JSON come back from Gson as Double. So
                // {"type":1,"key":"a"} gives event.type "1.0". A payload missing type or key, or
                // one that fails to parse, is dropped.
                val logMap = Gson().fromJson(data.toString(), Map::class.java)
                val type = logMap["type"]
                val key = logMap["key"]
                if (type == null || key == null) {
                    return@registerHandler
                }
                val event = LogEvent()
                event.type = type.toString()
                event.key = key.toString()
                EventBus.getDefault().post(event)

            }catch (e: Exception) {
                e.printStackTrace()
            }


        }

        //选择图片
        binding.webview.registerHandler("nativeUploadImg") { data, function ->
            try {
                // optBoolean and optInt fall back to false and 0 when "cut", "face" or "cardType"
                // are absent, so a bare {"type":"police"} request still opens the picker,
                // uncropped.
                uploadImgCallback = function;
                val jsonObject = JSONObject(data.toString())
                LogUtil.e("nativeUploadImg -> $jsonObject")
                type = jsonObject.optString("type");
                val cut = jsonObject.optBoolean("cut");
                isCertifyType = false
                onTakePhoto(cut)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        //老人证、身份证、护照图片是否开启裁剪
        binding.webview.registerHandler("nativeUploadCertifyImg") { data, function ->
            try {
                uploadImgCallback = function;
                val jsonObject = JSONObject(data.toString())
                LogUtil.e("nativeUploadCertifyImg -> $jsonObject")
                type = jsonObject.optString("type");
                val cut = jsonObject.optBoolean("cut");
                face = jsonObject.optInt("face")
                cardType = jsonObject.optInt("cardType")
                isCertifyType = true
                onTakePhoto(cut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //关闭
        binding.webview.registerHandler("nativeFinish") { data, function ->
            finish()
        }
        //设置标题
        binding.webview.registerHandler("nativeSetTitle") { data, function ->
            binding.titbar.setTitle(data.toString())
        }
        //添加宠物成功
        binding.webview.registerHandler("nativeAddOrUpdatePet") { data, function ->
            EventBus.getDefault().post(EditPetInfoSuccess())
        }
        //宠卡购买页面
        binding.webview.registerHandler("nativeToMyPetCart") { data, function ->
            val time = System.currentTimeMillis()
            // Debounces on a strict 1000 ms gap. Taps at 5000 and 5600 ms run only once. A tap at
            // 6001 ms runs again, but one at exactly 6000 ms does not.
            if((time - lastClickTime) > (1000L)) {
                lastClickTime = time
                checkBindCard()
            } else {
                LogUtil.i("点击过快")
            }
        }
        //登录
        binding.webview.registerHandler("nativeLogin"){ data, function ->
            EventBus.getDefault().post(ToLoginEvent())
        }
        //显示页面
        binding.webview.registerHandler("nativeShowContent"){ data, function ->
            LogUtils.e(TAG, "nativeShowContent")
            // The page reports it has rendered. This also lets onBackPressed start routing back
            // presses to jsBack.
            vueInit = true
            loadingAndRetryManager.showContent()
        }
        //查询地址
        binding.webview.registerHandler("nativeGetGpsAddress") { data, function ->
            gpsSearchCallback = function;
            LogUtils.e(TAG,"nativeGetGpsAddress")
            getGpsAddress()
        }
        //获取定位
        binding.webview.registerHandler("nativeGetGpsPoint"){ data, function ->
            LogUtils.e(TAG,"nativeGetGpsPoint")
            // Replies at once with the current coordinates. It replies only when location is on
            // and both permissions are held; otherwise the callback is never called.
            getGpsPoint(function)

        }
        //卡商品支付页
        binding.webview.registerHandler("nativeOrderPage"){ data, function ->
            LogUtil.e("nativeOrderPage")
            if(null!=data) {
                LogUtil.e(data.toString())
                // Stored for onPaying. Missing productId or orderNo become 0 and "".
                payCallback = function;
                val payBean = Gson().fromJson<PayBean?>(data.toString(),  object : TypeToken<PayBean>() {}.type)
                val productId = payBean?.productId?:0;
                val orderNo = payBean?.orderNo?:""

                toOrderPage(productId, orderNo)
            } else {
                LogUtil.e("参数为空")
            }
        }

    }

    private var lastClickTime = 0L

    private fun isTrustedPage(): Boolean {
        // A null URL or a URL with no host counts as not matching. For a listed host H, H itself
        // and any host ending in ".H" match, so "a.H" passes and "xH" does not.
        val host = Uri.parse(binding.webview.url ?: return false).host ?: return false
        return listOf(H5_HOST, "petcare.example").any { host == it || host.endsWith(".$it") }
    }

    private fun checkBindCard() {
        val bean = PetCardPageModel()
        bean.pageNo = 1
        bean.pageSize = 20
        showLoading()
        //查询有没有会员卡来判断是否进行购买
        RestUtil.getZcbPointApi(this).cardOwnerPaginate(bean, object : RestCallback<PetCardPageDto>() {
            override fun success(t: PetCardPageDto?) {
                stopLoading()
                // Looks at the first 20 cards only. Null or empty content goes on to the order
                // check; any card, or a failed request, opens the card page.
                if(null == t?.content || (null != t?.content && t?.content!!.isEmpty())){
                    checkBuy()
                } else{
                    toCartUI()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                stopLoading()
                toCartUI()
            }
        })
    }

    private fun checkBuy() {
        //查询有没有购买会员卡订单
        val bean = DiscountModel()
        bean.page = 1
        bean.pagesize = 100
        val map = HashMap<String, Any>()
        // The request asks for up to 100 orders, filtered with status -1 and productType 1.
        map["status"] = -1
        map["productType"] = 1
        bean.condition = map
        RestUtil.getZcbPointApi(this).getBuyOrderList(bean, object : RestCallback<BuyOrderListBean?>() {
            override fun success(buyOrderListBean: BuyOrderListBean?) {
                if (null != buyOrderListBean && null != buyOrderListBean.content && buyOrderListBean.content.isNotEmpty()) {
                    for (buyOrderAdapterBean in buyOrderListBean.content) {
                        // The first order with status 0, 1 or 2 opens the purchase record and ends
                        // the search. With no such order, with no orders at all, or on error, the
                        // card goods list opens instead.
                        if (buyOrderAdapterBean.status == 0
                                || buyOrderAdapterBean.status == 1
                                || buyOrderAdapterBean.status == 2) {
                            ZCBRouter.toPetBuyRecordActivity(this@CertWebviewActivity)
                            return
                        }
                    }
                    toSelectCartUI()
                    //有购买记录
                } else {
                    //无购买记录
                    toSelectCartUI()
                }
            }

            override fun error(code: String, errorMsg: String) {
                toSelectCartUI()
            }
        })
    }

    private fun toSelectCartUI() {
        ZCBRouter.toPetCardGoodList(this)
    }

    private fun toCartUI() {
        val bundle = Bundle()
        bundle.putInt("pet_card_flag", 0)
        ARouter.getInstance().build("/operation/my/pet_cart").with(bundle).navigation(this)
    }

    private fun getGpsAddress() {

        hideSoftKeyboard()
        // When location services are off, opens system settings; the PRIVATE_CODE result
        // re-initialises location in onActivityResult. Both permissions must be held to open
        // ShareLocationActivity.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            //转到手机设置界面，用户设置GPS
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            //判断是否有定位权限
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //有就跳转
                val intent = Intent(this, ShareLocationActivity::class.java)
                startActivity(intent)
            } else {
                // Granting here only re-initialises location; the page has to call
                // nativeGetGpsAddress again to open the map.
                getPermissions()
            }
        }
    }

    /**
     * 获取最新GPS
     */
    private fun getGpsPoint(function: WVJBResponseCallback?) {

        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            //转到手机设置界面，用户设置GPS
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            //判断是否有定位权限
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val map = HashMap<String, Any>()

                // Reads whatever LocationUtils last holds; no new fix is requested here.
                map["latitude"] = LocationUtils.getInstances().latitude
                map["longitude"] = LocationUtils.getInstances().longitude
                LogUtil.e(Gson().toJson(map))
                function?.callback(Gson().toJson(map))
            } else {
                //申请定位
                getPermissions()
            }
        }
    }

    private val PRIVATE_CODE = 1315 //开启GPS权限
    //申请定位权限
    private fun getPermissions() {
        val rxPermission = RxPermissions(this)
        // RxPermissions' request emits one Boolean that is true only when both permissions are
        // granted.
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(aBoolean: Boolean) {
                if (aBoolean) {
                    LocationUtils.getInstances().initLocation(this@CertWebviewActivity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(this@CertWebviewActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }


    private fun callJsHandler(jsMethodName: String, param: String, callBack: WVJBResponseCallback) {
        binding.webview.callHandler(jsMethodName, param, callBack)
    }


    private fun onTakePhoto(cut: Boolean = false) {
        DialogUtils.uploadVideoDialog(this, "拍照", "从手机相册选择", object : DialogUtils.onChoosePicListener{
            override fun onChoosePicture() {
                val rxPermissions = RxPermissions(this@CertWebviewActivity)
                rxPermissions.requestEach(Manifest.permission.CAMERA)
                        .subscribe(object : Observer<Permission> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(permission: Permission) {
                                // A denial that can still be asked again only shows a toast, and
                                // the camera does not open until the page asks again.
                                if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.toast("开启相机，请授予权限")
                                } else {
                                    if (!permission.granted) { //没有授权
                                        ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                                    } else {
                                        takePhone(cut)
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {

                            }

                            override fun onComplete() {

                            }
                        })
            }

            // This path opens the single-image album picker and requests no camera permission.
            override fun onChooseVideo() {
                choosePhone(cut)
            }
        });

    }

    fun takePhone(cut: Boolean = false) {
        // The screen width in pixels, such as 1080, is passed as both size arguments of the
        // cropping picker.
        val length = DisplayUtil.getScreenWidth(this).toInt()
        if (cut) {
            ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.ONLY_CAMERA, true, 1, 1, length, length)
        } else {
            ImagePickerUtils.getInstances().startSelectPhotoNoCrop(this, ImagePickType.ONLY_CAMERA, true)
        }
    }

    fun choosePhone(cut: Boolean = false) {
        val length = DisplayUtil.getScreenWidth(this).toInt()
        if (cut) {
            ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.SINGLE, true, 1, 1, length, length)
        } else {
            ImagePickerUtils.getInstances().startSelectPhotoNoCrop(this, ImagePickType.SINGLE, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 111 carries the picker's ImageBeans. When several come back, the last path
        // is used.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            val result: ArrayList<ImageBean>? = data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
            var imgPath = ""
            if (null != result) {
                for (bean in result) {
                    imgPath = bean.imagePath
                }
            }
            LogUtils.i(TAG, "图片地址----：" + imgPath)

            if (!TextUtils.isEmpty(imgPath)) {
                // Callbacks are routed through runOnUiThread before they touch the loading view or
                // start the upload.
                SaveImageTools.getImageByteByTask("", imgPath, object : SaveImageTools.TransListener{
                    override fun onStart() {
                        runOnUiThread { showLoading() }
                    }

                    override fun onResult(buf: ByteArray?) {
                        runOnUiThread {
                            stopLoading()
                            if (null != buf) {
                                putImageMethod(buf)
                            }
                        }

                    }
                })

            } else {
                ToastUtils.toast("图片不存在")
            }
        }
        // This runs for any result code from the settings screen, so the toast and
        // re-initialisation happen even if location was left off.
        if (requestCode == PRIVATE_CODE) {
            //设置完成后重新初始化定位
            ToastUtils.toast("设置成功")
            LocationUtils.getInstances().initLocation(this, null)
            LocationUtils.getInstances().setAddressFormat(2)
        }
    }

    private var isPutImgNow = false
    /**
     * 上传图片
     * @param bitmapByte
     */
    private fun putImageMethod(bitmapByte: ByteArray) {
        isPutImgNow = true
        // NO_WRAP keeps the Base64 text on one line, with no newline every 76 characters.
        val outData = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putModel = PutImageModel()
        putModel.fileBase64 = (outData)
        putModel.suffix = ("jpeg")
        // Routing: "center" goes to the zcb upload; "police" goes to the certify upload if
        // isCertifyType, else to the police upload. Any other type sends nothing and never answers
        // uploadImgCallback.
        if(type=="center"){
            uploadImgCommitZcb(putModel)
        } else if(type == "police") {
            if(isCertifyType) {
                uploadCertifyImg(outData)
            } else {
                uploadImg(putModel)
            }

        }
    }



    private val TAG: String = "CertWebviewActivity"

    private fun uploadImgCommitZcb(putImageModel: PutImageModel) {

        RestUtil.getZcbPointApi(this).uploadImg(putImageModel, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                isPutImgNow = false
                LogUtils.e(TAG, Gson().toJson(t))
                // The DTO is returned to the page as JSON. On error only a toast is shown and the
                // page's callback is not called.
                uploadImgCallback?.callback(Gson().toJson(t))
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtils.e(TAG, errorMsg)
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }

        })

    }

    private fun uploadImg(putImageModel: PutImageModel) {
        RestUtil.getPolicePointApi(this).uploadImg(putImageModel, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                isPutImgNow = false
                LogUtils.e(TAG, Gson().toJson(t))
                uploadImgCallback?.callback(Gson().toJson(t))
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }

        })

    }

    /**
     * 上传证件图片，附带证件类型和 face 参数
     */
    private fun uploadCertifyImg(fileBase64: String?) {
        val putImageModel: PutCertifyImageModel = PutCertifyImageModel()
        putImageModel.fileBase64 = (fileBase64)
        putImageModel.suffix = ("jpeg")
        putImageModel.type = (cardType)
        putImageModel.face = (face)
        // Sends the image together with the cardType and face values taken from the last
        // nativeUploadCertifyImg call.
        RestUtil.getPolicePointApi(this).uploadCertifyImg(putImageModel, object : RestCallback<PutCertifyImageDto?>() {
            override fun success(t: PutCertifyImageDto?) {
                isPutImgNow = false
                LogUtils.e(TAG, Gson().toJson(t))
                uploadImgCallback?.callback(Gson().toJson(t))
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }
        })
    }

    @JvmField @Autowired(name = "shareBean")
    var shareBean: ShareBean? = null

    private var currtTitle = ""
    private var currtIcon = ""

    fun shareInfo() {
        shareBean?:let {
            return
        }

        // An empty or null shareBean title falls back to the page's title. For example, title ""
        // with page title "Pet" shares as "Pet".
        ShareSdkUtils.getInstance().showShare2(this,
                (if((shareBean!!.title?:"").isEmpty()) currtTitle else shareBean!!.title)?:"",
                shareBean!!.url,
                shareBean!!.imgurl,
                shareBean!!.desc)


    }

    override fun initData() {

        url = intent.getStringExtra("url") ?: ""
        time = System.currentTimeMillis()
        // Loads the URL from the intent; an absent extra loads "".
        binding.webview.loadUrl(url)
        val titleName = intent.getStringExtra("title_name")
        if (titleName!=null && titleName.isNotEmpty()) {
            binding.titbar.setTitle(titleName)
        }

        shareBean?.run {
            //显示分享
            binding.titbar.rightTextView?.visibility = View.VISIBLE
        }
        initLisener()
    }

    private fun initLisener() {
        // The click listener is set even when the share button stays hidden; shareInfo returns
        // early without a shareBean.
        binding.titbar.setRightTextView("分享", View.OnClickListener {
            shareInfo()
        })
    }

    override fun onBackPressed() {
        val url = binding.webview.url
        // Before nativeShowContent, or off the zcb H5 URLs, back walks WebView history and then
        // closes. Otherwise the page's jsBack handles it and the JS reply is ignored.
        if (!this.vueInit || url == null
                || !url.contains("petcare.example") || !url.contains("zcb")) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                super.onBackPressed()
            }
        } else {
            callJsHandler("jsBack", "JS_BACK") { data ->

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onAddressSearch(addressSearchSuccEvent: AdressSearchSuccEvent) {
        LogUtils.e(TAG, Gson().toJson(addressSearchSuccEvent))
        // Completes a pending nativeGetGpsAddress call; without one, the event is ignored.
        gpsSearchCallback?.callback(Gson().toJson(addressSearchSuccEvent))
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPaying(event: RedeemcodePaySuccessBean) {
        LogUtils.e(TAG, Gson().toJson(event))
        // The payment event is forwarded as JSON to the latest nativeOrderPage caller, if any.
        payCallback?.callback(Gson().toJson(event))

    }

    private fun toOrderPage(productId: Int, orderNo: String) {
    }

    inner class CustomWebViewClient constructor(webView: WVJBWebView) :
        WVJBWebViewClient(webView) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // tel: links open the dialer with ACTION_DIAL, which needs no call permission.
            // Returning true stops the WebView from loading them. Every other URL goes to
            // WVJBWebViewClient.
            return if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                startActivity(intent)
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            Log.e("error", request.url.toString() + error.description);
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            Log.e("error", request?.url.toString() + " " + errorResponse?.statusCode);
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Logs the time since initData or since the previous finished page, then restarts the
            // clock. Content is shown here even if the page never calls nativeShowContent.
            LogUtil.e("加载完成 ${(System.currentTimeMillis()-time)} ms"+url)
            time = System.currentTimeMillis()
            loadingAndRetryManager.showContent()
            super.onPageFinished(view, url)
        }
    }

}

/**
 * Host matched by isTrustedPage, along with its subdomains.
 */
const val H5_HOST = "pethost.example"
