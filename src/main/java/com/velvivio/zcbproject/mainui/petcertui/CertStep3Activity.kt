/*
 * Screen registered with ARouter at /cert/step3. It inflates the step-three layout and sets the
 * title bar text.
 */
package com.velvivio.zcbproject.mainui.petcertui

import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import kotlinx.android.synthetic.main.activity_cert_step3_layout.*

@Route(path = "/cert/step3")
class CertStep3Activity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cert_step3_layout
    }

    override fun initViews() {
        titbar.setTitle("认证信息")
    }

    // Left empty: this step has no data to fetch.
    override fun initData() {
    }

    companion object
}
