/*
 * Lets the user choose between the personal and the unit certificate flow, passing the injected
 * petNo and a unit flag to the step-1 router call.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertTypeSelectLayoutBinding

class YYCertTypeSelectActivity : CommBaseActivity() {
    @Autowired()
    @JvmField
    var petNo: String? = null

    private lateinit var binding: YyActivityCertTypeSelectLayoutBinding

    override fun getBindingView(): View {
        binding = YyActivityCertTypeSelectLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_cert_type_select_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("犬证办理")
        // The personal row passes false and the unit row passes true, and a null petNo is sent as
        // an empty string. The screen finishes right after routing, so going back from step 1 does
        // not return here.
        binding.llPersonFlow.setOnClickListener { v ->
            ZCBRouter.toCertStep1UIByCItyId(this, petNo ?: "", false)
            finish()
        }
        binding.llUnitFlow.setOnClickListener { v ->
            ZCBRouter.toCertStep1UIByCItyId(this, petNo ?: "", true)
            finish()
        }
    }

    override fun initData() {
    }
}
