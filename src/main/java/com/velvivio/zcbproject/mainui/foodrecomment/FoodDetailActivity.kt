/*
 * Shows one pet food: an embedded web page plus native views filled from a REST detail call, both
 * keyed by the "id" that ARouter injects into `petId`. The native part sets three eating-grade
 * rows (puppy, adult, senior), the title, and a list of related consult items that open an
 * evaluation page. The web view starts at its natural height. A layout listener caps it at one
 * third of the screen height the first time it grows that tall. After that, the `linearAll` and
 * `linearPart` buttons switch it between full height and one third, with `partMode` recording
 * which is active. A `Handler` delays revealing `linearOrther` after the page finishes loading,
 * and `onDestroy` cancels that pending post.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.youzan.androidsdkx5.YouzanBrowser
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.MainActivity
import com.velvivio.zcbproject.operation.ui.adapter.FoodRelateConsultAdapter
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.lbpet.base.bean.PetFoodDetailInfoBean
import com.velvivio.zcbproject.common.AppConfig
import com.velvivio.lbpet.base.model.PetIdModel
import com.velvivio.zcbproject.common.utils.LogUtils2
import com.velvivio.zcbproject.eventbusmodel.EventBusToPhysicianLineModel
import com.velvivio.zcbproject.findpage.EvaluationDetailActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcj_common_libs.utils.ShareHelper
import de.greenrobot.event.EventBus
import io.reactivex.functions.Action
import org.byteam.superadapter.OnItemClickListener

@Route(path = "/pet/foodDetail")
class FoodDetailActivity : BaseActivity() {

    /**
     * Set by `ARouter.inject` from the extra named "id`"`. It keeps 0 until injection runs, so
     * injection must come before the URL load and the detail request.
     */
    @JvmField
    @Autowired(name = "id")
    var petId=0
    /**
     * True while the browser is expanded to `WRAP_CONTENT`. `updateBrowserHeight` reads it to
     * choose which of the two toggles is visible.
     */
    var partMode=false
    /**
     * The full display height in pixels from `getRealMetrics`. Integer-dividing it by 3 gives the
     * collapsed height, for example 2400 → 800.
     */
    var screenHeight=0
    var popularizeAdapter:FoodRelateConsultAdapter?=null
    val popularizeList= mutableListOf<PetFoodDetailInfoBean.PetFoodDetailPopularizeBean>()
    /**
     * Starts as a fresh bean and is replaced in `onDetailLoaded`. `refreshStatus` and the share
     * button both read this field.
     */
    var petFoodDetailInfoBean=PetFoodDetailInfoBean()
    /**
     * Created with the activity, so it posts to the main thread's looper.
     */
    private val handler=Handler()

    override fun getLayoutId(): Int {
        return R.layout.activity_food_detail_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        popularizeAdapter= FoodRelateConsultAdapter(this, popularizeList)
        findViewById<RecyclerView>(R.id.recycleConsult).run {
            layoutManager= LinearLayoutManager(this@FoodDetailActivity)
            adapter=popularizeAdapter
        }
        findViewById<TextView>(R.id.tvClose).visibility=View.VISIBLE
        // The page URL is `FOOD_DETAIL_URL` with the id appended. For example, id 42 gives
        // `FOOD_DETAIL_URL + "42"`.
        findViewById<YouzanBrowser>(R.id.youzanBrowser).loadUrl(AppConfig.FOOD_DETAIL_URL+petId)

        DisplayMetrics().run {
            windowManager.defaultDisplay.getRealMetrics(this)
            screenHeight=this.heightPixels
        }
        // `screenHeight` is set on the lines above, before the layout listener that compares
        // against it is registered.
        initWebView()
        initLayoutListener()
        loadDetail()
    }

    fun initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting is applied only on Lollipop and above.
            findViewById<YouzanBrowser>(R.id.youzanBrowser).settings.setMixedContentMode(0)
        }
        findViewById<YouzanBrowser>(R.id.youzanBrowser).settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        findViewById<YouzanBrowser>(R.id.youzanBrowser).webChromeClient =object :WebChromeClient(){
            override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {

            }



            override fun onHideCustomView() {

            }

            // Returns an empty `FrameLayout` that fills its parent, used as the placeholder while
            // a video loads.
            override fun getVideoLoadingProgressView(): View {
                val ll = FrameLayout(this@FoodDetailActivity)
                ll.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return ll
            }

            override fun onProgressChanged(webView: WebView?, i: Int) {

                // At full progress the web view is shown immediately. `linearOrther` appears 500
                // ms later, posted through `handler` so that `onDestroy` can cancel it.
                if(i==100){
                    webView!!.visibility=View.VISIBLE
                    handler.postDelayed(object :Runnable{
                        override fun run() {
                            findViewById<LinearLayout>(R.id.linearOrther).visibility=View.VISIBLE
                        }
                    },500)

                }
            }
        }

    }

    fun initLayoutListener() {
        // Runs on every layout pass until the browser measures at least one third of the screen.
        // For example, with `screenHeight` 2400, a measured height of 1500 is cut to 800 and the
        // listener removes itself, so the clamp happens once. A height of 500 leaves the listener
        // in place.
        findViewById<YouzanBrowser>(R.id.youzanBrowser).viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val height = findViewById<YouzanBrowser>(R.id.youzanBrowser).measuredHeight
                Log.d("kai", "onGlobalLayout: $height screenHeight:$screenHeight")

                if (height>=(screenHeight/3)){
                    LogUtils2.log("onGlobalLayout"+"超过屏幕高度--")
                    val webLayHeight=screenHeight/3
                    var up=(findViewById<YouzanBrowser>(R.id.youzanBrowser).layoutParams as FrameLayout.LayoutParams)
                    if (null==up){
                        up=FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,webLayHeight)
                    }else{
                        up.height=webLayHeight
                    }

                    // After the clamp the browser is collapsed, so the expand toggle (`linearAll`)
                    // is shown and the collapse toggle (`linearPart`) is hidden. This matches
                    // `partMode == false`.
                    findViewById<LinearLayout>(R.id.linearAll).visibility= View.VISIBLE
                    findViewById<LinearLayout>(R.id.linearPart).visibility= View.GONE
                    findViewById<YouzanBrowser>(R.id.youzanBrowser).layoutParams=up
                    findViewById<YouzanBrowser>(R.id.youzanBrowser).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            }
        })
    }

    fun loadDetail() {
        val id=PetIdModel()
        id.id=petId
        // Sends a `PetIdModel` carrying `petId`. Success passes the bean to `onDetailLoaded`.
        // Failure only runs the base error handling.
        RestUtil.getZcbPointApi(this).petFoodDetailInfo(id,object :RestCallback<PetFoodDetailInfoBean>(){
            override fun success(t: PetFoodDetailInfoBean?) {
               onDetailLoaded(t!!)
            }

            override fun error(code: String?, msg: String?) {
                super.error(code, msg)

            }


        })
    }

    private fun onDetailLoaded(data: PetFoodDetailInfoBean) {
        // The field is assigned before `refreshStatus`, because `refreshStatus` reads the field
        // rather than the parameter.
        petFoodDetailInfoBean = data
        refreshStatus()//显示状态
        // Related items are appended to the list the adapter holds, then the whole list is
        // redrawn.
        popularizeList.addAll(data.petFoodDetailPopularize)
        popularizeAdapter!!.notifyDataSetChanged()
    }

    fun refreshStatus() {
        //显示幼犬状态
        showEatingGrade(petFoodDetailInfoBean.puppyEatingGrade,findViewById(R.id.imgStatusOne),findViewById(R.id.tvOne),"幼犬")
        //成年犬状态
        showEatingGrade(petFoodDetailInfoBean.adultEatingGrade,findViewById(R.id.imgStatusTwo),findViewById(R.id.tvTwo),"成年犬")

        //老年犬状态
        showEatingGrade(petFoodDetailInfoBean.oldEatingGrade,findViewById(R.id.imgStatusThrid),findViewById(R.id.tvThrid),"老年犬")

        //设置最新标题
        findViewById<TextView>(R.id.title_name).text=petFoodDetailInfoBean.name

    }

    override fun initEvents() {
        clickThrottle(findViewById<TextView>(R.id.tvClose),object :Action{
            override fun run() {
                // Opens `MainActivity` through the base helper.
                gotoActivity(MainActivity::class.java,true)
            }
        })
        clickThrottle(findViewById<ImageView>(R.id.iv_back),object :Action{
            override fun run() {
               finish()
            }
        })
        //找兽医问诊
        clickThrottle(findViewById<TextView>(R.id.askPhysician),object :Action{
            override fun run() {
                // The event with flag 1 is posted on the default `EventBus` before `MainActivity`
                // is opened.
                val eventBusToPhysicianLineModel=EventBusToPhysicianLineModel()
                eventBusToPhysicianLineModel.flag=1
                EventBus.getDefault().post(eventBusToPhysicianLineModel)
                gotoActivity(MainActivity::class.java,false)
            }
        })

        //显示全部
        clickThrottle(findViewById<LinearLayout>(R.id.linearAll),object :Action{
            override fun run() {
                // Expanding lets the browser take its content height and sets `partMode` so that
                // only the collapse toggle is shown.
                partMode=true
                val param=ViewGroup.LayoutParams.WRAP_CONTENT
                updateBrowserHeight(param)
            }
        })
        //显示局部
        clickThrottle(findViewById<LinearLayout>(R.id.linearPart),object :Action{
            override fun run() {
                partMode=false
                // Collapsing restores the one-third height used by the layout listener.
                updateBrowserHeight(screenHeight/3)
            }
        })

        popularizeAdapter!!.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(itemView: View?, viewType: Int, position: Int) {
                val bundle=Bundle()
                // The tapped item's `businessId` is passed to `EvaluationDetailActivity` under
                // "id".
                bundle.putInt("id",popularizeList[position].businessId)
                gotoActivity(EvaluationDetailActivity::class.java,false,bundle)
            }
        })




        findViewById<ImageView>(R.id.iv_right).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.mipmap.ic_article_share)
        clickThrottle(findViewById<ImageView>(R.id.iv_right),object :Action{
            override fun run() {
                // Sharing happens only when both `name` and `briefDesc` are non-empty. The shared
                // link is `FOOD_SHARE_URL` plus `petId`.
                if (petFoodDetailInfoBean!=null&&petFoodDetailInfoBean.name.isNotEmpty()&&petFoodDetailInfoBean.briefDesc.isNotEmpty()){
                    ShareHelper.getInstance().share(this@FoodDetailActivity,petFoodDetailInfoBean.name,AppConfig.FOOD_SHARE_URL+petId,petFoodDetailInfoBean.coverId,petFoodDetailInfoBean.briefDesc)
                }
            }
        })

    }


    /**
     * `param` is either a pixel height or the `WRAP_CONTENT` constant. The existing `FrameLayout`
     * params get the new height and are set back on the view so it re-lays out. `partMode` then
     * picks which toggle appears.
     */
    fun updateBrowserHeight(param: Int) {
        var upW = (findViewById<YouzanBrowser>(R.id.youzanBrowser).layoutParams as FrameLayout.LayoutParams)
        if (null == upW) {
            upW = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, param)
        } else {
            upW.height = param
        }

        findViewById<YouzanBrowser>(R.id.youzanBrowser).layoutParams = upW
        if (!partMode){
            findViewById<LinearLayout>(R.id.linearAll).visibility= View.VISIBLE
            findViewById<LinearLayout>(R.id.linearPart).visibility= View.GONE
        }else{
            findViewById<LinearLayout>(R.id.linearAll).visibility= View.GONE
            findViewById<LinearLayout>(R.id.linearPart).visibility= View.VISIBLE
        }

    }

    @SuppressLint("SetTextI18n")
    fun showEatingGrade(grade: Int, imageView: ImageView, tv: TextView, dog:String) {
        // Grade 1 shows the "can eat" text and icon, 2 the "caution" pair, and 3 the "cannot eat"
        // pair. Any other value leaves both views as they were. The text is the dog label followed
        // by the verdict.
        when(grade){
            1-> {
                tv.text = dog + "可以吃"
                imageView.setImageResource(R.mipmap.icon_caneat)
            }
            2-> {
                tv.text = dog + "慎吃"
                imageView.setImageResource(R.mipmap.icon_sc)
            }
            3-> {
                tv.text = dog + "不可以吃"
                imageView.setImageResource(R.mipmap.icon_stopeat)
            }
        }

    }

    override fun onDestroy() {
        // Drops the pending `linearOrther` reveal so it cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()

    }



}
