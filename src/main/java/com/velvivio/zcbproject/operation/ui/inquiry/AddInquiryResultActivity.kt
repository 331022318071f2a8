/*
 * Shows the screen reached after an inquiry is added, titled as a quick inquiry. From here the
 * user can go back home, start another inquiry unless too many are running, or open the system
 * notification settings. inquiryCount comes from the "key_count" intent extra. The notification
 * banner is shown only while notifications are off. Request code 105 links the settings launch to
 * onActivityResult, which checks the notification state again and updates the banner.
 */
package com.velvivio.zcbproject.operation.ui.inquiry

import android.content.Context
import android.content.Intent
import android.view.View
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.BackHomeEvent
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityAddInquiryResultBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus

class AddInquiryResultActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityAddInquiryResultBinding
    private var inquiryCount = 0
    private lateinit var mContext: Context
    override fun getBindingView(): View? {
        binding = OperationActivityAddInquiryResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_add_inquiry_result
    }

    override fun initView() {
        mContext = this
        binding.titleBar.setTitle("快速问诊")
        // This is 0 when the extra is absent, so a new inquiry is then allowed.
        inquiryCount = intent.getIntExtra("key_count", 0)
        if (PPermissionUtils.cheeckNotificationisEnable(mContext)) {
            binding.llOpenPush.visibility = View.GONE
        } else {
            binding.llOpenPush.visibility = View.VISIBLE
        }

        binding.tvBackHome.clickWithTrigger {
            // The BackHomeEvent is posted on the default EventBus before finishing, so any
            // subscriber can react to the return home.
            EventBus.getDefault().post(BackHomeEvent())
            finish()
        }
        binding.tvSubmit.clickWithTrigger {
            // With one running inquiry, the diagnosis screen opens and this screen closes. With
            // two or more, only the toast shows and the user stays here.
            if (inquiryCount >= 2) {
                ToastUtils.showToast("当前进行中问诊较多，请结束问诊后才能发起新的问诊!")
            } else {
                OperationRouter.toDiagnosisMain(mContext)
                finish()
            }

        }
        binding.tvOpenPush.clickWithTrigger {
            // 105 must match the request code checked in onActivityResult, or the banner won't
            // refresh on return.
            PPermissionUtils.gotoNotificationSetting(
                this,
                105
            )
        }
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The user may have changed the setting while away, so the banner's visibility is worked
        // out again.
        if (requestCode == 105) {
            if (PPermissionUtils.cheeckNotificationisEnable(this)) {
                binding.llOpenPush.visibility = View.GONE
            } else {
                binding.llOpenPush.visibility = View.VISIBLE
            }
        }
    }
}
