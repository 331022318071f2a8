/*
 * Binds card rows that show a select icon, the SKU name and the card number through view binding.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.PetNoListBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationItemPetnoListBinding

class PetNoListAdapter(data: MutableList<PetNoListBean>) :
    BaseQuickAdapter<PetNoListBean, BaseViewHolder>(R.layout.operation_item_petno_list, data) {

    /**
     * Each row's views are bound from the row's own item view.
     */
    override fun convert(helper: BaseViewHolder, item: PetNoListBean) {
        // A new binding object is made on every convert call by binding to the recycled item view;
        // it is not stored on the holder.
        val binding = OperationItemPetnoListBinding.bind(helper.itemView)
        // The icon follows isSelect only at bind time, so a changed flag needs a rebind to show.
        if(item.isSelect){
            binding.ivselect.setImageResource(R.mipmap.base_pet_select)
        }else{
            binding.ivselect.setImageResource(R.mipmap.base_pet_unselect)
        }
        binding.ivCardType.text = item.skuName
        binding.tvCardNo.text = item.cardNo
    }
}
