/*
 * Binds PetInformationDto rows for the pet list. Each row gets an avatar, name, breed and age.
 * When a user is logged in, it also gets a colored status badge and an action button. Login is
 * checked on every bind, and a logged-out state hides the badge and button and removes the row
 * click. Because rows are recycled, every branch sets or clears each view it touches rather than
 * relying on its previous state. The companion's click helpers choose a route from the pet's
 * status and petNo.
 */
package com.velvivio.zcbproject.dzregister.ui.adapter

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.content.Context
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
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.DensityUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader

class MyPetListAdapter (datas: MutableList<PetInformationDto>) :
    BaseQuickAdapter<PetInformationDto, BaseViewHolder>(
        R.layout.dz_recycle_item_my_pet,
        datas
    ) {
    override fun convert(helper: BaseViewHolder, item: PetInformationDto?) {
        // A null item is skipped entirely.
        item?.let { petInfoDto: PetInformationDto ->
            val marginTop =
                DensityUtils.dp2px(helper.itemView.getContext(), 10.0f).toInt()
            val frameLayoutParams =
                helper.itemView.findViewById<FrameLayout?>(R.id.flContent)
                    .getLayoutParams() as ViewGroup.MarginLayoutParams
            if (helper.getAdapterPosition() == 0) {
                frameLayoutParams.topMargin = marginTop
            } else {
                frameLayoutParams.topMargin = 0
            }
            // The avatar uses headId when it is non-empty (TextUtils.isEmpty treats null as
            // empty). Otherwise it falls back to the front photo, with corner radius 2.0 in both
            // cases.
            if (!TextUtils.isEmpty(petInfoDto.getHeadId())) {
                ImageLoader.getInstance().loadRoundImage(
                    helper.itemView.getContext(), helper.itemView
                        .findViewById<ImageView?>(R.id.ivPetAvator), 2.0f, petInfoDto.getHeadId()
                )
            } else {
                ImageLoader.getInstance().loadRoundImage(
                    helper.itemView.getContext(), helper.itemView
                        .findViewById<ImageView?>(R.id.ivPetAvator), 2.0f, petInfoDto.getPhotoFront()
                )
            }
            // A null nickname is shown as an empty name.
            helper.setText(R.id.tvPetName, petInfoDto.getNickname() ?: "")
            // A breed of 0 or less, or one absent from the breed map, leaves tvPetType empty.
            helper.setText(R.id.tvPetType, "")
            // Breed 121 shows the pet's free-text breedOther. Any other positive breed is looked
            // up in the PetStrUtils breed map.
            if (petInfoDto.getBreed() > 0) {
                //是否选择其他
                if (121 == petInfoDto.getBreed()) {
                    (helper.itemView.findViewById<View>(R.id.tvPetType) as TextView)
                        .text = petInfoDto.getBreedOther()
                } else if (PetStrUtils.getInstances().breedList.containsKey(petInfoDto.getBreed())) {
                    (helper.itemView.findViewById<View>(R.id.tvPetType) as TextView)
                        .text = PetStrUtils.getInstances().breedList
                        .get(petInfoDto.getBreed()) as CharSequence?
                }
            }
            // A birthday of 0 shows no age. Otherwise the timestamp is parsed and formatted as an
            // age.
            helper.setText(R.id.tvPetAge, if (petInfoDto.getBirthday() == 0L) "" else DateUtils.formatAge(DateUtils.parseDate(petInfoDto.getBirthday())))
            val tvStatus = helper.itemView.findViewById<TextView>(R.id.tvPetStatus)
            val tvGoto = helper.itemView.findViewById<TextView>(R.id.tvGoto)
            // The login state is read at bind time, so a login change shows only after the rows
            // are rebound.
            if (LoginUtils.isLogin()) {
                // Badge colors: statuses 0 and 2 use the brown shape and color, 1 uses yellow, and
                // 3, 4 and 10 use green.
                if (petInfoDto.getPetStatus() == 0) {
                    tvStatus.setText("未登记")
                    tvStatus
                        .setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView
                                .getContext(), R.color.common_color_brown
                        )
                    )
                } else if (1 == petInfoDto.getPetStatus()) {
                    tvStatus.setText("待审核")
                    tvStatus
                        .setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView
                                .getContext(), R.color.common_color_yellow2
                        )
                    )
                } else if (2 == petInfoDto.getPetStatus()) {
                    tvStatus.setText("未通过")
                    tvStatus
                        .setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView
                                .getContext(), R.color.common_color_brown
                        )
                    )
                } else if (3 == petInfoDto.getPetStatus()) {
                    tvStatus.setText("已登记")
                    tvStatus
                        .setBackgroundResource(R.drawable.common_shape_round_green)
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView
                                .getContext(), R.color.common_color_green
                        )
                    )
                } else if (4 == petInfoDto.getPetStatus()) {
                    tvStatus.setText("已认证")
                    tvStatus
                        .setBackgroundResource(R.drawable.common_shape_round_green)
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView
                                .getContext(), R.color.common_color_green
                        )
                    )
                } else if (10 == petInfoDto.getPetStatus()) {
                    tvStatus.setText("已注销")
                    tvStatus
                        .setBackgroundResource(R.drawable.common_shape_round_green)
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView
                                .getContext(), R.color.common_color_green
                        )
                    )
                } else {
                    // Any other status clears both text and background, so a recycled row does not
                    // keep an earlier badge.
                    tvStatus.text = ""
                    tvStatus.background = null
                }
                // Both views are shown explicitly because the logged-out branch may have hidden
                // them on this recycled row.
                tvStatus.visibility = View.VISIBLE
                tvGoto.visibility = View.VISIBLE

                // Statuses of 2 or less, including negatives, get the filled red apply button.
                // Higher statuses get the outlined style and the details text. For example, status
                // 1 gets apply and status 4 gets details.
                if (petInfoDto.getPetStatus() <= 2) {
                    tvGoto.setText("申请养犬许可证")
                    tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                    tvGoto.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView
                                .getContext(), R.color.my_color_white
                        )
                    )
                } else {
                    tvGoto.setText("查看犬证详情")
                    tvGoto.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                    tvGoto.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView
                                .getContext(), R.color.text_FF6663
                        )
                    )
                }

                // The status and context are captured at bind time, so the action click uses this
                // snapshot even if the DTO changes later.
                val status = petInfoDto.getPetStatus()
                val context: Context = helper.itemView.getContext()
                // Tapping anywhere on the row opens the my_pet route for this petNo, whatever the
                // status.
                helper.itemView.setOnClickListener { v: View? ->
                    onMyPetClick(
                        petInfoDto,
                        context,
                        v
                    )
                }
                tvGoto?.setOnClickListener { view: View? ->
                    onPetActionClick(
                        status,
                        helper,
                        petInfoDto,
                        context,
                        view
                    )
                }
            } else {
                // The action button's click listener stays attached, but the button is hidden, so
                // it cannot be tapped.
                tvStatus.visibility = View.GONE
                tvGoto.visibility = View.GONE
                helper.itemView.setOnClickListener(null)
            }
        }
    }

    companion object {

        private fun onMyPetClick(petInfoDto: PetInformationDto, context: Context?, v: View?) {
            // The pet is identified to the target screen only by petNo under the "petNo" key.
            ARouter.getInstance().build("/operation/pet/my_pet")
                .withString(
                    "petNo",
                    petInfoDto.getPetNo()
                ).navigation(context)
        }

        /**
         * Statuses 3 and below open the licence screen through ZCBRouter with petNo. Higher
         * statuses such as 4 open the same my_pet route as a row tap.
         */
        private fun onPetActionClick(
            status: Int,
            helper: BaseViewHolder,
            petInfoDto: PetInformationDto,
            context: Context,
            view: View?
        ) {
            // The non-positive branch takes its context from the holder's item view, while the
            // others use the captured context. All of them pass petNo.
            if (status <= 0) {
                ZCBRouter.toMyPetLicence(helper.itemView.getContext(), petInfoDto.getPetNo())
            } else if (status <= 2) {
                ZCBRouter.toMyPetLicence(context, petInfoDto.getPetNo())
            } else if (status == 10) {
            } else if (status == 3) {
                ZCBRouter.toMyPetLicence(context, petInfoDto.getPetNo())
            } else {
                ARouter.getInstance().build("/operation/pet/my_pet")
                    .withString("petNo", petInfoDto.getPetNo()).navigation(context)
            }
        }
    }
}
