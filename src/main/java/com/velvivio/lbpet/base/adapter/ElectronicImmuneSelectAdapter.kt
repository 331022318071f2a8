/*
 * Shows a list of ElectronicImmuneDTO rows with one selected row, marked by an index rather than a
 * flag on each item. convert draws a red checked icon on the row whose adapter position equals
 * that index and an unchecked icon on the others. A row with status 0 gets a gray icon, gray text
 * and "办理中" in place of its quarantine number. Callers set the index with setSelectPosition and
 * read the chosen row back with getSelectedItem, which gives null when the index is outside the
 * list.
 */
package com.velvivio.lbpet.base.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.dto.ElectronicImmuneDTO
import com.velvivio.lbpet.base.utils.PetStrUtils

class ElectronicImmuneSelectAdapter(datas: MutableList<ElectronicImmuneDTO>) :
    BaseQuickAdapter<ElectronicImmuneDTO, BaseViewHolder>(
        R.layout.base_layout_immune_select_item_normal, datas
    ) {

    /**
     * Starts at 0, so the first row counts as selected before any call to setSelectPosition.
     */
    private var selectPosition: Int = 0

    /**
     * Only stores the index. Rows already on screen keep their icons until they are bound again.
     */
    public fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }

    public fun getSelectPosition(): Int {
        return selectPosition;
    }


    override fun convert(helper: BaseViewHolder, item: ElectronicImmuneDTO) {
        val mContext = helper.itemView.context
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        if (selectPosition == helper.adapterPosition)
            ivCheck.setImageResource(R.mipmap.base_icon_item_checked_red)
        else
            ivCheck.setImageResource(R.mipmap.base_icon_item_unchecked_red)
        // Runs after the red icon is set, so a status 0 row shows the gray icon even when it is
        // the selected index.
        if(item.status==0){
            ivCheck.setImageResource(R.mipmap.base_icon_item_check_gray)
        }

        val tvNickname = helper.getView<TextView>(R.id.tvNickname)
        val tvBreed = helper.getView<TextView>(R.id.tvBreed)
        val tvQuarantineNo = helper.getView<TextView>(R.id.tvQuarantineNo)
        tvNickname.text = item.nickname ?: ""
        tvBreed.text =
            PetStrUtils.getInstances().getBreedName(item.breed ?: 0, item.breedOther)
        tvQuarantineNo.text = item.quarantineNo ?: ""
        if(item.status==0){
            tvNickname.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_999999))
            tvBreed.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_999999))
            tvQuarantineNo.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_999999))
            // Replaces the quarantine number set above, so status 0 rows never show it.
            tvQuarantineNo.setText("办理中")
        }else{
            // Resets the color for every other status, because a recycled view may still hold the
            // gray color of an earlier status 0 row.
            tvNickname.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_333333))
            tvBreed.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_333333))
            tvQuarantineNo.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_333333))
        }

    }

    public fun getSelectedItem(): ElectronicImmuneDTO? {
        var item: ElectronicImmuneDTO? = null
        // Guards both ends: with 3 items, index 3 or -1 gives null.
        if (selectPosition in 0 until data.size) {
            item = data[selectPosition]
        }
        return item
    }
}
