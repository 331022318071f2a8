/*
 * Fills one goods row per GoodListBean through BaseQuickAdapter. The status picks the label,
 * colours and visibility of the gotoBuy button and pre-sale tip: 3 is pre-sale, 2 is coming soon
 * and 1 is claimable. Any other status sets none of them, so a recycled holder keeps its earlier
 * look. Next come the merchant name and icon, the click registration, the picture and the price.
 * Clicks reach the adapter's child-click listener only for views passed to addOnClickListener.
 */
package com.velvivio.zcbproject.csregist.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MathConverUtil

class CSGoodListAdapter constructor(dataList: MutableList<GoodListBean>) : BaseQuickAdapter<GoodListBean, BaseViewHolder>(R.layout.pay_item_goodlist, dataList) {

    override fun convert(helper: BaseViewHolder?, item: GoodListBean?) {
        val tvGoToBuy: TextView? = helper?.getView(R.id.gotoBuy)
        val imgGoodSrc: ImageView? = helper?.getView(R.id.imgGoodSrc)
        helper?.setText(R.id.tvGoodName, item?.name)
        helper?.setText(R.id.tvGoodType, item?.title)
        helper?. setText(R.id.tvGoodIntroduce, item?.descrip)
        // For status 3 the tip text comes from LocalData.appConfig at bind time, so a config
        // change shows on rows bound afterwards.
        if (item?.status==3){
            helper?.setVisible(R.id.preSell,true)
            helper?.setVisible(R.id.preSell,true)
            helper?.setText(R.id.preSell,LocalData.appConfig.locatorCardPreSellTipText)
            tvGoToBuy?.text="预售中"
            tvGoToBuy?.setTextColor(ContextCompat.getColor(mContext,R.color.text_FF546C))
            tvGoToBuy?.setBackgroundResource(R.drawable.shape_goodlist_btn)
            helper?.setText(R.id.preSell,LocalData.appConfig.locatorCardPreSellTipText)
        }else{
            if (item?.status==2){
                // In BaseViewHolder.setGone the flag means visible: false sets GONE and true sets
                // VISIBLE. So this hides llpreSell, and the call at the end of this branch shows
                // gotoBuy.
                helper?.setGone(R.id.llpreSell,false)
                helper?.setVisible(R.id.preSell,true)
                helper?.setVisible(R.id.preSell,true)
                tvGoToBuy?.text="即将上市"
                tvGoToBuy?.setTextColor(ContextCompat.getColor(mContext, R.color.ff666666))
                tvGoToBuy?.setBackgroundResource(R.drawable.shape_goodlist_btn_gray)
                helper?.setText(R.id.preSell,LocalData.appConfig.locatorCardPreSellTipText)
                helper?.setGone(R.id.gotoBuy,true)
            }else if (item?.status==1){
                tvGoToBuy?.text="去申领"
                // setVisible(false) makes preSell INVISIBLE, so it still takes up its space,
                // unlike the GONE used for llpreSell.
                helper?.setVisible(R.id.preSell,false)
                tvGoToBuy?.setTextColor(ContextCompat.getColor(mContext, R.color.text_FF546C))
                tvGoToBuy?.setBackgroundResource(R.drawable.shape_goodlist_btn)
                helper?.setGone(R.id.llpreSell,false)
            }
        }
        val itemMerchantName = item?.merchantName
        // A null or empty merchant name hides tvComPany entirely rather than showing blank text.
        if (itemMerchantName.isNullOrEmpty()){
            helper?.setGone(R.id.tvComPany, false)
        }else{
            helper?.setGone(R.id.tvComPany, true)
            helper?.setText(R.id.tvComPany, itemMerchantName)
        }

        val ivComPany = helper?.getView<ImageView>(R.id.ivComPany)
        val itemIcon = item?.icon
        // With no icon URL the ImageView is hidden, so Glide is asked to load only when there is
        // something to load.
        if (itemIcon.isNullOrEmpty()){
            ivComPany?.visibility=View.GONE
        }else{
            ivComPany?.visibility=View.VISIBLE
            GlideUtils.getInstances().loadNormalImg(mContext, ivComPany, item?.icon)
        }

        // Only claimable (1) and pre-sale (3) rows report gotoBuy clicks; other rows show the
        // button with its click cleared, so a recycled holder reports none.
        if ((item?.status == 1 )||(item?.status ==3)){
            helper?.addOnClickListener(R.id.gotoBuy)
        }else{
            helper?.getView<View>(R.id.gotoBuy)?.setOnClickListener(null)
        }
        // A null detailUrl counts as length 0. For example, "" or null clears the root click,
        // while any non-empty URL makes the row report root clicks.
        if ((item?.detailUrl?.length ?: 0) > 0){
            helper?.addOnClickListener(R.id.root)
        }else{
            helper?.getView<View>(R.id.root)?.setOnClickListener(null)
        }
        // The goods picture is loaded for every row, even when pic is null.
        GlideUtils.getInstances().loadNormalImg(mContext, imgGoodSrc, item?.pic)
        try {
            // The price is turned into a string before MathConverUtil.changeF2Y, so a null item
            // passes the text "null". If conversion throws, the error is printed and a toast
            // shown, and tvGoodPrice keeps whatever text the holder had before.
            helper?.setText(R.id.tvGoodPrice, MathConverUtil.changeF2Y(item?.price.toString()) + "/套")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(" 应付金额--金额格式异常")
        }
    }
}
