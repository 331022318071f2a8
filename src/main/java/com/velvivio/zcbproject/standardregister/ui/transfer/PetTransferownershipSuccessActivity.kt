/*
 * Confirmation screen opened through the "/standard/cert/transferownershipSuccess" route after a
 * transfer request succeeds. getBindingView inflates the binding, and initView then uses it to set
 * the bold title and wire the button. The button only closes this screen, which returns to
 * whatever lies beneath, because the form finishes itself when it opens this screen.
 */
package com.velvivio.zcbproject.standardregister.ui.transfer

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.BengbuActivityTransferownerSuccessLayoutBinding

@Route(path = "/standard/cert/transferownershipSuccess")
class PetTransferownershipSuccessActivity : CommBaseActivity() {

    private lateinit var binding: BengbuActivityTransferownerSuccessLayoutBinding

    override fun getBindingView(): View {
        binding = BengbuActivityTransferownerSuccessLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.bengbu_activity_transferowner_success_layout
    }

    override fun initView() {
        binding.customTitleBar.setTitle("犬只过户")
        binding.customTitleBar.setTitleBold()
        binding.submit.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

}
