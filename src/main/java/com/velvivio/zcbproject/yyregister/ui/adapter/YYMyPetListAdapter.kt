/*
 * Binds pet records to cards that show avatar, nickname, breed and age. Only when
 * AppUtil.isPoliceUser() is true does a card also get a registration status badge and an action
 * button. The numeric petStatus picks both the badge style and where the button goes: an ARouter
 * path, ZCBRouter, or the router from CityFactory. For other users the badge and button are
 * hidden, and this method sets no click listeners on the card.
 */
package com.velvivio.zcbproject.yyregister.ui.adapter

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
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 我的宠物列表
 */
class YYMyPetListAdapter constructor(datas: MutableList<PetInformationDto>) :
    BaseQuickAdapter<PetInformationDto, BaseViewHolder>(R.layout.yy_recycle_item_my_pet, datas) {

    override fun convert(helper: BaseViewHolder, item: PetInformationDto?) {
        // A null item binds nothing, so a recycled view keeps whatever it showed before.
        item?.let {
            val binding = YyRecycleItemMyPetBinding.bind(helper.itemView)
            // 10dp converted to pixels for the screen density.
            val margin10Dp = DisplayUtil.dp2px(mContext, 10f).toInt()
            //设置容器上外边距
            binding.flContent.layoutParams.let {
                it as ViewGroup.MarginLayoutParams
                // Only the first card gets the top gap. Other positions are set back to 0 because
                // a recycled first-row view would otherwise keep its 10dp margin.
                if (helper.adapterPosition == 0) {
                    it.topMargin = margin10Dp
                } else {
                    it.topMargin = 0
                }
            }

            //设置宠物头像
            if (!TextUtils.isEmpty(item.headId)) {
                GlideUtils.getInstances()
                    .loadRoundCornerImg(mContext, binding.ivPetAvator, 2f, item.headId)
            } else {
                GlideUtils.getInstances()
                    .loadRoundCornerImg(mContext, binding.ivPetAvator, 2f, item.photoFront)
            }
            //设置宠物昵称
            helper.setText(R.id.tvPetName,item.nickname?:"")
            //设置宠物品种
            binding.tvPetType.text = ""
            item.breed.let {
                // A breed of 0 or less, or an id missing from breedList, leaves the text
                // empty. Breed 121 shows the free-text breedOther.
                if (it>0){
                    if (121 == item.breed) {
                        binding.tvPetType.text = item.breedOther
                    } else if (PetStrUtils.getInstances().breedList.containsKey(item.breed)) {
                        binding.tvPetType.text = PetStrUtils.getInstances().breedList[item.breed]
                    }
                }
            }

            //设置宠物年龄
            helper.setText(R.id.tvPetAge, if (item.birthday == 0L) "" else DateUtil.calculateAge(DateUtil.parse(item.birthday)))

            val tvPetStatus = binding.tvPetStatus
            val tvGoto = binding.tvGoto
            // Each known status sets text, background and color together. Any other value clears
            // the text and background, so a recycled badge drops its old style.
            if(AppUtil.isPoliceUser()){
                //宠物证状态 0 未登记；1 待审核；2 未通过；3 已登记；4 已认证；10 已注销
                if (item.petStatus == 0) {
                    //设置宠物状态View
                    tvPetStatus.text = "未登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor( ContextCompat.getColor(mContext, R.color.common_color_brown))
                } else if (1 == item.petStatus) {
                    tvPetStatus.text = "待审核"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvPetStatus.setTextColor( ContextCompat.getColor(mContext, R.color.common_color_yellow2))
                } else if (2 == item.petStatus) {
                    tvPetStatus.text = "未通过"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor( ContextCompat.getColor(mContext, R.color.common_color_brown))
                } else if (3 == item.petStatus) {
                    tvPetStatus.text = "已登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor( ContextCompat.getColor(mContext, R.color.common_color_green))
                }else if (4 == item.petStatus) {
                    tvPetStatus.text = "已认证"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor( ContextCompat.getColor(mContext, R.color.common_color_green))
                } else if (10 == item.petStatus) {
                    tvPetStatus.text = "已注销"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor( ContextCompat.getColor(mContext, R.color.common_color_green))
                } else {
                    tvPetStatus.text = ""
                    tvPetStatus.background = null
                }
                // Visibility is set back here because the non-police branch makes these same views
                // GONE.
                tvPetStatus.visibility = View.VISIBLE
                // Statuses up to 2 (unregistered, pending, rejected) show the filled red apply
                // button. Higher values, including 10 and unknown ones, show the outlined
                // view-details button.
                tvGoto.visibility = View.VISIBLE
                //宠证按钮
                if(item.petStatus<=2){
                    tvGoto.text = "申请养犬许可证"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                    tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_white))
                }else{
                    tvGoto.text = "查看犬证详情"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                    tvGoto.setTextColor( ContextCompat.getColor(mContext, R.color.text_FF6663))
                }
                // Read once at bind time, so the button's click handler routes by the status the
                // card was bound with.
                val petStatus = item.petStatus
                // A tap on the card opens the my_pet route with petNo, whatever the status.
                helper.itemView.setOnClickListener {
                    ARouter.getInstance().build("/operation/pet/my_pet").withString("petNo",item.petNo).navigation(mContext)
                }

                // Status 0 or below starts certification step 1, and 1, 2 or 3 open the cert
                // result. 4 and other values above 3 open the my_pet page, e.g. 4 goes there.
                // Status 10 does nothing.
                tvGoto?.setOnClickListener {
                    if(petStatus <= 0){
                        ZCBRouter.toCertStep1UIByCItyId(mContext,item.petNo)
                    }else if(petStatus <= 2){
                        CityFactory.getCityRouter().toCertResult(mContext,item.petNo)
                    }else if(petStatus != 10){
                        if(petStatus == 3){
                            CityFactory.getCityRouter().toCertResult(mContext,item.petNo)
                        }else{
                            ARouter.getInstance().build("/operation/pet/my_pet").withString("petNo",item.petNo).navigation(mContext)
                        }
                    }
                }
            }else{
                // Non-police users see neither the status nor the button.
                tvPetStatus.visibility = View.GONE
                tvGoto.visibility = View.GONE
            }
        }

    }

}
