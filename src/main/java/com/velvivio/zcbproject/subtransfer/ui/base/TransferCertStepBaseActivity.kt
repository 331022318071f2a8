/*
 * Provides a shared screen frame for certificate step activities. It inflates a common layout
 * holding a title bar, a step indicator, a scrollable container and a next button. Subclasses
 * supply the current step, the click handling and a content layout id. initView wires the button,
 * the scroll-driven title bar background and the step indicator, so it depends on getBindingView
 * having set the binding first.
 */
package com.velvivio.zcbproject.subtransfer.ui.base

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
import com.velvivio.zcbproject.subtransfer.R
import com.velvivio.zcbproject.subtransfer.databinding.TransferActivityCertStepBaseBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil

abstract class TransferCertStepBaseActivity: CommBaseActivity() {

    /**
     * Set only in getBindingView, so every accessor below throws if it is called before that
     * inflation.
     */
    private lateinit var baseBinding:TransferActivityCertStepBaseBinding

    override fun getBindingView(): View {
        baseBinding = TransferActivityCertStepBaseBinding.inflate(layoutInflater)
        return baseBinding.root
    }

    override fun getLayoutId(): Int {
       return R.layout.transfer_activity_cert_step_base
    }

    override fun initView() {
        baseBinding.titbar.hideLine(4)
        // Passes 1000L to clickWithTrigger, then forwards each click that gets through to the
        // subclass's onNextClick.
        baseBinding.btOne.clickWithTrigger(1000L) {
            onNextClick()
        }
        baseBinding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.d("devtag","scrollY:"+scrollY)
            // title bar gets its background once the content scrolls past 16dp
            if(scrollY.toFloat() >= DisplayUtil.dp2px(this,16f)){
                baseBinding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
            }else{
                // Below the threshold, for example at scrollY 0, the bar returns to transparent,
                // so scrolling back up undoes the background set above.
                baseBinding.titbar.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent))
            }
        })
        // Step data comes from the overridable hooks, so a subclass must be able to answer
        // getCurrentPoint by the time initView runs.
        getStepLayout().setData(getTips(),getStepCount(),getCurrentPoint())
    }

    /**
     * Pipe-separated step labels; the default holds two labels, matching the default step count of
     * 2.
     */
    open fun getTips(): String = "提交申请|等待审核"



    abstract fun onNextClick()

    open fun getStepCount(): Int {
        return 2;
    }

    abstract fun getCurrentPoint(): Int

    fun setTitle(title: String) {
        baseBinding.titbar.setTitle(title)
    }

    //进行页面拼接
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

    /**
     * Declared for subclasses; nothing in this class reads it.
     */
    abstract fun getConteLayoutId(): Int

    fun getBaseRootView(): FrameLayout {
         return baseBinding.flRoot;
    }

    fun getTitleBar(): CustomTitleBar {
        return baseBinding.titbar
    }
}
