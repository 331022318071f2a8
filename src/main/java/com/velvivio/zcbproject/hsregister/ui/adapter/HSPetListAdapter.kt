/*
 * Binds a multi-type list in which each ITEM_TYPE_DEFAULT entity is cast to PetBizPaggingBean and
 * its contentBean fills the same hs_recycle_item_my_pet row that owned pets use. Every row gets a
 * first-row top margin, an avatar, a name, a breed and an age; police users also get a status
 * label and a button. Only at status 4 does the button do anything, opening the pet card screen
 * with cardNo and petNo through ZCBRouter. A null contentBean is read through safe calls and
 * defaults, so it yields blank fields and status 0.
 */
package com.velvivio.zcbproject.hsregister.ui.adapter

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
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class HSPetListAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object {
        /**
         * convert dispatches on these itemType values.
         */
        val ITEM_TYPE_DEFAULT = 0
        val ITEM_TYPE_PET_CAT = 1 //猫
    }

    /**
     * Registers the row layout for ITEM_TYPE_DEFAULT, the one type convert binds.
     */
    init {
        addItemType(
            ITEM_TYPE_DEFAULT,
            R.layout.hs_recycle_item_my_pet
        )
    }

    /**
     * Entities with any other itemType fall through the when and bind nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            // The cast requires every default-type entity to be a PetBizPaggingBean; any other
            // class throws ClassCastException.
            ITEM_TYPE_DEFAULT -> setPetCardItemData(helper, item as PetBizPaggingBean)
        }
    }

    private fun setPetCardItemData(helper: BaseViewHolder, multiItem: PetBizPaggingBean) {
        val item = multiItem.contentBean
        val binding = HsRecycleItemMyPetBinding.bind(helper.itemView)

        // The non-4 button branch below sets no text, so this line is what gives those rows their
        // label after recycling.
        helper.setText(R.id.tvGoto,"查看犬牌详情")

        val pad = DisplayUtil.dp2px(mContext, 10f)
        val params = binding.flContent.layoutParams as ViewGroup.MarginLayoutParams
        // Same margin rule as the owned-pet list: only position 0 gets 10dp, and every other row
        // is reset to 0 for recycled views.
        if (helper.adapterPosition == 0) {
            params.topMargin = pad.toInt()
        } else {
            params.topMargin = 0
        }

        //头像
        if ((item?.headId?.length ?: 0) > 0) {
            GlideUtils.getInstances()
                .loadNormalImg(mContext, binding.ivPetAvator, item?.headId)
        } else {
            GlideUtils.getInstances()
                .loadNormalCenterCropImg(mContext, binding.ivPetAvator, item?.photoFront ?: "")
        }
        //名字
        helper.setText(R.id.tvPetName, item?.nickname ?: "")
        //品种
        binding.tvPetType.text = ""
        // A null or non-positive breed leaves the type blank; the explicit null check lets
        // item.breed be read without safe calls.
        if ((item?.breed ?: 0) > 0) {
            // 判断是否其他
            if (item != null && 121 == item.breed) {
                binding.tvPetType.text = item.breedOther
            } else {
                // The lookup key is item?.breed; a breed absent from breedList leaves the type
                // blank.
                if ((PetStrUtils.getInstances().breedList).containsKey(item?.breed)) {
                    binding.tvPetType.text = PetStrUtils.getInstances().breedList[item?.breed]
                }
            }
        }
        //年龄
        val date = DateUtil.parse((item?.birthday ?: "0").ifEmpty { "0" }.toLong())
        // The line above parses birthday as a Long. A missing or empty birthday shows no age, and
        // a non-numeric string throws NumberFormatException.
        val age: String = if (item?.birthday.isNullOrEmpty()) "" else DateUtil.calculateAge(date)
        helper.setText(R.id.tvPetAge, age)
        // 警务管理用户才显示状态
        val tvPetStatus = binding.tvPetStatus
        val tvGoto = binding.tvGoto
        // Only police users see the status and the button; all other rows get both GONE.
        if (AppUtil.isPoliceUser()) {
            // A null item, or a status outside these six, clears the label.
            when (item?.petStatus) {
                0 -> {//未登记
                    tvPetStatus.text = "未登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.common_color_brown
                        )
                    )
                }
                1 -> {//待审核
                    tvPetStatus.text = "待审核"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.common_color_yellow2
                        )
                    )
                }
                2 -> {//未通过
                    tvPetStatus.text = "未通过"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.common_color_brown
                        )
                    )
                }
                3 -> {//已登记
                    tvPetStatus.text = "已登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.common_color_green
                        )
                    )
                }
                4 -> {//已认证
                    tvPetStatus.text = "已认证"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.common_color_green
                        )
                    )
                }
                10 -> {//已注销
                    tvPetStatus.text = "已注销"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.common_color_green
                        )
                    )
                }
                else -> {
                    tvPetStatus.text = ""
                    // Resource 0 removes the background; the text color from an earlier binding is
                    // left as it was.
                    tvPetStatus.setBackgroundResource(0)
                }
            }
            tvPetStatus.visibility = View.VISIBLE
            tvGoto.visibility = View.VISIBLE
            //按钮
            if ((item?.petStatus ?: 0) == 4) {
                tvGoto.text = "查看犬牌详情"
                tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                tvGoto.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.my_color_white
                    )
                )
            } else {
                tvGoto.background = null
                tvGoto.setTextColor(TextView(mContext).textColors)
            }

            // Captured at bind, with null treated as 0. A listener is set for every police row, so
            // a row recycled from status 4 gets a listener that does nothing for other statuses.
            val petState = item?.petStatus ?: 0
            tvGoto.setOnClickListener {
                if (petState == 4) {
                    //已认证
                    ZCBRouter.toPetCardItemUI(
                        mContext,
                        item?.cardNo,
                        item?.petNo ?: ""
                    )
                }
            }
        } else {
            tvPetStatus.visibility = View.GONE
            tvGoto.visibility = View.GONE
        }
    }

}
