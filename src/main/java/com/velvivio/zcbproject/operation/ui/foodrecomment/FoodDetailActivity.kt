/*
 * Shows a pet-food detail screen: a WebView page loaded by id, three eat-status rows, and a list
 * of related consultations. initView injects id and pushId before present() reads them, and
 * present then wires the adapter, configures the WebView and starts the detail request. On success
 * the bean fills the status rows and title, and its popularize items are appended to the shared
 * list behind the adapter. A global layout listener and the expand/collapse buttons switch the
 * WebView between a third of the screen and wrap_content, while the share button reads the loaded
 * bean and the ask button runs a consultation-list request.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetFoodDetailInfoBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ConsultationDto
import com.velvivio.lbpet.base.model.PetIdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityFoodDetailLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.FoodRelateConsultAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil

class FoodDetailActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityFoodDetailLayoutBinding
    /**
     * Real display height in pixels, set in present() before the layout listener and the collapse
     * click divide it by 3.
     */
    var screenHeight = 0
    /**
     * True while the WebView shows its full height; setDetailHeight reads it to choose which of
     * linearAll and linearPart to show.
     */
    var allTextBool = false
    /**
     * The adapter holds this same instance, so initNet appends to it in place and the item click
     * indexes it by position.
     */
    var list = mutableListOf<PetFoodDetailInfoBean.PetFoodDetailPopularizeBean>()
    var foodRelateConsultAdapter: FoodRelateConsultAdapter? = null
    override fun getBindingView(): View {
        binding = OperationActivityFoodDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_food_detail_layout
    }
    /**
     * Filled from the "id" extra by the injector; used as the page URL suffix, the request id and
     * the share URL suffix.
     */
    @JvmField
    var id: Int = 0

    /**
     * Filled from the "pushId" extra and passed to ReadMessageUntl.readSystemMessage in present().
     */
    @JvmField
    var pushId: Long = 0L

    override fun initView() {
        // Must run before present(), which reads id and pushId; otherwise the URL and request
        // would use 0.
        ARouter.getInstance().inject(this);
        present()
        initMyInquiry()
    }

    /**
     * Set from each consultation-list response; in this class only that callback reads it.
     */
    var hasInquiry = false
    private fun present() {
        val api = WXAPIFactory.createWXAPI(this, Constants.MINI_APPID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = Constants.MINIPROGRAM_ID
        req.miniprogramType = 0

        // The adapter receives the list object itself, so a later addAll plus notifyDataSetChanged
        // shows the related items.
        foodRelateConsultAdapter = FoodRelateConsultAdapter(this, list)
        binding.recycleConsult.layoutManager = LinearLayoutManager(this)
        binding.recycleConsult.adapter = foodRelateConsultAdapter
        binding.titleBar.getLeftTextView()?.visibility = View.VISIBLE
        // The URL is the detail base with the numeric id appended, e.g. id 42 gives the base
        // followed by "42".
        binding.youzanBrowser.loadUrl(Constants.eat_DETAIL_URL + id)
        val dm = DisplayMetrics()
        // getRealMetrics reports the full physical height, e.g. 2400 px, which later gives a
        // collapse limit of 800.
        windowManager.defaultDisplay.getRealMetrics(dm)
        screenHeight = dm.heightPixels
        initWebViewConfig()
        setWebview()
        // The request starts only after the adapter exists, since success() dereferences
        // foodRelateConsultAdapter with !!.
        initNet()
        ReadMessageUntl.readSystemMessage(pushId, this)

    }
    private fun initWebViewConfig() {
        //让 WebView 支持 HTTP 与 HTTPS 混合模式
        binding.youzanBrowser.getSettings()
            .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        binding.youzanBrowser.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)


        binding.youzanBrowser.getSettings().setJavaScriptEnabled(true)

        binding.youzanBrowser.getSettings().setDomStorageEnabled(true)


        binding.youzanBrowser.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 percent the WebView is shown, and half a second later linearOrther; that
                // delayed post goes through handler, whose pending posts onDestroy removes.
                if (newProgress == 100) {
                    view.visibility = View.VISIBLE
                    handler.postDelayed({
                        binding.linearOrther.visibility = View.VISIBLE
                    }, 500)

                }
            }

            // Returns an empty FrameLayout sized -1 by -1 (MATCH_PARENT) as the video loading
            // view.
            override fun getVideoLoadingProgressView(): View {
                val frameLayout = FrameLayout(this@FoodDetailActivity)
                frameLayout.layoutParams = FrameLayout.LayoutParams(-1, -1)
                return frameLayout
            }

            // Left empty, so no custom view is attached when the page requests one.
            override fun onShowCustomView(
                view: View?,
                callback: WebChromeClient.CustomViewCallback?
            ) {
            }

            override fun onHideCustomView() {
            }
        })
    }
    private fun setWebview() {
        val vto: ViewTreeObserver = binding.youzanBrowser.viewTreeObserver

        // 主要是监听WebView的打开是否已经撑满屏幕：不超过3分之一的屏幕则没有收起展开功能，反之
        vto.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on each layout pass until the WebView's measured height reaches a third of the
            // screen. For example, screenHeight 2400 gives jumpLimit 800, so a 1500 px page is
            // capped at 800, the expand control is shown and the listener unregisters so the clamp
            // happens once. Shorter pages keep their height and never get the expand control.
            override fun onGlobalLayout() {
                val viewHeight = binding.youzanBrowser.measuredHeight
                Log.d("leon","onGlobalLayout: $viewHeight screenHeight:$screenHeight")
                val jumpLimit = screenHeight / 3
                if (viewHeight >= jumpLimit) {
                    LogUtil.d("onGlobalLayout超过屏幕高度--")
                    val layoutParams: FrameLayout.LayoutParams =
                        binding.youzanBrowser.layoutParams as FrameLayout.LayoutParams
                    layoutParams.height = jumpLimit
                    binding.linearAll.visibility = View.VISIBLE
                    binding.linearPart.visibility = View.GONE
                    binding.youzanBrowser.layoutParams = layoutParams
                    // The observer is fetched again rather than reusing vto, since a stored
                    // ViewTreeObserver can stop being alive.
                    binding.youzanBrowser.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this)
                }
            }

        })
    }

    override fun initData() {
        binding.titleBar.getLeftTextView()?.setOnClickListener {
            ARouter.getInstance().build("/app/zcb/main").navigation(this);
        }
        binding.linearAll.setOnClickListener {
            allTextBool = true
            // allTextBool is set first because setDetailHeight reads it to swap the buttons.
            setDetailHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.linearPart.setOnClickListener {
            allTextBool = false
            setDetailHeight(screenHeight / 3)
        }
        // The third lambda argument is the clicked position, used to index list for the
        // businessId.
        foodRelateConsultAdapter!!.setOnItemClickListener { _, _, value ->
            OperationRouter.toEvaluationDetailActivity(list[value].businessId,this@FoodDetailActivity)
        }
        binding.titleBar.getRightImageView()?.visibility = View.VISIBLE
        binding.titleBar.getRightImageView()?.setImageResource(R.mipmap.ic_article_share)
        binding.titleBar.getRightImageView()?.setOnClickListener {
            // Sharing happens only when name and briefDesc are both non-empty, values that
            // initNet's success supplies in the bean.
            if (petFoodDetailInfoBean.name.isNotEmpty() && petFoodDetailInfoBean.briefDesc.isNotEmpty()) {
                ShareSdkUtils.getInstance()
                    .showShare2(this, petFoodDetailInfoBean.name, Constants.DETAIL_NBNC_SHARE_URL + id, petFoodDetailInfoBean.coverId, petFoodDetailInfoBean.briefDesc)
            }
        }
    }

    /**
     * Applies a height to the WebView's FrameLayout params, then shows the control for the
     * opposite action: collapsed shows linearAll, expanded shows linearPart. Callers set
     * allTextBool first.
     */
    fun setDetailHeight(height: Int) {

        val layoutParams: FrameLayout.LayoutParams =
            binding.youzanBrowser.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = height
        binding.youzanBrowser.layoutParams = layoutParams

        if (!allTextBool) {
            binding.linearAll.visibility = View.VISIBLE
            binding.linearPart.visibility = View.GONE
        } else {
            binding.linearAll.visibility = View.GONE
            binding.linearPart.visibility = View.VISIBLE
        }
    }

    /**
     * Replaced wholesale in initNet's success; the share click reads whichever bean is current.
     */
    var petFoodDetailInfoBean = PetFoodDetailInfoBean()
    /**
     * Handler() binds to the looper of the thread that creates the activity, so its posts run on
     * that thread.
     */
    private val handler = Handler()
    fun initNet() {
        val model = PetIdModel()
        model.setId(id)
        RestUtil.getZcbPointApi(this).petFoodDetailInfo(model,object :
            RestCallback<PetFoodDetailInfoBean>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }
            override fun success(t: PetFoodDetailInfoBean) {
                // Stored before setUI, which reads petFoodDetailInfoBean rather than t.
                petFoodDetailInfoBean = t
                setUI()
                // Appends the popularize items to the shared list, then refreshes the whole
                // adapter.
                list.addAll(t.petFoodDetailPopularize)
                foodRelateConsultAdapter!!.notifyDataSetChanged()
            }

        })
    }

    private fun initMyInquiry() {
        binding.askPhysician.setOnClickListener {
            // Returns before any request when AppUtil.isLogin() is false.
            if (!AppUtil.isLogin()) return@setOnClickListener

            val request = BaseReq()
            RestUtil.getZcbPointApi(this).consultationListByUser(
                request,
                object : RestCallback<List<ConsultationDto>>() {
                    override fun success(t: List<ConsultationDto>?) {
                        // A null or empty list counts as no inquiries, e.g. null gives size 0 and
                        // opens the add-inquiry screen.
                        hasInquiry = (t?.size?:0) > 0
                        if (hasInquiry) {
                            OperationRouter.toMyInquiryActivity(this@FoodDetailActivity)
                        } else {
                            OperationRouter.toAddInquiryActivity(this@FoodDetailActivity)
                        }
                    }

                    // A failed request also leads to the add-inquiry screen after logging the
                    // message.
                    override fun error(code: String?, errorMsg: String?) {
                        LogUtil.e(errorMsg)
                        OperationRouter.toAddInquiryActivity(this@FoodDetailActivity)
                    }

                })
        }
    }

    /**
     * Fills the three eat-status rows, one per dog age label, from the bean's grades, then sets
     * the title to the food name.
     */
    fun setUI() {
        setEatStatus(
            petFoodDetailInfoBean.puppyEatingGrade,
            binding.imgStatusOne,
            binding.tvOne,
            "幼犬"
        )
        setEatStatus(
            petFoodDetailInfoBean.adultEatingGrade,
            binding.imgStatusTwo,
            binding.tvTwo,
            "成年犬"
        )
        setEatStatus(
            petFoodDetailInfoBean.oldEatingGrade,
            binding.imgStatusThrid,
            binding.tvThrid,
            "老年犬"
        )
        binding.titleBar.setTitle(petFoodDetailInfoBean.name)
    }

    fun setEatStatus(
        status: Int, imageView: ImageView,
        tv: TextView, dog: String
    ) {
        // Grades 1, 2 and 3 each append a status phrase to the dog label and set a matching icon,
        // e.g. grade 2 uses icon_sc. Any other value leaves the row's text and image unchanged.
        when (status) {
            1 -> {
                tv.text = "${dog}可以吃"
                imageView.setImageResource(R.mipmap.icon_caneat)
            }
            2 -> {
                tv.text = "${dog}慎吃"
                imageView.setImageResource(R.mipmap.icon_sc)
            }
            3 -> {
                tv.text = "${dog}不可以吃"
                imageView.setImageResource(R.mipmap.icon_stopeat)
            }
        }

    }

    override fun onDestroy() {
        // Drops the delayed linearOrther post so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
