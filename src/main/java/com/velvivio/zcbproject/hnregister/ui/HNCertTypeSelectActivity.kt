/*
 * Offers two rows: tapping llPersonFlow or llUnitFlow calls HNRouter.toCertStep1UI with an empty
 * string and the flag false or true respectively, then finishes this activity so back navigation
 * from the next screen skips it.
 */
package com.velvivio.zcbproject.hnregister.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityCertTypeSelectLayoutBinding

@Route(path = "/hn/cert/type_select")
class HNCertTypeSelectActivity : CommBaseActivity() {

    private lateinit var binding: HnActivityCertTypeSelectLayoutBinding

    /**
     * Keeps the binding in the lateinit field, which initView reads, so initView throws if this
     * has not run first.
     */
    override fun getBindingView(): View {
        binding = HnActivityCertTypeSelectLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_cert_type_select_layout
    }

    override fun initView() {
        binding.titbar.setTitle("犬证办理")
        binding.llPersonFlow.setOnClickListener {
            HNRouter.toCertStep1UI(this, "", false)
            finish()
        }
        binding.llUnitFlow.setOnClickListener {
            HNRouter.toCertStep1UI(this, "", true)
            finish()
        }
    }

    override fun initData() {
    }
}
