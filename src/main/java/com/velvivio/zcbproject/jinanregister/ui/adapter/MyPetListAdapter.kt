/*
 * Binds pet rows with avatar, name, breed and age, and, for police users, a registration status
 * badge and an action button. convert first resets per-row values, because rows are recycled, and
 * then fills them from PetInformationDto. The status section is set up only when
 * AppUtil.isPoliceUser() returns true and is hidden otherwise. Both the row and the button
 * navigate by petNo, through ARouter, ZCBRouter or the router that CityFactory returns.
 */
package com.velvivio.zcbproject.jinanregister.ui.adapter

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
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class MyPetListAdapter(datas:List<PetInformationDto>): BaseQuickAdapter<PetInformationDto, BaseViewHolder>(R.layout.jinan_recycle_item_my_pet, datas) {

    override fun convert(helper: BaseViewHolder, item: PetInformationDto?) {
        val binding = JinanRecycleItemMyPetBinding.bind(helper.itemView)
        if (item != null) {
            // The first row gets a 10dp top margin; every other row is set back to 0 so that
            // recycled views do not keep it.
            val topM = DisplayUtil.dp2px(mContext, 10f).toInt()
            val lp = binding.flContent.layoutParams as ViewGroup.MarginLayoutParams
            if (helper.adapterPosition == 0) {
                lp.topMargin = topM
            } else {
                lp.topMargin = 0
            }

            // The avatar uses headId when it is non-empty and otherwise photoFront, drawn with a
            // 2f corner rounding.
            if (!TextUtils.isEmpty(item.headId)) {
                GlideUtils.getInstances().loadRoundCornerImg(mContext, binding.ivPetAvator, 2f, item.headId)
            } else {
                GlideUtils.getInstances().loadRoundCornerImg(mContext, binding.ivPetAvator, 2f, item.photoFront)
            }
            helper.setText(R.id.tvPetName, item.nickname?:"")
            // This is cleared first so that a recycled row shows no stale breed when the checks
            // below set nothing, e.g. for breed 0 or a code absent from the breed list.
            binding.tvPetType.text = ""
            if (item.breed > 0) {
                // Breed code 121 shows the free-text breedOther instead of a table lookup.
                if (121 == item.breed) {
                    binding.tvPetType.setText(item.breedOther)
                } else {
                    if (PetStrUtils.getInstances().getBreedList().containsKey(item.breed)) {
                        binding.tvPetType.setText(PetStrUtils.getInstances().getBreedList().get(item.breed))
                    }
                }
            }
            // A birthday of 0L shows an empty age; any other value is parsed by DateUtil and
            // turned into an age.
            helper.setText(R.id.tvPetAge, if (item.birthday == 0L) "" else DateUtil.calculateAge(DateUtil.parse(item.birthday)))
            val tvPetStatus = binding.tvPetStatus
            val tvGoto = binding.tvGoto
            // Status codes 0 to 4 and 10 each get a label with a coloured background; any other
            // code clears both the text and the background.
            if (AppUtil.isPoliceUser()) {
                //犬证申请
                if (item.petStatus == 0) {
                    tvPetStatus.text = "未登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext,R.color.common_color_brown))
                } else if (1 == item.petStatus) {
                    tvPetStatus.text ="待审核"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext,R.color.common_color_yellow2))
                } else if (2 == item.petStatus) {
                    tvPetStatus.text ="未通过"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext,R.color.common_color_brown))
                } else if (3 == item.petStatus) {
                    tvPetStatus.text = "已登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext,R.color.common_color_green))
                } else if (4 == item.petStatus) {
                    tvPetStatus.text = "已认证"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext,R.color.common_color_green))
                }else if (10 == item.petStatus) {
                    tvPetStatus.text = "已注销"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext,R.color.common_color_green))
                } else {
                    tvPetStatus.text = ""
                    tvPetStatus.background = null
                }
                // Both views are shown again here because the non-police branch below sets them to
                // GONE.
                tvPetStatus.visibility = View.VISIBLE
                tvGoto.visibility = View.VISIBLE
                // Codes up to 2 get the filled red style with the first label, and higher codes,
                // including 4 and 10, get the outlined style with the second label.
                if (item.petStatus <= 2) {
                    tvGoto.text ="申请养犬许可证"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                    tvGoto.setTextColor(ContextCompat.getColor(mContext,R.color.my_color_white))
                } else {
                    tvGoto.text ="查看犬证详情"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                    tvGoto.setTextColor(ContextCompat.getColor(mContext,R.color.text_FF6663))
                }
                // This is copied into a val so that the click listener branches on the status seen
                // at bind time.
                val petStatus = item.petStatus

                // A tap anywhere on the row opens the my_pet route with this petNo, whatever the
                // status.
                helper.itemView.setOnClickListener {
                    ARouter.getInstance().build("/operation/pet/my_pet").withString("petNo", item.petNo).navigation(mContext)
                }
                tvGoto.setOnClickListener(View.OnClickListener {
                    // The branches are checked in order: 0 or below opens the certificate form, 1
                    // and 2 open the city certificate result, 10 does nothing, 3 opens the result,
                    // and anything else falls back to the my_pet route. For example, status 4
                    // shows the details label but lands on my_pet.
                    if (petStatus <= 0) {
                        // 犬证填写
                        ZCBRouter.toCertStep1UIByCItyId(mContext, item.petNo)
                    } else if (petStatus <= 2) {
                        // 犬证审核中
                        val cityRouter = CityFactory.getCityRouter()
                        cityRouter.toCertResult(mContext, item.petNo)
                    } else if (petStatus == 10) {
                        //已注销
                    } else if (petStatus == 3) {
                        //查看犬证详情
                        val cityRouter = CityFactory.getCityRouter()
                        cityRouter.toCertResult(mContext, item.petNo)
                    } else {
                        ARouter.getInstance().build("/operation/pet/my_pet").withString("petNo", item.petNo).navigation(mContext)
                    }
                })
            } else {
                // Non-police users see neither the status nor the button, and this bind sets no
                // click listener on the row or the button.
                tvPetStatus.visibility = View.GONE
                tvGoto.visibility = View.GONE
            }

        }
    }

}
