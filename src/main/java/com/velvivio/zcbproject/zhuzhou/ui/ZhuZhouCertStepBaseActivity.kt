/*
 * Base screen for a multi-step certificate flow. It inflates a shared layout holding a title bar,
 * a step indicator, a scrollable container and a next button, and subclasses fill that layout in.
 * getBindingView must run before anything touches baseBinding. initView then wires the next button
 * to the subclass's onNextClick, swaps the title bar background as the content scrolls, and feeds
 * the step indicator from the overridable hooks. Subclasses supply the current step and the click
 * handling, and reach the shared views through the accessors.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.widgets.StepLayout3
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertStepBaseBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil

abstract class ZhuZhouCertStepBaseActivity : CommBaseActivity() {
    /**
     * Because this is lateinit, calling initView or any accessor before getBindingView has
     * assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var baseBinding : ZhuzhouActivityCertStepBaseBinding
    override fun getBindingView(): View {
        baseBinding = ZhuzhouActivityCertStepBaseBinding.inflate(layoutInflater)
        return baseBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_step_base
    }

    override fun initView() {
        baseBinding.titbar.hideLine(4)
        baseBinding.btOne.clickWithTrigger(1000) {
            onNextClick()
        }
        // Title bar gets its background image once content has scrolled past 16dp
        baseBinding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.d("leon","scrollY:$scrollY")
            // The threshold is DisplayUtil.dp2px(this, 16f). If that returns 48, scrollY 48
            // switches to the image background and scrollY 47 stays transparent, so scrolling back
            // up restores the transparent bar.
            if (scrollY.toFloat() >= DisplayUtil.dp2px(this, 16f)) {
                baseBinding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
            } else {
                baseBinding.titbar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.transparent
                    )
                )
            }
        }
)
        // The step layout is nullable, so when the binding yields null the setData call is
        // skipped. With the defaults, it receives two pipe-separated tips, a count of 2, the
        // subclass's current point and false from getHasStep2_5.
        getStepLayout()?.setData(getTips(),getStepCount(),getCurrentPoint(),getHasStep2_5())
    }

    protected open fun getTips(): String {
        return "犬主信息|犬只信息"
    }

    protected open fun getStepCount(): Int {
        return 2
    }

    open fun getHasStep2_5() :Boolean {
        return false
    }


    abstract fun getCurrentPoint():Int

    abstract fun getConteLayoutId (): Int

    fun setTitle(title:String) {
        baseBinding.titbar?.setTitle(title)
    }

    fun getllContainer():LinearLayout {
        return baseBinding.llContainer
    }

    fun getNextButton ():TextView {
        return baseBinding.btOne
    }

    fun getStepLayout ():StepLayout3? {
        return baseBinding.step
    }

    fun getScrollView () :NestedScrollView {
        return baseBinding.nsv
    }

    fun getBaseRootView ():FrameLayout {
        return baseBinding.flRoot
    }

    fun getTitleBar ():CustomTitleBar {
        return baseBinding.titbar
    }

    abstract fun onNextClick()

    val llContainer: LinearLayout @JvmName("llContainerView") get() = getllContainer()
    val nextButton: TextView @JvmName("nextButtonView") get() = getNextButton()
    val stepLayout: StepLayout3? @JvmName("stepLayoutView") get() = getStepLayout()
    val scrollView: NestedScrollView @JvmName("scrollViewView") get() = getScrollView()
    val baseRootView: FrameLayout @JvmName("baseRootViewView") get() = getBaseRootView()
    val titleBar: CustomTitleBar @JvmName("titleBarView") get() = getTitleBar()
}
