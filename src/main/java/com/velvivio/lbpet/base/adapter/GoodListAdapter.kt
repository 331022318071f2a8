/*
 * Lists products and starts their purchase. Each row wraps a GoodListBean in a MultiItemBean.
 * convert fills in the name, city, merchant, optional insurance offer, price and a button whose
 * look depends on status. Tapping the button goes through an insurance choice into buy, which
 * routes by payment mode. Online products open the paying page or the confirm-order page,
 * depending on expressFlag. Offline products show a confirm dialog, then create the order on the
 * server and open the success page with the returned order number.
 */
package com.velvivio.lbpet.base.adapter

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.bean.OrderBean
import com.velvivio.lbpet.base.model.CreateOrderModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import com.velvivio.zcj_common_libs.widgets.InsuranceConfirmDialog

class GoodListAdapter : BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Accepts any MultiItemEntity, but convert only binds MultiItemBean items with a non-null dto.
     */
    constructor(list: MutableList<out MultiItemEntity>) : super(R.layout.base_item_goodlist, list)

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Any other entity type returns before any view is touched.
        if (item !is MultiItemBean<*>) return
        val dto = item.dto as GoodListBean?
        dto ?: return

        val view = helper.getView<ImageView>(R.id.imgGoodSrc)
        helper.setText(R.id.tvGoodName, dto.name)
        if(dto.cityName!=null){
            helper.setText(R.id.tvGoodType,"适用城市:"+dto.cityName)
        } else {
            helper.setText(R.id.tvGoodType, "")
        }
        helper.setText(R.id.tvGoodIntroduce, dto.descrip)
        if (dto.merchantName != null) {
            if (dto.merchantName!!.isNotEmpty()) {
                // setGone's flag means visible: true shows the merchant name and false removes it
                // from layout. A null or empty merchantName both hide it.
                helper.setGone(R.id.tvComPany, true)
                helper.setText(R.id.tvComPany, dto.merchantName)
            } else {
                helper.setGone(R.id.tvComPany, false)
            }
        } else {
            helper.setGone(R.id.tvComPany, false)
        }
        //是否有保险
        if (dto.insuranceProductDTO != null && (dto.insuranceProductDTO!!.id ?: 0) > 0) {
            // The insurance row appears only when the insurance product id is above 0. A null id
            // counts as 0.
            helper.setGone(R.id.llInsurance, true)
            helper.setText(R.id.tvInsurance,dto.insuranceProductDTO?.linkDescribe?:"")
            // Unticked on every bind, so a recycled row never carries the tick of another product.
            // The user must tick it again after the row is rebound.
            helper.getView<CheckBox>(R.id.cbInsurance).isChecked = false
        } else {
            helper.setGone(R.id.llInsurance, false)
        }

        val ivComPanyImg = helper.getView<ImageView>(R.id.ivComPany)
        if (dto.icon != null && dto.icon!!.isNotEmpty()) {
            ivComPanyImg.visibility = View.VISIBLE
            GlideUtils.getInstances().loadNormalImg(mContext, ivComPanyImg, dto.icon)
        } else {
            ivComPanyImg.visibility = View.GONE
        }

        val gotoBuy = helper.getView<TextView>(R.id.gotoBuy)
        // Status 1 hides the presale line. Status 2 hides it but still fills its text. Status 3
        // shows it with statusCopywriting.
        when (dto.status) {
            1 -> {
                gotoBuy.text = "去申领"
                gotoBuy.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_FF546C
                    )
                )
                gotoBuy.setBackgroundResource(R.drawable.shape_goodlist_btn)
                helper.setGone(R.id.llpreSell, false)
            }
            2 -> {
                gotoBuy.text = "即将上市"
                gotoBuy.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.ff666666
                    )
                )
                gotoBuy.setBackgroundResource(R.drawable.shape_goodlist_btn_gray)
                helper.setGone(R.id.llpreSell, false)
                helper.setText(R.id.preSell, dto.statusCopywriting ?: "")
            }
            3 -> {
                gotoBuy.text = "预售中"
                gotoBuy.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_FF546C
                    )
                )
                gotoBuy.setBackgroundResource(R.drawable.shape_goodlist_btn)
                helper.setGone(R.id.llpreSell, true)
                helper.setText(R.id.preSell, dto.statusCopywriting ?: "")
            }
        }

        // Only statuses 1 and 3 get a buy action; for other statuses the button's listener is
        // cleared in this binding.
        if (dto.status == 1 || dto.status == 3) {
            helper.setOnClickListener(R.id.gotoBuy) { _: View? ->
                //insuranceProductDTO需要保险
                val id = if (dto.insuranceProductDTO?.id == null) 0 else dto.insuranceProductDTO?.id
                // An id above 0 means insurance is offered. A ticked checkbox buys with insurance
                // at once. Otherwise a dialog lets the user accept or decline before buying.
                if (id != null && id > 0) {
                    val cbInsurance = helper.getView<CheckBox>(R.id.cbInsurance)
                    if (cbInsurance.isChecked) {
                        buy(dto, true)
                    } else {
                        val insuranceConfirmDialog =
                            InsuranceConfirmDialog(mContext as Activity)
                        insuranceConfirmDialog.setTitle("温馨提示")
                        // The leading spaces indent the tip text. A null abandonPopTips leaves
                        // only the spaces.
                        insuranceConfirmDialog.setMessage("      " + (dto.insuranceProductDTO!!.abandonPopTips
                            ?: ""))
                        insuranceConfirmDialog.setYesOnclickListener("太好了！有安全感\n同意赠险") {
                            insuranceConfirmDialog.dismiss()
                            // Accepting buys with insurance. Declining calls buy with the default
                            // false flag.
                            buy(dto, true)
                        }
                        insuranceConfirmDialog.setNoOnclickListener("我不需要任何保障\n放弃赠险") {
                            insuranceConfirmDialog.dismiss()
                            buy(dto)
                        }
                        insuranceConfirmDialog.show()
                    }
                } else {
                    buy(dto)
                }
            }
        } else {
            // Clears the listener a recycled row may have from an earlier status 1 or 3 product.
            gotoBuy.setOnClickListener(null)
        }

        //跳转商品详情页
        helper.setOnClickListener(R.id.root) { _: View? ->
            if (dto.detailUrl != null && dto.detailUrl!!.isNotEmpty()) {
                // The product id is appended as a query parameter: id 12 opens detailUrl followed
                // by "?id=12". An empty or null detailUrl makes the tap do nothing.
                ZCBRouter.toCommonWebViewActivity(
                    mContext,
                    dto.detailUrl + "?id=" + dto.id,
                    false
                )
            }
        }
        helper.setOnClickListener(R.id.tvInsurance) { _: View? ->
            //insuranceProductDTO需要保险
            if (dto.insuranceProductDTO != null && dto.insuranceProductDTO?.link != null ) {
                // Opens the insurance link only when both the insurance product and its link are
                // non-null.
                ZCBRouter.toCommonWebViewActivity(
                    mContext,
                    dto.insuranceProductDTO!!.link,
                    false
                )
            }

        }


        GlideUtils.getInstances().loadNormalImg(mContext, view, dto.pic)

        //设置商品显示价格--- 购买线下商品时，添加线下支付后缀提示
        try {
            // The text is changeF2Y of the price string, then "元/套", then "(线下支付)" when
            // isOnlinePay is false. If the conversion throws, a toast appears and the text keeps
            // its earlier value.
            helper.setText(
                R.id.tvGoodPrice,
                "${
                    MathConverUtil.changeF2Y(
                        dto.price.toString()
                    )
                }元/套${if (dto.isOnlinePay) "" else "(线下支付)"}"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(" 应付金额--金额格式异常")
        }
    }

    /**
     * 按支付方式跳转下单页面
     */
    private fun buy(dto: GoodListBean, needBuyInsuance: Boolean = false) {
        // Online payment picks a payType only for type 1 products. Status 1 gives 1 and status 3
        // gives 2. Any other type or status leaves 0, so type 1 with status 3 sends 2.
        if (dto.isOnlinePay) {
            //线上支付
            var payType = 0
            if (dto.type == 1) {
                if (dto.status == 1) {
                    payType = 1
                }
                if (dto.status == 3) {
                    payType = 2
                }
            }
            // An expressFlag of 1 goes straight to the paying page. Any other value, null
            // included, opens the confirm-order page with the whole bean.
            if (dto.expressFlag != null && dto.expressFlag!! == 1) {
                // The insurance id is passed only when the caller asked for insurance and the id
                // is above 0.
                if (needBuyInsuance && (dto.insuranceProductDTO?.id ?: 0) > 0) {
                    OperationRouter.toPaying(
                        mContext,
                        dto.id,
                        null,
                        payType,
                        dto.insuranceProductDTO?.id
                    )
                } else {
                    OperationRouter.toPaying(mContext, dto.id, null, payType)
                }
            } else {
                OperationRouter.toConfirmOrderActivity(
                    mContext,
                    dto
                )
            }
        } else {
            //线下支付
            offlineOrderDialog(dto.id)
        }

    }

    /**
     * 购买线下支付的商品的提示
     */
    private fun offlineOrderDialog(productId: Int) {
        // Confirming creates the offline order. Cancelling does nothing.
        DialogUtils.showCommConfirmDialog(
            mContext,
            "该犬牌付款方式为线下支付，是否继续购买？",
            "确定",
            "取消",
            object : DialogUtils.OnCommConfirmListener {
                override fun onSure() {
                    createOfflineOrder(productId)
                }

                override fun onCancle() {
                }
            })

    }

    /**
     * 创建线下支付的订单，根据返回结果跳转成功页面
     */
    private fun createOfflineOrder(productId: Int) {
        val createOrderModel = CreateOrderModel()
        createOrderModel.productId = productId
        // A successful call with a null body does nothing. A failure shows the server's error
        // message as a toast.
        RestUtil.getZcbPointApi(mContext).createOfflineOrder(createOrderModel,
            object : RestCallback<OrderBean>() {
                override fun success(resource: OrderBean?) {
                    resource?.let {
                        gotoScuessPayActivity(it)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.showToast(errorMsg)
                }
            })
    }


    /**
     * 跳转成功页面
     */
    fun gotoScuessPayActivity(orderBean: OrderBean) {
        // Opens the success page with the order number from the server's reply.
        OperationRouter.toBuyDotTagSccuessActivity(mContext, orderBean.orderNo, 1)

    }
}
