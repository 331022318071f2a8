/*
 * Fills one recycled list row per PetInformationDto: a top margin on the first row, an avatar, the
 * name, the breed text and the age, and, for police users, a colored status label and an action
 * button. convert runs every time a row is bound, so the branches write both sides of the values
 * they change (margin, type text, visibility) rather than relying on the layout defaults. The
 * pet's petNo is what every click passes on, either to the /operation/pet/my_pet route through
 * ARouter, to ZCBRouter's certification start, or to the city router's cert result screen.
 */
package com.velvivio.zcbproject.hsregister.ui.adapter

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
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * BaseQuickAdapter inflates hs_recycle_item_my_pet for each entry of datas and calls convert with
 * that entry.
 */
class HSMyPetListAdapter(datas: MutableList<PetInformationDto>) : BaseQuickAdapter<PetInformationDto, BaseViewHolder>(R.layout.hs_recycle_item_my_pet, datas) {
    override fun convert(helper: BaseViewHolder, dataBean: PetInformationDto?) {
        // A null entry binds nothing, so the recycled row keeps whatever the previous pet left in
        // it.
        dataBean?.let { item ->
            val binding = HsRecycleItemMyPetBinding.bind(helper.itemView)
            val pad = DisplayUtil.dp2px(helper.itemView.context, 10f)
            val params = binding.flContent.layoutParams as ViewGroup.MarginLayoutParams
            // Only adapter position 0 gets the 10dp top margin; the else branch resets it to 0
            // because a recycled view may have been the first row before.
            if (helper.adapterPosition == 0) {
                params.topMargin = pad.toInt()
            } else {
                params.topMargin = 0
            }

            // A non-empty headId is loaded; otherwise photoFront is used, both through the same
            // round-corner call with 2F.
            if (!TextUtils.isEmpty(item.headId)) {
                GlideUtils.getInstances().loadRoundCornerImg(helper.itemView.context, binding.ivPetAvator, 2F, item.headId)
            } else {
                GlideUtils.getInstances().loadRoundCornerImg(helper.itemView.context, binding.ivPetAvator, 2F, item!!.photoFront)
            }

            helper.setText(R.id.tvPetName, item!!.nickname ?: "")
            //品种
            binding.tvPetType.text = ""
            // A breed of 0 or below leaves the type blank; breed 121 shows the free-text
            // breedOther instead of a breedList lookup.
            if (item!!.breed > 0) {
                // 判断是否其他
                if (121 == item!!.breed) {
                    binding.tvPetType.text = item!!.breedOther
                } else {
                    // A breed missing from breedList leaves the type text empty. The same holds
                    // when breed is 0 or below.
                    if ((PetStrUtils.getInstances().breedList).containsKey(item!!.breed)) {
                        binding.tvPetType.text = PetStrUtils.getInstances().breedList[item!!.breed]
                    }
                }
            }
            //年龄
            val date = DateUtil.parse(item!!.birthday)
            // A birthday of 0 gives an empty age; the parse above still runs on 0, but its result
            // is unused then.
            val age: String = if (item!!.birthday == 0L) "" else DateUtil.calculateAge(date)
            helper.setText(R.id.tvPetAge, age)
            // 警务管理用户才显示状态
            if (!AppUtil.isPoliceUser()) {
                binding.tvPetStatus.visibility = View.GONE
                binding.tvGoto.visibility = View.GONE
            } else {
                // Statuses 0 and 2 are brown, 1 is yellow, 3, 4 and 10 are green; any other value
                // clears the text and background but leaves the text color from the previous
                // binding.
                if (item!!.petStatus == 0) {
                    binding.tvPetStatus.text = "未登记"
                    binding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    binding.tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_brown))
                } else if (1 == item!!.petStatus){
                    binding.tvPetStatus.text = "待审核"
                    binding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    binding.tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_yellow2))
                }else if (2 == item!!.petStatus){
                    binding.tvPetStatus.text = "未通过"
                    binding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    binding.tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_brown))
                }else if (3 == item!!.petStatus){
                    binding.tvPetStatus.text = "已登记"
                    binding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    binding.tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
                }else if (4 == item!!.petStatus){
                    binding.tvPetStatus.text = "已认证"
                    binding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    binding.tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
                }else if (10 == item!!.petStatus){
                    binding.tvPetStatus.text = "已注销"
                    binding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    binding.tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
                } else {
                    binding.tvPetStatus.text = ""
                    binding.tvPetStatus.background = null
                }
                binding.tvPetStatus.visibility = View.VISIBLE
                binding.tvGoto.visibility = View.VISIBLE
                // Statuses 2 or below, including negatives, get the apply-for-license label; 3 and
                // up, including 10 and unknown values, get the view-details label.
                if (item!!.petStatus <= 2){
                    binding.tvGoto.text = "申请养犬许可证"
                    binding.tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                    binding.tvGoto.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.my_color_white))
                }else{
                    binding.tvGoto.text = "查看犬证详情"
                    binding.tvGoto.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                    binding.tvGoto.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.text_FF6663))
                }

                // The status is captured at bind time so the button listener acts on the status
                // this row was bound with.
                val petState = item!!.petStatus
                val context = helper.itemView.context
                // Tapping anywhere on the row opens the my_pet route with this pet's petNo.
                helper.itemView.setOnClickListener {
                    ARouter.getInstance()
                        .build("/operation/pet/my_pet")
                        .withString("petNo", item!!.petNo)
                        .navigation(context)
                }
                // Routing by captured status: 0 or below starts certification step 1, 1 or 2 opens
                // the cert result, 10 does nothing, 3 opens the cert result, and 4 or any other
                // value opens the same my_pet route as a row tap; for example status 2 goes to
                // toCertResult.
                binding.tvGoto.setOnClickListener {
                    if (petState <= 0) {
                        //跳转申请认证流程
                        ZCBRouter.toCertStep1UIByCItyId(
                            helper.itemView.context,
                            item!!.petNo
                        )

                    } else if (petState <= 2) {
                        //审核结果
                        CityFactory.getCityRouter().toCertResult(context, item!!.petNo)
                    } else if (petState == 10) {
                        //已注销
                    } else if (petState == 3) {
                        //审核结果
                        CityFactory.getCityRouter().toCertResult(context, item!!.petNo)
                    } else {
                        ARouter.getInstance()
                            .build("/operation/pet/my_pet")
                            .withString("petNo", item!!.petNo)
                            .navigation(context)
                    }
                }

            }

        }

    }
}
