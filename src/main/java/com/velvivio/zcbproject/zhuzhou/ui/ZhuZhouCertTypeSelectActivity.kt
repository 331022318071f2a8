/*
 * Lets the user pick between two registration flows and passes the incoming petNo on to step one.
 * initView injects petNo from the launch intent before the click handlers can read it. Each choice
 * opens step one and then finishes this screen, so going back does not return here.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertTypeSelectLayoutBinding

class ZhuZhouCertTypeSelectActivity : CommBaseActivity() {

    @JvmField
    var petNo: String? = null
    private lateinit var binding: ZhuzhouActivityCertTypeSelectLayoutBinding

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_type_select_layout
    }

    override fun getBindingView(): View {
        binding = ZhuzhouActivityCertTypeSelectLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("养犬登记")
        binding.llPersonFlow.setOnClickListener {
            // A missing petNo is passed as an empty string. The false flag here, against true for
            // llUnitFlow, is the only difference between the two paths.
            ZCBRouter.toCertStep1UIByCItyId(this,petNo?:"",false)
            finish()
        }

        binding.llUnitFlow.setOnClickListener {
            ZCBRouter.toCertStep1UIByCItyId(this,petNo?:"",true)
            finish()
        }
    }

    override fun initData() {
    }

}
