/*
 * Base screen for a multi-step certificate flow. It inflates one shared layout holding a title
 * bar, step indicator, scroll area, container and next button, and hands those views to
 * subclasses. getBindingView creates baseBinding, which initView and every accessor then read, so
 * it has to run before them. initView sends next-button clicks to the subclass's onNextClick,
 * switches the title bar background as the page scrolls, and shows the step tips for
 * getCurrentPoint. Subclasses must supply getCurrentPoint, getConteLayoutId and onNextClick.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.content.Context
import android.os.Bundle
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
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertStepBaseBinding
import com.velvivio.zcbproject.standardregister.ui.helper.PetRegistHelper
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil

/**
 * 文明养犬办证基类
 *
 * 页面顶部tips提示，会根据getCurrentPoint()返回值展示tip
 */
abstract class STACertStepBaseActivity : CommBaseActivity() {

    /**
     * Holds the activity itself. The scroll listener reads it through this.context.
     */
    protected lateinit var context: Context
    /**
     * Assigned only in getBindingView. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var baseBinding: StaActivityCertStepBaseBinding

    override fun getBindingView(): View {
        baseBinding = StaActivityCertStepBaseBinding.inflate(layoutInflater)
        return baseBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that any code run during the base class's creation can read
        // context without hitting an uninitialized lateinit.
        context = this
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId() = R.layout.sta_activity_cert_step_base

    override fun initView() {
        baseBinding.titbar.hideLine(4)
        baseBinding.btOne.clickWithTrigger(1000L) {
            onNextClick()
        }
        baseBinding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, newScrollY, oldScrollX, oldScrollY ->
            val scrollY = newScrollY
            Log.d("rowan", "scrollY:$scrollY")
            // 滑动超过16dp后标题栏显示背景图，否则透明
            if (scrollY >= DisplayUtil.dp2px(this.context, 16f)) {
                baseBinding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
            } else {
                baseBinding.titbar.setBackgroundColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.transparent
                    )
                )
            }
        })
        // Shows the step tips for the step the subclass reports as current.
        getStepLayout()?.let { stepLayout ->
            PetRegistHelper.showTopTips(stepLayout, getCurrentPoint())
        }
    }

    /**
     * 获取步骤条文案
     */
    protected open fun getTips(): String {
        return "准备工作|犬主信息|犬只信息|免疫点选取"
    }

    /**
     * 获取步骤个数
     */
    protected open fun getStepCount(): Int {
        return 4
    }

    /**
     * 设置标题右侧按钮的名称
     */
    fun setRightButton(txt: String, listener: View.OnClickListener) {
        baseBinding.titbar.setRightTextView(txt, listener)
    }

    /**
     * 设置titlebar标题
     */
    fun setTitle(title: String) {
        baseBinding.titbar.setTitle(title)
    }

    /**
     * 获取标题栏
     */
    fun getTitleBar(): CustomTitleBar {
        return baseBinding.titbar
    }

    /**
     * 获取根view
     */
    fun getBaseRootView(): FrameLayout {
        return baseBinding.flRoot
    }

    /**
     * 获取底部布局
     */
    fun getBottomLayout(): FrameLayout {
        return baseBinding.flBottom
    }

    /**
     * 获取滑动View
     */
    fun getScrollView(): NestedScrollView {
        return baseBinding.nsv
    }

    /**
     * 获取父布局容器
     */
    fun getllContainer(): LinearLayout {
        return baseBinding.llContainer
    }

    /**
     * 获取步骤条
     */
    fun getStepLayout(): StepLayout2 {
        return baseBinding.step
    }

    /**
     * 获取下一步按钮
     */
    fun getNextButton(): TextView {
        return baseBinding.btOne
    }

    /**
     * The subclass's current step, which initView passes to PetRegistHelper.showTopTips.
     */
    abstract fun getCurrentPoint(): Int

    /**
     * 页面布局id
     */
    abstract fun getConteLayoutId(): Int

    /**
     * 下一步点击事件
     */
    abstract fun onNextClick()

    val titleBar: CustomTitleBar @JvmName("titleBarView") get() = getTitleBar()
    val baseRootView: FrameLayout @JvmName("baseRootViewView") get() = getBaseRootView()
    val bottomLayout: FrameLayout @JvmName("bottomLayoutView") get() = getBottomLayout()
    val scrollView: NestedScrollView @JvmName("scrollViewView") get() = getScrollView()
    val llContainer: LinearLayout @JvmName("llContainerView") get() = getllContainer()
    val stepLayout: StepLayout2 @JvmName("stepLayoutView") get() = getStepLayout()
    val nextButton: TextView @JvmName("nextButtonView") get() = getNextButton()
}
