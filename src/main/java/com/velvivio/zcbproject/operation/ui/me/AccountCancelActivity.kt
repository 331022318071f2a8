/*
 * Runs a guarded account-deletion flow. initData starts a 15-second countdown, and while it runs
 * the confirm button stays unclickable and shows the seconds left. When it ends, the button turns
 * red and clickable. Tapping it sends a deletion request. On success, logoutProcess wipes local
 * login state, broadcasts logout events and closes the screen. On failure, loading stops and a
 * toast appears.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.blefence.BleFenceManage
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.zcbproject.eventbusmodel.EvsExitLoginModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityAccountCancelBinding
import com.velvivio.zcbproject.operation.ui.flutter.FlutterCallHandler
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus

class AccountCancelActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityAccountCancelBinding

    /**
     * Kept so onDestroy can cancel it; it is null until initData runs and again after destroy.
     */
    private var countDownTimer: CountDownTimer? = null

    
    override fun getBindingView(): View {
        binding = OperationActivityAccountCancelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_account_cancel
    }

    override fun initView() {
        binding.customTitleBar.setBack{
            finish()
        }
        binding.customTitleBar.setTitleBold()
        binding.customTitleBar.setTitle("注销账号")

        binding.btnAccountCancelYes.clickWithTrigger {
            Log.d("king","---->clickWithTrigger")
            deleteAccount()
        }

        binding.btnAccountCancleNo.clickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        startCountDownTimer()
    }


    /**
     * Loading is shown here and stopped inside logoutProcess on success, or in error on failure. A
     * null error message falls back to a fixed text.
     */
    fun deleteAccount() {
        showLoading()
        RestUtil.getZcbPointApi(this@AccountCancelActivity).deleteAccount(BaseReq(),object : RestCallback<String>() {
            override fun success(s: String?) {
                logoutProcess()
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                stopLoading()
                ToastUtils.showToast(errorMsg ?: "注销失败")
            }
        })
    }

    /**
     * Closes the BLE fence and clears all shared preferences. It then writes the login, pet and
     * auth keys back as empty strings and the message-notice count as 0. It also clears the
     * LocalData login user and registration model and tells the Flutter side about the logout.
     */
    private fun logoutProcess() {
        val manage = BleFenceManage(this@AccountCancelActivity)
        manage.closeFence()
        ShareUtil.getInstance().cleanSharedPreference(applicationContext)
        ShareUtil.getInstance().save("user_all_info", "")
        ShareUtil.getInstance().save("user_id", "")
        ShareUtil.getInstance().save("pet_all_info", "")
        ShareUtil.getInstance().saveLong("new_msg_notice", 0)
        ShareUtil.getInstance().save("user_auth_info", "")
        stopLoading()
        LocalData.clearLoginUser()
        LocalData.setRegisterSubmitModel(null)
        FlutterCallHandler.setLogout()
        // Switches the home screen to the recommend tab before the exit-login event goes out.
        EventBus.getDefault().post(ChangeHomeTabEvent(ChangeHomeTabEvent.HOME_TAB_RECOMMEND))
        val model = EvsExitLoginModel()
        // AccountSafeActivity finishes itself only when from is 1, so this value closes the screen
        // underneath.
        model.from = 1
        EventBus.getDefault().post(model)
        finish()
    }

    private fun startCountDownTimer(){
        // The timer runs 15000 ms with 1000 ms ticks. Integer division gives the label, so 14500
        // ms left shows "同意并注销(14)".
        countDownTimer = object : CountDownTimer(15 * 1000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // Clickable is forced off on every tick, which keeps the button disabled for the
                // whole countdown.
                binding.btnAccountCancelYes.setClickable(false)
                binding.btnAccountCancelYes.setText("同意并注销("+millisUntilFinished / 1000+")")
            }

            override fun onFinish() {
                Log.d("king","---->onFinish")
                // Only onFinish swaps in the red background, as the visual cue that confirming is
                // now allowed.
                binding.btnAccountCancelYes.setBackground(getDrawable(R.drawable.bg_btn_account_red_round))
                binding.btnAccountCancelYes.setClickable(true)
                binding.btnAccountCancelYes.setText("同意并注销")
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops any later onTick or onFinish from touching the views of a destroyed
        // activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
