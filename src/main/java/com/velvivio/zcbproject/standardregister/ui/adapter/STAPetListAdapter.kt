/*
 * A multi-type adapter that binds PetBizPaggingBean entries into the sta_recycle_item_my_pet
 * layout, reading the pet from the bean's contentBean. Only ITEM_TYPE_DEFAULT has a layout
 * registered, and convert passes only that type on to setPetCardItemData. There every field
 * tolerates a null contentBean. Police users also get a status badge and a pet-card button that
 * navigates only for certified pets (status 4); other users see neither.
 */
package com.velvivio.zcbproject.standardregister.ui.adapter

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
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class STAPetListAdapter(data: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object{
        val ITEM_TYPE_DEFAULT = 0
        val ITEM_TYPE_PET_CAT = 1
    }



    init { // init children item layout with item type
        addItemType(ITEM_TYPE_DEFAULT, R.layout.sta_recycle_item_my_pet)
    }


    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if(item.itemType==ITEM_TYPE_DEFAULT){
            setPetCardItemData(helper,item)
        }
    }

    private fun setPetCardItemData(helper: BaseViewHolder, item: MultiItemEntity) {
        val viewBinding: StaRecycleItemMyPetBinding = StaRecycleItemMyPetBinding.bind(helper.itemView)
        // Every ITEM_TYPE_DEFAULT entity must be a PetBizPaggingBean, or this cast throws
        // ClassCastException. Its contentBean may still be null.
        val contentBean = (item as PetBizPaggingBean).contentBean
        // The label is set up front for every row. The non-certified branch below changes only the
        // background and color, so this text stays on those rows too.
        helper.setText(R.id.tvGoto,"查看犬牌详情")
        val contentMargin =
            DisplayUtil.dp2px(mContext, 10f).toInt()
        val fllp = viewBinding.flContent.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first row gets a 10dp top gap; reused views have it reset to 0.
        if (helper.adapterPosition == 0) {
            fllp.topMargin = contentMargin
        } else {
            fllp.topMargin = 0
        }

        // A null bean, or a null or empty headId, falls back to photoFront, or to an empty string
        // when that is null too. The two paths use different GlideUtils calls, and only the
        // fallback center-crops.
        if ((contentBean?.headId?.length)?:0 > 0) {
            GlideUtils.getInstances().loadNormalImg(
                mContext,
                viewBinding.ivPetAvator,
                contentBean?.headId
                )
        } else {
            GlideUtils.getInstances().loadNormalCenterCropImg(
                mContext,
                viewBinding.ivPetAvator,
                contentBean?.photoFront?:""
            )
        }
        helper.setText(R.id.tvPetName, contentBean?.nickname?:"")
        // A null bean or breed counts as 0, which leaves tvPetType empty.
        viewBinding.tvPetType.text = ""
        if (contentBean?.breed?:0 > 0) {
            // Breed 121 uses the free-text breedOther. Any other positive breed is looked up in
            // the breed map and left empty if it is missing.
            if (contentBean!=null&&
                121 == contentBean!!.breed
            ) {
                viewBinding.tvPetType.text = contentBean!!.breedOther
            } else {
                if (PetStrUtils.getInstances()
                        .breedList
                        .containsKey(contentBean?.breed)
                ) {
                    viewBinding.tvPetType.text = PetStrUtils.getInstances()
                        .breedList[contentBean?.breed?:0]
                }
            }
        }
        // birthday must be a numeric string. A null bean or a null or empty birthday shows no age,
        // and non-numeric text makes toLong throw NumberFormatException.
        helper.setText(R.id.tvPetAge,
            if (contentBean?.birthday.isNullOrEmpty()) "" else
            DateUtil.calculateAge(
                DateUtil.parse(
                    (contentBean?.birthday?:"0").toLong()
                )
            )
        )

        if(AppUtil.isPoliceUser()){
            // The ?. calls make a null bean compare as null. It then matches none of the codes and
            // reaches the final else, which clears the text and background.
            if (contentBean?.petStatus == 0) {
                viewBinding.tvPetStatus.text = "未登记"
                viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                viewBinding.tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_brown
                    )
                )
            } else if (contentBean?.petStatus == 1) { //      待审核
                viewBinding.tvPetStatus.text = "待审核"
                viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                viewBinding.tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_yellow2
                    )
                )
            } else if (contentBean?.petStatus == 2) { //      audit not pass 未通过
                viewBinding.tvPetStatus.text = "未通过"
                viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                viewBinding.tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_brown
                    )
                )
            } else if (contentBean?.petStatus == 3) {
                viewBinding.tvPetStatus.text = "已登记"
                viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                viewBinding.tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_green
                    )
                )
            } else if (contentBean?.petStatus == 4) {
                viewBinding.tvPetStatus.text = "已认证"
                viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                viewBinding.tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_green
                    )
                )
            } else if (contentBean?.petStatus == 10) {
                viewBinding.tvPetStatus.text = "已注销"
                viewBinding.tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                viewBinding.tvPetStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.common_color_green
                    )
                )
            } else {
                viewBinding.tvPetStatus.text = ""
                viewBinding.tvPetStatus.background = null
            }
            viewBinding.tvPetStatus.visibility = View.VISIBLE
            viewBinding.tvGoto.visibility = View.VISIBLE
            // Only status 4 gets the filled red button with white text.
            if ((contentBean?.petStatus?:0) == 4) {
                viewBinding.tvGoto.setText("查看犬牌详情")
                viewBinding.tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                viewBinding.tvGoto.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.my_color_white
                    )
                )

            } else {
                // Other statuses drop the background and take the default text colors of a fresh
                // TextView in this context's theme. This undoes the red style a reused status-4
                // row may have left.
                viewBinding.tvGoto.background = null
                viewBinding.tvGoto.setTextColor(TextView(mContext).textColors)
            }
            // Here a null bean or status becomes 0, so the click below does nothing for it.
            val petStatus = contentBean?.petStatus?:0

            // Only certified rows (status 4) navigate, passing cardNo as it is and petNo or an
            // empty string. Taps on any other row do nothing.
            viewBinding.tvGoto.setOnClickListener(View.OnClickListener { v: View? ->
                if (petStatus == 4) {
                    //已认证-核心动作
                    ZCBRouter.toPetCardItemUI(mContext,contentBean?.cardNo,contentBean?.petNo?:"")
                }
            })
        }else{
            // Non-police users see neither the badge nor the button.
            viewBinding.tvPetStatus.visibility = View.GONE
            viewBinding.tvGoto.visibility = View.GONE
        }

    }
}
