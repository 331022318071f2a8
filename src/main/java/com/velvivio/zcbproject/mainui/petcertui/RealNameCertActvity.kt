/*
 * Real-name certification screen registered at /cert/index. The title bar's right text closes the
 * screen, the add-pet button opens SetPetNickActivity, and the transfer button gets a listener
 * that does nothing.
 */
package com.velvivio.zcbproject.mainui.petcertui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.zcbproject.mainui.meui.addpetui.SetPetNickActivity
import kotlinx.android.synthetic.main.activity_realname_cert_layout.*

@Route(path = "/cert/index")
class RealNameCertActvity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_realname_cert_layout
    }

    override fun initViews() {
        titbar.setTitle("实名认证")
        titbar.setRightTextView("完成", View.OnClickListener { finish() })
        btAddPet.setOnClickListener {
            gotoActivity(SetPetNickActivity::class.java)
        }
        // EmptyClickListener is one shared object whose onClick ignores the view it receives.
        btTransferPet.setOnClickListener(EmptyClickListener)
    }

    override fun initData() {
    }

    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View) {}
    }

    companion object {
        /**
         * Holds the fully qualified class name, e.g.
         * com.velvivio.zcbproject.mainui.petcertui.RealNameCertActvity.
         */
        private val TAG = RealNameCertActvity::class.java.name
    }
}
