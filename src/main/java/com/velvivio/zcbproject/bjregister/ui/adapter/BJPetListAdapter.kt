/*
 * Binds pet rows for a multi-item RecyclerView list: each type 0 item is cast to
 * PetBizPaggingBean, and its contentBean fills the avatar, name, breed, birthday, status badge and
 * a detail button. convert dispatches by item type to bindPetItem, which sets each field on every
 * bind because rows are recycled. The badge and button appear only for logged-in users. A button
 * click reaches onPetCardClicked, which opens the pet card screen only for status 4.
 */
package com.velvivio.zcbproject.bjregister.ui.adapter

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.common.utils.LoginUtils
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.DensityUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader

class BJPetListAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object {
        private const val PET_ITEM_TYPE = 0
        /**
         * Opens the pet card page through ZCBRouter with the card number and the pet number,
         * passing an empty string when petNo is null; any status other than 4 makes the click do
         * nothing.
         */
        private fun onPetCardClicked(
            status: Int,
            context: Context,
            contentBean: PetBizPaggingDto.ContentBean?,
            view: View
        ) {
            if (status == 4) {
                ZCBRouter.toPetCardItemUI(
                    context,
                    contentBean?.cardNo,
                    contentBean?.petNo ?: ""
                )
            }
        }
    }

    init {
        // Registers the only row layout, so items that report another type have no layout mapping
        // here.
        addItemType(PET_ITEM_TYPE, R.layout.bj_recycle_item_my_pet)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            // Other item types fall through without any binding.
            PET_ITEM_TYPE -> bindPetItem(helper, item)
        }
    }

    private fun bindPetItem(helper: BaseViewHolder, item: MultiItemEntity) {
        // Items of type 0 must be PetBizPaggingBean, or this cast throws ClassCastException.
        var contentBean : PetBizPaggingDto.ContentBean? = (item as PetBizPaggingBean).contentBean
        contentBean.let {

             // Sets the button's label on every bind; only the status 4 branch below sets it
             // again, to the same text, so every visible button shows this label.
             helper.setText(R.id.tvGoto, "查看犬牌详情")


            //第一项距离顶部10
            val dp10 = DensityUtils.dp2px(helper.itemView.context, 10f).toInt()
            val layoutParams: ViewGroup.MarginLayoutParams =
                helper.itemView.findViewById<FrameLayout>(R.id.flContent).layoutParams as ViewGroup.MarginLayoutParams
            // Both branches assign the margin because a recycled row that was once at position 0
            // would otherwise keep its 10dp gap.
            if (helper.adapterPosition == 0) {
                layoutParams.topMargin = dp10
            } else {
                layoutParams.topMargin = 0
            }

            // A non-empty headId goes through loadAvatar; otherwise the front photo is loaded,
            // with an empty string when photoFront is null.
            if ((contentBean?.headId?.length ?: 0) > 0) {
                ImageLoader.getInstance().loadAvatar(
                    helper.itemView.context,
                    helper.itemView.findViewById(R.id.ivPetAvator),
                    contentBean?.headId
                )
            } else {
                ImageLoader.getInstance().loadImage(
                    helper.itemView.context,
                    helper.itemView.findViewById(R.id.ivPetAvator),
                    contentBean?.photoFront ?: ""
                )
            }

            // The name falls back to an empty string, so a recycled row never keeps the previous
            // pet's name.
            helper.setText(R.id.tvPetName, contentBean?.nickname ?: "")
            // A null or 0 breed leaves the type text empty. Breed 121 shows the free-text
            // breedOther, and ids missing from breedMap leave the text empty.
            helper.setText(R.id.tvPetType, "")
            if ((contentBean?.breed ?: 0) > 0) {
                // contentBean.breedOther can be read without ?. here because the check on
                // contentBean?.breed proves contentBean is non-null.
                if (contentBean?.breed == 121) {
                    helper.itemView.findViewById<TextView>(R.id.tvPetType)
                        .setText(contentBean.breedOther)
                } else if (PetStrUtils.getInstances().breedList.containsKey(contentBean?.breed)) {
                    helper.itemView.findViewById<TextView>(R.id.tvPetType)
                        .setText(PetStrUtils.getInstances().breedList.get(contentBean?.breed))

                }
            }
            // birthday is a numeric string; null or empty shows no date. A
            // non-numeric value throws NumberFormatException.
            helper.setText(
                R.id.tvPetAge,
                if (contentBean?.birthday.isNullOrEmpty()) "" else DateUtils.format(
                    DateUtils.toDate(
                        (contentBean?.birthday
                            ?: "0").toLong()
                    )
                )
            )


            val tvPetStatus = helper.itemView.findViewById<TextView>(R.id.tvPetStatus)
            val tvGoto = helper.itemView.findViewById<TextView>(R.id.tvGoto)
            // The status badge is set only for logged-in users; petStatus values other than 0-4
            // and 10 clear its text and background.
            if (LoginUtils.isLogin()) {
                // Statuses 0 and 2 share the brown style, statuses 3, 4 and 10 share green, and
                // status 1 alone uses yellow; each branch sets that status's label text.
                if (contentBean?.petStatus == 0) {
                    tvPetStatus.text = "未登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView.context,
                            R.color.common_color_brown
                        )
                    )
                } else if (contentBean?.petStatus == 1) {
                    tvPetStatus.text = "待审核"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView.context,
                            R.color.common_color_yellow2
                        )
                    )
                } else if (contentBean?.petStatus == 2) {
                    tvPetStatus.text = "未通过"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView.context,
                            R.color.common_color_brown
                        )
                    )
                } else if (contentBean?.petStatus == 3) {
                    tvPetStatus.text = "已登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView.context,
                            R.color.common_color_green
                        )
                    )
                } else if (contentBean?.petStatus == 4) {
                    tvPetStatus.text = "已认证"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView.context,
                            R.color.common_color_green
                        )
                    )
                } else if (contentBean?.petStatus == 10) {
                    tvPetStatus.text = "已注销"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView.context,
                            R.color.common_color_green
                        )
                    )
                } else {
                    // Clearing both the text and the background keeps a recycled row from showing
                    // the previous pet's badge.
                    tvPetStatus.text = ""
                    tvPetStatus.background = null
                }
                // Visibility is restored on every logged-in bind because a logged-out bind sets
                // both views to GONE and the row may be reused.
                tvPetStatus.visibility = View.VISIBLE
                tvGoto.visibility = View.VISIBLE
                // Only status 4 gets the red button with white text. Every other status clears the
                // background and reads default text colors from a fresh TextView, which undoes a
                // red style left by a recycled row.
                if (contentBean?.petStatus == 4) {
                    tvGoto.text = "查看犬牌详情"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                    tvGoto.setTextColor(
                        ContextCompat.getColor(
                            helper.itemView.context,
                            R.color.my_color_white
                        )
                    )
                } else {
                    tvGoto.background = null
                    tvGoto.setTextColor(TextView(helper.itemView.context).textColors)
                }

                // A null status becomes 0, which onPetCardClicked ignores. The context and bean
                // are captured, so the listener, replaced on each bind, acts on this row's data.
                var finalStatus = contentBean?.petStatus ?: 0
                var finalContext = helper.itemView.context
                tvGoto.setOnClickListener {
                    onPetCardClicked(finalStatus, finalContext, contentBean, it)
                }
            } else {
                // Logged-out rows hide both the badge and the button, so no status text or card
                // link is shown.
                tvPetStatus.visibility = View.GONE
                tvGoto.visibility = View.GONE
            }
        }
    }


}
