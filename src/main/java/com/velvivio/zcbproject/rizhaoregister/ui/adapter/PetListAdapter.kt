/*
 * Shows paged pet-card records as rows in the same layout as the pet list, reading each row's data
 * from the contentBean of a PetBizPaggingBean. The multi-item adapter maps an item's itemType to a
 * layout. Only ITEM_TYPE_DEFAULT is registered, and only that type is passed from convert to
 * setPetCardItemData. That method resets margin, avatar, breed and age on every bind. For police
 * users it also styles a status label and a button that acts only for status 4, where it opens the
 * pet-card screen with cardNo and petNo; other users get neither.
 */
package com.velvivio.zcbproject.rizhaoregister.ui.adapter

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class PetListAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * These item type codes are compared against MultiItemEntity.itemType in convert. The init
     * block below registers a layout only for ITEM_TYPE_DEFAULT.
     */
    companion object {
        val ITEM_TYPE_DEFAULT = 0//默认
        val ITEM_TYPE_PET_CAT = 1//猫
    }

    init {
        addItemType(ITEM_TYPE_DEFAULT, R.layout.rizhao_recycle_item_my_pet)
    }

    /**
     * Only default-type items are filled. For any other itemType this method does nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {

        if (item.itemType == ITEM_TYPE_DEFAULT) {
            setPetCardItemData(helper, item)
        }
    }

    /**
     * 狗
     */
    private fun setPetCardItemData(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = RizhaoRecycleItemMyPetBinding.bind(helper.itemView)

        // Every default-type item must be a PetBizPaggingBean, or this cast throws
        // ClassCastException. contentBean may be null, in which case the name is empty, breed is
        // 0, no age shows and petStatus is null.
        val petCardBean = (item as PetBizPaggingBean).contentBean

        // The button always carries this text, since the status-4 branch below sets the same
        // string. Status only changes the button's background, color and click.
        helper.setText(R.id.tvGoto, "查看犬牌详情")

        // This uses the same first-row rule as the pet list: a 10 dp top gap only at position 0,
        // reset to 0 otherwise for recycled views.
        val dpMargin = DisplayUtil.dp2px(mContext, 10f).toInt()
        val flContentLp = binding.flContent.layoutParams as ViewGroup.MarginLayoutParams
        val adapterPosition = helper.adapterPosition
        if (adapterPosition == 0) {//第一个设置距离上边距10dp
            flContentLp.topMargin = dpMargin
        } else {//不是第一个，设置上边距0dp
            flContentLp.topMargin = 0
        }

        // A non-empty headId loads as a plain image. Otherwise photoFront loads center-cropped,
        // with a null photoFront passed as an empty string.
        if ((petCardBean?.headId?.length ?: 0) > 0) {
            GlideUtils.getInstances().loadNormalImg(mContext, binding.ivPetAvator, petCardBean?.headId)
        } else {
            GlideUtils.getInstances().loadNormalCenterCropImg(mContext, binding.ivPetAvator, petCardBean?.photoFront ?: "")
        }

        helper.setText(R.id.tvPetName, petCardBean?.nickname ?: "")
        // A missing bean or breed becomes 0, which skips both lookups and leaves tvPetType empty.
        // A breed of 121 shows breedOther, and other ids are looked up in breedList.
        val breed = petCardBean?.breed ?: 0
        binding.tvPetType.text = ""
        if (breed > 0) {
            if (121 == breed) {//如果是其他，就显示具体类型
                binding.tvPetType.text = petCardBean?.breedOther
            } else if (PetStrUtils.getInstances().breedList.containsKey(breed)
            ) {
                binding.tvPetType.text = PetStrUtils.getInstances().breedList[breed]
            }
        }
        // birthday must be a numeric string. A null or empty one shows no age, but any
        // non-numeric text makes toLong throw NumberFormatException.
        helper.setText(R.id.tvPetAge, if (petCardBean?.birthday.isNullOrEmpty()) "" else
            DateUtil.calculateAge(DateUtil.parse((petCardBean?.birthday ?: "0").toLong())))

        val tvPetStatus = binding.tvPetStatus
        val tvGoto = binding.tvGoto
        if (AppUtil.isPoliceUser()) {
            //petStatus  0未登记 1待审核 2未通过 3已登记 4已认证 10已注销
            val petStatus = petCardBean?.petStatus
            // petStatus is nullable here. A null or unlisted code clears the label's text and
            // background.
            if (petStatus == 0) {
                tvPetStatus.text = "未登记"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_brown
                    )
                )
            } else if (1 == petStatus) {
                tvPetStatus.text = "待审核"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_yellow2
                    )
                )
            } else if (2 == petStatus) {
                tvPetStatus.text = "未通过"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_brown
                    )
                )
            } else if (3 == petStatus) {
                tvPetStatus.text = "已登记"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_green
                    )
                )
            } else if (4 == petStatus) {
                tvPetStatus.text = "已认证"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_green
                    )
                )
            } else if (10 == petStatus) {
                tvPetStatus.text = "已注销"
                tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_green
                    )
                )
            } else {
                tvPetStatus.text = ""
                tvPetStatus.background = null
            }

            tvPetStatus.visibility = View.VISIBLE
            tvGoto.visibility = View.VISIBLE
            // Only status 4 gets the red filled shape with white text. Every other status,
            // including null, drops the background and takes the default text colors of a TextView
            // freshly built for this context, which undoes a recycled status-4 style.
            if (petStatus == 4) {
                tvGoto.text = "查看犬牌详情"
                tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                tvGoto.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.my_color_white
                    )
                )
            } else {
                tvGoto.background = null
                tvGoto.setTextColor(TextView(mContext).textColors)
            }
            // The handler captures this bind's petStatus and acts only for 4, calling
            // ZCBRouter.toPetCardItemUI with cardNo and petNo, where petNo falls back to an empty
            // string. Clicks for any other status are ignored, and unlike the pet list, no
            // whole-row click is set.
            binding.tvGoto?.setOnClickListener {
                if (petStatus == 4) {
                    ZCBRouter.toPetCardItemUI(mContext, petCardBean?.cardNo, petCardBean?.petNo ?: "")
                }
            }
        } else {
            // Non-police users see neither the label nor the button. The button's preset text
            // stays but is hidden.
            tvPetStatus.visibility = View.GONE
            tvGoto.visibility = View.GONE
        }
    }

}
