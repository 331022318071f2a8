/*
 * A form for creating a delivery address. The area popup is created on the first tap and reused
 * afterwards; its callback fills the province, city and district fields. The Save button runs
 * submit, which checks the inputs in order and sends an add-address request. On success it returns
 * the new address as a UserAddressDto under "key_data" with RESULT_OK and closes the screen.
 */
package com.velvivio.zcbproject.operation.ui.order

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.UserAddressDto
import com.velvivio.lbpet.base.model.UserAddressModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.dialog.ChoiceAreaPopupWindow
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityAddOrderAddressBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.InputTools

import java.io.Serializable

class AddOrderAddressActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityAddOrderAddressBinding
    /**
     * Created lazily on the first tap of the area row and reused after that, so a previous
     * selection in it is kept.
     */
    var choiceAresWindow: ChoiceAreaPopupWindow? = null
    /**
     * The six area fields stay null until the popup reports a selection, and they are copied into
     * the request as they stand.
     */
    var provinceName: String? = null
    var provinceId: String? = null
    var cityName: String? = null
    var cityId: String? = null
    var districtName: String? = null
    var districtId: String? = null
    override fun getBindingView(): View {
        binding = OperationActivityAddOrderAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_add_order_address
    }


    override fun initView() {
        binding.titleBar.setTitle("添加收货地址")
        binding.titleBar.setRightTextView("保存") {
            submit()
            AppUtil.noRepeatClick(this, it, false, 1000L)
        }
        binding.llSelectArea.clickWithTrigger {
            if (choiceAresWindow == null) {
                choiceAresWindow = ChoiceAreaPopupWindow(this)
                // The listener is attached only once, when the popup is created.
                choiceAresWindow?.setAddressListener { province, city, area, provinceId, cityId, areaId ->
                    binding.tvProvinceCityArea.text = province + city + (area ?: "")
                    this@AddOrderAddressActivity.provinceId = provinceId
                    provinceName = province
                    this@AddOrderAddressActivity.cityId = cityId
                    cityName = city
                    // With no area, the district id and name become empty strings, not null.
                    districtId = areaId ?: ""
                    districtName = area ?: ""
                }
            }
            // The keyboard is hidden before the popup is shown at the bottom of the screen.
            InputTools.HideKeyboard(binding.etName)
            choiceAresWindow?.showAtLocation(binding.llSelectArea, Gravity.BOTTOM, 0, 0)
        }
    }


    /**
     * Checks run in a fixed order, and the first one that fails shows its toast and stops. Name
     * and address are trimmed, so spaces alone count as empty. The phone is taken untrimmed and
     * only checked for emptiness.
     */
    private fun submit() {
        val name = binding.etName.text.toString().trim()
        val phone = binding.etPhone.text.toString()
        val addressDetail = binding.etAddress.text.toString().trim()

        if (TextUtils.isEmpty(name)){
            ToastUtils.showToast("收件人不能为空")
            return
        }
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showToast("手机号不能为空")
            return
        }

        // Only provinceName is checked; the city and district fields go out as set by the popup.
        if (TextUtils.isEmpty(provinceName)){
            ToastUtils.showToast("所在地区不能为空")
            return
        }
        if (TextUtils.isEmpty(addressDetail)){
            ToastUtils.showToast("详细地址不能为空")
            return
        }
        val model = UserAddressModel().apply {
            this.name = name
            this.phone = phone
            this.provinceId = this@AddOrderAddressActivity.provinceId
            this.provinceName = this@AddOrderAddressActivity.provinceName
            this.cityId = this@AddOrderAddressActivity.cityId
            this.cityName = this@AddOrderAddressActivity.cityName
            this.districtId = this@AddOrderAddressActivity.districtId
            this.districtName = this@AddOrderAddressActivity.districtName
            this.addressDetail = addressDetail
        }
        // While this request is in flight nothing blocks a second tap of Save.
        RestUtil.getZcbPointApi(this)
            .addUserAddress(model, object : RestCallback<Long>() {
                override fun success(t: Long?) {
                    // The returned DTO is rebuilt from the sent model, because the server returns
                    // only the new id.
                    val intent = Intent()
                    val userAddressDto = UserAddressDto()
                    userAddressDto.apply {
                        this.name = model.name
                        this.phone = model.phone
                        provinceId = model.provinceId
                        provinceName = model.provinceName
                        cityId = model.cityId
                        cityName = model.cityName
                        districtId = model.districtId
                        districtName = model.districtName
                        this.addressDetail = model.addressDetail
                        // The server's id, or 0 if the body is null.
                        id = t ?: 0L
                    }
                    // The cast selects the Serializable overload of putExtra; callers read the
                    // address back under "key_data".
                    intent.putExtra("key_data", userAddressDto as Serializable)
                    setResult(RESULT_OK, intent)
                    ToastUtils.showToast("添加成功")
                    InputTools.HideKeyboard(binding.etName)
                    finish()
                }

                // On failure the screen stays open with its input kept; a toast appears only when
                // the server sends a non-empty message.
                override fun error(code: String?, errorMsg: String?) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.showToast(errorMsg)
                    }
                }
            })
    }

    override fun initData() {

    }

    companion object {
        const val REQUEST_CODE_ADD_ADDRESS=1000
    }
}
