/*
 * Lets the user choose between a personal and a unit certificate application. Each row opens step
 * one through BJRouter with an empty string and a unit flag, false for personal and true for unit.
 * It then finishes, so going back from step one skips this screen. initData does nothing.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.bjregister.R
import kotlinx.android.synthetic.main.bj_activity_cert_type_select_layout.*

@Route(path = "/bj/cert/type_select")
class BJCertTypeSelectActivity : CommBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_cert_type_select_layout
    }

    override fun initView() {
        titbar.setTitle("犬证办理")
        llPersonFlow.setOnClickListener {
            BJRouter.toCertStep1UI(
                    this,
                    "",
                    false
            )
            finish()
        }
        llUnitFlow.setOnClickListener {
            BJRouter.toCertStep1UI(this, "", true)
            finish()
        }
    }

    override fun initData() {
    }
}
