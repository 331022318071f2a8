/*
 * Binds the user's pets to list rows, showing the avatar, nickname, breed and age. Police users
 * also see a status badge and an action button whose text, style and target depend on the pet's
 * status. Each row reads one PetInformationDto, and the margin, breed text and badge are reset on
 * each bind because the row views are recycled. Taps leave through an ARouter path or the city
 * routers, carrying the pet's petNo. The status that decides the button's target is copied at bind
 * time into its click handler.
 */
package com.velvivio.zcbproject.hnregister.ui.adapter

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
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

//我的宠物列表
class HNMyPetListAdapter constructor(datas: MutableList<PetInformationDto>):  BaseQuickAdapter<PetInformationDto,BaseViewHolder>(R.layout.hn_recycle_item_my_pet, datas){


    /**
     * A null item skips all binding, so the recycled row keeps whatever it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: PetInformationDto?) {
        item?.let {itemData ->
            with(HnRecycleItemMyPetBinding.bind(helper.itemView)){

                // Only the first row gets a 10dp top margin. Every other row is set back to 0 so
                // that a view recycled from position 0 does not keep its gap.
                val bottomIndex: Int = DisplayUtil.dp2px(mContext, 10f).toInt()
                val params = flContent.layoutParams as ViewGroup.MarginLayoutParams
                if (helper.adapterPosition == 0) {
                    params.topMargin = bottomIndex
                } else {
                    params.topMargin = 0
                }
                //加载图片
                if (!TextUtils.isEmpty(itemData.headId)) {
                    // A non-empty headId takes priority. Otherwise the front photo is loaded, with
                    // a corner radius of 2f in both cases.
                    GlideUtils.getInstances().loadRoundCornerImg(mContext, ivPetAvator, 2f, itemData.headId);
                } else {
                    GlideUtils.getInstances().loadRoundCornerImg(mContext, ivPetAvator, 2f, itemData.photoFront);
                }
                helper.setText(R.id.tvPetName, itemData.nickname?:"")
                // A breed of 0 or less leaves the text empty. Breed 121 shows the free-text
                // breedOther. Any other id is looked up in breedList, and an unknown id leaves the
                // text empty.
                tvPetType.setText("")
                if (itemData.breed > 0) {
                    if (121 == itemData.breed) {
                        tvPetType .setText( itemData.breedOther );
                    } else {
                        if (PetStrUtils.getInstances().breedList.containsKey(itemData.breed)) {
                            tvPetType.setText(PetStrUtils.getInstances().breedList[itemData.breed]);
                        }
                    }
                }


                // A birthday of 0 shows no age. Any other value goes through DateUtil.parse and
                // then calculateAge to produce the age text.
                helper.setText(R.id.tvPetAge,if (itemData.birthday == 0L) "" else DateUtil.calculateAge(DateUtil.parse(itemData.birthday)) );

                val tvPetStatus = tvPetStatus
                val tvGoto = tvGoto

                // The badge and button are shown only for police users. For everyone else both are
                // hidden.
                if (AppUtil.isPoliceUser()) {
                    // A status outside the listed values clears the badge's text and background.
                    when (itemData.petStatus) {
                        //0-未登记，1-待审核，2-未通过，3-已登记,4-已认证,10-已注销
                        0 -> {
                            // Each branch sets the text, background and text colour together, so a
                            // recycled badge never mixes the styles of two pets. Statuses 0 and 2
                            // share the brown style, and 3, 4 and 10 share the green one.
                            tvPetStatus.text = "未登记"
                            tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                            tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
                        }
                        1 -> {
                            tvPetStatus.text = "待审核"
                            tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                            tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_yellow2))
                        }
                        2 -> {
                            tvPetStatus.text = "未通过"
                            tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                            tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
                        }
                        3 -> {
                            tvPetStatus.text = "已登记"
                            tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                            tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
                        }
                        4 -> {
                            tvPetStatus.text = "已认证"
                            tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                            tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
                        }
                        10 -> {
                            tvPetStatus.text = "已注销"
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
                    // Statuses up to 2 get the filled red "申请养犬许可证" button. Statuses 3, 4, 10 and
                    // any other higher value get the outlined "查看犬证详情" button. For example, status
                    // 1 shows the apply button.
                    if (itemData.petStatus <= 2) {
                        tvGoto.text = "申请养犬许可证"
                        tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                        tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_white))
                    } else {
                        tvGoto.text = "查看犬证详情"
                        tvGoto.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                        tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.text_FF6663))
                    }

                    // The status is copied into a local so the button handler below acts on the
                    // value from this bind.
                    val petStatus = itemData.petStatus // 0-未登记,1-待审核,2-未通过,3-已登记

                    // A tap anywhere on the row opens the pet page for this petNo, whatever the
                    // status.
                    helper.itemView.setOnClickListener {
                        ARouter.getInstance()
                            .build("/operation/pet/my_pet")
                            .withString("petNo", itemData.petNo)
                            .navigation(mContext) // 携带目的地址的上下文
                    }

                    // Routing by status works like this: 0 or below opens the first certification
                    // step, and 1 or 2 opens the review result. Status 10 does nothing, and 3 also
                    // opens the review result. Status 4, or any value the branches miss, falls
                    // through to the pet page. For example, status 4 passes every earlier test and
                    // navigates to "/operation/pet/my_pet".
                    tvGoto?.setOnClickListener {
                        if (petStatus <= 0) { //跳转办证第一步
                            ZCBRouter.toCertStep1UIByCItyId(mContext, itemData.petNo)
                        } else if (petStatus <= 2) {  //打开查看审核结果界面
                            CityFactory.getCityRouter().toCertResult(mContext, itemData.petNo)
                        } else if (petStatus == 10) {  //已注销不跳转

                        } else if (petStatus == 3) { //打开查看审核结果界面
                            CityFactory.getCityRouter().toCertResult(mContext, itemData.petNo)
                        } else {  //跳转到 宠物信息界面
                            ARouter.getInstance()
                                .build("/operation/pet/my_pet")
                                .withString("petNo", itemData.petNo)
                                .navigation(mContext) // 携带目的地址的上下文
                        }
                    }

                }else{
                    // The views use GONE so the row collapses instead of keeping blank space.
                    tvPetStatus.visibility = View.GONE
                    tvGoto.visibility = View.GONE
                }

            }
        }
    }


}
