/*
 * Binds goods entries to purchase rows with name, type, description, image, a price per set, an
 * optional insurance line and a pre-sale tip. Clicks on the buy button and the insurance text are
 * registered as child clicks for the host screen. The row root is also registered, but only when
 * the entry has a detail URL.
 */
package com.velvivio.zcbproject.yyregister.ui.adapter

import android.widget.CheckBox
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MathConverUtil

class YYGoodListAdapter(list: List<GoodListBean>) :
    BaseQuickAdapter<GoodListBean, BaseViewHolder>(R.layout.yy_pay_item_goodlist, list){

    override fun convert(helper: BaseViewHolder, item: GoodListBean) {
        val view:ImageView = helper.getView(R.id.imgGoodSrc)
        helper.setText(R.id.tvGoodName, item.name)
        helper.setText(R.id.tvGoodType, item.title)
        helper.setText(R.id.tvGoodIntroduce, item.descrip)

        // The insurance row appears only when a product exists and has a positive id; a null id
        // counts as 0. Its checkbox is checked only for type 3.
        if (item.insuranceProductDTO!=null&& (item.insuranceProductDTO.id ?: 0)>0){
            helper.setVisible(R.id.llInsurance,true)
            helper.setText(R.id.tvInsurance, item.insuranceProductDTO?.linkDescribe?:"")
            helper.getView<CheckBox>(R.id.cbInsurance).isChecked = item.insuranceProductDTO.type == 3
        }else{
            helper.setVisible(R.id.llInsurance,false)
        }

        // Status 3 marks pre-sale and shows the tag with the tip text from the app config. Any
        // other status passes false to setGone, which hides both views.
        if (item.status ==3){
            helper?.let {
                it.setVisible(R.id.preSell,true)
                it.setVisible(R.id.tvGetTime,true)
                it.setText(R.id.tvGetTime, LocalData.appConfig.locatorCardPreSellTipText)
            }
        }else{
            helper.setGone(R.id.preSell,false)
            helper.setGone(R.id.tvGetTime,false)
        }

        helper.addOnClickListener(R.id.gotoBuy)
        helper.addOnClickListener(R.id.tvInsurance)
        item?.let {
            // An empty or null detailUrl leaves the root unregistered, so tapping it raises no
            // child click.
            if(item.detailUrl!=null && item.detailUrl.length>0 ){
                helper.addOnClickListener(R.id.root)
            }
        }

        GlideUtils.getInstances().loadNormalImg(mContext, view,item.pic)
        // If the price conversion throws, the price text is cleared and a toast reports the format
        // error.
        try {
            helper.setText(R.id.tvGoodPrice, MathConverUtil.changeF2Y(item.price.toString()) + "/套")
        }catch (e:Exception){
            e.printStackTrace()
            helper.setText(R.id.tvGoodPrice, "")
            ToastUtils.showToast(" 应付金额--金额格式异常")
        }

    }
}
