/*
 * Lists pets with a single checked row, tracked by position in selectPosition. Each bind shows the
 * checked or unchecked icon, a rounded photo, the owner name (blank when null) and the breed text
 * from PetStrUtils. setSelectedPosition stores the position and redraws every row, and
 * getSelectedPet returns the pet at that position.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

class NoseprintSelectPetAdapter(datas: MutableList<PetDto>) :
    BaseQuickAdapter<PetDto, BaseViewHolder>(R.layout.operation_item_noseprint_select_pet, datas) {

    /**
     * Starts at 0, so the first pet is checked before any choice is made. It is public and
     * writable, but assigning it directly skips the redraw that setSelectedPosition performs.
     */
    var selectPosition: Int = 0

    override fun convert(helper: BaseViewHolder, item: PetDto) {
        // 选中状态图标
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        // The comparison uses the holder's current position, so only the row at selectPosition
        // shows the red check after the full redraw.
        if (helper.adapterPosition == selectPosition) {
            ivCheck.setImageResource(R.mipmap.base_icon_checked_red)
        } else {
            ivCheck.setImageResource(R.mipmap.base_icon_unchecked_gray)
        }

        // 宠物头像
        val ivPetPhoto = helper.getView<ImageView>(R.id.ivPetPhoto)
        GlideUtils.getInstances().setloadRoundCornerImgTwo(
            helper.itemView.context,
            ivPetPhoto,
            3,
            item.photoFront,
            R.mipmap.common_new_default_error
        )

        // 犬主
        helper.getView<TextView>(R.id.tvPetOwner).text = "犬        主：${item.petOwnerName ?: ""}"

        // 犬只类别
        helper.getView<TextView>(R.id.tvPetBreed).text =
            "犬只类别：${PetStrUtils.getInstances().getZCBBreedName(item.breed, item.breedOther)}"
    }

    /**
     * 设置选中的位置
     */
    fun setSelectedPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    /**
     * 获取选中的宠物数据
     */
    fun getSelectedPet(): PetDto? {
        // Negative positions, positions past the end, an empty list and a null list all return
        // null.
        return if (selectPosition >= 0 && selectPosition < (mData?.size ?: 0)) {
            mData!![selectPosition]
        } else {
            null
        }
    }
}
