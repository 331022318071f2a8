/*
 * Binds recommendation rows by item type, with each type registered to its own layout. The
 * single-image layout gets title, editor name and a thumbnail loaded through ImageLoader from the
 * bean's pet behavior item. The three-image layout passes that item's image list to a grid view
 * and sets author and title. Every row then registers rootView as a child-click target.
 */
package com.velvivio.zcbproject.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jfpull.R.id.gridview
import com.velvivio.lbpet.R
import com.velvivio.lbpet.base.bean.IndexReCommenMultiBean
import com.velvivio.zcbproject.common.utils.ImageLoader
import com.velvivio.zcbproject.common.view.IndexRecommenGridView

class RecommenChildAdapter(context: Context, data:List<IndexReCommenMultiBean>) :
        BaseMultiItemQuickAdapter<IndexReCommenMultiBean, BaseViewHolder>(data){

    /**
     * Each type code is tied to a layout here, before any row is bound, so that the view type
     * chosen from the bean selects which layout to inflate.
     */
    init{
        addItemType(IndexReCommenMultiBean.Recommen_OneImg,R.layout.item_recommen_oneimg_layout)
        addItemType(IndexReCommenMultiBean.Recommen_ThridImg,R.layout.item_recommen_thridimg)
    }
    override fun convert(helper: BaseViewHolder, item: IndexReCommenMultiBean) {
        helper?.let {
            bindItemByType(helper,item)
        }
    }

    protected fun bindItemByType(helper: BaseViewHolder, item: IndexReCommenMultiBean){
        when(helper?.itemViewType){
            IndexReCommenMultiBean.Recommen_OneImg ->{
                helper.setText(R.id.tvTitle,item?.petBehaviorItem?.title)
                helper.setText(R.id.tvEditor,item?.petBehaviorItem?.username)
                ImageLoader.getInstance().display(mContext,helper.getView<ImageView>(R.id.tvImg),
                        2f,item?.petBehaviorItem?.thumb)
            }
            IndexReCommenMultiBean.Recommen_ThridImg -> {
                // the grid view id comes from the pull-refresh library's resources
                helper.getView<IndexRecommenGridView>(gridview).setItems(item.petBehaviorItem.imageList)
                helper.setText(R.id.tvAuthor,item?.petBehaviorItem?.username)
                helper.setText(R.id.tvTitle,item?.petBehaviorItem?.title)
            }
        }

        // This runs after the when, so rootView clicks are registered for every row, whatever its
        // type.
        helper?.addOnClickListener(R.id.rootView)

    }
}
