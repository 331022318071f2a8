/*
 * Screen registered with ARouter at /cert/step2-middle. It inflates its own layout and shares the
 * step-two title text.
 */
package com.velvivio.zcbproject.mainui.petcertui

import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import kotlinx.android.synthetic.main.activity_cert_step2_middle_layout.*

@Route(path = "/cert/step2-middle")
class CertStep2MiddleActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cert_step2_middle_layout
    }

    override fun initViews() {
        titbar.setTitle("认证信息")
    }

    // Left empty: the intermediate step loads no data.
    override fun initData() {
    }

    companion object
}
