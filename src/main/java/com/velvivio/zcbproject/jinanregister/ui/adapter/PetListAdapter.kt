/*
 * Binds pet records into RecyclerView rows through a multi-type quick adapter that maps item type
 * ITEM_TYPE_DEFAULT to a single row layout. For each row, convert dispatches on the item's type,
 * and setPetCardItemData fills in the avatar, name, breed and age. Only when
 * AppUtil.isPoliceUser() is true does it also show a status badge and a detail link. Items of the
 * default type are cast to PetBizPaggingBean, and every field read comes from its contentBean.
 * Rows are recycled, so the margin, breed text, badge and link are set again on each branch rather
 * than left at their inflated defaults.
 */
package com.velvivio.zcbproject.jinanregister.ui.adapter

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
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * PetListAdapter
 */
class PetListAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        // Only ITEM_TYPE_DEFAULT gets a layout in this class; ITEM_TYPE_PET_CAT is declared in the
        // companion but not registered here.
        this.addItemType(ITEM_TYPE_DEFAULT, R.layout.jinan_recycle_item_my_pet)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Any item type other than ITEM_TYPE_DEFAULT falls through the when, and nothing is bound
        // for it.
        when (item.getItemType()) {
            ITEM_TYPE_DEFAULT -> {
                setPetCardItemData(helper, item)
            }
        }
    }

    private fun setPetCardItemData(helper: BaseViewHolder, item: MultiItemEntity) {
        // The item must be a PetBizPaggingBean; its contentBean may be null, which is why every
        // later read uses a safe call.
        val petList = (item as PetBizPaggingBean?)
        val contentBean = petList!!.contentBean
        //需要添加一些差的高度
        val binding = JinanRecycleItemMyPetBinding.bind(helper.itemView)
        helper.setText(R.id.tvGoto, "查看犬牌详情")

        // Only adapter position 0 gets the 10dp top margin; every other position is set to 0,
        // which also clears a margin left on a recycled view that was once first.
        val topMargin: Int = DisplayUtil.dp2px(mContext, 10f).toInt()
        val flContentLayoutParams = binding.flContent.layoutParams as ViewGroup.MarginLayoutParams
        val adapterPosition: Int = helper.getAdapterPosition()
        if (adapterPosition == 0) {
            flContentLayoutParams.topMargin = topMargin
        } else {
            flContentLayoutParams.topMargin = 0
        }
        // len is the headId length, or 0 when headId or contentBean is null; a non-empty headId
        // becomes the avatar, otherwise photoFront, or an empty string, is loaded with
        // centre-crop.
        val len = if (contentBean?.headId?.length != null) contentBean.headId?.length else 0
        val petName = if (contentBean?.nickname != null) contentBean.nickname else ""

        if (len!! > 0) {
            GlideUtils.getInstances()
                .loadNormalImg(
                    mContext, binding.ivPetAvator,
                    contentBean?.headId
                )
        } else {

            GlideUtils.getInstances().loadNormalCenterCropImg(
                mContext,
                binding.ivPetAvator,
                if (contentBean?.photoFront != null) contentBean.photoFront else ""
            )
        }

        helper.setText(R.id.tvPetName, petName)

        // 品种
        val breedSize: Int = if (contentBean?.breed != null) contentBean.breed else 0
        // The breed text is cleared first so a recycled row keeps no old breed. A null or
        // non-positive breed leaves it blank. Code 121 shows the free-text breedOther, and any
        // other code is looked up in breedList, staying blank when the key is absent.
        binding.tvPetType.setText("")
        if (breedSize > 0) {
            if (contentBean?.breed == 121) {
                binding.tvPetType.setText(contentBean.breedOther)
            } else {
                if (PetStrUtils.getInstances().breedList.containsKey(contentBean?.breed)) {
                    binding.tvPetType.setText(
                        PetStrUtils.getInstances().breedList.get(
                            contentBean?.breed
                        )
                    )
                }
            }
        }
        //年龄计算
        val birthDay: String = if (contentBean?.birthday != null) contentBean.birthday else "0"
        // Age is shown only for a non-null birthday, which must be a numeric string because it
        // goes through toLong before DateUtil.parse and calculateAge; otherwise the age text is
        // empty.
        helper.setText(
            R.id.tvPetAge,
            if (contentBean?.birthday != null) DateUtil.calculateAge(DateUtil.parse(birthDay.toLong())) else ""
        )
        val tvPetStatus = binding.tvPetStatus
        val tvGoto = binding.tvGoto
        // Police users see a badge for status codes 0, 1, 2, 3, 4 and 10, each with its own label.
        // Codes 0 and 2 share the brown style, 1 uses yellow, and 3, 4 and 10 use green.
        if (AppUtil.isPoliceUser()) {
            if (contentBean?.petStatus == 0) {
                tvPetStatus.setText("未登记")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
            } else if (contentBean?.petStatus == 1) {
                tvPetStatus.setText("待审核")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_yellow2
                    )
                )
            } else if (contentBean?.petStatus == 2) {
                tvPetStatus.setText("未通过")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.common_color_brown
                    )
                )
            } else if (contentBean?.petStatus == 3) {
                tvPetStatus.setText("已登记")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else if (contentBean?.petStatus == 4) {
                tvPetStatus.setText("已认证")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else if (contentBean?.petStatus == 10) {
                tvPetStatus.setText("已注销")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else {
                // For an unlisted status, the text and background are cleared so the row does not
                // keep a previous item's badge.
                tvPetStatus.text = ""
                tvPetStatus.background = null
            }
            // The badge is made visible for any status, including an unlisted one, which shows blank.
            tvPetStatus.setVisibility(View.VISIBLE)
            tvGoto.setVisibility(View.VISIBLE)
            // 状态为已认证
            if ((if (contentBean?.petStatus != null) contentBean.petStatus else 0) == 4) {
                tvGoto.setText("查看犬牌详情")
                tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_white))
            } else {
                tvGoto.background = null
                // A new TextView's color list resets tvGoto to the default text colors after a
                // status-4 row is recycled.
                tvGoto.setTextColor(TextView(mContext).textColors)
            }

            //进入详情查看
            val petStatus: Int = if (contentBean?.petStatus != null) contentBean.petStatus else 0
            // The listener captures petStatus at bind time and is replaced on every bind. A click
            // navigates through ZCBRouter only for status 4, passing cardNo and petNo, with an
            // empty string when petNo is null.
            tvGoto.setOnClickListener { v: View? ->
                if (petStatus == 4) {
                    ZCBRouter.toPetCardItemUI(
                        mContext,
                        contentBean?.cardNo,
                        if (contentBean?.petNo != null) contentBean.petNo else ""
                    )
                }
            }
        } else {
            // 普通用户
            tvPetStatus.setVisibility(View.GONE)
            tvGoto.setVisibility(View.GONE)
        }
    }

    /**
     * ITEM_TYPE_DEFAULT is the only constant used by init and convert.
     */
    companion object {
        /**
         * 普通宠物卡
         */
        val ITEM_TYPE_DEFAULT: Int = 0

        /**
         * 猫卡
         */
        val ITEM_TYPE_PET_CAT: Int = 1
    }
}
