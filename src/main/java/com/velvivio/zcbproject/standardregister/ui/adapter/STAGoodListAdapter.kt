/*
 * Binds each GoodListBean into one sta_pay_item_goodlist row of a BaseQuickAdapter list. Each row
 * gets its name, title, description, image, an optional insurance line, a presale notice and a
 * price with a smaller unit suffix. Clicks on gotoBuy, tvInsurance and the row root are only
 * registered here as child clicks. Whatever sets the adapter's child click listener does the
 * handling. The root is registered only when the item has a detail URL.
 */
package com.velvivio.zcbproject.standardregister.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MathConverUtil

class STAGoodListAdapter(list: List<GoodListBean>) : BaseQuickAdapter<GoodListBean, BaseViewHolder>(R.layout.sta_pay_item_goodlist,list) {

    override fun convert(helper: BaseViewHolder, item: GoodListBean) {
        val imgGoodSrc = helper.getView<ImageView>(R.id.imgGoodSrc)
        helper.setText(R.id.tvGoodName,item.name)
        helper.setText(R.id.tvGoodType,item.title)
        helper.setText(R.id.tvGoodIntroduce,item.descrip)
        // The insurance row shows only for a non-null DTO whose id is above 0, and a null id
        // counts as 0. In BaseQuickAdapter setVisible(false) makes the view INVISIBLE, so the
        // hidden row still takes up space. The checkbox is ticked only when the DTO type is 3.
        if(item.insuranceProductDTO!=null){
            if(item.insuranceProductDTO?.id?:0 > 0){
                helper.setVisible(R.id.llInsurance,true)
                helper.setText(R.id.tvInsurance,item.insuranceProductDTO?.linkDescribe?:"")
                val type = item.insuranceProductDTO?.type
                val isChecked = type==3
                helper.getView<CheckBox>(R.id.cbInsurance).isChecked = isChecked
            }else{
                helper.setVisible(R.id.llInsurance,false)
            }
        }else{
            helper.setVisible(R.id.llInsurance,false)
        }
        // Status 3 marks a presale item: the tag is shown along with a tip line whose text comes
        // from the app config in LocalData.
        if(item.status == 3){
            helper.setVisible(R.id.preSell,true)
            helper.setVisible(R.id.tvGetTime,true)
            helper.setText(R.id.tvGetTime,LocalData.appConfig.locatorCardPreSellTipText)
        }else{
            // setGone with false makes these two views GONE, unlike the insurance row, which is
            // only made INVISIBLE.
            helper.setGone(R.id.preSell,false)
            helper.setGone(R.id.tvGetTime,false)
        }
        helper.addOnClickListener(R.id.gotoBuy)
        helper.addOnClickListener(R.id.tvInsurance)
        if(item.detailUrl!=null&&item.detailUrl!!.isNotEmpty()){
            helper.addOnClickListener(R.id.root)
        }else{
            // Clearing the listener stops a recycled row from still reacting to a click that was
            // registered for an earlier item with a detail URL.
            helper.getView<View>(R.id.root).setOnClickListener(null)
        }
        GlideUtils.getInstances().loadNormalImg(mContext,imgGoodSrc,item.pic)
        // If the conversion or the styling throws, tvGoodPrice keeps whatever text the recycled
        // view had, and the user sees a format-error toast instead.
        try {
            val stsString = SpannableString(MathConverUtil.changeF2Y(item.price .toString()) + "/套")
            // Only the last two characters, the "/套" suffix, are shrunk to 14dp converted to
            // pixels. For a converted price five characters long, the text is seven long and the
            // span covers indexes 5 to 7.
            stsString.setSpan(AbsoluteSizeSpan(DisplayUtil.dp2px(helper.itemView.context, 14f).toInt()), stsString.length - 2, stsString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.tvGoodPrice,stsString)
        }catch (e:java.lang.Exception){
            e.printStackTrace()
            ToastUtils.showToast(" 应付金额--金额格式异常")
        }
    }
}
