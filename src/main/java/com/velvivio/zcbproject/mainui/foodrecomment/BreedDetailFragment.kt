/*
 * Shows one breed category's detail as a web page above a list of promoted items fetched over the
 * network. initView reads the category from the arguments first, then loads the page, attaches the
 * layout listener and starts the request, so the category id is in place before the URL and the
 * request body are built. The layout listener caps the web view at a third of the screen on its
 * first tall layout. The two toggle buttons then switch between that height and WRAP_CONTENT
 * through setBrowserHeight, with partMode recording which state is shown. Loaded items go into
 * popularizeList, which the adapter shares, and tapping a row opens the evaluation detail screen
 * with that item's business id.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import com.velvivio.zcbproject.operation.ui.foodrecomment.BreedMathAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseFragment
import com.velvivio.lbpet.base.bean.BreedDetailListBean
import com.velvivio.lbpet.base.bean.BreedDetailModel
import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean
import com.velvivio.zcbproject.common.AppConfig
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcbproject.findpage.EvaluationDetailActivity
import com.velvivio.lbpet.base.rest.RestUtil
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.fragment_breed_detail_layout.*

class BreedDetailFragment : BaseFragment() {
    // Created in initView; initListener dereferences it with !!, so it must exist before listeners
    // are attached.
    var adapter: BreedMathAdapter? = null
    // The same list instance is handed to the adapter, so adding to it and notifying refreshes the
    // rows without a new adapter.
    var popularizeList = mutableListOf<BreedDetailListBean.PetGuidePopularizeListBean>()
    // Filled from getRealMetrics, so it is the full display height in pixels; a third of it is the
    // collapsed web view height, e.g. 2400 px gives 800 px.
    var screenHeight = 0    //获取屏幕高度
    // Replaced in initView by the "breDetailData" argument; its id drives both the page URL and
    // the detail request.
    private var category = BreedMathCategoryListBean()
    // Stays null until the request succeeds; the add button's click returns early while it is
    // null.
    var breedDetail: BreedDetailListBean? = null
    // false means the collapsed, third-of-screen state; true means expanded to WRAP_CONTENT.
    var partMode: Boolean = false
    // Posts the delayed reveal of linearView; pending callbacks are cleared in onDestroy.
    val handler = Handler()
    companion object {}
    override fun getLayoutId(): Int = R.layout.fragment_breed_detail_layout

    override fun initView() {
        recycleview.layoutManager = LinearLayoutManager(context)
        adapter = BreedMathAdapter(context,popularizeList)
        recycleview.adapter = adapter
        val outMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getRealMetrics(outMetrics)
        screenHeight = outMetrics.heightPixels
        // The caller must put a serializable BreedMathCategoryListBean under this key, otherwise
        // the cast throws.
        category = arguments!!.get("breDetailData") as BreedMathCategoryListBean
        initWebView()
        initLayoutListener()
        loadBreedDetail()
    }

    fun initWebView() {
        // The category id is appended directly to the configured base URL, followed by a type=1
        // query parameter.
        breedview.loadUrl(AppConfig.WEBVIEW_BREEDDETAIL_URL+category.id+"&type=1")
        LogUtils.d("加载url--                 "+AppConfig.WEBVIEW_BREEDDETAIL_URL+category.id+"&type=1")
        if (Build.VERSION.SDK_INT >= 21) { //api 21及以上
            // This mixed-content setting exists only from API 21, hence the version check.
            breedview.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        breedview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH) //优先级
        breedview.webChromeClient = object : WebChromeClient(){
            // Left empty, so a request to show a full-screen custom view does nothing here.
            override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
            }

            override fun getVideoLoadingProgressView(): View {

                // Supplies an empty full-size FrameLayout as the loading view for video.
                val frameLayout =  FrameLayout(context)
                frameLayout.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT)
                return frameLayout
            }


            override fun onHideCustomView() {
            }
            override fun onProgressChanged(view: WebView?, progress: Int) {
                if (progress == 100) {
                    LogUtils.d(toString()+"        "+progress)
                    //WEBVIEW加载完成后延迟显示linearView
                    handler.postDelayed({
                        // The null check covers the view being gone by the time the 500 ms delay
                        // elapses.
                        if(linearView!=null){
                            linearView.visibility = View.VISIBLE
                        }
                    },500)

                }
            }
        }
    }

    //监听网页内容高度变化
    fun initLayoutListener() {
        // Runs on every global layout until the web view first measures at least a third of the
        // screen height.
        breedview.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if(breedview!=null){
                    var webViewHeight = breedview.measuredHeight
                    Log.d("mira", "onGlobalLayout: ${webViewHeight} screenHeight:$screenHeight" )
                    // Example: with screenHeight 2400 the threshold is 800; a 600 px page keeps
                    // listening, while a 900 px page is cut to 800 and the expand button is shown.
                    if (webViewHeight >= screenHeight /3) {
                        LogUtils.d("onGlobalLayout超过屏幕高度--")
                        val height = screenHeight /3
                        var layoutParams: FrameLayout.LayoutParams? = breedview.layoutParams as FrameLayout.LayoutParams
                        if (layoutParams == null) {
                            layoutParams = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    height)
                        } else {
                            layoutParams.height = height
                        }
                        linearAll.visibility = View.VISIBLE
                        linearPart.visibility = View.GONE
                        breedview.layoutParams = layoutParams
                        //移除掉对应的监听器，防止多次回调
                        breedview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        })
    }

    fun loadBreedDetail() {
        //加载详情
        val breedDetailModel = BreedDetailModel()
        // The API takes a list of ids, but only this fragment's category id is sent.
        val list =  mutableListOf<Int>()
        list.add(category.id)
        breedDetailModel.idList = list
        RestUtil.getZcbPointApi(context).breedDetailList(breedDetailModel,object : RestCallback<List<BreedDetailListBean>>(){
            override fun success(bean: List<BreedDetailListBean>?) {
                // A null body throws instead of leaving the list empty.
                bean?: throw NullPointerException()
                // Only the first result is used, matching the single id that was requested.
                breedDetail = bean[0]
                popularizeList.addAll(bean[0].petGuidePopularizeList)
                adapter!!.notifyDataSetChanged()
            }

            override fun error(code: String?, message: String?) {
                super.error(code, message)
            }
        })
    }

    // Called by the toggle buttons with either WRAP_CONTENT or a third of the screen height.
    fun setBrowserHeight(height: Int) {
        breedview.apply {
            //根据内容的高度来动态设置webview的高度
            var layoutParams: FrameLayout.LayoutParams? = layoutParams as FrameLayout.LayoutParams
            if (layoutParams == null) {
                layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                      height)
            } else {
                layoutParams.height = height  //重新设置webview布局参数的高度
            }
            this.layoutParams = layoutParams
            //根据当前模式切换“展开/收起”按钮
            if(!partMode){
                // Collapsed state shows linearAll, the button that expands; expanded state shows
                // linearPart, the button that collapses.
                linearAll.visibility = View.VISIBLE
                linearPart.visibility = View.GONE
            }else{
                linearAll.visibility = View.GONE
                linearPart.visibility = View.VISIBLE
            }
        }
    }

    override fun initListener() {
        clickThrottle(linearAdd, Action {
            // Serializes the loaded detail's WeChat info to JSON and routes it under "wxbean"; the
            // click is ignored until the detail has loaded.
            breedDetail?: return@Action
            ARouter.getInstance().build("/pet/breeddanswer")
                .withString("wxbean",Gson().toJson(breedDetail!!.popularizeWechatInfoDTO)).navigation(context)
        })
        clickThrottle(linearAll, Action {
            // partMode is set before setBrowserHeight because that method reads it to choose which
            // button to show.
            partMode = true
            setBrowserHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        clickThrottle(linearPart, Action {
            partMode = false
            setBrowserHeight(screenHeight /3)
        })
        adapter!!.setOnItemClickListener { holder, viewType, layoutPosition ->
            val bundle = Bundle()
            // layoutPosition indexes popularizeList directly, so rows must map one-to-one to list
            // entries.
            bundle.putInt("id",popularizeList[layoutPosition].businessId)
            gotoActivity(EvaluationDetailActivity::class.java,false,bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending reveal so it cannot run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
