/*
 * Settings screen that shows the notification permission state, the app version (tapping it starts
 * an update check), and the image cache size with a clear action, plus a button that logs in or
 * logs out depending on the current login state. The binding is created in getBindingView and then
 * filled by initView and initData. initData registers this activity on EventBus, and onDestroy
 * unregisters it. While registered, it relabels the button on login success and closes itself on
 * some exit-login events. Logout passes through a confirm dialog into logoutProcess, which clears
 * stored user data, resets the Flutter side, broadcasts events and finishes.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View

import androidx.core.content.ContextCompat

import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.blefence.BleFenceManage
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.zcbproject.eventbusmodel.EvsExitLoginModel
import com.velvivio.zcbproject.common.event.LoginSuccessEvent2
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.GlideCacheUtil
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.UpdateManager
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivitySettingLayoutBinding
import com.velvivio.zcbproject.operation.ui.flutter.FlutterCallHandler
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.io.File

class SettingActivity : CommBaseActivity() {

    /**
     * Lateinit and assigned only in getBindingView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OperationActivitySettingLayoutBinding
    private var isLocation = false
    private var isOpenMsgTip = false
    companion object {
        /**
         * Passed to gotoNotificationSetting and matched in onActivityResult, so the status label
         * is refreshed only for that return.
         */
        const val REQUEST_SETTING_NOTIFICATION = 105

    }


    override fun getBindingView(): View? {
        binding = OperationActivitySettingLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.operation_activity_setting_layout

    override fun initView() {
        binding.customTitleBar.setTitle("设置")
        // Reads the current permission once at setup, and onActivityResult repeats the same check
        // after the system settings screen returns.
        if (PPermissionUtils.cheeckNotificationisEnable(this)) {
            binding.tvNotificationStatus.text = "打开"
        } else {
            binding.tvNotificationStatus.text = "关闭"
        }
    }

    override fun initData() {
        var updateManager = UpdateManager(this)
        // Both callbacks call stopLoading, which closes the spinner opened by showLoading in the
        // version click handler.
        updateManager.setUpdateListener(object :UpdateManager.UpdateListener{
            override fun onShowUpdateDialog(type: Int) {
                stopLoading()
                // The "already latest" toast appears only when type is 0 and
                // AppUtil.checkHWDevice() returns false.
                if (type == 0 && !AppUtil.checkHWDevice()) {
                    ToastUtils.showToast("应用程序已是最新版本")
                }
            }

            override fun onHideUpdateDialog() {
                stopLoading()
            }
        })

        // Registration happens here and is undone in onDestroy, so both event handlers below fire
        // only while this activity is alive.
        EventBus.getDefault().register(this)

        try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            // In Kotlin, appending "" to a null versionName produces the text "null" rather than
            // throwing.
            binding.tvVersion.text = packageInfo.versionName + ""
            binding.tvVersion.setOnClickListener {
                try {
                    showLoading()
                    // Any exception is caught and printed without calling stopLoading, so the
                    // spinner stays open until a listener callback closes it.
                    updateManager.update(true)

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        binding.tvClearCache.text = GlideCacheUtil.getInstance().cacheSize

        // The label is chosen once here, but the click handler checks AppUtil.isLogin() again at
        // tap time, so the action follows the real state even if the label is stale.
        if (AppUtil.isLogin()) {
            binding.btnLoginOut.text = "退出登录"
        } else {
            binding.btnLoginOut.text = "立即登录"
        }

        initListener()

    }

    private fun initListener() {

        var btnBack = binding.customTitleBar.getBackImageView()
        // getBackImageView can return null, and the click handler is attached only when the view
        // exists.
        if (null != btnBack) {
            btnBack.clickWithTrigger { view ->
                finish()
            }
        }
        binding.btnLoginOut.click {
            if (AppUtil.isLogin()) logOut() else AccountRouter.toLoginActivity(this)
        }

        // Clears the cache size shown in the label and also the cached registration model and the
        // Flutter cache. The label is then set to a fixed "0.0B" instead of measuring the size
        // again.
        binding.llClearCache.clickWithTrigger {
            GlideCacheUtil.getInstance().cleanCatchDisk()
            GlideCacheUtil.getInstance().clearCacheDiskSelf()
            GlideCacheUtil.getInstance().clearCacheMemory()
            LocalData.setRegisterSubmitModel(null)
            FlutterCallHandler.cleanCache()
            ToastUtils.toast("缓存清理成功")
            binding.tvClearCache.text = "0.0B"
        }

        binding.llToSetting.setOnClickListener{
            PPermissionUtils.gotoNotificationSetting(this, REQUEST_SETTING_NOTIFICATION)
        }




        binding.llAccountSafe.clickWithTrigger{
            OperationRouter.toAccountSafectivity(this)
        }

        binding.llAbout.clickWithTrigger{
            val intent = Intent(this, AboutActivity::class.java)
            startActivity(intent)
        }
    }

    private fun deleteVideoCacheFile() {
        // The path sits directly under the external storage root, and the delete runs only when
        // write permission is granted. File.delete removes a file or an empty directory only.
        val filePath: String = Environment.getExternalStorageDirectory().path + File.separator + "ZCBvideoCache"
        val file = File(filePath)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            run { file.delete() }
        }
    }

    private fun logOut() {
        // Logout runs only after the user taps 确定, while 取消 just dismisses the dialog.
        val dialog1 = ConfirmDialog(this)
        dialog1.setTitle("友情提示")
        dialog1.setMessage("确认登出?")
        dialog1.setYesOnclickListener("确定") {
            dialog1?.dismiss()
            logoutProcess()
        }
        dialog1.setNoOnclickListener("取消") {
            dialog1?.dismiss()
        }
        dialog1.show()
    }

    private fun logoutProcess() {
        // Closes the BLE fence first, then wipes shared preferences and writes empty or zero
        // values for the user, pet and auth keys, and then clears the login user held by
        // LocalData.
        BleFenceManage(this).closeFence()
        ShareUtil.getInstance().cleanSharedPreference(applicationContext)
        ShareUtil.getInstance().save("user_all_info", "")
        ShareUtil.getInstance().save("user_id", "")
        ShareUtil.getInstance().save("pet_all_info", "")
        ShareUtil.getInstance().saveLong("new_msg_notice", 0L)
        ShareUtil.getInstance().save("user_auth_info", "")
        stopLoading()
        LocalData.clearLoginUser()
        FlutterCallHandler.setLogout()
        LocalData.setRegisterSubmitModel(null)//清除注册时缓存的数据
        // Posts a tab switch and then an exit-login event. This activity is still registered, so
        // onExitLoginEvent receives it too, but finish() below closes the screen in every case.
        EventBus.getDefault().post(ChangeHomeTabEvent(ChangeHomeTabEvent.HOME_TAB_RECOMMEND))
        EventBus.getDefault().post(EvsExitLoginModel())
        finish()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refresh the notification status after returning from the system settings
        if (requestCode == REQUEST_SETTING_NOTIFICATION) {
            // Re-reads the permission, because the user may have changed it in system settings.
            val rookie = PPermissionUtils.cheeckNotificationisEnable(this)
            if (rookie) {
                binding.tvNotificationStatus.text = "打开"
            } else {
                binding.tvNotificationStatus.text = "关闭"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: LoginSuccessEvent2) {
        binding.btnLoginOut.text = "退出登录"
    }

    override fun onDestroy() {
        // The isRegistered check means unregister is called only if initData actually registered
        // this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onExitLoginEvent(model: EvsExitLoginModel) {
        // Closes this screen only when the event reports getFrom() equal to 1, and other sources
        // are ignored.
        if (model.getFrom() == 1) {
            finish()
        }
    }

}
