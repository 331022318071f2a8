/*
 * Binds one product row from a GoodListBean: name, title, description and picture, a pre-sale
 * badge and tip when status is 3, and a price whose "/套" suffix is drawn at 14dp. Clicks on the
 * buy button, and on the row root when a detail URL exists, go through the adapter's child-click
 * mechanism, so they reach whatever OnItemChildClickListener the host registers.
 */
package com.velvivio.zcbproject.zhuzhou.ui.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MathConverUtil

class ZhuZhouGoodListAdapter(list: MutableList<GoodListBean>) : BaseQuickAdapter<GoodListBean, BaseViewHolder>(R.layout.zhuzhou_pay_item_goodlist, list) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: GoodListBean?) {
        val imgGoodSrc = helper.getView<ImageView>(R.id.imgGoodSrc)
        helper.setText(R.id.tvGoodName, item?.name)
        helper.setText(R.id.tvGoodType, item?.title)
        helper.setText(R.id.tvGoodIntroduce, item?.descrip)
        item?.let {
            // Only status 3 shows the pre-sale views, with the tip text taken from the app config.
            // A null item skips this block and leaves the badge as the recycled holder had it.
            if (it.status==3){
                helper.setVisible(R.id.preSell,true)
                helper.setVisible(R.id.tvGetTime,true)
                helper.setText(R.id.tvGetTime, LocalData.appConfig.locatorCardPreSellTipText)
            } else {
                helper.setGone(R.id.preSell,false)
                helper.setGone(R.id.tvGetTime,false)
            }
        }
        // The buy button is registered on every bind, so every row reports gotoBuy child clicks.
        helper.addOnClickListener(R.id.gotoBuy)
        // The root click is registered only when there is a non-empty detail URL; rows without
        // one have it cleared, so they send no root child-click even from a recycled holder.
        if (null != item?.detailUrl && item.detailUrl.isNotEmpty()) {
            helper.addOnClickListener(R.id.root)
        } else {
            helper.getView<View>(R.id.root).setOnClickListener(null)
        }

        // A null item passes a null picture to the loader.
        GlideUtils.getInstances().loadNormalImg(mContext, imgGoodSrc, item?.pic)

        try {
            // 金额
            val goodPriceSp = SpannableString(MathConverUtil.changeF2Y(item?.price.toString()) + "/套")
            val sizeSpan2 = AbsoluteSizeSpan(DisplayUtil.dp2px(helper.itemView.context, 14f).toInt())
            // The span covers the last two characters, so only "/套" is resized. For example,
            // "99.00/套" has length 7, and the span runs from 5 to 7.
            goodPriceSp.setSpan(sizeSpan2, goodPriceSp.length - 2, goodPriceSp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.tvGoodPrice, goodPriceSp)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(" 应付金额--金额格式异常")
        }
    }
}
