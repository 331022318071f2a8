/*
 * Binds PetInformationDto records to pet cards in a list. convert fills the avatar, name, breed
 * and age for every row. Only for police users, per AppUtil.isPoliceUser, it shows a status badge
 * and an action button whose label, style and tap target depend on petStatus; for other users both
 * are hidden. Because rows are recycled, each bind rewrites every view it may have changed
 * earlier, from the first-row top margin to the breed text and badge background. Tapping the card
 * opens the pet detail route, while the button routes by status to a certification step, a
 * certificate result or the detail route.
 */
package com.velvivio.zcbproject.whregister.ui.adapter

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
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 警察我的宠物列表
 */
class MyPetListAdapter(datas: MutableList<PetInformationDto>) :
    BaseQuickAdapter<PetInformationDto, BaseViewHolder>(
        R.layout.wh_recycle_item_my_pet, datas
    ) {

    /**
     * A null item leaves the row untouched. Age is empty when birthday is 0; otherwise it is
     * DateUtil.calculateAge of the parsed timestamp.
     */
    override fun convert(helper: BaseViewHolder, item: PetInformationDto?) {
        item?.let {
            // The binding is rebuilt from the item view on each call rather than kept in the
            // holder.
            val bind = WhRecycleItemMyPetBinding.bind(helper.itemView)


            val top = DisplayUtil.dp2px(mContext, 10f).toInt()

            val layoutParams = bind.flContent.layoutParams as ViewGroup.MarginLayoutParams

            // Only the row at adapter position 0 gets the 10 dp top gap. Other rows are reset to 0
            // so that a reused first-row view drops its gap.
            if (helper.adapterPosition == 0) {
                layoutParams.topMargin = top
            } else {
                layoutParams.topMargin = 0
            }

            //头像
            if (!it.headId.isNullOrEmpty()) {
                // headId is preferred; when it is null or empty, photoFront is loaded instead,
                // both with a 2f corner value.
                GlideUtils.getInstances().loadRoundCornerImg(
                    mContext,
                    bind.ivPetAvator,
                    2f, it.headId
                )
            } else {
                GlideUtils.getInstances().loadRoundCornerImg(
                    mContext,
                    bind.ivPetAvator,
                    2f, it.photoFront
                )
            }
            //名字
            helper.setText(R.id.tvPetName, it.nickname ?: "")
            //类型
            bind.tvPetType.text = ""
            // The text was cleared just above so a reused row never keeps an earlier breed; a
            // breed of 0 or less, or a key missing from breedList, leaves it blank.
            if (it.breed > 0) {
                // Breed value 121 shows the free-text breedOther instead of a breedList lookup.
                if (121 == it.breed) {
                    bind.tvPetType.text = it.breedOther
                } else if (PetStrUtils.getInstances()
                        .breedList.containsKey(it.breed)
                ) {
                    bind.tvPetType.text = PetStrUtils.getInstances()
                        .breedList[it.breed]
                }
            }
            //计算年龄
            helper.setText(
                R.id.tvPetAge,
                if (it.birthday == 0L) "" else DateUtil.calculateAge(DateUtil.parse(it.birthday))
            )


            //0.未登记 1.待审核 2.未通过 3.已登记 4.已认证 10.已注销
            val tvPetStatus = bind.tvPetStatus
            val tvGoto = bind.tvGoto

            // The user type is checked on every bind, not cached in the adapter.
            if (AppUtil.isPoliceUser()) {
                // A status outside 0–4 and 10 clears the badge's text and background, so nothing
                // is kept from whatever row used this view before.
                if (it.petStatus == 0) {
                    tvPetStatus.text = "未登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
                } else if (1 == it.petStatus) {
                    tvPetStatus.text = "待审核"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_yellow2))
                } else if (2 == it.petStatus) {
                    tvPetStatus.text = "未通过"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
                } else if (3 == it.petStatus) {
                    tvPetStatus.text = "已登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
                } else if (4 == it.petStatus) {
                    tvPetStatus.text = "已认证"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
                } else if (10 == it.petStatus) {
                    tvPetStatus.text = "已注销"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
                } else {
                    tvPetStatus.text = ""
                    tvPetStatus.background = null
                }


                // Both views are made visible again because a non-police bind may have set this
                // reused view to GONE.
                tvPetStatus.visibility = View.VISIBLE
                tvGoto.visibility = View.VISIBLE


                //未登记、待审核、未通过：申请养犬许可证
                //其他：查看犬证详情
                if (it.petStatus <= 2) {
                    // Statuses 0, 1 and 2 (and any negative value) get the filled red apply
                    // button; 3, 4, 10 and anything higher get the outlined details style.
                    tvGoto.text = "申请养犬许可证"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                    tvGoto.setTextColor(ContextCompat.getColor(mContext,R.color.my_color_white))
                } else {
                    tvGoto.text = "查看犬证详情"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                    tvGoto.setTextColor(ContextCompat.getColor(mContext,R.color.text_FF6663))
                }


                // The status is copied at bind time, so the button handler routes by the value
                // this row was bound with.
                val petStatus = it.petStatus
                // Tapping anywhere on the card opens the pet detail route with petNo, whatever the
                // status.
                helper.itemView.setOnClickListener { _ ->

                    //跳转到我的宠物详情
                    ARouter.getInstance().build("/operation/pet/my_pet")
                        .withString("petNo", it.petNo)
                        .navigation(mContext)
                }

                // The checks run in order. A status of 0 or less starts certification via
                // ZCBRouter, and 1–2 or 3 open the city router's certificate result. Status 10
                // does nothing, and everything else, for example 4, opens the pet detail route.
                // Example: status 2 fails the first check, passes the second, and goes to
                // toCertResult.
                tvGoto.setOnClickListener { _ ->
                    if (petStatus <= 0) {
                        ZCBRouter.toCertStep1UIByCItyId(mContext, it.petNo)
                    } else if (petStatus <= 2) {
                        CityFactory.getCityRouter().toCertResult(mContext, it.petNo)
                    } else if (petStatus == 10) {
                        //已注销：不跳转
                    } else if (petStatus == 3) {
                        CityFactory.getCityRouter().toCertResult(mContext, it.petNo)
                    }else{
                        //跳转到我的宠物详情
                        ARouter.getInstance().build("/operation/pet/my_pet")
                            .withString("petNo", it.petNo)
                            .navigation(mContext)
                    }
                }
            } else {
                // Non-police users see neither the badge nor the button, and the status is not
                // consulted for them.
                tvPetStatus.visibility = View.GONE
                tvGoto.visibility = View.GONE
            }

        }
    }
}
