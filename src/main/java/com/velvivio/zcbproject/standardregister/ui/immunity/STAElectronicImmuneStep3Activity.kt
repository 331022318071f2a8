/*
 * Final step of the electronic immune flow, showing the convenience point the application was
 * submitted to. It reads the point id from the "id" extra, and initData queries the queue-number
 * API with that id and the logged-in user's city id. A successful reply fills the name, address
 * and phone, and keeps the coordinates in dto. The navigation icon then opens the place detail
 * with those coordinates. The phone icon requests CALL_PHONE and shows a single-choice dialog
 * holding the phone number, and choosing it dials. The next button is relabelled and only finishes
 * the screen.
 */
package com.velvivio.zcbproject.standardregister.ui.immunity

import android.view.View
import android.widget.FrameLayout

import cn.zalritra.restlib.RestCallback

import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityElectronicImmuneStep3LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog

import io.reactivex.disposables.Disposable

class STAElectronicImmuneStep3Activity : STAElectronicImmuneStepBaseActivity() {

    /**
     * Created on first use and reused afterwards; it is dismissed in onDestroy.
     */
    var dialog: SingleChoiceDialog<String>? = null
    /**
     * Empty until the query succeeds, so a phone tap before then offers an empty entry.
     */
    var phone = ""
    /**
     * Holds the latest permission request, so it can be disposed on a repeat tap or in onDestroy.
     */
    var disposable: Disposable? = null
    private lateinit var binding: StaActivityElectronicImmuneStep3LayoutBinding
    private var conveniencePointId: String? = ""
    /**
     * Null until the query succeeds, so a navigation tap before then does nothing.
     */
    private var dto: ConveniencePointDto? = null
    override fun onNextClick() {
        finish()
    }

    override fun getConteLayoutId(): Int = R.layout.sta_activity_electronic_immune_step3_layout

    override fun initView() {
        super.initView()
        binding = StaActivityElectronicImmuneStep3LayoutBinding.inflate(layoutInflater)
        (findViewById<View>(R.id.flContent) as FrameLayout).addView(binding.root)
        nextButton.text = "确认"
        // A missing extra gives null, which initData turns into an empty id.
        conveniencePointId = intent.getStringExtra("id")
        binding.ivNavigation.clickWithTrigger {
            // Inside run, latitude and longitude are read from dto as the receiver.
            dto?.run {
                if (dto != null) {
                    StandardRouter.toImmunityPlaceDetailActivity(context, dto?.name
                            ?: "", dto?.address ?: "", latitude, longitude)
                }
            }
        }
        binding.ivPhone.clickWithTrigger {
            // Disposing the previous request keeps repeated taps from stacking subscriptions.
            disposable?.dispose()
            disposable = RxPermissions(this)
                    .request("android.permission.CALL_PHONE")
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            showCallPhoneDialog(phone  ?: "")
                        } else {
                            ToastUtils.showToast("请开启拨打权限")
                        }
                    }
        }
    }


    fun showCallPhoneDialog(phone: String) {
        // The listener is attached once at creation; later calls only replace the data list.
        if (dialog == null) {
            dialog = SingleChoiceDialog<String>(this)
            dialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(this@STAElectronicImmuneStep3Activity, data)
                }
            })
        }
        dialog?.setData(arrayListOf(phone))
        dialog?.show()
    }

    override fun initData() {
        getImmunityPointData(conveniencePointId ?: "")
    }

    private fun getImmunityPointData(id: String) {
        val model = GetQueueNumModel()
        model.conveniencePointId = (id)
        // The city id comes from the logged-in user and is sent as a string.
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).get_queue_num(model, object : RestCallback<QueueNumBean?>() {
            override fun success(t: QueueNumBean?) {
                if (t != null) {
                    // A null tel becomes "", so the phone label shows blank.
                    phone = t.conveniencePointDTO.tel ?: ""
                    dto = ConveniencePointDto()
                    if (dto != null) {
                        dto?.latitude = t.conveniencePointDTO.latitude
                        dto?.longitude = t.conveniencePointDTO.longitude
                        dto?.name = t.conveniencePointDTO.name ?: ""
                        dto?.address = t.conveniencePointDTO.address ?: ""
                        phone = t.conveniencePointDTO.tel ?: ""
                        binding.tvName.text = dto?.name
                        binding.tvAddress.text = dto?.address
                        binding.tvPhone.text = phone
                    }
                }
            }

            // The server's message is shown as it is.
            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so that no dialog outlives the activity.
        dialog?.dismiss()
        disposable?.dispose()
    }

    /**
     * Step index reported to the base class; step 2 returns 1.
     */
    override fun getCurrentPoint(): Int {
        return 2
    }
}
