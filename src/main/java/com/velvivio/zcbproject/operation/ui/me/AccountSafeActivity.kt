/*
 * Shows account and security settings: it masks the stored phone number and routes three rows to
 * phone change (mode 1), password change (mode 2) or account deletion. It registers with EventBus
 * in initView and unregisters in onDestroy. In between, an exit-login event with from 1, as posted
 * after account deletion, closes the screen.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.eventbusmodel.EvsExitLoginModel
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.FlutterSPUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityAccountSafeBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class AccountSafeActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityAccountSafeBinding

    override fun getBindingView(): View {
        binding = OperationActivityAccountSafeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_account_safe
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.customTitleBar.setBack{
            finish()
        }
        binding.customTitleBar.setTitleBold()
        binding.customTitleBar.setTitle("账号与安全")

        // A missing phone value becomes an empty string, which is shown as is.
        var userPhone = FlutterSPUtil.getString(this,"user_phone") ?: ""
        val sb = StringBuffer(userPhone)

        if (sb.toString().isEmpty()) {
            binding.tvPhone.setText(sb.toString())
        } else {
            // Replaces indices 4 to 7 with asterisks, so "13812345678" becomes "1381****678". A
            // value shorter than 4 characters makes replace throw.
            sb.replace(4, 8, "****");
            binding.tvPhone.setText(sb.toString())
        }
    }

    override fun initData() {
        binding.rlModifyPhone.clickWithTrigger {
            OperationRouter.toModifyPasswordCheckPhonetivity(1,this)
        }
        binding.rlModifyPassword.clickWithTrigger {
            OperationRouter.toModifyPasswordCheckPhonetivity(2,this)
        }

        binding.rlCancelAccount.clickWithTrigger {
            OperationRouter.toAccountCancelActivity(this)
        }
    }

    /**
     * Delivered on the main thread so finish runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onExitLoginEvent(model: EvsExitLoginModel) {
        if (model.from == 1) {
            finish()
        }
    }

    /**
     * Pairs with the register call in initView, so the destroyed activity gets no more events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
