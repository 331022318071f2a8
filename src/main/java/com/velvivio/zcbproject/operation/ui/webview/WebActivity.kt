/*
 * Shows the page named by the "weburl" extra in a WebView and lets the page's file inputs take an
 * image from the camera or the gallery. initView injects pushId, configures the WebView and
 * reports the push message. A file chooser request is held in mFilePathCallback while the camera
 * permission check, the bottom dialog and the camera or album activity run. onActivityResult or a
 * dismissal of the dialog then hands that callback a result or null. onDestroy detaches and tears
 * down the WebView.
 */
package com.velvivio.zcbproject.operation.ui.webview

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityWebciewLayoutBinding
import com.velvivio.zcj_common_libs.utils.LogUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File

class WebActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityWebciewLayoutBinding

    /**
     * Request codes that let onActivityResult tell a camera capture (1) from an album pick (3).
     */
    val INPUT_FILE_REQUEST_CODE = 1
    val REQUEST_CODE_ALBUM = 3

    /**
     * 接收系统推送的消息ID
     */
    @JvmField
    var pushId:Long=0

    //接收url地址文件
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    //拍照用
    private  var dialogClickOut: Boolean = false
    /**
     * The content URI the camera writes to, set in gotoTakePhone and used as the result when the
     * camera returns without a data URI.
     */
    lateinit var imageUri: Uri
    var url = ""

    /**
     * Inflates the layout and keeps the binding that every other method reads its views from.
     */
    override fun getBindingView(): View {
        binding = OperationActivityWebciewLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_webciew_layout
    }

    override fun initView() {
        // Runs the generated injector first, so pushId holds the extra, or 0 when none was passed,
        // before readSystemMessage uses it at the end of this method.
        ARouter.getInstance().inject(this)

        binding.customTitleBar.setBack {
            finish()
        }
        url = intent.getStringExtra("weburl").toString()

        // An empty weburl leaves the WebView without a page.
        if (url.length > 0) {
            binding.webview.loadUrl(url)
        }

        val settings = binding.webview.settings
        // Compatibility mode lets an HTTPS page load some insecure subresources, as the platform
        // decides.
        settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.useWideViewPort = true
        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings?.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        binding.webview.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webview.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webview.settings?.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webview.settings?.setSupportZoom(true)
        binding.webview.settings?.builtInZoomControls = false

        binding.webview.settings?.useWideViewPort = true
        binding.webview.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webview.settings?.loadWithOverviewMode = true
        binding.webview.settings?.domStorageEnabled = true


        binding.webview.settings?.allowFileAccess = true
        binding.webview.settings?.javaScriptEnabled = true
        binding.webview.settings?.allowContentAccess = true
        binding.webview.settings?.allowFileAccessFromFileURLs = false
        binding.webview.settings?.domStorageEnabled  = true

        binding.webview.settings?.setAllowUniversalAccessFromFileURLs(false)

        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Only one chooser request is kept, so an earlier unanswered one is completed with
                // null and its input is not left waiting.
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(null)
                }
                mFilePathCallback = filePathCallback
                if (fileChooserParams.acceptTypes != null && fileChooserParams.acceptTypes.isNotEmpty()) {
                    val acceptType = fileChooserParams.acceptTypes as Array<String>
                    LogUtil.e("nimeionShowFileChooser----> acceptType：${acceptType[0]}")
                    if (acceptType[0] == "image/*") { //只选择图片
                        onTakePhoto()
                        return true
                    }
                }
                // Any other request is answered at once with null and returns true, so no system
                // chooser is shown.
                filePathCallback.onReceiveValue(null)
                mFilePathCallback = null
                return true
            }
        }

        binding.webview.webViewClient = object : WebViewClient() {
            // Every navigation is handled here and returns true. http/HTTP links not containing
            // the two excluded app schemes load in this WebView, and all other URLs, for example
            // tel: or a custom scheme, are dropped.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!url.contains("tbopen://") &&
                    !url.contains("dianping://") &&
                    (url.startsWith("http") || url.startsWith("HTTP"))
                ) {
                    view.loadUrl(url)
                }
                return true
            }


        }
        ReadMessageUntl.readSystemMessage(pushId,this)
    }


    /**
     * Requests CAMERA and reacts to the Permission event. A denial, with or without a rationale,
     * toasts and completes the pending chooser with null, and a grant opens the camera/album
     * dialog.
     */
    private fun onTakePhoto() {
        //请求权限
        RxPermissions(this)
            .requestEach(android.Manifest.permission.CAMERA)
            .subscribe(object : Observer<Permission> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(permission: Permission) {
                    // Checked before granted, because a result that asks for a rationale is a
                    // denial the user can still reverse on a later request.
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.toast("开启相机，请授予权限")
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = null
                    } else if (!permission.granted) {
                        ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = null
                    } else {
                        uploadPhotoDialog()
                    }
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

     /**
      * Shows a bottom sheet with camera, album and cancel. dialogClickOut records whether a button
      * that launches another activity was pressed, so the dismiss listener cancels the chooser
      * only for cancel, back or an outside tap.
      */
     fun uploadPhotoDialog() {
        val dialog = Dialog(this, com.velvivio.lbpet.base.R.style.transparent_style)
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_upload_video)
        val window = dialog.window
        /** 设置窗口的宽度  */
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setGravity(Gravity.BOTTOM)
        dialog.show()
        // Reset for each dialog. The camera and album handlers set it before calling dismiss(),
        // because dismiss triggers the listener below.
        dialogClickOut = false
        dialog.setCanceledOnTouchOutside(true)
        val tv_camera: TextView = window.findViewById<TextView>(com.velvivio.lbpet.base.R.id.tv_camera)
        val tv_phone: TextView = window.findViewById<TextView>(com.velvivio.lbpet.base.R.id.tv_phone)
        val tv_cancel: TextView = window.findViewById<TextView>(com.velvivio.lbpet.base.R.id.tv_cancel)
        tv_camera.text = "拍照"
        tv_phone.text = "相册"
        tv_camera.setOnClickListener {
            gotoTakePhone()
            dialogClickOut = true
            dialog.dismiss()
            LogUtil.e("取消拍照")
        }
        tv_phone.setOnClickListener {
            dialogClickOut = true
            dialog.dismiss()
            val getImageByAlbum =
                Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            intent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            // REQUEST_CODE_ALBUM routes the picked image URI to the album branch of
            // onActivityResult.
            startActivityForResult(intent, REQUEST_CODE_ALBUM)
            LogUtil.e("取消相册")
            dialog.dismiss()
        }
        tv_cancel.setOnClickListener { dialog.dismiss() }
        // Any close not caused by the camera or album button completes the chooser with null, so
        // the page can open it again.
        dialog.setOnDismissListener{
            if (!dialogClickOut) {
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }
        }
    }

    /**
     * Creates the spring folder under the external cache if needed, with a file named
     * IMG_<currentTimeMillis>.jpg inside it. It then asks the camera to write into that file
     * through a FileProvider content URI.
     */
    fun gotoTakePhone() {
        val file = File(externalCacheDir?.path + "/spring")
        if (!file.exists()) {
            file.mkdirs()
        }
        var file1 = File(file.toString() + File.separator + "IMG_" + System.currentTimeMillis()  + ".jpg")
        imageUri = Uri.fromFile(file1)
        LogUtil.e("路径            "+packageName + ".fileProvider")
        // The authority is the package name plus ".fileProvider". It has to match a provider
        // declared for this app, or getUriForFile throws.
        imageUri = FileProvider.getUriForFile(this,packageName + ".fileProvider", file1)
        val takePictureIntent = Intent()
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        takePictureIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
        //保存至指定文件路径
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(takePictureIntent, INPUT_FILE_REQUEST_CODE)
    }

    /**
     * Builds the chooser result. For the camera with RESULT_OK, data.data is used when present and
     * imageUri otherwise. For the album with RESULT_OK, the returned URI is used. Any other case,
     * including a cancel, leaves results null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var results: Array<Uri>? = null
        if (requestCode == INPUT_FILE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (null == data) {
                    results = arrayOf(imageUri)
                } else {
                    val dataString = data.data
                    if (null != dataString) {
                        results = arrayOf(dataString!!)
                    } else {
                        results = arrayOf(imageUri)
                    }
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ALBUM) {
            var uri = data?.data
            if (null != uri) {
                results = arrayOf(uri!!)
            }
        }
        // Runs for every request code, so the pending callback is always completed and cleared and
        // the next file input can open a new chooser.
        mFilePathCallback?.onReceiveValue(results)
        mFilePathCallback = null
    }

    override fun initData() {

    }

    /**
     * WebView内存泄漏处理
     */
    override fun onDestroy() {
        // The WebView is removed from its parent first, so loading stops and destroy() runs on a
        // detached view.
        val parent: ViewParent? = binding.webview.getParent()
        if (parent != null) {
            (parent as ViewGroup).removeView(binding.webview)
        }

        binding.webview.stopLoading()
        binding.webview.getSettings().setJavaScriptEnabled(false)
        binding.webview.clearHistory()
        binding.webview.clearView()
        binding.webview.removeAllViews()
        binding.webview.destroy()
        binding.webview.clearCache(true)
        super.onDestroy()
    }


}
