/*
 * Binds goods rows in a list, each carrying a GoodListBean, and turns taps on a row's buy button
 * into a purchase flow. When a row is bound, its text, images, the optional insurance row and a
 * status-dependent buy button are set up, and click listeners are attached that capture that row's
 * bean. A buy tap may first show one or two confirmation dialogs about the bundled insurance, then
 * goes to buy. buy routes online-paid goods to a payment or order-confirmation screen.
 * Offline-paid goods get a confirmation dialog, a createOfflineOrder request and, when the request
 * succeeds, the success activity.
 */
package com.velvivio.zcbproject.operation.ui.good

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.bean.OrderBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.model.CreateOrderModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.findpage.BuyDotTagSccuessActivity
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import com.velvivio.zcj_common_libs.widgets.InsuranceConfirmDialog

/**
 * Each item is expected to be a MultiItemBean wrapping a GoodListBean; items of other types are
 * skipped during binding.
 */
class GoodListAdapter(list: List<MultiItemEntity>) : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_goodlist, list) {

    /**
     * Pet number shared by all rows; it stays null until setPetNo is called.
     */
    private var _petNo: String?=null

    /**
     * Rows bound before this call keep the visibility they got from the earlier value.
     */
    fun setPetNo(petNo: String?) {
        _petNo = petNo
    }

    /**
     * Every value is set from the bean on each bind, and each bind replaces the click listeners
     * that capture the row's bean.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if(item is MultiItemBean<*>){
            // The dto must be a GoodListBean or null; any other type fails this cast, and null
            // leaves the row's views unchanged.
            val bean = item.dto as GoodListBean?
            LogUtil.e(Gson().toJson(bean))
            bean?.let {
                val imgGoodSrc = helper.getView<ImageView>(R.id.imgGoodSrc)
                helper.setText(R.id.tvGoodName,it.name)
                // A null cityName clears the text instead of leaving a previous row's value.
                if (bean.cityName!=null) {
                    helper.setText(R.id.tvGoodType, "适用城市:"+it.cityName)
                } else {
                    helper.setText(R.id.tvGoodType, "")
                }
                helper.setText(R.id.tvGoodIntroduce,it.descrip)
               // The company label is shown only for a non-null, non-empty merchantName.
               if (bean.merchantName!=null&&bean.merchantName.length!=0){
                   helper.setGone(R.id.tvComPany,true)
                   helper.setText(R.id.tvComPany, it.merchantName)
               }else{
                   helper.setGone(R.id.tvComPany,false)
               }
                // Elvis binds tighter than the comparison, so this reads (id ?: 0) > 0; a null id
                // hides the insurance row.
                if (bean.insuranceProductDTO!=null&&bean.insuranceProductDTO.id?:0 >0){
                    LogUtil.e("type ${bean.insuranceProductDTO.type} petNo $_petNo cityId ${LocalData.getLoginUser().cityId}");
                    // This reduces to type == 3 and (no pet number or the city insurance switch is
                    // off). For example, type 3 with _petNo null hides the row, while type 3 with
                    // a pet number and the switch on shows it.
                    if ((bean.insuranceProductDTO.type==3
                                    && !(bean.insuranceProductDTO.type == 3 && _petNo != null
                                    && LocalData.getStandardCityConfigDto().cityInsureObj.enable)     //开启
                               )){
                        LogUtil.e("llInsurance false1")
                        helper.setGone(R.id.llInsurance,false)
                    }else{
                        LogUtil.e("llInsurance true")
                        helper.setGone(R.id.llInsurance,true)
                        helper.setText(R.id.tvInsurance,bean.insuranceProductDTO?.linkDescribe?:"")
                        // The box starts checked only for type 3, which reaches this branch only
                        // with a pet number and the switch on; other types start unchecked.
                        helper.getView<CheckBox>(R.id.cbInsurance).isChecked = bean.insuranceProductDTO.type==3
                    }
                }else{
                    LogUtil.e("llInsurance false2")
                    helper.setGone(R.id.llInsurance,false)
                }
                val ivComPany = helper.getView<ImageView>(R.id.ivComPany)
                // The company icon is loaded only for a non-empty icon string and is hidden
                // otherwise.
                if (bean.icon!=null&&bean.icon.length!=0){
                    ivComPany.visibility=View.VISIBLE
                    GlideUtils.getInstances().loadNormalImg(mContext,ivComPany,it.icon)
                }else{
                    ivComPany.visibility=View.GONE
                }
                val gotoBuy = helper.getView<TextView>(R.id.gotoBuy)

                // Status 1 and 3 get the highlighted button style, and status 2 gets the gray one.
                // Only status 3 shows the pre-sale row, but statuses 2 and 3 both set its text.
                // Any other status leaves the button as it was last bound.
                when(it.status){
                    1->{
                        gotoBuy.text = "去申领"
                        gotoBuy.setTextColor(ContextCompat.getColor(mContext,R.color.text_FF546C))
                        gotoBuy.setBackgroundResource(R.drawable.shape_goodlist_btn)
                        helper.setGone(R.id.llpreSell,false)
                    }
                    2->{
                        gotoBuy.text = "即将上市"
                        gotoBuy.setTextColor(ContextCompat.getColor(mContext,R.color.ff666666))
                        gotoBuy.setBackgroundResource(R.drawable.shape_goodlist_btn_gray)
                        helper.setGone(R.id.llpreSell,false)
                        helper.setText(R.id.preSell,it.statusCopywriting ?: "")
                    }
                    3->{
                        gotoBuy.text = "预售中"
                        gotoBuy.setTextColor(ContextCompat.getColor(mContext,R.color.text_FF546C))
                        gotoBuy.setBackgroundResource(R.drawable.shape_goodlist_btn)
                        helper.setGone(R.id.llpreSell,true)
                        helper.setText(R.id.preSell, it.statusCopywriting ?: "")
                    }
                }
                // The buy click is attached only for status 1 and 3. Other statuses have the
                // listener cleared in this bind.
                if (it.status==1||it.status==3){

                    helper.getView<TextView>(R.id.gotoBuy).setOnClickListener {
                        // Insurance is asked about only when the product has a positive insurance
                        // id and the insurance row is visible at tap time; otherwise the purchase
                        // goes ahead without insurance.
                        if (bean.insuranceProductDTO?.id?:0 >0&&(helper.getView<View>(R.id.llInsurance).visibility==View.VISIBLE)){
                                // A checked box buys with insurance directly; an unchecked box
                                // shows the confirmation dialog first.
                                if (!helper.getView<CheckBox>(R.id.cbInsurance).isChecked){
                                    // The adapter's context must be an Activity, or this cast
                                    // throws.
                                    val dialog =  InsuranceConfirmDialog(mContext as Activity)
                                    dialog.setTitle("温馨提示")
                                    dialog.setMessage("      " + bean.insuranceProductDTO.abandonPopTips)
                                    dialog.setYesOnclickListener("太好了！有安全感\n同意赠险") {
                                                dialog.dismiss()
                                                buy(bean,true)
                                            }
                                    // Declining the first dialog still leaves one more chance for
                                    // type 3 products when the city insurance switch is on.
                                    dialog.setNoOnclickListener("我不需要任何保障\n放弃赠险"){
                                                dialog.dismiss()

                                                // currentCityID is read here but not used in this
                                                // branch.
                                                if (bean.insuranceProductDTO.type == 3 && LocalData.getStandardCityConfigDto().cityInsureObj.enable){
                                                    //二次确认放弃领取保障的行为
                                                    val currentCityID = LocalData.getLoginUser().cityId

                                                    // In this second dialog the sure button takes the
                                                    // insurance and the cancel button buys without it.
                                                    DialogUtils.showCommConfirmDialogNew(
                                                            mContext,
                                                            "温馨提示",
                                                            LocalData.getStandardCityConfigDto().cityInsureObj.refuseDialogContentStr,
                                                            "领取保障",
                                                            "确认放弃",
                                                            object : DialogUtils.OnCommConfirmListener{
                                                                override fun onSure() {
                                                                    buy(bean,true)
                                                                }

                                                                override fun onCancle() {
                                                                    buy(bean)
                                                                }
                                                            }
                                                    )
                                                }else{
                                                    buy(bean)
                                                }


                                            }
                                    dialog.show()
                                }else{
                                    buy(bean, true)
                                }
                        }else{
                            buy(bean)
                        }
                    }
                } else {
                    helper.getView<TextView>(R.id.gotoBuy).setOnClickListener(null)
                }

                helper.getView<LinearLayout>(R.id.root).setOnClickListener {
                    if (bean.detailUrl!=null&&bean.detailUrl.length>0){
                        ZCBRouter.toCommonWebViewActivity(mContext, bean.detailUrl + "?id=" + bean.id,false)
                    }
                }

                helper.getView<TextView>(R.id.tvInsurance).setOnClickListener {
                    bean.insuranceProductDTO?.apply {
                        // A null link returns from the click listener, so nothing opens.
                        ZCBRouter.toCommonWebViewActivity(mContext, this.link?:return@setOnClickListener,false)
                    }
                }

                GlideUtils.getInstances().loadNormalImg(mContext,imgGoodSrc,it.pic)
                try {
                    // The price goes to changeF2Y as a string, and a suffix is added when
                    // isOnlinePay is false. A formatting exception is caught so binding goes on,
                    // and a toast is shown instead.
                    helper.setText(R.id.tvGoodPrice,"${MathConverUtil.changeF2Y(it.price.toString())}元/套${if (!bean.isOnlinePay) "(线下支付)" else ""}")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showToast(" 应付金额--金额格式异常")
                }
            }

        }
    }
    /**
     * needBuyInsuance defaults to false, so one-argument calls never send insurance data.
     */
    fun buy(bean: GoodListBean,needBuyInsuance: Boolean = false){
        //判断是否线上支付
        if (bean!!.isOnlinePay) {
            //type 为 1 时按状态区分申领与预售
            var action: Int = 0
            // action stays 0 unless type is 1: status 1 gives 1 and status 3 gives 2, and any
            // other status keeps 0.
            if (bean.getType() == 1) {
                if (bean.getStatus() == 1) action = 1
                if (bean.getStatus() == 3) action = 2
            }
            // Only expressFlag exactly 1 goes to the paying screen; null or any other value goes
            // to order confirmation with the whole bean.
            if (bean.getExpressFlag() != null && bean.getExpressFlag() == 1) {

                // Insurance id, type and the current _petNo are passed only when insurance was
                // chosen and the id is positive.
                if (needBuyInsuance && (bean.getInsuranceProductDTO()?.id ?: 0) > 0) {
                    OperationRouter.toPaying(mContext, bean.id, null, action, bean.getInsuranceProductDTO()?.id,bean.getInsuranceProductDTO().type,_petNo)
                }else{
                    OperationRouter.toPaying(mContext, bean.id, null, action)
                }
            } else {
                OperationRouter.toConfirmOrderActivity(mContext, bean)
            }
        } else {
            //显示弹窗，弹窗点击"确定"生成订单
            offlineOrderDialog(bean!!.id)
        }

    }

    /**
     * 线下支付
     */
    private fun offlineOrderDialog(productId: Int) {

        // Only the sure button creates an order; cancel just closes the dialog.
        DialogUtils.showCommConfirmDialog(mContext, "该犬牌付款方式为线下支付，是否继续购买？", "确定", "取消", object : DialogUtils.OnCommConfirmListener {
            override fun onSure() {
                createOfflineOrder(productId)
            }

            override fun onCancle() {

            }

        })

    }

    /**
     * The request body carries only the product id.
     */
    private fun createOfflineOrder(productId: Int) {

        val createOrderModel = CreateOrderModel()
        createOrderModel.productId = productId
        // The result comes back through the RestCallback: success or error is called.
        RestUtil.getZcbPointApi(mContext).createOfflineOrder(createOrderModel, object : RestCallback<OrderBean>() {
            override fun success(data: OrderBean?) {
                // A success with null data leads nowhere, and no message is shown.
                data?.let {
                    // 跳转支付成功界面
                    gotoScuessPayActivity(data)
                }
            }

            // Server errors are only shown as a toast; no retry is attempted.
            override fun error(code: String, errorMsg: String) {

                ToastUtils.showToast(errorMsg)
            }
        })

    }

    /**
     * The order number goes in under Constants.ORDERNO, and action is fixed at 1. The context must
     * be an Activity for the launch cast.
     */
    fun gotoScuessPayActivity(orderBean: OrderBean) {
        val bundle = Bundle()
        bundle.putString(Constants.ORDERNO, orderBean.orderNo)
        bundle.putInt("action", 1)
        val intent = Intent(mContext, BuyDotTagSccuessActivity::class.java)
        intent.putExtras(bundle)
        (mContext as Activity).startActivity(intent)
    }

}
