/*
 * Screen registered with ARouter at /cert/step1. It inflates activity_cert_step1_title_layout and
 * sets a fixed title.
 */
package com.velvivio.zcbproject.mainui.petcertui

import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import kotlinx.android.synthetic.main.activity_cert_step1_layout.*

@Route(path = "/cert/step1")
class CertStep1Activity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cert_step1_title_layout
    }

    override fun initViews() {
        titbar.setTitle("养犬资格认证步骤")
    }

    // Left empty: the steps page has no data to load.
    override fun initData() {
    }

    companion object
}
