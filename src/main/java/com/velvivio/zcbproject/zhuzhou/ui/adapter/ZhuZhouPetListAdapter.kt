/*
 * A multi-type adapter that registers one item type, ITEM_TYPE_DEFAULT, with the same layout as
 * the my-pet list. convert sends that type to setPetCardItemData, which casts each entity to
 * PetBizPaggingBean and reads its nullable contentBean. All fields are read null-tolerantly.
 * Police users see a status badge and a button that opens the pet card only when petStatus is 4.
 */
package com.velvivio.zcbproject.zhuzhou.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class ZhuZhouPetListAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Binds the default type to the pet-card layout. It is the only type registered here.
     */
    init {
        addItemType(
            ITEM_TYPE_DEFAULT,
            R.layout.zhuzhou_recycle_item_my_pet
        )
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Entities of any other itemType get no data bound.
        if (item.itemType == ITEM_TYPE_DEFAULT) {
            setPetCardItemData(helper, item)
        }
    }

    private fun setPetCardItemData(helper: BaseViewHolder, item: MultiItemEntity) {
        val itemMyPetBinding = ZhuzhouRecycleItemMyPetBinding.bind(helper.itemView)

        // The cast is unchecked here. A default-type entity that is not a PetBizPaggingBean throws
        // ClassCastException.
        val bean = item as PetBizPaggingBean
        val contentBean: PetBizPaggingDto.ContentBean? = bean.contentBean

        // This sets the button's default label. For police users whose status is not 4 it stays,
        // shown in the plain style set below.
        helper.setText(R.id.tvGoto, "查看犬牌详情")

        val margin10Px = DisplayUtil.dp2px(mContext, 10f).toInt()
        val layoutParams: ViewGroup.MarginLayoutParams =
            itemMyPetBinding.flContent.layoutParams as ViewGroup.MarginLayoutParams

        if (helper.adapterPosition == 0) {
            layoutParams.topMargin = margin10Px
        } else {
            layoutParams.topMargin = 0
        }

        // The elvis operator binds tighter than the comparison, so this reads (length ?: 0) > 0. A
        // null contentBean or an empty headId falls back to photoFront, or to "" when that is null
        // too.
        if (contentBean?.headId?.length ?: 0 > 0) {
            GlideUtils.getInstances().loadNormalImg(mContext, itemMyPetBinding.ivPetAvator, contentBean?.headId)
        } else {
            GlideUtils.getInstances().loadNormalCenterCropImg(
                mContext, itemMyPetBinding.ivPetAvator, contentBean?.photoFront?:""
            )
        }

        helper.setText(R.id.tvPetName, contentBean?.nickname ?: "")

        // A null breed counts as 0 and skips the lookup. 121 shows breedOther, and an unknown code
        // leaves tvPetType empty.
        val breedInt = contentBean?.breed ?: 0
        val breedLong = contentBean?.breed
        itemMyPetBinding.tvPetType.text = ""
        if (breedInt > 0) {
            if (contentBean != null && 121 == breedLong) {
                itemMyPetBinding.tvPetType.text = (contentBean.breedOther)
            } else if (breedLong != null && PetStrUtils.getInstances().breedList.containsKey(breedLong)) {
                itemMyPetBinding.tvPetType.text = (PetStrUtils.getInstances().breedList[breedLong])
            }
        }

        // Birthday is a numeric string. Null or empty shows no age, and a non-numeric value throws
        // NumberFormatException here, with no catch.
        helper.setText(R.id.tvPetAge, if (contentBean?.birthday.isNullOrEmpty()) "" else DateUtil.calculateAge(
            DateUtil.parse(
                (contentBean?.birthday ?: "0").toLong()
            )
        ))

        // The badge and button are the same views as in the my-pet layout, reached through the
        // binding.
        val tvPetStatus: TextView = itemMyPetBinding.tvPetStatus
        val tvGoto: TextView = itemMyPetBinding.tvGoto

        if (AppUtil.isPoliceUser()) {
            // A null contentBean matches no status and takes the final branch: empty text and no
            // background.
            if (contentBean?.petStatus == 0) {
                tvPetStatus.text = "未登记"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
            } else if (contentBean?.petStatus == 1) {
                tvPetStatus.text = "待审核"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_yellow2))
            } else if (contentBean?.petStatus == 2) {
                tvPetStatus.text = "未通过"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
            } else if (contentBean?.petStatus == 3) {
                tvPetStatus.text = "已登记"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else if (contentBean?.petStatus == 4) {
                tvPetStatus.text = "已认证"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else if (contentBean?.petStatus == 10) {
                tvPetStatus.text = "已注销"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else {
                tvPetStatus.text = ""
                tvPetStatus.background = null
            }
            tvPetStatus.visibility = View.VISIBLE
            tvGoto.visibility = View.VISIBLE

            // A null status counts as 0, so it gets the plain style.
            if ((contentBean?.petStatus ?: 0) == 4){
                tvGoto.text = "查看犬牌详情"
                tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                tvGoto.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.my_color_white
                    )
                )
            } else {
                // Clears the red styling a recycled holder may carry. The text colours come from a
                // freshly created TextView, which gives the theme's default colours.
                tvGoto.background = null
                tvGoto.setTextColor(TextView(mContext).textColors)
            }
            // Captured at bind time, with null treated as 0.
            val status=contentBean?.petStatus ?: 0

            // Only status 4 navigates, passing cardNo as it is (possibly null) and petNo, or ""
            // when that is null. Other statuses ignore the tap.
            tvGoto.setOnClickListener{
                if (status==4){
                    ZCBRouter.toPetCardItemUI(mContext, contentBean?.cardNo, contentBean?.petNo?:"")

                }

            }
        } else {
            // For non-police users both views are hidden.
            tvPetStatus.visibility = View.GONE
            tvGoto.visibility = View.GONE
        }
    }

    /**
     * ITEM_TYPE_DEFAULT is the itemType an entity must return to be drawn as a pet card by this
     * adapter.
     */
    companion object {
        //宠物
        val ITEM_TYPE_DEFAULT = 0


        //猫
        val ITEM_TYPE_PET_CAT = 1



    }

}
