/*
 * Screen registered with ARouter at /cert/step1-accept. It inflates the step-one acceptance layout
 * and sets a fixed title-bar text.
 */
package com.velvivio.zcbproject.mainui.petcertui

import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import kotlinx.android.synthetic.main.activity_cert_step1_accept_layout.*

@Route(path = "/cert/step1-accept")
class CertStep1AcceptActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cert_step1_accept_layout
    }

    override fun initViews() {
        titbar.setTitle("依法文明养犬承诺书")
    }

    // Left empty: the page shows only its static layout and fetches nothing.
    override fun initData() {
    }

    companion object
}
