/*
 * Binds each pet card in a list: it shows the avatar, name, breed and age, and for police users
 * also a status label and a details button. Items of type ITEM_TYPE_DEFAULT are inflated from one
 * layout and filled by setPetCardItemData. Every view property is set on every bind, in both
 * branches, because BaseViewHolder rows are recycled and would otherwise keep values from an
 * earlier item. The details button opens the card screen through ZCBRouter only when the bound
 * item's status is 4.
 */
package com.velvivio.zcbproject.whregister.ui.adapter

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
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class PetListAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object {
        /**
         * View type key passed to addItemType; convert fills only rows of this type.
         */
        val ITEM_TYPE_DEFAULT = 0
        val ITEM_TYPE_PET_CAT = 1
    }

    init {
        // Registers the single layout. Rows of any other type get no layout from this adapter.
        addItemType(ITEM_TYPE_DEFAULT, R.layout.wh_recycle_item_my_pet)
    }


    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            ITEM_TYPE_DEFAULT -> {
                setPetCardItemData(helper, item)
            }
        }
    }

    private fun setPetCardItemData(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = WhRecycleItemMyPetBinding.bind(helper.itemView)
        // Precondition: every default-type item must be a PetBizPaggingBean, otherwise this cast
        // throws ClassCastException. A null contentBean is allowed and leaves the text fields
        // empty.
        val petCardBean = item as PetBizPaggingBean
        val paggingBean = petCardBean.contentBean
        // Resets the button label on every bind, so a recycled row never keeps another item's
        // text.
        helper.setText(R.id.tvGoto, "查看犬牌详情")
        val topMargin = DisplayUtil.dp2px(mContext, 10f).toInt()
        val params = binding.flContent.layoutParams as ViewGroup.MarginLayoutParams
        // Only the row at position 0 gets the 10dp top gap. Other rows set it back to 0 because
        // the view may have been the first row before.
        if (helper.adapterPosition == 0) {
            params.topMargin = topMargin
        } else {
            params.topMargin = 0
        }
        // A non-empty headId is loaded as the avatar. If headId is null or empty, photoFront is
        // center-cropped instead, with an empty string passed when it is also null.
        if ((paggingBean?.headId?.length ?: 0) > 0) {
            GlideUtils.getInstances().loadNormalImg(
                mContext,
                binding.ivPetAvator,
                paggingBean?.headId
            )
        } else {
            GlideUtils.getInstances().loadNormalCenterCropImg(
                mContext,
                binding.ivPetAvator,
                paggingBean?.photoFront ?: ""
            )
        }
        helper.setText(R.id.tvPetName, paggingBean?.nickname ?: "")
        // A null or zero breed leaves the type text empty. Code 121 shows the free-text
        // breedOther. Other codes are looked up in breedList, and codes missing from it set no text.
        binding.tvPetType.setText("")
        if ((paggingBean?.breed ?: 0) > 0) {
            if (paggingBean != null) {
                if (paggingBean.breed == 121) {
                    binding.tvPetType.setText(paggingBean.breedOther)
                } else {
                    if (PetStrUtils.getInstances().breedList.containsKey(paggingBean.breed)) {
                        binding.tvPetType.setText(
                            PetStrUtils.getInstances().breedList.get(
                                paggingBean.breed
                            )
                        )
                    }
                }
            }
        }
        // A null or empty birthday shows no age. A non-numeric birthday string throws
        // NumberFormatException here.
        helper.setText(
            R.id.tvPetAge,
            if (paggingBean?.birthday.isNullOrEmpty()) "" else
                DateUtil.calculateAge(DateUtil.parse((paggingBean?.birthday ?: "0").toLong()))
        )
        var tvPetStatus = binding.tvPetStatus
        var tvGoto = binding.tvGoto
        // Non-police users skip this block, and both status and button are hidden in the else
        // branch.
        if (AppUtil.isPoliceUser()) {
            // Each known status code (0, 1, 2, 3, 4, 10) sets its own label, rounded background
            // and matching text color. A null bean or any other code falls to the final else.
            if (paggingBean?.petStatus == 0) {
                tvPetStatus.setText("未登记")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
            } else if (paggingBean?.petStatus == 1) {
                tvPetStatus.setText("待审核")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_yellow2
                    )
                )
            } else if (paggingBean?.petStatus == 2) {
                tvPetStatus.setText("未通过")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
            } else if (paggingBean?.petStatus == 3) {
                tvPetStatus.setText("已登记")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else if (paggingBean?.petStatus == 4) {
                tvPetStatus.setText("已认证")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else if (paggingBean?.petStatus == 10) {
                tvPetStatus.setText("已注销")
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else {
                // Clearing the text and background keeps a recycled row from showing the previous
                // item's badge.
                tvPetStatus.text = ""
                tvPetStatus.background = null
            }
            tvPetStatus.visibility = View.VISIBLE
            tvGoto.visibility = View.VISIBLE
            // A null status counts as 0 here, so only status 4 gets the red filled button.
            if ((paggingBean?.petStatus ?: 0) == 4) {
                //已认证
                tvGoto.setText("查看犬牌详情")
                tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_white))
            } else {
                tvGoto.background = null
                // A fresh TextView's colors are the theme's default text colors. This undoes the
                // white set for a status-4 row that the view held before.
                tvGoto.setTextColor(TextView(mContext).textColors)
            }
            // The status is read into a local at bind time, so the listener checks the item bound
            // to this row. For example, status 3 gives a click that does nothing.
            var petStatus = paggingBean?.petStatus ?: 0
            tvGoto.setOnClickListener {
                if (petStatus == 4) {
                    //已认证
                    ZCBRouter.toPetCardItemUI(mContext, paggingBean?.cardNo, paggingBean?.petNo ?: "")
                }
            }
        } else {
            tvPetStatus.visibility = View.GONE
            tvGoto.visibility = View.GONE
        }

    }


}
