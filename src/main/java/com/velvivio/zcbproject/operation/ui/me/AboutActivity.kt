/*
 * Shows the about screen: initView sets the title and wires three rows. Two rows open the account
 * web page with index 0 or 1, which the inline comments label user agreement and privacy policy.
 * The third row opens the shared web view on the MIIT filing site. The binding is created in
 * getBindingView and is read by initView, so getBindingView has to run first.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityAboutLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

/**
 * @description: 关于68宠物
 */
class AboutActivity : CommBaseActivity() {

    /**
     * Lateinit and assigned only in getBindingView, so any access before that call throws.
     */
    private lateinit var binding: OperationActivityAboutLayoutBinding

    override fun getBindingView(): View {
        binding = OperationActivityAboutLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_about_layout
    }

    override fun initData() {

    }

    override fun initView() {
        binding.customTitleBar.setTitle("关于68宠物")
        initListener()
    }

    private fun initListener() {
        binding.llUserProfile.clickWithTrigger {
            // 用户协议
            AccountRouter.toUserProfWebActivity(this, 0)
        }
        binding.llPremissProfile.clickWithTrigger {
            // 隐私政策
            AccountRouter.toUserProfWebActivity(this, 1)
        }

        // The URL goes to the shared web view together with three fixed flags.
        binding.beian.clickWithTrigger {
            ZCBRouter.toCommonWebViewActivity(this, "https://beian.miit.gov.cn", false, false, true)
        }
    }


}
