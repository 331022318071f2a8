/*
 * Screen registered with ARouter at /cert/step2. It inflates the step-two layout and sets the
 * title bar text.
 */
package com.velvivio.zcbproject.mainui.petcertui

import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import kotlinx.android.synthetic.main.activity_cert_step2_layout.*

@Route(path = "/cert/step2")
class CertStep2Activity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cert_step2_layout
    }

    override fun initViews() {
        titbar.setTitle("认证信息")
    }

    // Left empty: no data is loaded for this step.
    override fun initData() {
    }

    companion object
}
