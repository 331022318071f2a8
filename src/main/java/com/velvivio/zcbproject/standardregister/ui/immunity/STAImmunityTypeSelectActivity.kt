/*
 * Screen where the user chooses whether the pet already has an electronic immunity certificate.
 * Only the no-certificate option navigates, opening step one of the certificate flow through
 * StandardRouter. The help link only shows a toast.
 */
package com.velvivio.zcbproject.standardregister.ui.immunity

import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityElectronicImmuneTypeSelectBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

/**
 *desc   : 电子免疫证 类型选择
 */
class STAImmunityTypeSelectActivity : CommBaseActivity() {

    private lateinit var binding: StaActivityElectronicImmuneTypeSelectBinding

    override fun getBindingView(): View {
        binding = StaActivityElectronicImmuneTypeSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_electronic_immune_type_select
    }

    /**
     * Nothing to load, because the screen keeps no state beyond its views.
     */
    override fun initData() {
    }

    override fun initView() {

        binding.run {
            titlebar.setTitle("犬证办理")
            tvHelp.clickWithTrigger{ ToastUtils.showToast("什么是电子免疫证") }

            llHasImmunity.clickWithTrigger(){
                //目前还没有点击有免疫证时的跳转页
            }
            llNoImmunity.clickWithTrigger() {
                // The qualified this is needed because inside binding.run the receiver is the
                // binding, not the activity.
                StandardRouter.toElectronicImmuneStep1Activity(this@STAImmunityTypeSelectActivity)
            }

        }
    }

}
