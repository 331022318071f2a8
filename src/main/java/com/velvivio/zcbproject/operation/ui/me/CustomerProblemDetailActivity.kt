/*
 * Shows one customer-service question with its HTML answer, and lets the user mark the answer
 * helpful or not, or open a support chat. initView injects id from the intent and shows the
 * loading state. initData requests the detail for that id, and setUI stores the result in data and
 * loads the answer into the WebView. The chrome client switches to content once the page reaches
 * 100% progress. Full-screen video is tracked by mCustomView, fullscreenContainer and
 * customViewCallback: showCustomView sets all three and hideCustomView clears them. Feedback reads
 * data, so it relies on setUI having run.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.m7.imkfsdk.KfStartHelper
import com.velvivio.lbpet.base.BaseConstants
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.WebviewDefaultSetting
import com.velvivio.lbpet.base.bean.CustomServiceProblemDetailBean
import com.velvivio.lbpet.base.model.CustomProblemFeekBackModel
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.ActivityCustomerProblemDetailLayoutBinding
import com.velvivio.zcbproject.operation.ui.content.ContentH5DetailActivity
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil

class CustomerProblemDetailActivity  : CommBaseActivity() {

    override fun getBindingView(): View {
        binding = ActivityCustomerProblemDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_problem_detail_layout;
    }

    lateinit var binding: ActivityCustomerProblemDetailLayoutBinding;

    /**
     * Set to true once the WebView reports 100% progress.
     */
    var isfinishLoad:Boolean? = false;

    // filled from the intent extra "id" by the ARouter injector
    @JvmField
    var id:Int =0

    override fun initView(){
        // Must run before initData or submitFeekBack read id; with no "id" extra, id stays 0.
        ARouter.getInstance().inject(this)
        initLoadingAndRetryManager(binding.llContent)
        // Stays visible until the request fails or returns nothing, or the page reaches 100%
        // progress.
        loadingAndRetryManager.showLoading()
        initLisener()

    }


    private fun initLisener(){

        // A logged-in user opens chat with their username and userId as a string. An empty
        // username falls back to a fixed display name and the id "user0".
        binding.llContact.clickWithTrigger{
            val kfStartHelper = KfStartHelper(this)
            if (!TextUtils.isEmpty(LocalData.loginUser.username)) {
                kfStartHelper.initSdkChat(
                  BaseConstants.MOOR_ACCESSID,
                    LocalData.loginUser.username,
                    "" + LocalData.loginUser.userId
                )
            } else {
                kfStartHelper.initSdkChat(BaseConstants.MOOR_ACCESSID, "匿名用户", "user" + 0)
            }
        }

        binding.llOk.clickWithTrigger {
            submitFeekBack(0)
        }

        binding.llNo.clickWithTrigger {
            submitFeekBack(1)
        }

        binding.customTitleBar.setTitle("查看解决方案")
        binding.customTitleBar.setBack {
           finish()
        }


        val default = WebviewDefaultSetting.getInstance();
        default.toSetting(binding.webview);
        // Images stay blocked while the HTML loads so text appears first. Both onPageFinished and
        // the 100% progress callback unblock them, whichever comes first.
        binding.webview.settings.blockNetworkImage =true

        binding.webview.webViewClient =object: WebViewClient() {
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.webview.getSettings().setBlockNetworkImage(false);
            }
        }

       binding.webview.webChromeClient = object : WebChromeClient() {
        override fun getVideoLoadingProgressView(): View? {
                // An empty match-parent layout is used as the loading placeholder for video.
                val frameLayout: FrameLayout = FrameLayout(this@CustomerProblemDetailActivity)
                frameLayout.layoutParams = FrameLayout.LayoutParams(-1, -1)
                return frameLayout
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
               showCustomView(view, callback)
        }

        override fun onHideCustomView() {
                hideCustomView()
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Only the final progress value reveals the page; intermediate values leave the
            // loading view in place.
            if (newProgress == 100) {
                isfinishLoad  = true
                view.visibility = View.VISIBLE
                if(loadingAndRetryManager !=null) {
                    loadingAndRetryManager.showContent()
                }
                    binding.webview.getSettings().setBlockNetworkImage(false);
            }
        }
    }

}


    private fun hideCustomView() {
        // Returning early keeps a hide without a matching show from calling a null callback.
        if (mCustomView == null) {
            return
        }
        setStatusBarVisibility(true)

        val decorView: FrameLayout = getWindow().getDecorView() as FrameLayout
        decorView.removeView(fullscreenContainer)
        fullscreenContainer = null
        mCustomView = null
        // Tells the WebView the full-screen view is gone so it can resume inline playback.
        customViewCallback!!.onCustomViewHidden()
        binding!!.webview.visibility = View.VISIBLE
    }

    private fun showCustomView(view: View, callback: CustomViewCallback) {
        LogUtil.d("view:" + view)
        // if a view already exists then immediately terminate the new one
        if (mCustomView != null) {
            callback.onCustomViewHidden()
            return
        }

        // Add the custom view to its container.
        val decorView: FrameLayout = getWindow().getDecorView() as FrameLayout

        // The holder is added to the decor view, so the video covers the whole window above the
        // layout.
        fullscreenContainer = ContentH5DetailActivity.FullscreenHolder(this)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        // Finally show the custom view container.
        mCustomView = view
        setStatusBarVisibility(false)
        // Kept so hideCustomView can report the view as hidden.
        customViewCallback = callback
    }

    private var mCustomView: View?= null
    private var fullscreenContainer :FrameLayout?= null

    private var customViewCallback: CustomViewCallback? = null

    private fun setStatusBarVisibility(visible: Boolean) {
        // setFlags changes only the bits in the mask. Passing 0 clears FLAG_FULLSCREEN and brings
        // the status bar back; passing the flag itself hides the status bar.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN //全屏的flag
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
    /**
     * Set by setUI; submitFeekBack reads its isFeedbackFlag.
     */
    var data: CustomServiceProblemDetailBean?= null

    /**
     * Set only after a successful submit. It blocks repeat taps, because data still carries the
     * flag value from when the detail was loaded.
     */
    private var feedbackSent = false

    companion object {
        /**
         * -1 is MATCH_PARENT for both width and height; the holder and the video view both use it.
         */
        private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(-1, -1)
    }

    //反馈 0、有用 1、无用
    fun submitFeekBack(status: Int) {
        // Rejects a vote if the loaded detail already records feedback or this screen has sent
        // one.
        if(data!!.isFeedbackFlag || feedbackSent){
            ToastUtils.toast("您已提交过反馈")
            return
        }
        val model = CustomProblemFeekBackModel()
        model.questionId = id
        model.status = status

        // On success only the tapped option is restyled: status 0 (llOk) highlights the "useful"
        // row, and any other value, such as 1 from llNo, highlights the other row.
        RestUtil.getZcbPointApi(this).customServiceFeedBack(model, object : RestCallback<String>() {

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }

            override fun success(t: String?) {

              feedbackSent = true
              if(status ==0){
                  binding.llOk.setBackgroundResource(R.drawable.shape_17dp_rc_1_fd5167_wid)
                  binding.ivOk.setImageResource(R.mipmap.base_icon_custoer_problem_ok_red)
                  binding.tvOk.setTextColor(ContextCompat.getColor(this@CustomerProblemDetailActivity,R.color.text_fd5167))
              }else{

                  binding.llNo.setBackgroundResource(R.drawable.shape_17dp_rc_1_fd5167_wid)
                  binding.ivNo.setImageResource(R.mipmap.base_icon_custoer_problem_no_red)
                  binding.tvNo.setTextColor(ContextCompat.getColor(this@CustomerProblemDetailActivity,R.color.text_fd5167))
              }

                ToastUtils.toast("感谢您的反馈")

            }

        })
    }



    override fun initData(){
        val model = IdCollectModel()
        model.id = id
        RestUtil.getZcbPointApi(this).customServiceProblemDetail(model,object : RestCallback<CustomServiceProblemDetailBean>() {

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                // The retry view's action calls retryRefresh, which repeats this request.
                loadingAndRetryManager.showRetry()
            }
            override fun success(t: CustomServiceProblemDetailBean?)       {
           // A successful call with no body shows the empty state instead of the content.
           if(t!=null){
               loadingAndRetryManager.showContent()
               setUI(t)
           }else{
               loadingAndRetryManager.showEmpty()
           }
            }

        })
    }

    fun setUI(data: CustomServiceProblemDetailBean){
        this.data = data
        binding.tvTitle.setText(data.question)
        // A null answer loads an empty page, so the loading view is only dismissed by the progress
        // callback.
        binding!!.webview.loadDataWithBaseURL(null, data.answer ?: "", "text/html", "UTF-8", null)
    }

    override fun retryRefresh() {
        initData()
    }
}
