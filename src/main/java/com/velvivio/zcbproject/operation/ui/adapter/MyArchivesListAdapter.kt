/*
 * Shows a multi-type archive list in which each entity's itemType selects a header or a pet row
 * layout. The mappings are registered in init, before any row is bound.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

class MyArchivesListAdapter(datas:List<MultiItemEntity>): BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas){

    companion object {
        const val TYPE_HEADER = 0

        const val TYPE_PET = 1
    }

    init {
        addItemType(TYPE_HEADER,R.layout.operation_recycle_item_my_archives_header)
        addItemType(TYPE_PET,R.layout.operation_recycle_item_my_archives_pet)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Header rows get no binding here. Pet rows load a rounded image into ivAvator using the
        // row view's own context.
        when(item.itemType){
            TYPE_PET ->{
                val context = helper.itemView.context
                GlideUtils.getInstances().loadRoundImg(context,helper.getView<ImageView>(R.id.ivAvator),"http://files-test.example/images/1267042282260008961.jpeg")

            }
        }
    }
}
