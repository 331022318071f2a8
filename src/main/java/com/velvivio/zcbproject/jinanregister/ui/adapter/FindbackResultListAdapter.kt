/*
 * Lists retrieval check results as single-choice rows, marking one row with a checked round icon
 * and the rest with an unchecked one. Tapping a row stores its position in selectPos and redraws
 * the whole list so every icon updates, and getSelectedItem returns the record at that position.
 */
package com.velvivio.zcbproject.jinanregister.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.RetrieveCheck2DTO
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcj_common_libs.utils.DisplayUtil

class FindbackResultListAdapter : BaseQuickAdapter<RetrieveCheck2DTO, BaseViewHolder>(R.layout.jinan_layout_item_findback_result) {
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    var selectPos =0

    override fun convert(helper: BaseViewHolder, item: RetrieveCheck2DTO?) {
        var topM = 0
        // Only the first row gets a 5dp top margin; every other row is set back to 0 because
        // recycled views may still carry the old margin.
        if (helper.adapterPosition == 0) {
            topM = DisplayUtil.dp2px(helper.itemView.context, 5f).toInt()
        }
        val llItemRoot = helper.getView<LinearLayout>(R.id.llItemRoot)
        val lp = llItemRoot.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = topM
        val currentPost = helper.adapterPosition
        llItemRoot.setOnClickListener {
            selectPos = currentPost
            notifyDataSetChanged()
        }
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)

        if (selectPos == currentPost) {
            ivCheck.setImageResource(R.mipmap.base_icon_round_checked)
        } else {
            ivCheck.setImageResource(R.mipmap.base_icon_round_unchecked)
        }
        // Kotlin's toString on a null value gives the text "null", so a missing item or field
        // shows that word.
        helper.getView<TextView>(R.id.tvName).text = item?.realname.toString()
        helper.getView<TextView>(R.id.tvAddress).text =  item?.addressDetail.toString()
        helper.getView<TextView>(R.id.tvBreed).text = item?.breedName.toString()
        helper.getView<TextView>(R.id.tvColor).text = item?.colorName.toString()

        helper.getView<TextView>(R.id.tvChip).text = item?.chipNo.toString()
        helper.getView<TextView>(R.id.tvSex).text =  item?.sexStr.toString()
    }

    fun getSelectedItem(): RetrieveCheck2DTO? {
        // Returns null when selectPos lies outside the current list, e.g. selectPos 3 after the
        // data shrinks to 2 items.
        return if (selectPos < 0 || selectPos >= itemCount) {
            null
        } else getItem(selectPos)
    }
}
