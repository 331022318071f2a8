/*
 * Lets the user choose the personal or the unit certificate flow. It then routes to step one of
 * that flow with the pet number and finishes itself, so going back from the next screen skips this
 * one.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertTypeSelectLayoutBinding

class STACertTypeSelectActivity : CommBaseActivity() {

    private lateinit var binding: StaActivityCertTypeSelectLayoutBinding
    override fun getBindingView(): View {
        binding = StaActivityCertTypeSelectLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.sta_activity_cert_type_select_layout

    override fun initData() {

    }

    @JvmField
    var petNo: String? = null

    override fun initView() {
        // Must run before the click handlers read petNo, because it fills petNo from the intent.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("犬证办理")
        //个人
        binding.llPersonFlow.setOnClickListener {
            // A null petNo is sent as an empty string. The boolean is false for the personal flow
            // and true for the unit flow.
            ZCBRouter.toCertStep1UIByCItyId(this, petNo?:"",false)
            finish()
        }
        //单位
        binding.llUnitFlow.setOnClickListener {
          ZCBRouter.toCertStep1UIByCItyId(this, petNo?:"", true)
            finish()
        }
    }

}
