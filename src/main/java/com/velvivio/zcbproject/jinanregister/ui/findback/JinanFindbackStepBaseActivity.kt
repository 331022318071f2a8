/*
 * Provides a shared frame for multi-step screens: a title bar, a step indicator, a scrolling
 * content area and a next button, all from one view binding. A subclass supplies the current step
 * and the next-click action. It may also override the step labels, the step count and the
 * between-steps flag, which initView reads once to fill the step indicator. baseBinding is created
 * in getBindingView, so it and every accessor below work only after that call; used earlier, the
 * lateinit access throws.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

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
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityFindbackStepBaseBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil

abstract class JinanFindbackStepBaseActivity : CommBaseActivity() {
    /**
     * Step labels are separated by |; the default yields two labels, matching getStepCount's
     * default of 2.
     */
    protected open fun getTips():String{
        return "犬主信息|犬只信息"
    }

    protected open fun getStepCount():Int{
        return 2
    }


    abstract fun getConteLayoutId():Int


    private lateinit var baseBinding:JinanActivityFindbackStepBaseBinding

    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_findback_step_base
    }

    override fun getBindingView(): View? {
        baseBinding = JinanActivityFindbackStepBaseBinding.inflate(layoutInflater)
        return baseBinding.root
    }

    override fun initView() {
        baseBinding.titbar.hideLine(4)
        // onNextClick is reached only through this handler; nothing else in this class calls it.
        baseBinding.btOne.clickWithTrigger(1000) {
            onNextClick()
        }
        baseBinding.nsv.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                Log.d("leon","scrollY:${scrollY}")
                // Once the content has scrolled at least 16 dp (converted to pixels), the title
                // bar takes an image background; scrolling back below that makes it transparent
                // again.
                if (scrollY >= DisplayUtil.dp2px(this@JinanFindbackStepBaseActivity, 16F)) {
                    baseBinding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                } else {
                    baseBinding.titbar.setBackgroundColor(ContextCompat.getColor(this@JinanFindbackStepBaseActivity, R.color.transparent))
                }
            }

        })

        // These four values are read only here, so later changes to what the overrides return
        // reach the step indicator only if setData is called again.
        stepLayout.setData(
            getTips(),
            getStepCount(),
            getCurrentPoint(),
            getHasStep2_5()
        )
    }



    /**
     * 是否两步之间需要回退、重新录入一部分信息的：返回true
     * */
    open fun getHasStep2_5():Boolean{
        return false
    }

    abstract fun getCurrentPoint():Int


    abstract fun onNextClick()

    fun setTitle(title:String){
        baseBinding.titbar.setTitle(title)
    }

    fun getllContainer(): LinearLayout {
        return baseBinding.llContainer
    }

    fun getNextButton(): TextView {
        return baseBinding.btOne
    }

    fun getStepLayout(): StepLayout3 {
        return baseBinding.step
    }

    fun getScrollView(): NestedScrollView {
        return baseBinding.nsv
    }

    fun getBaseRootView(): FrameLayout {
        return baseBinding.flRoot
    }

    fun getTitleBar(): CustomTitleBar {
        return baseBinding.titbar
    }

    val llContainer: LinearLayout @JvmName("llContainerView") get() = getllContainer()
    val nextButton: TextView @JvmName("nextButtonView") get() = getNextButton()
    val stepLayout: StepLayout3 @JvmName("stepLayoutView") get() = getStepLayout()
    val scrollView: NestedScrollView @JvmName("scrollViewView") get() = getScrollView()
    val baseRootView: FrameLayout @JvmName("baseRootViewView") get() = getBaseRootView()
    val titleBar: CustomTitleBar @JvmName("titleBarView") get() = getTitleBar()
}
