/*
 * Binds each PetInformationDto to a list row: avatar, name, breed, birthday and, for a logged-in
 * user, a status chip and an action button. convert runs on every bind of a recycled view, so the
 * top margin, type text, chip background and visibilities are set again each time. The pet status
 * drives three things together: the chip's text and colors, the action button's label and style,
 * and where onActionClick routes. Licence screens open through ZCBRouter, and details open through
 * ARouter's my-pet path with the pet number.
 */
package com.velvivio.zcbproject.taregister.ui.adapter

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
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.DensityUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader

class MyPetListAdapter(datas: List<PetInformationDto>) :
        BaseQuickAdapter<PetInformationDto, BaseViewHolder>(R.layout.ta_recycle_item_my_pet, datas)
{
    override fun convert(helper: BaseViewHolder, dto: PetInformationDto?)
    {
        // A null item leaves the recycled row as its previous bind left it.
        if (dto != null)
        {
            // The 10 dp value is converted to pixels for this device. Only the first row gets it
            // as a top margin, and other rows are set back to 0 because a recycled first-row view
            // would otherwise keep the gap.
            val topGap = DensityUtils.dip2px(
                    10, helper.itemView.context
            ).toInt()
            val params = helper.itemView.findViewById<FrameLayout>(R.id.flContent)
                    .getLayoutParams() as ViewGroup.MarginLayoutParams
            if (helper.adapterPosition == 0)
            {
                params.topMargin = topGap
            }
            else
            {
                params.topMargin = 0
            }
            // The head image is preferred; when its id is null or empty, the front photo is loaded
            // instead with the same 2f argument.
            if (!TextUtils.isEmpty(dto.getHeadId()))
            {
                ImageLoader.getInstance().load(
                        helper.itemView.context,
                        helper.itemView.findViewById<ImageView>(R.id.ivPetAvator),
                        2f, dto.getHeadId()
                )
            }
            else
            {
                ImageLoader.getInstance().load(
                        helper.itemView.context,
                        helper.itemView.findViewById<ImageView>(R.id.ivPetAvator),
                        2f, dto.getPhotoFront()
                )
            }
            // A null nickname is shown as an empty name.
            helper.setText(R.id.tvPetName, dto.getNickname() ?: "")

            // A breed of 0 or below, or an id missing from the breed map, leaves tvPetType empty.
            helper.setText(R.id.tvPetType, "")
            if (dto.getBreed() > 0)
            {
                // Breed 121 stands for a breed entered by the user
                if (121 == dto.getBreed())
                {
                    helper.itemView.findViewById<TextView>(R.id.tvPetType).setText(dto.getBreedOther())
                }
                else
                {
                    val breeds = PetStrUtils.getInstances().breedList
                    if (breeds.containsKey(dto.getBreed()))
                    {
                        helper.itemView.findViewById<TextView>(R.id.tvPetType)
                                .setText(breeds.get(dto.getBreed()))
                    }
                }
            }

            // A birthday of 0 is shown blank; any other value is parsed and then formatted by
            // DateUtils.
            helper.setText(R.id.tvPetAge, if (dto.getBirthday() == 0L) "" else DateUtils.format(DateUtils.parse(dto.getBirthday())))

            val statusView = helper.itemView.findViewById<TextView>(R.id.tvPetStatus)
            val actionView = helper.itemView.findViewById<TextView>(R.id.tvGoto)

            // Signed-out users see neither the chip nor the action button, and no click listeners
            // are set for the row in this bind.
            if (LoginUtils.isLogin())
            {
                // Any status other than 0–4 or 10 clears the chip's text and background, and the
                // chip is still made visible below.
                if (dto.getPetStatus() == 0)
                {
                    statusView.setText("未登记")
                    statusView.setBackgroundResource(
                            R.drawable.common_shape_round_brown)
                    statusView.setTextColor(
                            ContextCompat.getColor(helper.itemView.context,
                                    R.color.common_color_brown))
                }
                else if (1 == dto.getPetStatus())
                {
                    statusView.setText("待审核")
                    statusView.setBackgroundResource(
                            R.drawable.common_shape_round_yellow)
                    statusView.setTextColor(
                            ContextCompat.getColor(helper.itemView.context,
                                    R.color.common_color_yellow2))
                }
                else if (2 == dto.getPetStatus())
                {
                    statusView.setText("未通过")
                    statusView.setBackgroundResource(
                            R.drawable.common_shape_round_brown)
                    statusView.setTextColor(
                            ContextCompat.getColor(helper.itemView.context,
                                    R.color.common_color_brown))
                }
                else if (3 == dto.getPetStatus())
                {
                    statusView.setText("已登记")
                    statusView.setBackgroundResource(
                            R.drawable.common_shape_round_green)
                    statusView.setTextColor(
                            ContextCompat.getColor(helper.itemView.context,
                                    R.color.common_color_green))
                }
                else if (4 == dto.getPetStatus())
                {
                    statusView.setText("已认证")
                    statusView.setBackgroundResource(
                            R.drawable.common_shape_round_green)
                    statusView.setTextColor(
                            ContextCompat.getColor(helper.itemView.context,
                                    R.color.common_color_green))
                }
                else if (10 == dto.getPetStatus())
                {
                    statusView.setText("已注销")
                    statusView.setBackgroundResource(
                            R.drawable.common_shape_round_green)
                    statusView.setTextColor(
                            ContextCompat.getColor(helper.itemView.context,
                                    R.color.common_color_green))
                }
                else
                {
                    // Clearing the background as well as the text keeps a recycled row from
                    // showing a previous item's chip color.
                    statusView.setText("")
                    statusView.background = null
                }
                // Both views are made visible here because a recycled row may have hidden them
                // while the user was signed out.
                statusView.setVisibility(View.VISIBLE)
                actionView.setVisibility(View.VISIBLE)

                // Statuses of 2 or below, negative values included, get one label and the red
                // background. Statuses of 3 and above, including 10, get the other label and
                // style.
                if (dto.getPetStatus() <= 2)
                {
                    actionView.setText("申请养犬许可证")
                    actionView.setBackgroundResource(R.drawable.common_shape_round_red)
                    actionView.setTextColor(ContextCompat.getColor(
                            helper.itemView.context, R.color.my_color_white
                    ))
                }
                else
                {
                    actionView.setText("查看犬证详情")
                    actionView.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                    actionView.setTextColor(
                            ContextCompat.getColor(helper.itemView.context,
                                    R.color.text_FF6663))
                }

                // Status and context are captured at bind time, so a click uses the values of the
                // item last bound to this row.
                val status = dto.getPetStatus()
                val context = helper.itemView.context

                // Every row click, whatever the status, opens the detail route.
                helper.itemView.setOnClickListener { view -> openPetDetail(dto, context, view) }
                actionView?.setOnClickListener(
                        object : View.OnClickListener
                        {
                            override fun onClick(v: View)
                            {
                                onActionClick(status, helper, dto, context, v)
                            }
                        }
                )
            }
            else
            {
                statusView.setVisibility(View.GONE)
                actionView.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Routes by status. A status of 2 or below, or exactly 3, opens the licence screen with the
     * pet number, and 10 does nothing. Any other value, such as 4 or anything above 4 except 10,
     * opens the same ARouter page as a row click. For example, status 1 goes to the licence screen
     * and status 4 goes to /operation/pet/my_pet.
     */
    private fun onActionClick(
            status: Int, helper: BaseViewHolder, dto: PetInformationDto, context: Context, view: View
    )
    {
        if (status <= 0)
        {
            ZCBRouter.toMyPetLicence(helper.itemView.context, dto.getPetNo())
        }
        else if (status <= 2)
        {
            ZCBRouter.toMyPetLicence(context, dto.getPetNo())
        }
        else if (status == 10)
        {
            // no action
        }
        else if (status == 3)
        {
            ZCBRouter.toMyPetLicence(context, dto.getPetNo())
        }
        else
        {
            ARouter.getInstance().build(
                    "/operation/pet/my_pet").withString(
                    "petNo", dto.getPetNo()
            ).navigation(context)
        }
    }

    /**
     * Opens the detail page keyed only by the pet number, the same target onActionClick uses for
     * status 4.
     */
    private fun openPetDetail(dto: PetInformationDto, context: Context, view: View)
    {
        ARouter.getInstance().build("/operation/pet/my_pet")
                .withString("petNo", dto.getPetNo())
                .navigation(context)
    }
}
