/*
 * Fills pet card rows from PetInformationDto through view binding: avatar, name, breed and age for
 * every pet, then a status badge and an action button only for police users. The badge style and
 * the button's label, style and click target all depend on petStatus. The click listeners are
 * replaced on each bind and capture the current item, so a recycled holder navigates for the pet
 * it now shows. Non-police users get neither view shown and no listeners set in this pass.
 */
package com.velvivio.zcbproject.zhuzhou.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.router.zcb.CityFactory
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class ZhuZhouMyPetListAdapter(datas: MutableList<PetInformationDto>) :
    BaseQuickAdapter<PetInformationDto, BaseViewHolder>(R.layout.zhuzhou_recycle_item_my_pet, datas) {

    //宠物item
    override fun convert(helper: BaseViewHolder, item: PetInformationDto?) {
        // A null item returns early, so the recycled row keeps its previous content.
        if (item == null) return

        // bind wraps the already inflated itemView. It does no inflation, so calling it on every
        // bind only looks up the views.
        val itemMyPetBinding = ZhuzhouRecycleItemMyPetBinding.bind(helper.itemView)

        val margin10Px = DisplayUtil.dp2px(mContext, 10f).toInt()
        val layoutParams: ViewGroup.MarginLayoutParams =
            itemMyPetBinding.flContent.layoutParams as ViewGroup.MarginLayoutParams

        // Only the first row gets a 10dp top margin. Other rows are set back to 0 because holders
        // are reused across positions.
        if (helper.adapterPosition == 0) {
            layoutParams.topMargin = margin10Px
        } else {
            layoutParams.topMargin = 0
        }

        // headId is preferred when it is non-empty. Otherwise photoFront is used. Both are drawn
        // with corner radius 2f.
        if (!TextUtils.isEmpty(item.headId)) {
            GlideUtils.getInstances().loadRoundCornerImg(
                mContext,
                itemMyPetBinding.ivPetAvator,
                2f,
                item.headId
            )
        } else {
            GlideUtils.getInstances()
                .loadRoundCornerImg(
                    mContext,
                    itemMyPetBinding.ivPetAvator,
                    2f,
                    item.photoFront
                )
        }

        helper.setText(R.id.tvPetName, item.nickname ?: "")

        // Cleared first so that a missing or unknown breed never shows the previous pet's breed.
        itemMyPetBinding.tvPetType.text = ""
        if (item.breed > 0) {
            // Breed 121 shows the free-text breedOther. Other codes are looked up, and an unknown
            // code leaves tvPetType empty.
            if (121 == item.breed) {
                itemMyPetBinding.tvPetType.text = item.breedOther
            } else if (PetStrUtils.getInstances().breedList.containsKey(item.breed)) {
                itemMyPetBinding.tvPetType.text =
                    PetStrUtils.getInstances().breedList[item.breed]
            }
        }

        // A birthday of 0L means no age is shown. Any other value is parsed as a timestamp and
        // turned into an age string.
        helper.setText(R.id.tvPetAge, if (item.birthday == 0L) "" else DateUtil.calculateAge(DateUtil.parse(item.birthday)))

        val tvPetStatus: TextView = itemMyPetBinding.tvPetStatus
        val tvGoto: TextView = itemMyPetBinding.tvGoto

        if (AppUtil.isPoliceUser()) {
            // Maps petStatus to a label and colours. Statuses 0 and 2 share brown, and 3, 4 and 10
            // share green. Any other value clears both text and background.
            if (item.petStatus == 0) {
                tvPetStatus.text = "未登记"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
            } else if (1 == item.petStatus) {
                tvPetStatus.text = "待审核"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_yellow2))
            } else if (2 == item.petStatus) {
                tvPetStatus.text = "未通过"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
            } else if (3 == item.petStatus) {
                tvPetStatus.text = "已登记"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else if (4 == item.petStatus) {
                tvPetStatus.text = "已认证"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else if (10 == item.petStatus) {
                tvPetStatus.text = "已注销"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
            } else {
                tvPetStatus.text = ""
                tvPetStatus.background = null
            }
            tvPetStatus.visibility = View.VISIBLE
            tvGoto.visibility = View.VISIBLE

            // Statuses 2 and below, negatives included, get the filled red "apply" button.
            // Statuses 3, 4, 10 and any other value get the outlined "view details" style.
            if (item.petStatus <= 2) {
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
                tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.text_FF6663))
            }

            // Copied into a local so that the click lambda tests the status seen at bind time.
            val status=item.petStatus

            // Tapping the row opens the my_pet page for every status.
            helper.itemView.setOnClickListener {
                //准备跳转详情页面
                ARouter.getInstance()
                    .build("/operation/pet/my_pet")
                    .withString("petNo", item.petNo)
                    .navigation(mContext)
            }

            // Button routing by status: 0 or less goes to the certificate application, 1 and 2 go
            // to the certificate result, and 3 also goes to the result. 10 does nothing, even
            // though the button reads "查看犬证详情". Any other value, such as 4, opens the my_pet page.
            tvGoto.setOnClickListener{
                if (status<=0){
                    //申请犬证
                    ZCBRouter.toCertStep1UIByCItyId(mContext,item.petNo)
                }else if (status<=2){
                    //查看失败详情详情页面
                    CityFactory.getCityRouter().toCertResult(mContext, item.petNo)

                }else{
                    //已认证跳转到详情页面
                    if (status==10){
                        //这里判断已注销不做后续操作
                    }else if (status==3){
                        CityFactory.getCityRouter().toCertResult(mContext, item.petNo)

                    }else{
                        //跳转到我的犬详情
                        ARouter.getInstance()
                            .build("/operation/pet/my_pet")
                            .withString("petNo", item.petNo)
                            .navigation(mContext)
                    }
                }
            }
        } else {
            // For non-police users both views are hidden, and no button or row listener is
            // attached in this bind.
            tvPetStatus.visibility = View.GONE
            tvGoto.visibility = View.GONE
        }
    }

}
