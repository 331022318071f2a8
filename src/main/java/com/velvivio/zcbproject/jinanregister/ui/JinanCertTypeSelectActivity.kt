/*
 * Chooser between the personal and unit certificate flows.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertTypeSelectLayoutBinding

class JinanCertTypeSelectActivity: CommBaseActivity() {

    private lateinit var binding: JinanActivityCertTypeSelectLayoutBinding

    override fun getLayoutId(): Int = R.layout.jinan_activity_cert_type_select_layout

    override fun getBindingView(): View {
        binding = JinanActivityCertTypeSelectLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.titbar.setTitle("犬证办理")
        // Both rows make the same router call to open step one and differ only in the boolean,
        // false here and true for the unit row; finishing right after removes this chooser from
        // the back stack, so pressing back from step one does not return here.
        binding.llPersonFlow.setOnClickListener {
            ZCBRouter.toCertStep1UIByCItyId(this,"",false)
            this.finish()
        }
        binding.llUnitFlow.setOnClickListener {
            ZCBRouter.toCertStep1UIByCItyId(this,"",true)
            this.finish()
        }
    }

    override fun initData() {
    }
}
