/*
 * Shows a screen that turns a Bluetooth fence alert on or off for one card, whose cardNo and
 * nickname arrive through ARouter. initView injects those arguments, registers with EventBus,
 * checks notification access, then runs the same permission chain the switch uses: location first,
 * then Bluetooth admin, after which BleFenceManage opens or closes the fence and the switch and
 * battery row are set to match. Battery level arrives as BasicBleInfoEvent on the main thread, and
 * a rotating loading view stays up until a positive value comes. The EventBus registration made in
 * initView is released in onDestroy.
 */
package com.velvivio.zcbproject.operation.ui.card

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.Animation

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.blefence.BleFenceManage
import com.velvivio.lbpet.base.event.BasicBleInfoEvent
import com.velvivio.lbpet.base.event.BleServiceOffEvent
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OpeartionActivityBasicBleDetailLayoutBinding

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BasicBleFenDetailActivity : CommBaseActivity() {

    lateinit var binding: OpeartionActivityBasicBleDetailLayoutBinding

    override fun getBindingView(): View {
        binding = OpeartionActivityBasicBleDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    var bleFenceManage: BleFenceManage? = null

    /**
     * True only while revertFenceSwitch unchecks the switch, so that if the change listener runs
     * during that assignment it skips starting another permission request.
     */
    private var revertingSwitch = false

    /**
     * Stays empty until ARouter.inject runs in initView, so injection must come before any
     * openFence call that passes it.
     */
    @JvmField
    @Autowired(name = "cardNo")
    var cardNo : String = ""

    @JvmField
    @Autowired(name = "nickname")
    var nickname : String = ""

    override fun getLayoutId(): Int {
        return R.layout.opeartion_activity_basic_ble_detail_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        //立即打开  不在提示打开

        val is_show_dialog_boolean = ShareUtil.getInstance().getBoolean("key_basic_ble_boolean_dialog",false)
        if(!PPermissionUtils.cheeckNotificationisEnable(this)){
            binding.tvNotifyHint.visibility = View.VISIBLE
            if(!is_show_dialog_boolean){
                shownotifyDialog()
            }
        }else{
            binding.tvNotifyHint.visibility = View.GONE
        }
        binding.customTitleBar.setTitleBold()
        binding.customTitleBar.setTitle("围栏预警")
        bleFenceManage = BleFenceManage(this)
        // Starts the permission chain with the manager's current scanning state, so the switch and
        // battery row reflect whether the fence is already running.
        getBlePermissions(bleFenceManage!!.isScan)
        binding.sbIos.setOnCheckedChangeListener { buttonView, isChecked ->
            EventBus.getDefault().post(BleServiceOffEvent(isChecked))
            if (!revertingSwitch) {
                getBlePermissions(isChecked)
            }
        }
    }

    private fun getBlePermissions(isChecked:Boolean){
        RxPermissions(this).requestEach(
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(object : Observer<Permission> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Permission) {
                // True means the user denied but can still be asked; the else branch covers a
                // grant or a denial with no further prompt, and both denial paths uncheck the
                // switch.
                if (t.shouldShowRequestPermissionRationale) { // 用户选择了【拒绝】
                    ToastUtils.toast("开启围栏需要获取定位，请授予权限")
                    revertFenceSwitch()
                } else {
                    if (t.granted) { // 用户选择了已允许
                        RxPermissions(this@BasicBleFenDetailActivity).requestEach(
                            Manifest.permission.BLUETOOTH_ADMIN
                        ).subscribe(object : Observer<Permission> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(t: Permission) {
                                if (t.shouldShowRequestPermissionRationale) { // 用户选择了【拒绝】
                                    ToastUtils.toast("开启雷达需要打开蓝牙，请授予权限")
                                } else {
                                    if (t.granted) { // 用户选择了已允许
                                    } else {
                                        ToastUtils.toast("开启雷达需要打开蓝牙，请前往权限管理中授予权限")
                                    }
                                }
                                // The fence follows isChecked whatever the Bluetooth answer was;
                                // the toasts above only inform the user.
                                if(isChecked){
                                    //初始化围栏
                                    bleFenceManage?.openFence(cardNo,nickname)
                                    binding.sbIos.isChecked = true
                                    binding.relatLectricity.visibility = View.VISIBLE
                                }else{
                                    binding.sbIos.isChecked = false
                                    binding.relatLectricity.visibility = View.GONE
                                    bleFenceManage?.closeFence()
                                }
                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onComplete() {
                            }

                        })
                    } else {
                        ToastUtils.toast("开启围栏需要获取定位，请前往权限管理中授予权限")
                        revertFenceSwitch()
                    }
                }
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    private fun revertFenceSwitch() {
        // Set before the assignment and cleared right after, so only a listener call made during
        // the uncheck sees it.
        revertingSwitch = true
        binding.sbIos.isChecked = false
        revertingSwitch = false
        binding.relatLectricity.visibility = View.GONE
    }

    fun shownotifyDialog(){
        val showdialog = HintTitleDialog(this)
        showdialog.show()
        showdialog.settitleContent("打开手机通知，及时显示预警信息")
        // Saved as soon as the dialog shows, so it is never shown again automatically whatever the
        // user chooses.
        ShareUtil.getInstance().saveBoolean("key_basic_ble_boolean_dialog", true)
        showdialog.setYesOnclickListener {
            // This request code is the one onActivityResult checks to refresh the hint.
            PPermissionUtils.gotoNotificationSetting(this@BasicBleFenDetailActivity,105)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rechecks notification access on return, since the user may or may not have enabled it in
        // settings.
        if(requestCode == 105){
            if(PPermissionUtils.cheeckNotificationisEnable(this)){
                binding.tvNotifyHint.visibility = View.GONE
            }else{
                binding.tvNotifyHint.visibility = View.VISIBLE
            }
        }
    }


    var animation: Animation? = null
    override fun initData() {
        animation =
            RotateAnimation(0F, 359F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000
            }
        // Each turn lasts 1000 ms and 1000 repeats give 1001 turns, so the spinner runs about 1001
        // seconds unless cleared earlier.
        animation?.repeatCount = 1000
        animation?.fillAfter = true
        animation?.interpolator = LinearInterpolator()
        binding.loadding.clearAnimation()
        binding.loadding.startAnimation(animation)
    }


    /**
     * 更新电量显示
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(model: BasicBleInfoEvent) {
        // A power of 0 or below is treated as not yet known: the spinner restarts and the
        // percentage hides; for example, 57 shows "57%".
        if (model.getPower() <= 0) {
            initData()
            binding.loadding.visibility = View.VISIBLE
            binding.tveLectricity.visibility = View.GONE
        } else {
            binding.tveLectricity.visibility = View.VISIBLE
            binding.loadding.clearAnimation()
            binding.loadding.visibility = View.GONE
            binding.tveLectricity.text = model.getPower().toString() + "%"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops any spinner still running so it does not outlive the screen.
        animation?.cancel()
    }
}
