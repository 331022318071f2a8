/*
 * Shows a confirm-order screen for one product passed in the intent, lets the user set a quantity
 * and a delivery address, and submits an order through one of two REST calls. The address is first
 * fetched from the server in initData, then replaced by results from the address screens in
 * onActivityResult and kept current by EventBus delete and edit events while the activity is
 * registered. The quantity is stored only as the text of tvNumber: changeNumber writes it, and the
 * plus, minus and submit paths read it back. On a non-null order response the screen finishes,
 * posts CreateOrderSuccessEvent and opens the paying screen.
 */
package com.velvivio.zcbproject.operation.ui.order

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.OrderBean
import com.velvivio.lbpet.base.dto.UserAddressDto
import com.velvivio.lbpet.base.event.CreateOrderSuccessEvent
import com.velvivio.lbpet.base.event.DeleteAddressEvent
import com.velvivio.lbpet.base.event.EditAddressEvent
import com.velvivio.lbpet.base.model.CreateOrderModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.OrderModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityConfirmOrderBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class ConfirmOrderActivity : CommBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.operation_activity_confirm_order
    }

    /**
     * Assigned in getBindingView; every other method reads it, so they all depend on
     * getBindingView having run first.
     */
    private lateinit var binding: OperationActivityConfirmOrderBinding
    override fun getBindingView(): View {
        binding = OperationActivityConfirmOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.titleBar.setTitle("确认订单")
        EventBus.getDefault().register(this)
        // The cast to a nullable type gives null when the extra is absent, and then neither the
        // goods info nor the starting quantity is set.
        goodBean = intent?.getSerializableExtra("key_data") as GoodListBean?
        needBuyInsuance = intent?.getBooleanExtra("needBuyInsuance", false) ?: false
        goodBean?.let {
            updateGoodInfo(it)
            // Starts the quantity at 1, which also fills the count label and the total price.
            changeNumber(1)
        }
        // Request code 1001 picks an existing address, 1000 adds a new one
        binding.llSelectAddress.clickWithTrigger {
            // The request code chosen here must match the branch in onActivityResult that reads
            // the returned address.
            if (hasAddress()) {
                OperationRouter.toMyOrderAddressActivity(
                    this@ConfirmOrderActivity, 1001
                )
            } else {
                OperationRouter.toAddOrderAddressActivity(
                    this@ConfirmOrderActivity, 1000
                )
            }
        }
        binding.ivGoodPlus.click {
            val numberStr = binding.tvNumber.text.toString()
            // Empty text restarts at 1 rather than 2; non-numeric text would make toInt throw.
            var number = 1
            if (!TextUtils.isEmpty(numberStr)) {
                number = numberStr.toInt() + 1
            }
            // The upper bound is applied inside changeNumber, so 99 + 1 = 100 is shown as 99.
            changeNumber(number)
        }
        binding.ivGoodSub.click {
            val numberStr = binding.tvNumber.text.toString()
            var number = 1
            if (!TextUtils.isEmpty(numberStr)) {
                number = numberStr.toInt() - 1
            }
            // The lower bound exists only on this path, so 1 - 1 = 0 is shown as 1.
            if (number < 1) {
                number = 1
            }
            changeNumber(number)
        }
        binding.tvNumber.setOnClickListener {
            showEditGoodNumberDialog()
        }
        binding.tvSubmit.clickWithTrigger {
            submit()
        }
    }

    private fun submit() {
        // Stops before any request is built, so both order branches can rely on an address id
        // above 0.
        if (!hasAddress()) {
            ToastUtils.showToast("请先添加收货地址")
            return
        }
        goodBean?.let { goodInfo ->
            val attributeFlag = goodInfo.attributeFlag
            // A null or 2 flag uses createOrderShopping with OrderModel, and every other value
            // falls through to createOrder with CreateOrderModel.
            if (attributeFlag == null || attributeFlag == 2) {
                val model = OrderModel()
                model.addressId = userAddress?.id ?: 0L
                model.productId = goodInfo.id
                // Reads back whatever changeNumber last wrote, so the label is the single source
                // of the quantity.
                model.productCount = binding.tvNumber.text.toString().toInt()
                RestUtil.getZcbPointApi(this)
                    .createOrderShopping(model, object : RestCallback<OrderBean?>() {
                        override fun success(t: OrderBean?) {
                            if (t != null) {
                                // The activity still serves as context for the routing call made
                                // just after finish.
                                finish()
                                EventBus.getDefault().post(CreateOrderSuccessEvent())
                                OperationRouter.toPaying(
                                    this@ConfirmOrderActivity,
                                    model.productId,
                                    t.orderNo,
                                    0
                                )
                            }
                        }

                        override fun error(code: String?, errorMsg: String?) {
                            if (!TextUtils.isEmpty(errorMsg)) {
                                ToastUtils.showToast(errorMsg)
                            }
                        }
                    })
                // Without this return, the second branch would also create an order for the same
                // purchase.
                return
            }
            // Only a type 1 product changes action: status 1 gives 1, status 3 gives 2, and
            // anything else leaves 0. It is passed to the paying screen.
            var action = 0
            if (goodInfo.type == 1) {
                if (goodInfo.status == 1) {
                    action = 1;
                }
                if (goodInfo.status == 3) {
                    action = 2;
                }
            }
            val orderModel = CreateOrderModel()
            orderModel.productId = goodInfo.id
            // The Long id is narrowed with toInt, which keeps only its low 32 bits.
            orderModel.addressId = (userAddress?.id ?: 0L).toInt()
            orderModel.distributionMode = 5
            orderModel.productTotal = binding.tvNumber.text.toString().toInt()

            // A missing insurance DTO or id counts as 0, so insurance is attached only when the
            // intent flag is set and the product carries an id above 0.
            if (needBuyInsuance && (goodInfo.insuranceProductDTO?.id ?: 0) > 0){
                orderModel.insuranceProductId = goodInfo.insuranceProductDTO?.id?.toLong()
            }
            RestUtil.getZcbPointApi(this)
                .createOrder(orderModel, object : RestCallback<OrderBean?>() {
                    override fun success(t: OrderBean?) {
                        if (t != null) {
                            finish()
                            EventBus.getDefault().post(CreateOrderSuccessEvent())
                            OperationRouter.toPaying(this@ConfirmOrderActivity,
                                goodBean?.id ?: 0,
                                t.orderNo,
                                action)
                        }
                    }

                    override fun error(code: String, errorMsg: String) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showToast(errorMsg)
                        }
                    }
                })

        }
    }

    /**
     * Clamps only from above, so a value below 1 that comes from the dialog is shown unchanged.
     */
    private fun changeNumber(numberParam: Int) {
        var number = numberParam
        if (number > MAX_NUMBER) number = MAX_NUMBER;
        binding.tvNumber.text = number.toString()
        binding.tvOrderCount.text = "共" + number + "件，合计："

        goodBean?.let {
            // The total is the unit price times the count, for example 1250 * 3 = 3750, formatted
            // the same way as the unit price.
            binding.tvTotal.text = getPriceSpannableString(it.price * number)
        }
    }

    private fun updateGoodInfo(bean: GoodListBean) {
        GlideUtils.getInstances().loadNormalImg(this, binding.ivPhoto, bean.pic)
        binding.tvGoodName.text = bean.name ?: ""
        binding.tvPrice.text = getPriceSpannableString(bean.price)
        binding.tvSaleDesc.text = bean.statusCopywriting ?: ""
    }

    /**
     * The sign at index 0 and the tail both get 13dp. The 16dp span covers as many characters
     * after the sign as price / 100 has digits: for 3750 that is "37", so indices 1–2 are large.
     */
    private fun getPriceSpannableString(price: Int): SpannableString {
        var priceStr = (price / 100).toString()
        val spannable = SpannableString("¥" + MathConverUtil.changeF2Y(price.toString()))
        spannable.setSpan(AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(16, true), 1, priceStr.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(
            AbsoluteSizeSpan(13, true),
            priceStr.length + 1,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    private fun showEditGoodNumberDialog() {
        // The dialog is built once and reused, so its listener is attached only on first creation.
        if (mEditGoodNumberDialog == null) {
            mEditGoodNumberDialog = EditGoodNumberDialog(this)
            mEditGoodNumberDialog!!.listener = (object : EditGoodNumberDialog.OnConfirmListener {
                override fun onConfirm(numberStr: String) {
                    // The confirmed string goes through toInt and then through changeNumber, which
                    // caps it at MAX_NUMBER.
                    changeNumber(numberStr.toInt())
                }
            })
        }
        // Pre-fills the dialog with the quantity currently shown.
        mEditGoodNumberDialog?.setNumber(binding.tvNumber.text)
        mEditGoodNumberDialog?.show()
    }


    override fun initData() {
        // No error override is given, so a failed fetch leaves userAddress null and the screen
        // keeps whatever the layout shows.
        fetchSelectedAddress()
    }

    private fun updateAddressUI() {
        val hasAddress = hasAddress()
        if (!hasAddress) {
            binding.tvOrderUser.text = "添加收货地址"
            binding.tvAddressDetail.visibility = View.GONE
            return
        }
        // The line shows the masked phone, not phone, so edits that change only phone do not alter
        // this line.
        binding.tvOrderUser.text = StringBuilder().append(userAddress?.name).append("  ")
            .append(userAddress?.maskPhone).toString()
        binding.tvAddressDetail.visibility = View.VISIBLE
        binding.tvAddressDetail.text = userAddress?.addressStr ?: ""
    }

    private fun hasAddress(): Boolean {
        // An address whose id is 0 or less counts as no address, both for display and for submit.
        return userAddress != null && ((userAddress?.id ?: 0L) > 0L)
    }

    companion object {
        const val MAX_NUMBER = 99
    }

    /**
     * The dialog is created lazily in showEditGoodNumberDialog and dismissed in onDestroy.
     */
    var mEditGoodNumberDialog: EditGoodNumberDialog? = null
    var goodBean: GoodListBean? = null
    var needBuyInsuance = false
    /**
     * Shared by the fetch, activity results and both event handlers, and read by submit for the
     * order's address id.
     */
    var userAddress: UserAddressDto? = null
    private fun fetchSelectedAddress() {
        RestUtil.getZcbPointApi(this)
            .getSelectAddress(BaseReq(), object : RestCallback<UserAddressDto?>() {
                override fun success(t: UserAddressDto?) {
                    // A null body is stored as well and switches the UI to the add-address prompt.
                    userAddress = t
                    updateAddressUI()
                }
            })
    }

    override fun onDestroy() {
        // Unregistering here pairs with the register call in initView, so no events reach the
        // destroyed activity.
        super.onDestroy()
        if (mEditGoodNumberDialog != null) {
            mEditGoodNumberDialog!!.dismiss()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes are handled alike: the returned address is stored, marked as selected
        // on the server and shown. The non-null cast throws if the result carries no "key_data"
        // extra.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            userAddress = data.getSerializableExtra("key_data") as UserAddressDto
            setSelectAddress(userAddress?.id ?: 0L)
            updateAddressUI()
        } else if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            userAddress = data.getSerializableExtra("key_data") as UserAddressDto
            setSelectAddress(userAddress?.id ?: 0L)
            updateAddressUI()
        }
    }

    private fun setSelectAddress(id: Long) {
        // Ignores ids of 0 or less; the server's reply is discarded, so a failure leaves only the
        // local selection changed.
        if (id <= 0L) {
            return
        }
        val idModel = IdModel()
        idModel.id = id
        RestUtil.getZcbPointApi(this).setSelectAddress(idModel, object : RestCallback<String?>() {
            override fun success(t: String?) {

            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDeleteAddressEvent(e: DeleteAddressEvent?) {
        if (e == null || e.id <= 0L) {
            return
        }
        // Only a deletion of the address currently shown clears it; other deletions are ignored.
        if (userAddress != null && e.id == userAddress?.id) {
            userAddress = null
            updateAddressUI()
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEditAddressEvent(e: EditAddressEvent?) {
        if (e == null || e.dto == null) {
            return
        }
        val dto = e.dto
        if (dto != null && userAddress != null && userAddress?.id == dto.id) {
            userAddress?.name = dto.name
            userAddress?.phone = dto.phone
            userAddress?.provinceId = dto.provinceId
            userAddress?.provinceName = dto.provinceName
            userAddress?.cityId = dto.cityId
            userAddress?.cityName = dto.cityName
            userAddress?.districtId = dto.districtId
            userAddress?.districtName = dto.districtName
            userAddress?.addressDetail = dto.addressDetail
            updateAddressUI()
        }
    }

}
