/*
 * Shows pet behavior recommendations as a list with several row types. The init block links each
 * of three type constants to its own layout. convert then branches on the row's view type and
 * reads every field from item.petBehaviorItem. Every row, whatever its type, registers a child
 * click on rootView.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.IndexReCommenMultiBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

class DogBehaviorAdapter(context: Context, data:List<IndexReCommenMultiBean>):BaseMultiItemQuickAdapter<IndexReCommenMultiBean,BaseViewHolder>(data) {
    init {
        // Each type constant is linked to its layout here, in the init block, before any row is
        // bound. A row's type is the value its bean reports as a multi-item entity.
        addItemType(IndexReCommenMultiBean.Recommen_OneImg, R.layout.operation_item_recommen_oneimg_layout)
        addItemType(IndexReCommenMultiBean.Recommen_ThridImg, R.layout.operation_item_recommen_thridimg)
        addItemType(IndexReCommenMultiBean.Consult_Video, R.layout.operation_item_recommen_video)
    }

    override fun convert(helper: BaseViewHolder, item: IndexReCommenMultiBean) {
        // A view type outside the three below binds no fields, but it still gets the rootView
        // click registration at the end.
        when (helper.getItemViewType()) {
            IndexReCommenMultiBean.Recommen_OneImg -> {
                helper.setText(R.id.tvTitle,item.petBehaviorItem.title)
                helper.setText(R.id.tvEditor,item.petBehaviorItem.username)
                GlideUtils.getInstances().loadRoundCornerImg(mContext,helper.getView<ImageView>(R.id.tvImg),2.toFloat(),item.petBehaviorItem.thumb)
            }
            IndexReCommenMultiBean.Recommen_ThridImg -> {
                // toMutableList passes the grid a new list, so the bean's imageList is not shared
                // with the grid adapter.
                helper.getView<IndexRecommenGridView>(R.id.gridview).initAdapter(item.petBehaviorItem.imageList.toMutableList())
                helper.setText(R.id.tvAuthor,item.petBehaviorItem.username)
                helper.setText(R.id.tvTitle,item.petBehaviorItem.title)
            }
            IndexReCommenMultiBean.Consult_Video -> {
                helper.setText(R.id.tvTitle,item.petBehaviorItem.title)
                GlideUtils.getInstances().loadRoundCornerImg(mContext,helper.getView<ImageView>(R.id.ivCover),2.toFloat(),item.petBehaviorItem.thumb)
            }
        }
        // Runs for every type, so child clicks on rootView reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.rootView)
    }
}
