/*
 * Shows a bottom-anchored dialog as wide as the screen, with the chosen address's title and
 * address name above a WebView. The WebView loads a page whose URL is the global config's coupon
 * address with the hospital id appended. The page can call two named native handlers: one returns
 * the stored login user as JSON when logged in, the other opens the login screen. The select
 * button tells the caller through CouponListener and then closes the dialog.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import com.google.gson.Gson
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.bean.SearchAddressInfo
import com.velvivio.lbpet.base.databinding.DialogCouponListBinding
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.utils.DisplayUtil

class CouponListDialog(
    activity: Activity,
    private val addressInfo: SearchAddressInfo,
    private val listener: CouponListener
) : BaseDialog(activity, R.style.transparent_style_dialog) {
    /**
     * Assigned only in getBindingView, and initView reads it, so getBindingView has to run first
     * or the lateinit access throws.
     */
    private lateinit var binding: DialogCouponListBinding

    override fun getBindingView(): View {
        binding = DialogCouponListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_coupon_list
    }

    override fun initView() {
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        val windowManager = activity.windowManager
        val lp: WindowManager.LayoutParams? = window?.attributes
        // The width is the screen width in pixels, truncated to Int. If window is null, lp is null
        // and nothing changes.
        lp?.width = DisplayUtil.getScreenWidth(context).toInt()
        window?.attributes = lp
        binding.tvName.text = addressInfo.title
        binding.tvAddress.text = addressInfo.addressName
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The listener runs before dismiss, so the caller's code runs while the dialog is still
        // showing.
        binding.tvSelect.setOnClickListener {
            listener.onSelectImmunityPoint()
            dismiss()
        }
        // Settings and handlers are set here, before loadUrl, so they are in place when the page
        // starts.
        initWebview()
        // Passing true also clears the disk cache, so the first load cannot be served from an old
        // cached copy even though LOAD_CACHE_ELSE_NETWORK is used.
        binding.webview.clearCache(true)
        // Plain concatenation with no separator added: a config value ending in "?id=" with
        // hospitalId 42 gives "...?id=42".
        binding.webview.loadUrl(LocalData.getAppGlobalConfigDto().couponInnerDialogUrl + addressInfo.hospitalId)
    }

    override fun initData() {}

    override fun initEvent() {}
    interface CouponListener {
        fun onSelectImmunityPoint()
    }

    private fun initWebview() {
        val settings = binding.webview.settings
        binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        //默认覆盖网络，加载缓存数据
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //样式适应屏幕大小
        settings.loadWithOverviewMode = true
        //开启DomStorage
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.javaScriptEnabled = true
        binding.webview.requestFocusFromTouch()
        // The JavaScript callback is answered only when logged in. Otherwise it is never called,
        // and the login activity opens instead.
        binding.webview.registerHandler("nativeGetLoginInfo") { _, callback ->
            val userBean = LocalData.getLoginUser()
            if (AppUtil.isLogin()) {
                callback?.callback(Gson().toJson(userBean))
            } else {
                AccountRouter.toLoginActivity(context)
            }
        }
        // The data and callback are ignored; any call simply opens the login screen.
        binding.webview.registerHandler("nativeLogin"
        ) { _, _ -> AccountRouter.toLoginActivity(context) }
    }
}
