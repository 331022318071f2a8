/*
 * Shows the confirmation screen after a transfer application succeeds. It sets the title, fills in
 * the success text from the city config, and closes when the button is tapped.
 */
package com.velvivio.zcbproject.subtransfer.ui

import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.subtransfer.R
import com.velvivio.zcbproject.subtransfer.databinding.TransferActivityTransferSubmitSuccessBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class TransferSubmitSuccessActivity : CommBaseActivity() {
    private lateinit var binding: TransferActivityTransferSubmitSuccessBinding
    override fun getBindingView(): View {
        binding = TransferActivityTransferSubmitSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.transfer_activity_transfer_submit_success
    }

    override fun initView() {
        binding.customTitleBar.setTitle("犬只过户")
        binding.tvSumbit.clickWithTrigger {
            // TransferStartActivity finishes itself before opening this screen, so closing here
            // returns to the screen that opened the transfer form.
            finish()
        }
        binding.tvSuccessDesc.text = LocalData.standardCityConfigDto.transferSuccessDesc
    }

    override fun initData() {
    }
}
