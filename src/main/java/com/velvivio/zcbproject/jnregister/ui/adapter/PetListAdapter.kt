/*
 * Binds paged pet entries into the same card layout as the user's pet list, reading every field
 * from the optional contentBean of each PetBizPaggingBean. Only items of type 0 have a layout
 * registered and get bound. The avatar, breed, age and status label follow the pet list's rules
 * but tolerate nulls. For police users the button is styled and acts only for status 4, which
 * opens the pet card screen with cardNo and petNo.
 */
package com.velvivio.zcbproject.jnregister.ui.adapter

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class PetListAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object{
        /**
         * This is the only type that init registers a layout for, and the only one convert binds.
         */
        val ITEM_TYPE_DEFAULT = 0
        val ITEM_TYPE_PET_CAT = 1
    }

    init {
        addItemType(ITEM_TYPE_DEFAULT, R.layout.jn_recycle_item_my_pet)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Items of any other type are left unbound by this method.
        if (item.itemType == ITEM_TYPE_DEFAULT) {
            setPetCardItemData(helper, item)
        }
    }

    private fun setPetCardItemData(helper: BaseViewHolder, item: MultiItemEntity?) {
        val binding = JnRecycleItemMyPetBinding.bind(helper.itemView)

        // This is an unchecked cast: an item of type 0 must be a PetBizPaggingBean, or it throws
        // ClassCastException. contentBean may be null, so every read below goes through safe
        // calls.
        val bean = item as PetBizPaggingBean
        val contentBean: PetBizPaggingDto.ContentBean? = bean.contentBean

        // The button text is set here once for every status; only the status 4 branch sets it
        // again.
        helper.setText(R.id.tvGoto, "查看犬牌详情")

        val topMargin = DisplayUtil.dp2px(mContext, 10f).toInt()
        val layoutParams = binding.flContent.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first row gets a 10dp top margin. The reset to 0 keeps recycled views from
        // holding on to the first row's margin.
        if (helper.adapterPosition == 0) {
            layoutParams.topMargin = topMargin
        } else {
            layoutParams.topMargin = 0
        }
        // A non-empty headId loads as a plain image. Otherwise photoFront loads center-cropped, as
        // an empty string when it is null.
        if ((contentBean?.headId?.length ?:0) > 0) {
            GlideUtils.getInstances()
                .loadNormalImg(mContext, binding.ivPetAvator, contentBean?.headId)
        } else {
            GlideUtils.getInstances()
                .loadNormalCenterCropImg(mContext, binding.ivPetAvator, contentBean?.photoFront?:"")
        }

        helper.setText(R.id.tvPetName, contentBean?.nickname?:"")
        // Reads as (breed ?: 0) > 0, so a null bean or breed leaves the breed text empty.
        binding.tvPetType.text = ""
        if (contentBean?.breed ?:0 > 0) {
            if (contentBean != null && 121 == contentBean.breed) {
                binding.tvPetType.text = contentBean.breedOther
            } else if (contentBean != null && PetStrUtils.getInstances().breedList.containsKey(
                    contentBean.breed
                )
            ) {
                binding.tvPetType.text = PetStrUtils.getInstances().breedList[contentBean.breed]
            }
        }

        // A missing or empty birthday shows no age. A non-numeric birthday string throws
        // NumberFormatException here.
        helper.setText(R.id.tvPetAge, if (contentBean?.birthday.isNullOrEmpty()) "" else
            DateUtil.calculateAge(DateUtil.parse((contentBean?.birthday?:"0").toLong())))
        val tvPetStatus = binding.tvPetStatus
        val tvGoto = binding.tvGoto
        if (AppUtil.isPoliceUser()) {
            // A null contentBean matches none of the values and falls to the last branch, which
            // clears the text and background.
            if (contentBean?.petStatus == 0) {
                tvPetStatus.text = "未登记"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
            } else if (contentBean?.petStatus==1) {
                tvPetStatus.text = "待审核"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_yellow2))
            } else if (contentBean?.petStatus==2) {
                tvPetStatus.text = "未通过"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
            } else if (contentBean?.petStatus==3) {
                tvPetStatus.text = "已登记"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else if (contentBean?.petStatus==4) {
                tvPetStatus.text = "已认证"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            }else if (contentBean?.petStatus==10) {
                tvPetStatus.text = "已注销"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else {
                tvPetStatus.text = ""
                tvPetStatus.background = null
            }
            tvPetStatus.visibility = View.VISIBLE
            tvGoto.visibility = View.VISIBLE
            // Only status 4 restyles the button. For other statuses it keeps the text set above
            // and goes back to the layout's own style.
            if (contentBean?.petStatus==4) {
                tvGoto.text = "查看犬牌详情"
                tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_white))
            } else {
                tvGoto.background = null
                // The colours come from a new TextView created with mContext, so they are the
                // theme's defaults rather than anything set in the item layout.
                tvGoto.setTextColor(TextView(mContext).textColors)
            }

            // A null bean or status becomes 0. The listener captures this bind-time value, so a
            // tap does nothing for any status but 4.
            val petStatus = contentBean?.petStatus ?: 0

            tvGoto.setOnClickListener {
                if(petStatus == 4){
                    // cardNo is passed as it is and may be null, while a null petNo becomes an
                    // empty string.
                    ZCBRouter.toPetCardItemUI(mContext, contentBean?.cardNo, contentBean?.petNo?:"")
                }
            }
        } else {
            tvPetStatus.visibility = View.GONE
            tvGoto.visibility = View.GONE
        }
    }

}
