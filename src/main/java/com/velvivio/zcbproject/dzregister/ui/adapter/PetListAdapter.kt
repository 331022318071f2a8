/*
 * Binds pet records to rows of a multi-item RecyclerView list in which the only registered view
 * type is the pet row layout. convert sends each item by itemType to bindPetItem. bindPetItem
 * casts the item to PetBizPaggingBean and fills the avatar, name, breed and birthday from its
 * contentBean. For a logged-in user, the row also shows a status badge chosen by petStatus and a
 * button that routes its click through onViewDetailClick. That click opens the pet card screen
 * only for status 4. When no user is logged in, both views are hidden.
 */
package com.velvivio.zcbproject.dzregister.ui.adapter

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
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.DensityUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader

/**
 * Items are expected to report itemType 0 and to be PetBizPaggingBean instances, because
 * bindPetItem casts them without checking.
 */
class PetListAdapter(list: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {
    init {
        // Registers the row layout for type 0. Any other itemType has no layout here, and convert
        // ignores it.
        addItemType(
            PET_ITEM_TYPE,R.layout.dz_recycle_item_my_pet
        )
    }


    private fun bindPetItem(holder: BaseViewHolder, item: MultiItemEntity?) {
        val petBean = item as PetBizPaggingBean
        // contentBean may be null, so every field read below uses ?. and falls back to empty text
        // or 0.
        val contentBean = petBean.contentBean
        if (item != null) {
            holder.setText(R.id.tvGoto, "查看犬牌详情")
            // Converts 10 dp to pixels for the current screen density, for example 30 px at a
            // density of 3.
            val margin=DensityUtils.dpToPx(holder.itemView.context,10f).toInt()
            val params=holder.itemView.findViewById<FrameLayout>(R.id.flContent).layoutParams as ViewGroup.MarginLayoutParams
            // Only the first row gets the top gap. The else branch resets the margin because a
            // recycled holder keeps the margin from its previous position.
            if(holder.adapterPosition==0){
                params.topMargin=margin
            }else{
                params.topMargin=0
            }
            // A non-empty headId takes priority over photoFront. If both are missing, loadPhoto
            // receives an empty string.
            if(contentBean?.headId?.isNotEmpty() == true){
                ImageLoader.getInstance()
                    .loadHead(holder.itemView.context, holder.itemView.findViewById<ImageView>(R.id.ivPetAvator),contentBean?.headId)
            }else{
                ImageLoader.getInstance()
                    .loadPhoto(holder.itemView.context, holder.itemView.findViewById<ImageView>(R.id.ivPetAvator),contentBean?.photoFront?:"")
            }

            holder.setText(
                 R.id.tvPetName,contentBean?.nickname?:""
            )
            // Cleared first so a recycled row does not keep an old breed when breed is null, 0 or
            // not found in breedList.
            holder.setText(R.id.tvPetType, "")
            // A null or 0 breed skips the lookup entirely and leaves the text empty.
            if ((contentBean?.breed?:0) > 0) {
                // Breed 121 shows the free-text breedOther instead of a breedMap lookup; breeds
                // not in the map leave the text empty.
                if(contentBean?.breed==121){
                    holder.itemView.findViewById<TextView>(R.id.tvPetType).text= contentBean?.breedOther
                }else if (PetStrUtils.getInstances().breedList.containsKey(contentBean?.breed)){
                    holder.itemView.findViewById<TextView>(R.id.tvPetType).text=  PetStrUtils.getInstances()
                        .breedList[contentBean?.breed]
                }
            }
            // A missing or empty birthday shows no date; a
            // non-numeric string makes toLong throw.
            holder.setText(R.id.tvPetAge, if (contentBean?.birthday.isNullOrEmpty()) "" else DateUtils.formatDate(DateUtils.toDate((contentBean?.birthday ?: "0").toLong())))

            val tvPetStatus = holder.itemView.findViewById<TextView>(R.id.tvPetStatus)
            val tvGoto = holder.itemView.findViewById<TextView>(R.id.tvGoto)

            // The status badge and the detail button exist only for logged-in users. The else
            // branch hides both.
            if (LoginUtils.isLogin()) {
                // Each petStatus code picks a label, a background shape and a text color: 0 and 2
                // are brown, 1 is yellow, and 3, 4 and 10 are green. Any other code clears both
                // the text and the background.
                if (contentBean?.petStatus == 0) {
                    tvPetStatus.text = "未登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.common_color_brown)
                    )
                } else if (contentBean?.petStatus == 1) {
                    tvPetStatus.text = "待审核"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.common_color_yellow2)
                    )
                } else if (contentBean?.petStatus == 2) {
                    tvPetStatus.text = "未通过"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.common_color_brown)
                    )
                } else if (contentBean?.petStatus == 3) {
                    tvPetStatus.text = "已登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.common_color_green)
                    )
                } else if (contentBean?.petStatus == 4) {
                    tvPetStatus.text = "已认证"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.common_color_green)
                    )
                } else if (contentBean?.petStatus == 10) {
                    tvPetStatus.text = "已注销"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.common_color_green)
                    )
                } else {
                    tvPetStatus.text = ""
                    tvPetStatus.background = null
                }
                // Made visible again because an earlier bind while logged out may have hidden
                // these views on this recycled holder.
                tvPetStatus.visibility = View.VISIBLE
                tvGoto.visibility = View.VISIBLE
                // Only status 4 styles the button red with white text. Otherwise the background is
                // removed and the text color is reset to a fresh TextView's default colors, so a
                // recycled row drops the red style.
                if ((contentBean?.petStatus ?: 0) == 4) {
                    tvGoto.text = "查看犬牌详情"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                    tvGoto.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.my_color_white))
                } else {
                    tvGoto.background = null
                    tvGoto.setTextColor(TextView(holder.itemView.context).textColors)
                }
                // Status and context are captured at bind time, so the click acts on the state
                // this row was bound with. Each rebind replaces the listener.
                val currentPetStatus = contentBean?.petStatus ?: 0
                val context = holder.itemView.context
                tvGoto.setOnClickListener { v ->
                    onViewDetailClick(
                        currentPetStatus,
                        context,
                        contentBean,
                        v
                    )
                }
            } else {
                tvPetStatus.visibility = View.GONE
                tvGoto.visibility = View.GONE
            }
        }
    }
    /**
     * Dispatches on itemType, and only PET_ITEM_TYPE binds anything.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            PET_ITEM_TYPE -> bindPetItem(helper, item)
        }
    }

    /**
     * 查看详情点击逻辑
     *
     * @param petStatus 宠物登记状态
     * @param context   上下文环境
     * @param bean      宠物登记信息实体Bean
     */
    private fun onViewDetailClick(
        petStatus: Int,
        context: Context,
        bean: PetBizPaggingDto.ContentBean?,
        view: View
    ) {
        // Any status other than 4 makes the click do nothing. A null cardNo is passed through
        // unchanged, while a null petNo becomes an empty string.
        if (petStatus == 4) {
            ZCBRouter.toPetCardItemUI(context, bean?.cardNo, bean?.petNo ?: "")
        }
    }

    companion object {
        /**
         * The same key registers the layout in init and selects the binding in convert.
         */
        private const val PET_ITEM_TYPE = 0
    }
}
