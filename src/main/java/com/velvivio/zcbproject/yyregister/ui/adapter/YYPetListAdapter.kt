/*
 * Binds pet cards in a list whose rows are multi-type items. Only the default type has a layout
 * and a binding path, and each of its items must be a PetBizPaggingBean. Each bind fills the
 * avatar, name, breed and age for every user. The status label and detail button are shown only to
 * police users. Because row views are recycled, every field that one pet can change is set or
 * reset again on each bind, so no old value carries over.
 */
package com.velvivio.zcbproject.yyregister.ui.adapter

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
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/***
 * 宠物列表
 */
class YYPetListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    companion object {
        /*** 默认宠物卡片Item */
        val ITEM_TYPE_DEFAULT = 0
        /*** 猫卡片Item */
        val ITEM_TYPE_PET_CAT = 1
    }

    /**
     * Only ITEM_TYPE_DEFAULT is given a layout here, so only items whose itemType is 0 have a
     * layout to inflate.
     */
    constructor(data: MutableList<MultiItemEntity>?) : super(data) {
        addItemType(ITEM_TYPE_DEFAULT, R.layout.yy_recycle_item_my_pet)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            // Items of any other type leave the row unbound.
            ITEM_TYPE_DEFAULT -> setPetCardItemData(helper, item)
        }
    }

    /***
     * 宠物卡片布局
     */
    private fun setPetCardItemData(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = YyRecycleItemMyPetBinding.bind(helper.itemView)
        // The cast throws ClassCastException if a type-0 item is not a PetBizPaggingBean. The
        // contentBean may be null, so every field read below falls back to an empty string or 0.
        val petDataBean = item as PetBizPaggingBean
        val contentBean: PetBizPaggingDto.ContentBean? = petDataBean.contentBean
        val caption = "查看犬牌详情"
        helper.setText(R.id.tvGoto, caption)
        // Only the first row gets a 10dp gap at the top. The else branch is needed because a
        // recycled holder that was once at position 0 would otherwise keep that margin.
        val topMargin = DisplayUtil.dp2px(mContext, 10f).toInt()
        val lp = binding.flContent.layoutParams as ViewGroup.MarginLayoutParams
        if (helper.adapterPosition == 0) {
            lp.topMargin = topMargin
        } else {
            lp.topMargin = 0
        }
        // 头像
        if ((contentBean?.headId ?: "").isNotEmpty()) {
            GlideUtils.getInstances().loadNormalImg(mContext, binding.ivPetAvator, contentBean?.headId)
        } else {
            GlideUtils.getInstances().loadNormalCenterCropImg(
                mContext,
                binding.ivPetAvator,
                contentBean?.photoFront ?: ""
            )
        }
        // 名字
        helper.setText(R.id.tvPetName, contentBean?.nickname ?: "")
        // 品种
        binding.tvPetType.text = ""
        if ((contentBean?.breed ?: 0) > 0) {
            // Breed 121 shows the free-text breedOther. Other ids are looked up in the breed list,
            // and an id of 0 or below, or one missing from the list, leaves tvPetType empty here.
            if (contentBean?.breed == 121) {
                // 其他品种
                binding.tvPetType.text = contentBean.breedOther
            } else {
                // The breed id is checked with containsKey before get, so an unknown id leaves the
                // text empty and never shows "null".
                if (PetStrUtils.getInstances().getBreedList().containsKey(contentBean?.breed)) {
                    binding.tvPetType.text = PetStrUtils.getInstances().getBreedList().get(contentBean?.breed)
                }
            }
        }
        // 年龄
        helper.setText(R.id.tvPetAge, if (contentBean?.birthday.isNullOrEmpty()) "" else
            DateUtil.calculateAge(DateUtil.parse((contentBean?.birthday ?: "0").toLong()))
        )
        val tvStatus: TextView = binding.tvPetStatus
        val tvGoto: TextView = binding.tvGoto
        if (AppUtil.isPoliceUser()) {
            // Status codes map to labels: 0 unregistered, 1 pending review, 2 rejected, 3
            // registered, 4 certified, 10 cancelled. Any other value clears the label text and
            // background.
            if (contentBean?.petStatus == 0) {
                tvStatus.text = "未登记"
                tvStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
            } else if (1 == contentBean?.petStatus) {
                tvStatus.text = "待审核"
                tvStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_yellow2))
            } else if (2 == contentBean?.petStatus) {
                tvStatus.text = "未通过"
                tvStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
            } else if (3 == contentBean?.petStatus) {
                tvStatus.text = "已登记"
                tvStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else if (4 == contentBean?.petStatus) {
                tvStatus.text = "已认证"
                tvStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else if (10 == contentBean?.petStatus) {
                tvStatus.text = "已注销"
                tvStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else {
                tvStatus.text = ""
                tvStatus.background = null
            }

            tvStatus.visibility = View.VISIBLE
            tvGoto.visibility = View.VISIBLE
            // Only status 4 makes tvGoto look like a red button with white text. Any other status
            // removes the background and resets the text colour to the default colours of a fresh
            // TextView. This undoes the red styling that a recycled row may still carry.
            if ((contentBean?.petStatus ?: 0) == 4) {
                tvGoto.text = "查看犬牌详情"
                tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_white))
            } else {
                tvGoto.background = null
                tvGoto.setTextColor(TextView(mContext).textColors)
            }

            // The status is captured at bind time, with null treated as 0. Each bind replaces the
            // click listener. A click opens the card detail screen only for status 4 and does
            // nothing otherwise.
            val type = contentBean?.petStatus ?: 0
            tvGoto.setOnClickListener {
                if (type == 4) {
                    ZCBRouter.toPetCardItemUI(mContext, contentBean?.cardNo, contentBean?.petNo ?: "")
                }
            }
        } else {
            // For users who are not police, both views are hidden, so the caption set earlier is
            // never seen.
            tvStatus.visibility = View.GONE
            tvGoto.visibility = View.GONE
        }
    }
}
