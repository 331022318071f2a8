/*
 * Lets the user edit or delete one saved delivery address. The address arrives as a serialized
 * extra, fills the form, and is then shared by everything else: the area picker writes province,
 * city and district ids and names straight into it, and save and delete read it back. Saving
 * checks four fields in order, sends a modify request, posts an EditAddressEvent built from the
 * sent data and closes the screen. Deleting asks for confirmation first, sends the id, posts a
 * DeleteAddressEvent and closes. On either request's error the server message, if any, is toasted
 * and the screen stays open.
 */
package com.velvivio.zcbproject.operation.ui.order

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.UserAddressDto
import com.velvivio.lbpet.base.event.DeleteAddressEvent
import com.velvivio.lbpet.base.event.EditAddressEvent
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.UserAddressModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.dialog.ChoiceAreaPopupWindow
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityEditOrderAddressBinding
import com.velvivio.zcbproject.operation.widget.dialog.HintDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.InputTools
import de.greenrobot.event.EventBus

class EditOrderAddressActivity : CommBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_edit_order_address
    }

    private lateinit var binding: OperationActivityEditOrderAddressBinding
    override fun getBindingView(): View {
        // The binding is assigned here and initView reads it, so this has to run before initView.
        binding = OperationActivityEditOrderAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.titleBar.setTitle("修改收货地址")
        binding.titleBar.setRightTextView("保存"){
            this.submit()
            // submit() runs before noRepeatClick is called on the tapped view.
            AppUtil.noRepeatClick(this, it, false, 1000L)
        }

        // A missing extra gives null and leaves the form empty; an extra of another type makes the
        // cast throw.
        userAddress = intent?.getSerializableExtra("key_data") as UserAddressDto?
        if (userAddress != null) {
            binding.etName.setText(userAddress?.name)
            binding.etPhone.setText(userAddress?.phone)
            // Kotlin prints a null part as the text "null", so a missing cityName shows as, for
            // example, "省null区".
            binding.tvProvinceCityArea.setText("${userAddress?.provinceName}${userAddress?.cityName}${userAddress?.districtName}")
            binding.etAddress.setText(userAddress?.addressDetail)
        }
        binding.llSelectArea.clickWithTrigger {
            // The popup and its listener are created on the first tap only and then reused, so
            // later picks overwrite the same userAddress fields.
            if (choiceAresWindow == null) {
                choiceAresWindow = ChoiceAreaPopupWindow(this)
                choiceAresWindow?.setAddressListener { state, city, county, stateId, cityId, countyId ->
                    binding.tvProvinceCityArea.text = "$state$city$county"
                    // With no address passed in, only the label changes and nothing is stored, so
                    // submit later stops at the area check.
                    userAddress?.provinceId = stateId
                    userAddress?.provinceName = state
                    userAddress?.cityId = cityId
                    userAddress?.cityName = city
                    userAddress?.districtId = countyId
                    userAddress?.districtName = county
                }
            }
            // Hides the keyboard before the popup is shown at the bottom.
            InputTools.HideKeyboard(binding.etName)
            choiceAresWindow?.showAtLocation(binding.llSelectArea, Gravity.BOTTOM, 0, 0)
        }

        binding.tvDelete.clickWithTrigger {
            showConfirmDialog()
        }
    }

    var confirmDialog: HintDialog? = null
    private fun showConfirmDialog() {
        // The dialog is created and wired only once; later taps show the same dialog again.
        if (confirmDialog == null) {
            confirmDialog = HintDialog(this).apply {
                setTitle("是否删除当前地址？")
            }
            confirmDialog?.setYesOnclickListener(
                "确认"
            ) { removeAddress() }
        }
        confirmDialog?.show()
    }

    private fun removeAddress() {
        val model = IdModel()
        // If userAddress or its id is null, the request carries a null id and the posted event
        // carries 0.
        model.id = userAddress?.id
        RestUtil.getZcbPointApi(this).deleteUserAddress(model, object : RestCallback<String?>() {
            override fun success(response: String?) {
                ToastUtils.showToast("删除成功")
                EventBus.getDefault().post(DeleteAddressEvent(model.id ?: 0L))
                finish()
            }

            override fun error(code: String?, msg: String?) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg)
                }
            }
        })
    }

    private fun submit() {
        // validate
        val name = binding.etName.text.toString().trim()
        // Unlike name and address, phone is not trimmed, so input made only of spaces passes the
        // empty check.
        val phone = binding.etPhone.text.toString()
        val address = binding.etAddress.text.toString().trim()

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("收件人不能为空")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号不能为空")
            return
        }
        // The area is checked through userAddress, not through the label text.
        if (TextUtils.isEmpty(userAddress?.provinceName)) {
            ToastUtils.showToast("所在地区不能为空")
            return
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("详细地址不能为空")
            return
        }
        // submit data
        val model = UserAddressModel()
        // An address without an id is sent with id 0.
        model.id = userAddress?.id ?: 0L
        model.name = name
        model.phone = phone
        model.provinceId = userAddress?.provinceId
        model.provinceName = userAddress?.provinceName
        model.cityId = userAddress?.cityId
        model.cityName = userAddress?.cityName
        model.districtId = userAddress?.districtId
        model.districtName = userAddress?.districtName
        model.addressDetail = address
        RestUtil.getZcbPointApi(this).modifyUserAddress(model, object : RestCallback<String?>() {
            override fun success(response: String?) {
                ToastUtils.showToast("修改成功")
                InputTools.HideKeyboard(binding.etName)

                // The event is built from the model that was sent; the response body is not read.
                val dto = UserAddressDto()
                dto.apply {
                    this.name = model.name
                    this.phone = model.phone
                    this.provinceId = model.provinceId
                    this.provinceName = model.provinceName
                    this.cityId = model.cityId
                    this.cityName = model.cityName
                    this.districtId = model.districtId
                    this.districtName = model.districtName
                    this.addressDetail = model.addressDetail
                    this.id = model.id
                }
                EventBus.getDefault().post(EditAddressEvent(dto))
                finish()
            }

            override fun error(code: String?, msg: String?) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg)
                }
            }
        })
    }

    override fun initData() {
    }

    /**
     * Set in initView, changed by the area picker, and read by submit and removeAddress.
     */
    var userAddress: UserAddressDto? = null

    companion object {
        const val REQUEST_CODE_EDIT_ADDRESS = 1002
    }

    var choiceAresWindow: ChoiceAreaPopupWindow? = null
}
