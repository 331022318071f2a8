/*
 * Shows a customer-service phone number and a time line, then dials the number once the CALL_PHONE
 * permission is granted. setDialogMessage shows the dialog and fills in the number and title. The
 * OK button goes through callPhone, which asks for the permission with RxPermissions and either
 * dials and dismisses or shows a toast. Cancel dismisses and notifies the inherited
 * onNoClickListener if one is set.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.dto.ContactUsDto
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import io.reactivex.disposables.Disposable

class CustomerServiceHintPhoneDialog(activity: Activity) : BaseDialog(activity) {
    var tv_cancel: TextView? = null
    var tv_ok: TextView? = null
    var tvContent: TextView? = null
    var tvTime: TextView? = null
    var disposable: Disposable? = null
    /**
     * Stays empty until setDialogMessage runs; a null content also leaves it as "", which is then
     * what gets dialed.
     */
    var phone = ""
    override fun getLayoutId(): Int {
        return R.layout.dialog_customer_service_hint_layout
    }

    override fun initView() {
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_ok = findViewById<TextView>(R.id.tv_ok)
        tvContent = findViewById<TextView>(R.id.tvContent)
        tvTime = findViewById<TextView>(R.id.time)
        tv_cancel?.setOnClickListener {
            dismiss()
            if (onNoClickListener != null) {
                onNoClickListener.onNoClick()
            }
        }
        tv_ok?.setOnClickListener { callPhone() }
    }

    override fun getBindingView(): View? {
        return null
    }

    override fun initData() {}
    override fun initEvent() {}
    fun callPhone() {
        // Any earlier permission request still pending is disposed, so repeated taps keep only the
        // latest subscription.
        if (disposable != null) {
            disposable!!.dispose()
        }
        val rxPermission = RxPermissions(activity)
        disposable = rxPermission
            .request(Manifest.permission.CALL_PHONE)
            .subscribe { isGranted ->
                if (isGranted) {
                    dismiss()
                    PhoneUtils.callPhone(activity, phone)
                } else {
                    ToastUtils.showToast("请开启拨打权限")
                }
            }
    }

    fun setDialogMessage(data: ContactUsDto) {
        // The views are found in initView and set through ?., so any text set while those fields
        // are still null is silently dropped.
        show()
        phone = data.content ?: ""
        tvContent?.text = phone
        tvTime?.text = data.title
    }
}
