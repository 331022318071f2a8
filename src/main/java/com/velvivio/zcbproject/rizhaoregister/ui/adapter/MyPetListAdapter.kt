/*
 * Binds each PetInformationDto to a pet row card showing avatar, name, breed and age, plus a
 * colored status label and an action button for police users only. convert runs for every bound
 * row, so each view it touches is set in both branches, which keeps recycled rows from showing a
 * previous pet's values. One status code drives three things together: the label's text and
 * colors, the button's style, and where the button's click goes. The click uses a copy of the
 * status taken at bind time. Navigation goes through an ARouter path, ZCBRouter and
 * CityFactory.getCityRouter(), always passing the pet's petNo.
 */
package com.velvivio.zcbproject.rizhaoregister.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.router.zcb.CityFactory
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 我的宠物列表
 */
class MyPetListAdapter(datas: List<PetInformationDto>) :
    BaseQuickAdapter<PetInformationDto, BaseViewHolder>(R.layout.rizhao_recycle_item_my_pet, datas) {

    /**
     * A null item leaves the recycled row untouched, because everything below runs inside
     * item?.run and reads the item's properties directly.
     */
    override fun convert(helper: BaseViewHolder, item: PetInformationDto?) {

        val binding = RizhaoRecycleItemMyPetBinding.bind(helper.itemView)

        item?.run {
            // Only position 0 gets a 10 dp top gap. Every other row is reset to 0 so that a view
            // recycled from the first row does not carry its gap further down the list.
            val dpMargin = DisplayUtil.dp2px(mContext, 10f).toInt()
            val flContentLp = binding.flContent.layoutParams as ViewGroup.MarginLayoutParams
            val adapterPosition = helper.adapterPosition
            if (adapterPosition == 0) {//第一个设置距离上边距10dp
                flContentLp.topMargin = dpMargin
            } else {//不是第一个，设置上边距0dp
                flContentLp.topMargin = 0
            }

            // The avatar prefers headId and falls back to photoFront when headId is null or empty.
            // Both are loaded with the same 2f corner value.
            if (!TextUtils.isEmpty(headId)) {
                GlideUtils.getInstances().loadRoundCornerImg(mContext, binding.ivPetAvator, 2f, headId)
            } else {
                GlideUtils.getInstances().loadRoundCornerImg(mContext, binding.ivPetAvator, 2f, photoFront)
            }
            helper.setText(R.id.tvPetName, nickname ?: "")
            // Breed 121 shows the free-text breedOther. Other ids show the name from breedList. An
            // id of 0 or below, or one not in breedList, leaves tvPetType empty.
            binding.tvPetType.text = ""
            if (breed > 0) {
                if (121 == breed) {//如果是其他，就显示具体类型
                    binding.tvPetType.text = breedOther
                } else if (PetStrUtils.getInstances().breedList.containsKey(breed)
                ) {
                    binding.tvPetType.text = PetStrUtils.getInstances().breedList[breed]
                }
            }
            // A birthday of 0 (none given) shows no age; any other value goes to DateUtil.parse.
            helper.setText(R.id.tvPetAge, if (birthday == 0L) "" else DateUtil.calculateAge(DateUtil.parse(birthday)))

            val tvPetStatus = binding.tvPetStatus
            val tvGoto = binding.tvGoto

            // Only police users see the status label and the action button. For everyone else both
            // are hidden in the else branch below, and this call sets no click handlers.
            if (AppUtil.isPoliceUser()) {
                //petStatus  0未登记 1待审核 2未通过 3已登记 4已认证 10已注销
                if (petStatus == 0) {
                    tvPetStatus.text = "未登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.common_color_brown
                        )
                    )
                } else if (1 == petStatus) {
                    tvPetStatus.text = "待审核"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.common_color_yellow2
                        )
                    )
                } else if (2 == petStatus) {
                    tvPetStatus.text = "未通过"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.common_color_brown
                        )
                    )
                } else if (3 == petStatus) {
                    tvPetStatus.text = "已登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.common_color_green
                        )
                    )
                } else if (4 == petStatus) {
                    tvPetStatus.text = "已认证"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.common_color_green
                        )
                    )
                } else if (10 == petStatus) {
                    tvPetStatus.text = "已注销"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.common_color_green
                        )
                    )
                } else {
                    tvPetStatus.text = ""
                    tvPetStatus.background = null
                }

                // The label is made visible for every status, including codes outside 0–4 and 10,
                // whose text and background are cleared above.
                tvPetStatus.visibility = View.VISIBLE
                tvGoto.visibility = View.VISIBLE
                // Codes 0 to 2, and any negative code, get the first button text with
                // common_shape_round_red and white text. Every other code, including 10 and
                // unlisted ones, gets the second text with common_shape_circle_round_red and
                // text_FF6663. For example, status 10 shows the second style even though its click
                // does nothing.
                if (petStatus <= 2) {
                    tvGoto.text = "申请养犬许可证"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                    tvGoto.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.my_color_white
                        )
                    )
                } else {
                    tvGoto.text = "查看犬证详情"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                    tvGoto.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_FF6663
                        )
                    )
                }

                //当前item状态
                val currPetStatus = petStatus

                // For police users, a tap anywhere on the row opens the /operation/pet/my_pet
                // route with this pet's petNo, whatever its status.
                helper.itemView.setOnClickListener {
                    ARouter.getInstance().build("/operation/pet/my_pet")
                        .withString("petNo", petNo).navigation(mContext)
                }

                // Button routing by status: 0 or below goes to ZCBRouter.toCertStep1UIByCItyId,
                // and 1 or 2 goes to toCertResult. Above 2, 3 also goes to toCertResult, while 10
                // does nothing. Any other code opens the same my_pet route as the row. For
                // example, status 5 passes the first two checks, is neither 10 nor 3, and so opens
                // my_pet.
                binding.tvGoto?.setOnClickListener {
                    if (currPetStatus <= 0) {//未登记
                        ZCBRouter.toCertStep1UIByCItyId(mContext, petNo)

                    } else if (currPetStatus <= 2) {//待审核和未通过
                        CityFactory.getCityRouter().toCertResult(mContext, petNo)

                    } else if (currPetStatus != 10) {//已注销不做处理
                        if (currPetStatus == 3) {
                            CityFactory.getCityRouter().toCertResult(mContext, petNo)

                        } else {
                            ARouter.getInstance().build("/operation/pet/my_pet")
                                .withString("petNo", petNo).navigation(mContext)
                        }
                    }
                }
            } else {
                // The views are hidden rather than cleared, so they keep any bound content but
                // take no space.
                tvPetStatus.visibility = View.GONE
                tvGoto.visibility = View.GONE
            }
        }
    }

}
