/*
 * Provides the shared frame for the certificate step screens: a title bar, a scroll area, a step
 * indicator and one bottom button whose clicks go to the subclass's onNextClick. Subclasses give
 * their position in the steps, and the indicator shows it against the labels and count below.
 */
package com.velvivio.zcbproject.csregist.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.widgets.StepLayout2
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivityCertStepBaseBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil

abstract class CertStepBaseActivity : CommBaseActivity() {
    private lateinit var baseBinding: CsActivityCertStepBaseBinding
    abstract fun getConteLayoutId(): Int
    abstract fun getCurrentPoint(): Int
    /**
     * baseBinding is created only here, so initView and every accessor below throw an
     * uninitialized lateinit error if they run before this.
     */
    override fun getBindingView(): View {
        baseBinding = CsActivityCertStepBaseBinding.inflate(layoutInflater)
        return baseBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.cs_activity_cert_step_base
    }

    override fun initView() {
        baseBinding.titbar.hideLine(4)
        baseBinding.btOne.clickWithTrigger(1000L) {
            onNextClick()
        }
        baseBinding.nsv.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY >= DisplayUtil.dp2px(this@CertStepBaseActivity, 16f)) {
                baseBinding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
            } else {
                baseBinding.titbar.setBackgroundColor(ContextCompat.getColor(this@CertStepBaseActivity, R.color.transparent))
            }
        }
        stepLayout?.setData(tips, stepCount, getCurrentPoint())
    }

    fun setTitle(title: String) {
        baseBinding.titbar.setTitle(title)
    }

    /**
     * Pipe-separated step labels, four entries to match stepCount; a subclass that overrides one
     * should keep the other in step.
     */
    protected open val tips: String
        get() = "准备工作|犬主信息|犬只信息|免疫点选取"
    protected open val stepCount: Int
        get() = 4

    @get:JvmName("getllContainer")
    val llContainer: LinearLayout
        get() = baseBinding.llContainer
    val nextButton: TextView?
        get() = baseBinding.btOne
    val stepLayout: StepLayout2?
        get() = baseBinding.step
    val scrollView: NestedScrollView
        get() = baseBinding.nsv
    val titleBar: CustomTitleBar
        get() = baseBinding.titbar

    abstract fun onNextClick()
}
