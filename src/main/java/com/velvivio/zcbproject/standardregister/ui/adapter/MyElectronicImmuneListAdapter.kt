/*
 * Binds one pet's electronic immunization application to a list row with avatar, name, breed and
 * age, a status badge and one action button. The avatar comes from headId, or from photoFront when
 * headId is empty, and petType 2 picks the cat placeholder. The breed text comes from the cat map,
 * from breedOther or from breedList, depending on petType and breed. Status 0 sends the button to
 * the progress screen with conveniencePointId, and any other status sends it to the certificate
 * screen with quarantineNo. Rows are recycled, so every view this method touches is reset on each
 * bind.
 */
package com.velvivio.zcbproject.standardregister.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ElectronicImmuneDTO
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils

class MyElectronicImmuneListAdapter(datas: MutableList<ElectronicImmuneDTO>) :
    BaseQuickAdapter<ElectronicImmuneDTO, BaseViewHolder>(
        R.layout.sta_layout_electronic_immune_item,
        datas
    ) {
    override fun convert(helper: BaseViewHolder, item: ElectronicImmuneDTO) {
        val context = helper.itemView.context
        val ivAvator = helper.getView<ImageView>(R.id.ivAvator)
        // An empty headId falls back to photoFront even if that is empty too, and the placeholder
        // still depends on petType.
        if (!TextUtils.isEmpty(item.headId)) {
            GlideUtils.getInstances().loadRoundImg(
                mContext,
                ivAvator,
                item.headId,
                if (item.petType == 2) R.mipmap.petcatdefault else R.mipmap.img_pethead_default
            )
        } else {
            GlideUtils.getInstances().loadRoundImg(
                mContext,
                ivAvator,
                item.photoFront,
                if (item.petType == 2) R.mipmap.petcatdefault else R.mipmap.img_pethead_default
            )
        }
        // A null nickname shows as empty text.
        helper.setText(R.id.tvPetName, item.nickname ?: "")
        // A null breed counts as 0. For breed 0 or below, tvDesc stays empty.
        helper.setText(R.id.tvDesc, "")
        if (item.breed ?: 0 > 0) {
            // For cats the breed name comes from the cat map, followed by a space and the age
            // string computed from birthday, where a null birthday counts as 0L.
            if (item.petType == 2) {
                helper.setText(
                    R.id.tvDesc,
                    PetStrUtils.getInstances().catBreedListPoliceMap.get(item.breed)
                        .toString() + " " + AgeUtil.getNewAgeStr(
                        item.birthday ?: 0L
                    ).strAge
                )
            } else {
                // Breed 121 shows the free-text breedOther in place of a lookup, followed by the
                // age string.
                if (item.breed != null && 121 == item.breed) {
                    helper.setText(
                        R.id.tvDesc,
                        item.breedOther.toString() + " " + AgeUtil.getNewAgeStr(
                            item.birthday ?: 0L
                        ).strAge
                    )
                } else {
                    // A breed that is not in breedList leaves tvDesc empty.
                    if (PetStrUtils.getInstances().breedList.containsKey(item.breed)) {
                        helper.setText(
                            R.id.tvDesc,
                            PetStrUtils.getInstances().breedList.get(item.breed)
                                .toString() + " " + AgeUtil.getNewAgeStr(
                                item.birthday
                                    ?: 0L
                            ).strAge
                        )
                    }
                }
            }
        }
        val tvPetStatus = helper.getView<TextView>(R.id.tvPetStatus)
        // Visibility is set on every bind because a recycled row may carry state from an earlier
        // item.
        tvPetStatus.visibility = View.VISIBLE
        // Each button frame holds its own tvFlow with the same id, so the lookup is scoped to
        // itemButton.
        val tvFlow = helper.getView<FrameLayout>(R.id.itemButton).findViewById<TextView>(R.id.tvFlow)
        tvFlow.visibility = View.VISIBLE
        //0 办理中 1 已完成
        if (item.status == 0) {
            // Only status 0 counts as in progress; any other value, null included, takes the
            // completed branch.
            tvFlow.text = "查看进度"
            tvPetStatus.text = "办理中"
            tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_blue)
            tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_blue3))

            tvFlow.clickWithTrigger {
                // The progress screen receives conveniencePointId converted to a string.
                StandardRouter.toElectronicImmuneStep3Activity(context, "" + item.conveniencePointId)
            }
        }
        else {
            tvFlow.text = "电子免疫证"
            tvPetStatus.text = "已办证"
            tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
            tvPetStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
            // The certificate screen is opened with the record's quarantineNo.
            tvFlow.clickWithTrigger {
                StandardRouter.toElectronicImmuneCardActivity(context, item.quarantineNo)
            }
        }
        // 这两个按钮不展示
        helper.getView<FrameLayout>(R.id.itemButton2).findViewById<TextView>(R.id.tvFlow)
            .visibility = View.INVISIBLE
        // INVISIBLE hides the second and third buttons but keeps their layout space, unlike GONE.
        helper.getView<FrameLayout>(R.id.itemButton3).findViewById<TextView>(R.id.tvFlow)
            .visibility = View.INVISIBLE
    }
}
