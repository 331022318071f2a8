/*
 * Renders one card per pet: avatar, name, breed and age, plus, for signed-in users, a status badge
 * and an action button whose text, colors and target depend on petStatus. Every bind rewrites each
 * view it touches, including margin, text, background and visibility, because recycled rows would
 * otherwise keep another pet's values. When no one is logged in, the badge and the button are
 * hidden. Navigation goes through ARouter to the pet page or through ZCBRouter to the licence
 * flow.
 */
package com.velvivio.zcbproject.bjregister.ui.adapter

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.common.utils.LoginUtils
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.DensityUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader

/**
 * 北京 - 我的犬只列表 Adapter
 */
class BJMyPetListAdapter(datas: List<PetInformationDto>) : BaseQuickAdapter<PetInformationDto, BaseViewHolder>(
    R.layout.bj_recycle_item_my_pet, datas
) {

    override fun convert(helper: BaseViewHolder, t: PetInformationDto?) {
        // A null item leaves the recycled view with whatever the previous bind set.
        if (t == null) return

        // 第一个item顶部留出10dp间距
        val margin = DensityUtils.dpToPx(helper.itemView.context, 10f).toInt()
        val layoutParams =
            helper.itemView.findViewById<FrameLayout>(R.id.flContent).layoutParams as ViewGroup.MarginLayoutParams
        if (helper.adapterPosition == 0) {
            layoutParams.topMargin = margin
        } else {
            // Reset on every other row, since a view that once sat at position 0 may be reused
            // further down.
            layoutParams.topMargin = 0
        }

        // 加载犬只头像
        if (!TextUtils.isEmpty(t.headId)) {
            ImageLoader.getInstance().loadCircleImage(
                helper.itemView.context, helper.itemView.findViewById<ImageView>(R.id.ivPetAvator), 2f, t.headId
            )
        } else {
            ImageLoader.getInstance().loadCircleImage(
                helper.itemView.context, helper.itemView.findViewById<ImageView>(R.id.ivPetAvator), 2f, t.photoFront
            )
        }
        helper.setText(R.id.tvPetName, t.nickname ?: "")

        // 犬种：若为"其他"则显示自定义品种

        helper.setText(R.id.tvPetType, "")
        if (t.breed > 0) {
            // Breed 121 shows the free-text breedOther instead of a breedMap lookup. Breeds of 0
            // or less, or missing from breedMap, leave tvPetType blank here.
            val otherId: Int = 121;
            if (otherId == t.breed) {
                helper.itemView.findViewById<TextView>(R.id.tvPetType).text = t.breedOther
            } else {
                // breedList is keyed by breed id. An id not in the map leaves the text blank.
                if (PetStrUtils.getInstances().breedList.containsKey(t.breed)) {
                    helper.itemView.findViewById<TextView>(R.id.tvPetType).text =
                        PetStrUtils.getInstances().breedList.get(t.breed)
                }
            }
        }

        // A birthday of 0 leaves the age blank. Any other value is parsed as a date and formatted
        // as an age.
        helper.setText(R.id.tvPetAge, if (t.birthday == 0L) "" else DateUtils.formatAge(DateUtils.parseDate(t.birthday)))

        val tvPetStatus = helper.itemView.findViewById<TextView>(R.id.tvPetStatus)
        val tvGoto = helper.itemView.findViewById<TextView>(R.id.tvGoto)
        // 设置宠物状态和操作按钮文字（根据宠物状态）
        if (LoginUtils.isLogin()) {
            // Statuses 0 to 4 and 10 each get their own label, background and text color. Any
            // other value clears both the label and the background.
            if (t.petStatus == 0) {
                tvPetStatus.text = "未登记"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_brown))
            } else if (1 == t.petStatus) {
                tvPetStatus.text = "待审核"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_yellow2))
            } else if (2 == t.petStatus) {
                tvPetStatus.text = "未通过"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_brown))
            } else if (3 == t.petStatus) {
                tvPetStatus.text = "已登记"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
            } else if (4 == t.petStatus) {
                tvPetStatus.text = "已认证"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
            } else if (10 == t.petStatus) {

                tvPetStatus.text = "已注销"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
            } else {
                tvPetStatus.text = ""
                tvPetStatus.background = null
            }
            // Set to visible on every logged-in bind, because the logged-out branch hides these
            // views and they may be recycled.
            tvPetStatus.visibility = View.VISIBLE
            tvGoto.visibility = View.VISIBLE
            // Every status of 2 or less, negatives included, gets the apply-for-licence styling.
            // Every higher status, 10 included, gets the view-details styling.
            if (t.petStatus <= 2) {
                tvGoto.text = "申请养犬许可证"
                tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                tvGoto.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.my_color_white))
            } else {
                tvGoto.text = "查看犬证详情"
                tvGoto.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                tvGoto.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.text_FF6663))
            }

            // The click handler below reads this copy, taken at bind time.
            val petStatus = t.petStatus
            val context = helper.itemView.context
            // Tapping the whole row opens the pet page for petNo, passed under "petNo",
            // whatever the status.
            helper.itemView.setOnClickListener(View.OnClickListener {
                ARouter.getInstance().build("/operation/pet/my_pet")
                    .withString(
                        "petNo", t.petNo
                    )
                    .navigation(context)
            })
            if (tvGoto != null) {
                // Worked example: status 0, 2 or 3 opens the licence flow for petNo, and status 10
                // does nothing. Status 4, or any value above 3 other than 10, opens the same pet
                // page as a row tap.
                tvGoto.setOnClickListener {
                    // 操作按钮：按犬只状态跳转
                    if (petStatus <= 0) {
                        // 未登记：去登记
                        ZCBRouter.toMyPetLicence(helper.itemView.context, t.petNo)
                    } else if (petStatus <= 2) {
                        // 待审核/未通过
                        ZCBRouter.toMyPetLicence(context, t.petNo)
                    } else if (petStatus == 10) {
                        // 已注销：不处理
                    } else if (petStatus == 3) {
                        // 已登记
                        ZCBRouter.toMyPetLicence(context, t.petNo)
                    } else {
                        // 已认证或其他状态：进入宠物详情
                        ARouter.getInstance().build("/operation/pet/my_pet").withString(
                            "petNo", t.petNo
                        )
                            .navigation(context)
                    }
                }
            }
        } else {
            // Logged-out users see neither the status badge nor the action button.
            tvPetStatus.visibility = View.GONE
            tvGoto.visibility = View.GONE
        }
    }
}
