/*
 * Lets the user edit their nickname and save it to the server. initData pre-fills the box from the
 * "nickname" intent extra and then attaches the listeners. The "完成" button checks the length and
 * calls uploadInfo. On a non-null reply, uploadInfo stores the returned user, notifies Flutter and
 * EventBus listeners, and closes the screen.
 */
package com.velvivio.zcbproject.operation.ui.person

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.UserInfoDto
import com.velvivio.zcbproject.common.event.ChangeNickSuccess
import com.velvivio.lbpet.base.model.UpdateOwnInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityUserNickLayoutBinding
import com.velvivio.zcbproject.operation.ui.flutter.FlutterCallHandler
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus

class SetUserNickActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityUserNickLayoutBinding

    override fun getBindingView(): View {
        binding = OperationActivityUserNickLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_user_nick_layout
    }

    override fun initView() {
        binding.layoutTitbar.titleName.text = "设置昵称"
        binding.layoutTitbar.ivBack.visibility = View.VISIBLE
        binding.layoutTitbar.tvRight.visibility = View.VISIBLE
        binding.layoutTitbar.tvRight.text = "完成"
    }

    private var nickname: String? = null

    override fun initData() {
        nickname = intent.getStringExtra("nickname")
        // The field is always read, but only a non-null, non-empty extra is copied into the text
        // box; otherwise the box keeps whatever the layout gives it.
        if (intent.getStringExtra("nickname") != null && (intent.getStringExtra(
                "nickname"
            )
                ?: "").isNotEmpty()
        ) {
            binding.etNickname.setText(nickname)
        }
        initListener()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initListener() {
        // Failing the length check only shows a toast and returns, so no request is sent. For
        // example, " a " trims to length 1 and "abcdefghi" has length 9; both are rejected.
        binding.layoutTitbar.tvRight.clickWithTrigger {
            // Length is counted on the trimmed text. Accepted range is 2 to 8
            // characters inclusive.
            if (binding.etNickname.text.trim().length < 2 || binding.etNickname.text.trim().length > 8) {
                ToastUtils.showToast("请输入主人昵称，限2-8个字符")
                return@clickWithTrigger
            }
            uploadInfo()
        }
        binding.layoutTitbar.ivBack.clickWithTrigger {
            finish()
        }
        binding.ivDelete.clickWithTrigger {
            binding.etNickname.setText("")

        }
    }

    private fun uploadInfo() {
        showLoading()

        // The trimmed text is what gets sent, so " Tom " is saved as "Tom", matching the trimmed
        // length check above.
        val nick = binding.etNickname.text.toString().trim()

        val updateInfo = UpdateOwnInfoModel()
        updateInfo.nickname = nick
        RestUtil.getZcbPointApi(this).modifyUserName(updateInfo,object: RestCallback<UserInfoDto>(){
            // On failure the server's message is toasted and loading stops; the screen stays open
            // so the user can edit and send again.
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                stopLoading()

            }

            override fun success(t: UserInfoDto?) {
                stopLoading()
                // A null body only ends the loading state: nothing is stored, no event is posted
                // and the screen stays open.
                if(t != null){
                    var nick = nick
                    var activity = this@SetUserNickActivity
                    // Persists the server's returned user, not just the nickname, as JSON under
                    // the key "user_all_info".
                    ShareUtil.getInstance().save("user_all_info", com.google.gson.Gson().toJson(t))
                    ToastUtils.toast("昵称更新成功")
                    FlutterCallHandler.userInfoChange(t)
                    // The event carries the locally trimmed text rather than a field read back
                    // from the reply.
                    EventBus.getDefault().post(ChangeNickSuccess(nick))
                    activity.finish()
                }
            }
        })

    }

    companion object {
        private const val TAG = "SetUserNickActivity"

    }
}
