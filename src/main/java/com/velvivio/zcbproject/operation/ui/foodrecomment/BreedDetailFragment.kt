/*
 * Shows one breed's detail screen: a video thumbnail area, a web page of breed text, and a list of
 * related items fetched from the server. The breed comes as a BreedMathCategoryListBean under the
 * "breDetailData" argument, and initView reads it before it builds the web URL, the thumbnail and
 * the request, since all three use its id or videoUrl. initView wires the adapter, measures the
 * screen, loads the page, caps the web view at a third of the screen and then requests the list.
 * initData attaches the handlers that expand or collapse the text and navigate. screenHeight and
 * allTextBool are shared by the layout listener, the toggle handlers and setDetailHeight.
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

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.bean.BreedDetailListBean
import com.velvivio.lbpet.base.bean.BreedDetailModel
import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.lbpet.component.shortvideo.widget.PrepareView
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentBreedDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

class BreedDetailFragment : CommBaseFragment() {

    /**
     * True after the user asks for the full text; setDetailHeight uses it to pick which of the two
     * toggle rows is visible.
     */
    var allTextBool = false

    var mThumb: ImageView? = null
    /**
     * Real display height in pixels, set in initView; one third of it is the collapsed web view
     * height, e.g. 2400 gives 800.
     */
    var screenHeight = 0
    var bean: BreedDetailListBean? = null
    private lateinit var binding: OperationFragmentBreedDetailLayoutBinding
    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_breed_detail_layout
    }

    /**
     * The adapter holds this same list instance, so initNet appends to it and calls
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    var mData: MutableList<BreedDetailListBean.PetGuidePopularizeListBean> = ArrayList()
    var breedadapter: BreedMathAdapter? = null
    var breedcategory: BreedMathCategoryListBean = BreedMathCategoryListBean()


    override fun getBindingView(): View {

        binding = OperationFragmentBreedDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView() {
        binding.recycleview.layoutManager =
            LinearLayoutManager(context)
        breedadapter = BreedMathAdapter(this.context, mData)
        binding.recycleview.adapter = breedadapter
        val dm = DisplayMetrics()
        // If the activity is null, dm keeps its zero fields and screenHeight stays 0.
        activity?.windowManager?.defaultDisplay?.getRealMetrics(dm)
        screenHeight = dm.heightPixels

        if (this@BreedDetailFragment.arguments != null) {
            // The cast throws if arguments exist but lack this key or hold another type.
            breedcategory =
            requireArguments().get("breDetailData") as BreedMathCategoryListBean
            if (breedcategory.videoUrl.isNullOrEmpty()) {
                binding.constrVideo.visibility = View.GONE
            } else {
                binding.constrVideo.visibility = View.VISIBLE
            }

        }

        mThumb = binding.tiktokView.findViewById<View>(R.id.thumb) as ImageView?
        initWebViewConfig()

        // An empty but non-null URL still enters this branch, although the container was hidden
        // above.
        if (breedcategory.videoUrl != null){

            LogUtil.e("video: "+
                    PreloadManager.getInstance(context).getPlayUrl(
                        breedcategory.videoUrl ?: ""
                    )
            )

            GlideUtils.getInstances().loadNormalAsBitmap(
                context, mThumb,
                PreloadManager.getInstance(context).getPlayUrl(breedcategory.videoUrl),
                R.mipmap.common_new_default_error
            )
        }

        // The layout listener is registered before the request starts, so the height cap applies
        // from the first layout pass.
        setWebview()

        initNet()
    }

    fun initWebViewConfig() {
        // The breed id and "&type=1" are appended directly, so the constant must end where an id
        // value is expected.
        binding.breedview.loadUrl(
            Constants.eat_DETAIL_URL + breedcategory.id + "&type=1"
        )
        LogUtil.e("加载url--                 " + Constants.eat_DETAIL_URL + breedcategory.id + "&type=1")
        binding.breedview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        binding.breedview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.breedview.settings.javaScriptEnabled = true
        binding.breedview.settings.domStorageEnabled = true



        binding.breedview.webChromeClient = object : WebChromeClient() {
            // Empty overrides, so fullscreen video requests from the page are ignored.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {}

            override fun onHideCustomView() {}

            // Progress can report 100 more than once, and each time posts another reveal. The 500
            // ms delay runs on the fragment's handler, and onDestroy clears it so the post cannot
            // run later.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    LogUtil.e(this.toString() + "        " + newProgress)
                    handler.postDelayed(Runnable {
                        binding.linearView.visibility = View.VISIBLE
                    }, 500)
                }
            }

            // Supplies an empty full-size frame as the video loading view, or null when the
            // fragment has no context.
            override fun getVideoLoadingProgressView(): View? {
                context?.let {
                    val frameLayout = FrameLayout(it)
                    frameLayout.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    return frameLayout
                }
                return null

            }
        }

    }

    private fun setWebview() {
        binding.breedview.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // This runs on every layout pass until the web view's measured height reaches a
                // third of the screen. After capping the height, the listener removes itself, so a
                // later WRAP_CONTENT from the expand toggle is not collapsed again.
                val webviewHeight = binding.breedview.measuredHeight

                Log.d("leon", "onGlobalLayout: " + webviewHeight + " screenHeight:" + screenHeight)
                // With screenHeight 2400, a page measured at 1200 is capped to 800 and the expand
                // row is shown; at 500 nothing changes and the listener stays registered.
                if (webviewHeight >= screenHeight / 3) {
                    LogUtil.d("onGlobalLayout超过屏幕高度--")
                    val maxDetailHeight = screenHeight / 3
                    // The cast requires the web view's parent to be a FrameLayout.
                    val layoutParams =
                        binding.breedview.layoutParams as FrameLayout.LayoutParams
                    layoutParams.height = maxDetailHeight
                    binding.linearAll.visibility = View.VISIBLE
                    binding.linearPart.visibility = View.GONE

                    binding.breedview.layoutParams = layoutParams
                    binding.breedview.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            }
        })
    }


    fun initNet() {
        // The request carries a one-element id list holding only this breed's id.
        var model = BreedDetailModel()
        var list = mutableListOf<Int>()
        list.add(breedcategory.id)
        model.idList = list
        RestUtil.getZcbPointApi(context).breedDetailList(
            model,
            object : RestCallback<List<BreedDetailListBean?>>() {

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }

                override fun success(breedDetailListBeans: List<BreedDetailListBean?>?) {
                    // Only the first result is used; a null or empty response leaves the list
                    // unchanged.
                    if (!breedDetailListBeans.isNullOrEmpty() && breedDetailListBeans[0] != null) {
                        bean = breedDetailListBeans[0]
                        // Results are appended without clearing, and the non-null assertion throws
                        // if the bean's popularize list is null.
                        mData.addAll(bean?.getPetGuidePopularizeList()!!)
                        breedadapter!!.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Sets the web view height, then shows the expand row when collapsed and the collapse row when
     * expanded.
     */
    private fun setDetailHeight(height: Int) {
        val layoutParams = binding.breedview.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = height
        binding.breedview.layoutParams = layoutParams
        if (!allTextBool) {
            binding.linearAll.visibility = View.VISIBLE
            binding.linearPart.visibility = View.GONE
        } else {
            binding.linearAll.visibility = View.GONE
            binding.linearPart.visibility = View.VISIBLE
        }

    }


    override fun initData() {

        //相关通讯录
        binding.linearAdd.setOnClickListener {
            // Taps are ignored until initNet has stored a result in bean.
            val detailBean = bean ?: return@setOnClickListener
            // The WeChat info travels as a JSON string under BRD_DETAIL_WECHAT.
            ARouter.getInstance()
                .build("/operation//app/pet/breeddanswer")
                .withString(BRD_DETAIL_WECHAT, Gson().toJson(detailBean.popularizeWechatInfoDTO))
                .navigation(context)
        }
        //全部内容
        binding.linearAll.setOnClickListener {
            allTextBool = true
            // WRAP_CONTENT lets the web view take the page's full height.
            setDetailHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        //部分内容
        binding.linearPart.setOnClickListener {
            allTextBool = false
            // Returns to the same one-third cap that the layout listener applied.
            setDetailHeight(screenHeight / 3)
        }
        //evaluation details
        breedadapter!!.setOnItemClickListener { _, _, position ->
            OperationRouter.toEvaluationDetailActivity(
                mData[position].businessId,
                context
            )
        }
    }

    /**
     * Created during construction with the no-argument constructor, so it posts to the looper of
     * the thread that built the fragment.
     */
    var handler: Handler = Handler()
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * Reads the lateinit binding, so it throws if called before getBindingView has run.
     */
    fun getVideoContainerView(): FrameLayout {
        return binding.flContainerView
    }

    fun getTikTokView(): PrepareView {
        return binding.tiktokView
    }

    companion object {
        /**
         * Extra key for the JSON WeChat info passed to the answer screen.
         */
        const val BRD_DETAIL_WECHAT = "wxbean"
    }
}
