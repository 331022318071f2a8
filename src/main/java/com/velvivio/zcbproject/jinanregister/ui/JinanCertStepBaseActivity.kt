/*
 * Base screen for the certificate step flow: it inflates a shared layout holding a title bar, a
 * scrolling content area, a step indicator and a next button, and leaves the step number and
 * next-click handling to subclasses. getBindingView must run before initView or any accessor,
 * because they all read the binding it creates. initView wires the button to onNextClick, switches
 * the title bar background once the content has scrolled 16dp, and fills the step indicator.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.widgets.StepLayout2
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertStepBaseBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil

/**
 * Description:步骤页面父类
 */
abstract class JinanCertStepBaseActivity: CommBaseActivity() {


    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_cert_step_base
    }

    /**
     * Lateinit, so reading it before getBindingView throws UninitializedPropertyAccessException.
     */
    private lateinit var baseBinding:JinanActivityCertStepBaseBinding

    override fun getBindingView(): View {
        baseBinding = JinanActivityCertStepBaseBinding.inflate(layoutInflater)
        return baseBinding.root
    }


    override fun initView() {
        baseBinding.titbar.hideLine(4)
        baseBinding.btOne.clickWithTrigger(1000L){
            this.onNextClick()
        }
        baseBinding.nsv.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            Log.d("StepBase","scrollY:${scrollY}")
            // The 16dp threshold is converted to pixels on each scroll event; at or past it the
            // title bar gets the image background, and below it the bar goes back to transparent,
            // so scrolling back to the top restores the clear bar.
            val dp16 = DisplayUtil.dp2px(this@JinanCertStepBaseActivity,16f)
            if(scrollY.toFloat() >= dp16){
                baseBinding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
            }else{
                baseBinding.titbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }
        }
        // Reads the overridable getCurrentPoint, getStepCount and getTips. The default tips holds four
        // '|'-separated labels, matching the default stepCount of 4.
        stepLayout.setData(getTips(),getStepCount(),getCurrentPoint())
    }

    /**
     * Subclasses return which step this screen represents; initView passes it to the step layout
     * together with the count and labels.
     */
    abstract fun getCurrentPoint(): Int

    /**
     * Overriding only one of getStepCount and getTips can leave the count and the number of labels
     * unequal.
     */
    protected open fun getStepCount(): Int = 4

    protected open fun getTips(): String = "准备工作|犬主信息|犬只信息|服务点选取"

    abstract fun getConteLayoutId(): Int

    fun setTitle(title:String){
       baseBinding.titbar.setTitle(title)
    }


    /**
     * 点击下一步
     */
    abstract fun onNextClick()

    /**
     * 内容区域布局
     */
    fun getllContainer(): LinearLayout = baseBinding.llContainer

    fun getNextButton():TextView = baseBinding.btOne

    fun getStepLayout(): StepLayout2 = baseBinding.step

    fun getScrollView(): NestedScrollView  = baseBinding.nsv

    fun getBaseRootView(): FrameLayout = baseBinding.flRoot

    fun getTitleBar():CustomTitleBar = baseBinding.titbar

    val llContainer: LinearLayout @JvmName("llContainerView") get() = getllContainer()
    val nextButton: TextView @JvmName("nextButtonView") get() = getNextButton()
    val stepLayout: StepLayout2 @JvmName("stepLayoutView") get() = getStepLayout()
    val titleBar: CustomTitleBar @JvmName("titleBarView") get() = getTitleBar()
}
