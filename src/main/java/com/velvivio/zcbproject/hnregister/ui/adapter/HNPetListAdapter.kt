/*
 * Binds paged pet records into cards that reuse the my-pet row layout, showing the avatar,
 * nickname, breed and age. Police users also see a status badge and a button that opens the pet
 * card only when the status is 4. The adapter supports several item types, but convert binds only
 * ITEM_TYPE_DEFAULT items, and each must be a PetBizPaggingBean whose contentBean supplies the
 * fields. A null contentBean yields empty texts and leaves the badge cleared.
 */
package com.velvivio.zcbproject.hnregister.ui.adapter

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 宠物信息
 */
class HNPetListAdapter constructor(data: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        // Only the default type gets a layout here, which ties itemType 0 to the my-pet row.
        addItemType(ITEM_TYPE_DEFAULT, R.layout.hn_recycle_item_my_pet)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Items of any other type receive no binding at all.
        when(item.itemType){
            ITEM_TYPE_DEFAULT -> setPetCardItemData(helper, item)
        }
    }

    private fun setPetCardItemData(helper: BaseViewHolder, item: MultiItemEntity?) {

        with(HnRecycleItemMyPetBinding.bind(helper.itemView)){

            // This cast throws ClassCastException for any default-type item that is not a
            // PetBizPaggingBean.
            val itemData: PetBizPaggingBean = item as PetBizPaggingBean
            val itemDataContent = itemData.contentBean


            // The button text is set first, so it stays in place even when the status branch below
            // only restyles the button.
            helper.setText(R.id.tvGoto,"查看犬牌详情") //默认按钮文案

            val bottomIndex: Int = DisplayUtil.dp2px(mContext, 10f).toInt()
            val params = flContent.layoutParams as ViewGroup.MarginLayoutParams
            // The first row gets a 10dp top margin and every other row gets 0, so recycled views
            // drop the gap.
            if (helper.adapterPosition == 0) {
                params.topMargin = bottomIndex
            } else {
                params.topMargin = 0
            }
            //加载图片
            val headId = itemDataContent?.headId ?: ""
            val size = headId.length

            // A non-empty headId is loaded as a plain image. Otherwise photoFront is loaded
            // center-cropped, using an empty string when it is missing.
            if (size > 0) {
                GlideUtils.getInstances().loadNormalImg(mContext, ivPetAvator, itemDataContent?.headId)
            } else {
                 var photoFront :String  = itemDataContent?.photoFront ?: ""
                GlideUtils.getInstances().loadNormalCenterCropImg(mContext, ivPetAvator, photoFront)
            }

            helper.setText(R.id.tvPetName, itemDataContent?.nickname ?: "")


            // Missing content or a missing breed counts as 0, which leaves the breed text empty.
            val breedId = itemDataContent?.breed ?: 0
            // Breed 121 shows breedOther. Other positive ids are looked up in breedList, and an
            // unknown id leaves the text empty.
            tvPetType.setText("")
            if (breedId > 0) {
                if (null != itemDataContent && 121 == itemDataContent.breed) {
                    tvPetType.setText(itemDataContent.breedOther)
                } else {
                    if (PetStrUtils.getInstances().breedList.containsKey(itemDataContent?.breed)) {
                        tvPetType.setText(PetStrUtils.getInstances().breedList[itemDataContent?.breed])
                    }
                }
            }


            // A missing or empty birthday shows no age. A non-numeric birthday makes toLong throw
            // NumberFormatException.
            val birthday = itemDataContent?.birthday ?: ""
            helper.setText(R.id.tvPetAge, if (birthday.isEmpty()) "" else DateUtil.calculateAge(DateUtil.parse(birthday.toLong())))

            val tvPetStatus = tvPetStatus
            val tvGoto = tvGoto

            if (AppUtil.isPoliceUser()) {
                // A null contentBean or a null status matches no branch and falls to else, which
                // clears the badge.
                when (itemDataContent?.petStatus) {
                    //0-未登记，1-待审核，2-未通过，3-已登记,4-已认证,10-已注销
                    0 -> {
                        tvPetStatus.setText("未登记")
                        tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                        tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
                    }
                    1 -> {
                        tvPetStatus.setText("待审核")
                        tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                        tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_yellow2))
                    }
                    2 -> {
                        tvPetStatus.setText("未通过")
                        tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                        tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
                    }
                    3 -> {
                        tvPetStatus.setText("已登记")
                        tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                        tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
                    }
                    4 -> {
                        tvPetStatus.setText("已认证")
                        tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                        tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
                    }
                    10 -> {
                        tvPetStatus.setText("已注销")
                        tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                        tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
                    }
                    else -> {
                        tvPetStatus.text = ""
                        tvPetStatus.background = null
                    }
                }

                tvPetStatus.visibility = View.VISIBLE
                tvGoto.visibility = View.VISIBLE
                // The elvis operator binds tighter than ==, so this reads (status ?: 0) == 4, and
                // a null status counts as 0. For example, status 3 takes the else branch.
                if (itemDataContent?.petStatus ?: 0 == 4) {
                    tvGoto.setText("查看犬牌详情")
                    tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                    tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_white))
                } else {
                    // The background is removed and the text colour is taken from a fresh
                    // TextView's default colours. The text set at the top of the method stays.
                    tvGoto.background = null
                    tvGoto.setTextColor(TextView(mContext).textColors)
                }

                val petStatus = itemDataContent?.petStatus ?: 0 // 0-未登记,1-待审核,2-未通过,3-已登记

                // Only status 4 navigates, passing cardNo and petNo, with a missing petNo sent as
                // an empty string. Every other status ignores the tap.
                tvGoto.setOnClickListener {
                    if (petStatus == 4) { //查看犬牌详情
                        ZCBRouter.toPetCardItemUI(mContext, itemDataContent?.cardNo, itemDataContent?.petNo ?: "")

                    }
                }
            }else {
                tvPetStatus.visibility = View.GONE
                tvGoto.visibility = View.GONE
            }

        }
    }

    companion object {
        /**
         * Item type 0 matches the layout registered in init. Type 1 has no layout registered in
         * this adapter.
         */
        val ITEM_TYPE_DEFAULT = 0
        val ITEM_TYPE_PET_CAT = 1
    }

}
