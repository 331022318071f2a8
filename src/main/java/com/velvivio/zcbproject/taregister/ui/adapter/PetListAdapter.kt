/*
 * Binds pet rows in a multi-type list. Only item type 0 has a layout, and each such item must be a
 * PetBizPaggingBean whose contentBean fills the avatar, name, breed, age and status views. convert
 * routes by itemType to bindPetItem, which also sets the first row's top gap. Only while
 * LoginUtils reports a login does it show a colored status tag and a tap target, whose click hands
 * the status seen at bind time to openPetDetail. Because rows are recycled, each branch resets the
 * views it touches.
 */
package com.velvivio.zcbproject.taregister.ui.adapter

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.common.utils.LoginUtils
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.DensityUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader

class PetListAdapter(data: MutableList<MultiItemEntity>): BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data){
    companion object {
        /**
         * Item type key used both when registering the layout in init and when matching in
         * convert, so the two always agree.
         */
        private const val petItemType = 0
        /** 首项上边距  */
        private const val DEFAULT_MARGIN = 10
    }
    init {
        addItemType(petItemType, R.layout.ta_recycle_item_my_pet)
    }

    /**
     * Items of any other type are left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when(item.itemType){
            petItemType -> bindPetItem(helper, item)
            else -> {}
        }
    }
    private fun bindPetItem(helper: BaseViewHolder, data: MultiItemEntity){
        // The unchecked cast throws ClassCastException for a pet-type item that is not a
        // PetBizPaggingBean; contentBean may still be null, hence the safe calls below.
        val bean = data as PetBizPaggingBean
        val item = bean.contentBean
        val context = helper.itemView.context
        helper.setText(R.id.tvGoto, "查看犬牌详情")
        val mgDp = DensityUtils.dp2px(context, DEFAULT_MARGIN.toFloat()).toInt()
        val mlp = helper.itemView.findViewById<FrameLayout>(R.id.flContent).layoutParams as ViewGroup.MarginLayoutParams
        // Position 0 gets the DEFAULT_MARGIN gap; every other position is set back to 0, since a
        // recycled holder may still carry the first row's margin.
        if(helper.adapterPosition == 0){
            mlp.topMargin = mgDp
        } else {
            mlp.topMargin = 0
        }

        // A non-empty headId is loaded as an avatar; otherwise the front photo is loaded, with an
        // empty string when it is null.
        if((item?.headId?.length ?: 0) > 0){
            ImageLoader.getInstance().loadAvatar(context,
                helper.itemView.findViewById<ImageView>(R.id.ivPetAvator),
                item?.headId
            )
        }else{
            ImageLoader.getInstance().loadImage(context,
                helper.itemView.findViewById<ImageView>(R.id.ivPetAvator),
                item?.photoFront ?: ""
            )
        }
        helper.setText(R.id.tvPetName, item?.nickname ?: "")
        // Cleared first so a recycled row never keeps another pet's breed; it stays empty when
        // breed is null, not positive, or a code missing from breedList, while code 121 shows
        // breedOther instead of a lookup.
        helper.setText(R.id.tvPetType, "")
        if((item?.breed ?: 0) > 0){
            if(item?.breed ==121){
                helper.itemView.findViewById<TextView>(R.id.tvPetType).text = item?.breedOther
            }else{
                val breedMap = PetStrUtils.getInstances().breedList
                if(breedMap.containsKey(item?.breed)){
                    helper.itemView.findViewById<TextView>(R.id.tvPetType).text = breedMap[item?.breed]
                }
            }
        }
        // A null or empty birthday shows no age. A non-numeric string throws
        // NumberFormatException.
        helper.setText(R.id.tvPetAge, if (item?.birthday.isNullOrEmpty()) "" else DateUtils
            .formatAge(DateUtils.millisToDate((item?.birthday ?: "0").toLong()) ))

        val tvPetStatus = helper.itemView.findViewById<TextView>(R.id.tvPetStatus)
        val tvGoto = helper.itemView.findViewById<TextView>(R.id.tvGoto)
        // Logged-out users see neither the status tag nor the tap target; GONE hides both and
        // frees their space.
        if(LoginUtils.isLogin()){
            // Codes 0 to 4 and 10 each get a label, a rounded background and a matching text
            // color; any other code, null included, clears the text and background.
            when(item?.petStatus){
                0 -> {
                    tvPetStatus.text = "未登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(ContextCompat.getColor(context, R.color.common_color_brown))
                }
                1 -> {
                    tvPetStatus.text = "待审核"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvPetStatus.setTextColor(ContextCompat.getColor(context,R.color.common_color_yellow2))
                }
                2 -> {
                    tvPetStatus.text = "未通过"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(ContextCompat.getColor(context,R.color.common_color_brown))
                }
                3 -> {
                    tvPetStatus.text = "已登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(context,R.color.common_color_green))
                }
                4 -> {
                    tvPetStatus.text = "已认证"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(context,R.color.common_color_green))
                }
                10 -> {
                    tvPetStatus.text = "已注销"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(context,R.color.common_color_green))
                }
                else -> {
                    tvPetStatus.text = ""
                    tvPetStatus.background = null
                }
            }
            tvPetStatus.visibility = View.VISIBLE
            tvGoto.visibility = View.VISIBLE

            // Only status 4 gets the red filled button; other statuses drop the background and
            // take the default text colors of a fresh TextView, undoing an earlier status 4
            // binding on a reused row.
            if(item?.petStatus == 4){
                tvGoto.text = "查看犬牌详情"
                tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                tvGoto.setTextColor(ContextCompat.getColor(context,R.color.my_color_white))
            } else {
                tvGoto.background = null
                tvGoto.setTextColor(TextView(context).textColors)
            }
            // Copied into a local so the click uses the status seen at bind time; null becomes 0,
            // which openPetDetail ignores.
            val petStatus = item?.petStatus ?: 0
            tvGoto.setOnClickListener {
                openPetDetail(petStatus, context, item, it)
            }
        }else{
            tvPetStatus.visibility = View.GONE
            tvGoto.visibility = View.GONE
        }
    }

    private fun openPetDetail(petStatus: Int,context: Context,
        item: PetBizPaggingDto.ContentBean?, it: View
    ) {
        // Only status 4 navigates, opening the card screen with cardNo and petNo (empty when
        // null); a tap under any other status does nothing.
        when (petStatus) {
            4->{
                ZCBRouter.toPetCardItemUI(context,  item?.cardNo,  item?.petNo?:"")
            }
            else ->{

            }
        }
    }
}
