/*
 * A contact screen that dials a support phone number or copies one of two WeChat ids to the
 * clipboard. click routes view ids to these actions. Calling first asks for CALL_PHONE permission.
 * When it is granted and the shown phone text is not empty, that number becomes the only entry in
 * phones, a picker dialog lists it, and choosing the item dials it.
 */
package com.velvivio.zcbproject.mainui.meui

import android.Manifest
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.zcbproject.common.utils.LoginUtils
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.zcbproject.common.widgets.ListPickerDialog
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_contact_us.*

class ContactUsActivity : BaseActivity() {
    private var picker: ListPickerDialog<String>? = null
    private var disposable: Disposable? = null

    private val phones = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.activity_contact_us

    override fun initListener() {
    }

    override fun initView() {
        title_name.setText("联系我们")
    }
    // A null view or an id not listed here does nothing.
    fun click(view: View?){
        when(view?.id){
            R.id.llCallPhone ->{
                callPhone()
            }
            R.id.rlWechat ->{
                copyWechatNo()
            }
            R.id.rlWechat2 ->{
                copyWechatNo2()
            }
        }
    }
    fun callPhone(){
        // Any earlier permission request is disposed, so repeated taps keep only one live
        // subscription.
        disposable?.dispose()
        disposable  = RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe(Consumer {
            if (it){
                val phone = tvPhone.text.toString()
                if (!TextUtils.isEmpty(phone)){
                    setPhone(phone)
                    showPicker()
                }
            }else{
                ToastUtils.showToast("请开启拨打权限")
            }
        })


    }
    fun copyWechatNo(){
        val wechatNo = tvWechatNO.text.toString()
        LoginUtils.copyToClipboard(this,wechatNo)
        ToastUtils.showToast("复制成功")
    }
    fun copyWechatNo2(){
        val wechatNo = tvWechatNO2.text.toString()
        LoginUtils.copyToClipboard(this,wechatNo)
        ToastUtils.showToast("复制成功")
    }
    // The list is replaced rather than appended to, so it holds at most one number and repeated
    // calls never list duplicates.
    fun setPhone(phone: String) {
        phones.clear()
        phones.add(phone)
    }
    fun dialNumber(phone: String) {
        PhoneUtils.callPhone(this, phone)

    }
    private fun showPicker() {
        // The dialog and its listener are built once and then reused. Each call reloads the items
        // from phones before showing.
        if (picker == null) {
            picker = ListPickerDialog<String>(this)
            picker!!.setOnSelectedListener(object : ListPickerDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, item: String) {
                    Log.i("tracer", "$position $item ")
                    dialNumber(item)
                }

            })
        }
        picker?.setItems(phones)
        picker?.show()
    }
}
